// Stand-in for the android PDF view library, written for this project from the app's calls.
package com.lidong.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a PDF into the cache folder and shows its first page as a picture. Only the first page
 * is shown; there is no paging or zooming.
 */
public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";

    private final ImageView pageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnDrawListener drawListener;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ImageView(context);
        pageView.setAdjustViewBounds(true);
        pageView.setScaleType(ImageView.ScaleType.FIT_START);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Fetches url into the cache folder as fileName on a background thread, then, on the main
     * thread, shows page 1 and calls loadComplete(pageCount) and onPageChanged(1, pageCount).
     * If the download fails, only loadComplete(0) is called.
     */
    public void fileFromLocalStorage(final OnPageChangeListener onPageChangeListener,
                                     final OnLoadCompleteListener onLoadCompleteListener,
                                     OnDrawListener onDrawListener, final String url, String fileName) {
        drawListener = onDrawListener;
        final File target = new File(getContext().getCacheDir(), fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean downloaded = download(url, target);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showFile(downloaded ? target : null, onPageChangeListener, onLoadCompleteListener);
                    }
                });
            }
        }, "pdf-download").start();
    }

    private static boolean download(String url, File target) {
        if (url == null) {
            return false;
        }
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            Log.w(TAG, "download failed: " + url, e);
            target.delete();
            return false;
        }
    }

    private void showFile(File file, OnPageChangeListener pageListener, OnLoadCompleteListener loadListener) {
        int count = 0;
        if (file != null) {
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                count = renderer.getPageCount();
                if (count > 0) {
                    PdfRenderer.Page page = renderer.openPage(0);
                    try {
                        int width = getWidth() > 0 ? getWidth() : page.getWidth();
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        pageView.setImageBitmap(bitmap);
                    } finally {
                        page.close();
                    }
                }
            } catch (Throwable t) {
                Log.w(TAG, "page not rendered: " + file, t);
            }
        }
        pageCount = count;
        invalidate();
        if (loadListener != null) {
            loadListener.loadComplete(count);
        }
        if (file != null && pageListener != null) {
            pageListener.onPageChanged(1, count);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawListener != null && pageCount > 0) {
            // displayedPage is always 1 here and the sizes passed are the whole view's; in the
            // library, which pages and zooms, the listener is told the page actually shown.
            drawListener.onLayerDrawn(canvas, getWidth(), getHeight(), 1);
        }
    }
}
