package com.lanvalor.hc.driver.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks picked or taken photos before they are uploaded.
 */
public class ImageUtils {

    /**
     * Longest side of the saved picture, in pixels.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * JPEG quality of the saved picture.
     */
    private static final int QUALITY = 80;

    /**
     * Writes a JPEG copy of the picture at srcPath to the app's cache folder, its longest side at
     * most 1280 px, quality 80, turned upright by its EXIF orientation, and returns the copy's
     * path. When the picture cannot be read or written, srcPath itself is returned.
     */
    public static String saveBitmap(Context context, String srcPath) {
        if (context == null || TextUtils.isEmpty(srcPath) || !new File(srcPath).isFile()) {
            return srcPath;
        }
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return srcPath;
            }
            //按2的幂缩小解码，减少内存
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(srcPath, options);
            if (bitmap == null) {
                return srcPath;
            }
            bitmap = scaleAndRotate(bitmap, readDegree(srcPath));

            File dir = context.getCacheDir();
            File out = File.createTempFile("img_", ".jpg", dir);
            OutputStream os = new FileOutputStream(out);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    out.delete();
                    return srcPath;
                }
            } finally {
                os.close();
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            Log.e("ImageUtils", "saveBitmap", e);
            return srcPath;
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * The clockwise rotation the EXIF data asks for, 0 when there is none.
     */
    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * Scales the bitmap so its longest side is at most MAX_SIDE and rotates it; the source bitmap
     * is recycled when a new one is made.
     */
    private static Bitmap scaleAndRotate(Bitmap bitmap, int degree) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = longest > MAX_SIDE ? (float) MAX_SIDE / longest : 1f;
        if (scale == 1f && degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degree);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
