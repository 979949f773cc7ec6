/*
 * Adapts Glide to the image picker's ImageLoader interface, loading local image files into views
 * for both the picker grid and the preview screen. Both display methods build the same request
 * with the same placeholder and error images.
 */
package com.lanvalor.hc.driver.Utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 *description:封装的加载图片类
 */
 public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(final Activity activity, String path, final ImageView imageView, int width, int height) {
            // The path is turned into a file Uri, so it must be a local filesystem path, not a web
            // address, and nothing is loaded when Utils.isDestroy reports the activity gone.
            if (!Utils.isDestroy(activity)) {
                    Glide.with(activity)
                            .load(Uri.fromFile(new File(path)))
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.img_default_image)
                                    .error(R.mipmap.image_normal))
                            .into(imageView);
            }
    }

     /**
      * Identical to displayImage, so the preview and the grid show the same placeholder and error
      * images.
      */
     @Override
     public void displayImagePreview(final Activity activity, String path, final ImageView imageView, int width, int height) {
             if (!Utils.isDestroy(activity)) {
                     Glide.with(activity)
                             .load(Uri.fromFile(new File(path)))
                             .apply(new RequestOptions()
                                     .placeholder(R.mipmap.img_default_image)
                                     .error(R.mipmap.image_normal))
                             .into(imageView);
             }
     }

     //不做处理
     @Override
    public void clearMemoryCache() {

    }
 }
