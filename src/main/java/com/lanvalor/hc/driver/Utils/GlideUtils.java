/*
 * Static helpers that load a URL into an ImageView with Glide and clear Glide's disk or memory
 * cache. The first two loaders skip the request when the activity is reported destroyed, while the
 * third always loads and keeps the image out of the disk cache.
 */
package com.lanvalor.hc.driver.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void loadImageView(Context mContext, String url, int placeholder, ImageView imageView){
        // The context is cast to Activity before the check, so passing a non-Activity context
        // throws ClassCastException.
        if (!Utils.isDestroy((Activity) mContext)) {

            // One drawable serves as both the placeholder and the error image, so a failed load
            // looks the same as one still in progress.
            RequestOptions options =
                    new RequestOptions()
                            //加载状态
                            .placeholder(placeholder)
                            //失败显示
                            .error(placeholder);
            Glide.with(mContext).load(url).apply(options)
                    .into(imageView);
        }
    }

    public static void loadImageViewD(Context mContext, String url, int placeholder, ImageView imageView){
        if (!Utils.isDestroy((Activity) mContext)) {
            Glide.with(mContext).load(url)
                    .into(imageView);
        }
    }

    public static void loadImageViewGone(Context mContext, String url, int placeholder, ImageView imageView){
        // DiskCacheStrategy.NONE keeps this image off disk, so each load fetches the URL again
        // unless Glide's memory cache still holds it.
        RequestOptions options =
                new RequestOptions()
                                //加载状态
                            .placeholder(placeholder)
                                //失败显示
                            .error(placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(url).apply(options)
                .into(imageView);
    }

    //清理磁盘缓存  需要在子线程中执行
    public static void GuideClearDiskCache(Context mContext){
        Glide.get(mContext).clearDiskCache();
    }

    //清理内存缓存  需要在UI主线程中进行
    public static void GuideClearMemory(Context mContext){
        Glide.get(mContext).clearMemory();
    }

}
