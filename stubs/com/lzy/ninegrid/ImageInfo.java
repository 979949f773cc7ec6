// Stand-in for the NineGridView library, written for this project from the app's calls.
package com.lzy.ninegrid;

import java.io.Serializable;

/** One image of the grid: a thumbnail URL shown in the cell and a big image URL shown on tap. */
public class ImageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String thumbnailUrl;
    private String bigImageUrl;

    public ImageInfo() {
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
