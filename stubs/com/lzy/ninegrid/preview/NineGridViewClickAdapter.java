// Stand-in for the NineGridView library, written for this project from the app's calls.
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/** Grid adapter whose tap shows the big image in a plain dialog; tapping the image closes it. */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()
                || index < 0 || index >= imageInfo.size() || imageInfo.get(index) == null) {
            return;
        }
        ImageInfo info = imageInfo.get(index);
        String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
        // Only the tapped image is shown; the library opens a full-screen preview that swipes
        // through all of the grid's images.
        final Dialog dialog = new Dialog(context);
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
        try {
            Glide.with(context).load(url).into(imageView);
        } catch (RuntimeException e) {
            Log.w("NineGridView", "image not loaded: " + url, e);
        }
    }
}
