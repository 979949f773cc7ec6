// Stand-in for the ImagePicker library, written for this project from the app's calls.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** Loads a local image file into a view; the app supplies the implementation. */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
