// Stand-in for the ImagePicker library, written for this project from the app's calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image; path is its local file path. */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String path;

    public ImageItem() {
    }
}
