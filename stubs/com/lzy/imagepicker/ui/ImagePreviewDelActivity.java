// Stand-in for the ImagePicker library, written for this project from the app's calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Shows the images of the EXTRA_IMAGE_ITEMS list, starting at EXTRA_SELECTED_IMAGE_POSITION.
 * Tapping the image shows the next one; the button deletes the one shown. However it closes (back,
 * or the last image deleted) it returns RESULT_CODE_BACK with the remaining list under
 * EXTRA_IMAGE_ITEMS; the result is kept up to date after every delete.
 */
public class ImagePreviewDelActivity extends Activity {

    private ArrayList<ImageItem> images;
    private int current;
    private ImageView imageView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        images = extra instanceof ArrayList ? new ArrayList<>((ArrayList<ImageItem>) extra) : new ArrayList<ImageItem>();
        current = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        if (current < 0 || current >= images.size()) {
            current = 0;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!images.isEmpty()) {
                    // Tapping wraps from the last image back to the first; the library moves
                    // between images by swiping.
                    current = (current + 1) % images.size();
                    showCurrent();
                }
            }
        });
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is removed at once; the library's preview screen asks for confirmation
                // before deleting.
                deleteCurrent();
            }
        });
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(delete, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        showCurrent();
        publishResult();
    }

    private void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        images.remove(current);
        publishResult();
        if (images.isEmpty()) {
            finish();
            return;
        }
        if (current >= images.size()) {
            current = images.size() - 1;
        }
        showCurrent();
    }

    private void showCurrent() {
        if (images.isEmpty()) {
            setTitle("0/0");
            imageView.setImageDrawable(null);
            return;
        }
        setTitle((current + 1) + "/" + images.size());
        String path = images.get(current).path;
        if (path == null) {
            imageView.setImageDrawable(null);
            return;
        }
        ImageLoader loader = ImagePicker.getInstance().getImageLoader();
        if (loader != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            loader.displayImagePreview(this, path, imageView, dm.widthPixels, dm.heightPixels);
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    private void publishResult() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, new ArrayList<>(images));
        setResult(ImagePicker.RESULT_CODE_BACK, data);
    }
}
