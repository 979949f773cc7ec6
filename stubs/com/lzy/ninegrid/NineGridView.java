// Stand-in for the NineGridView library, written for this project from the app's calls.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows up to nine thumbnails in a three-column grid. A single image is shown as one square cell
 * of the size given to setSingleImageSize (in pixels), capped by the available width.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private final int spacing;
    private int singleImageSize;
    private int cellSize;
    private int columns = COLUMNS;
    private NineGridViewAdapter adapter;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(3 * context.getResources().getDisplayMetrics().density);
        singleImageSize = Math.round(250 * context.getResources().getDisplayMetrics().density);
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
        requestLayout();
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            requestLayout();
            return;
        }
        final List<ImageInfo> infos = adapter.getImageInfo();
        int count = Math.min(MAX_COUNT, infos.size());
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(imageView);
            String url = infos.get(i) == null ? null : infos.get(i).getThumbnailUrl();
            try {
                // Thumbnails go straight through Glide; the library loads them through the loader
                // given to NineGridView.setImageLoader, which this stub does not have.
                Glide.with(imageView).load(url).into(imageView);
            } catch (RuntimeException e) {
                Log.w("NineGridView", "thumbnail not loaded: " + url, e);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0;
        if (count == 1) {
            columns = 1;
            cellSize = bounded ? Math.min(singleImageSize, available) : singleImageSize;
        } else {
            columns = COLUMNS;
            cellSize = bounded ? Math.max(0, (available - spacing * (COLUMNS - 1)) / COLUMNS) : singleImageSize / COLUMNS;
        }
        int rows = count == 0 ? 0 : (count + columns - 1) / columns;
        int cols = Math.min(count, columns);
        int childSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int width = cols * cellSize + Math.max(0, cols - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int height = rows * cellSize + Math.max(0, rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int col = i % columns;
            int left = getPaddingLeft() + col * (cellSize + spacing);
            int top = getPaddingTop() + row * (cellSize + spacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
