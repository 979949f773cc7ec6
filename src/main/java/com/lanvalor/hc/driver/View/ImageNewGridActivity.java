/*
 * Returns one or more local image files to the activity that started it, taken either with the
 * camera or from the system picker. onCreate picks the path from the "TAKE" extra. The camera path
 * asks for the camera permission first and, once it has it, has the camera write into a file named
 * in advance. The gallery path copies each picked content URI into a file of its own. Both paths
 * end in onActivityResult, which builds the ImageItem list or cancels. cameraPath is the one piece
 * of state shared between launching the camera and reading its answer.
 */
package com.lanvalor.hc.driver.View;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lanvalor.hc.driver.base.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：the photo screens start this for request 100, with the boolean extra "TAKE" to take a
 * photo with the camera instead of picking from the gallery. It answers
 * ImagePicker.RESULT_CODE_ITEMS (1004) with ImagePicker.EXTRA_RESULT_ITEMS, an ArrayList of
 * ImageItem whose path is a local file (the callers upload new File(path)), at most
 * ImagePicker.getInstance().getSelectLimit() of them (one when multi mode is off). Cancelling
 * finishes with RESULT_CANCELED. It has no layout of its own: it shows the camera or the system
 * picker.
 */
public class ImageNewGridActivity extends BaseActivity {
    /**
     * These three codes are only compared against each other inside this activity, so they only
     * need to differ from one another.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_PERMISSION_CAMERA = 3;
    /** Authority of the FileProvider the manifest declares for the camera's output file. */
    private static final String PROVIDER_SUFFIX = ".fileprovider";

    /**
     * Absolute path the camera was told to write to. openCamera sets it before the camera starts,
     * onSaveInstanceState keeps it across recreation, and onActivityResult reads it back. It stays
     * null until the camera is opened.
     */
    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera or the picker is open: its answer still comes here.
            cameraPath = savedInstanceState.getString("cameraPath");
            return;
        }
        if (getIntent().getBooleanExtra("TAKE", false)) {
            // Without the permission, the request goes out here and openCamera runs later from
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            } else {
                openCamera();
            }
        } else {
            openGallery();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated activity would have a null cameraPath, find no file, and
        // cancel even though the photo was taken.
        outState.putString("cameraPath", cameraPath);
    }

    /** How many images may be returned. */
    private int selectLimit() {
        ImagePicker picker = ImagePicker.getInstance();
        // In single mode the answer is 1 whatever the limit says. In multi mode the floor is 1, so
        // a limit of 0 still allows one image.
        if (!picker.isMultiMode()) {
            return 1;
        }
        return Math.max(1, picker.getSelectLimit());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // An empty grantResults, as when the request is interrupted, is treated like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastShowShort("请允许使用相机权限");
                cancel();
            }
        }
    }

    /** A directory for the images, in the app's external cache (or internal cache). */
    private File imageDir() {
        File base = getExternalCacheDir();
        // The external cache can be null, for example when shared storage is unavailable, so the
        // internal cache is used instead.
        if (base == null) {
            base = getCacheDir();
        }
        File dir = new File(base, "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private void openCamera() {
        File file = new File(imageDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // getUriForFile needs this authority's configured paths to include the images directory.
        // Otherwise it throws instead of returning a URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + PROVIDER_SUFFIX, file);
        // The path is set before the camera starts, because its answer arrives in another
        // callback.
        cameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write through the content URI it was given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException | SecurityException e) {
            ToastShowShort("无法打开相机");
            cancel();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The multiple-selection flag is only a request to the picker. onActivityResult still cuts
        // the list down to selectLimit().
        if (selectLimit() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            try {
                // Used when no app handles GET_CONTENT. The picker falls back to the MediaStore
                // images collection.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
            } catch (ActivityNotFoundException e2) {
                ToastShowShort("无法打开相册");
                cancel();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any answer other than OK, such as backing out of the camera or picker, ends the screen
        // as cancelled.
        if (resultCode != Activity.RESULT_OK) {
            cancel();
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            File file = cameraPath == null ? null : new File(cameraPath);
            // The camera can answer OK without writing anything. A missing or empty file adds no
            // item, which leads to the cancel below.
            if (file != null && file.exists() && file.length() > 0) {
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                items.add(item);
            }
        } else if (requestCode == REQUEST_GALLERY && data != null) {
            List<Uri> uris = new ArrayList<>();
            // A multiple selection comes back as ClipData and a single pick through getData, so
            // the ClipData is checked first.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int limit = selectLimit();
            // For example, with a limit of 3 and 5 picked, the toast shows and only the first 3
            // copied images are kept.
            if (uris.size() > limit) {
                ToastShowShort("最多选择" + limit + "张图片");
            }
            for (Uri uri : uris) {
                // The check counts copied items, not URIs, so a URI that fails to copy uses no
                // slot. With a limit of 2, if the first of three fails, the second and third are
                // kept.
                if (items.size() >= limit) {
                    break;
                }
                // Callers need a file path rather than a content URI. The index keeps names apart
                // when two copies fall in the same millisecond.
                String path = copyToFile(uri, items.size());
                if (path != null) {
                    ImageItem item = new ImageItem();
                    item.path = path;
                    items.add(item);
                }
            }
        }
        // If no image could be used, the result is the same RESULT_CANCELED a user cancel gives.
        if (items.isEmpty()) {
            cancel();
            return;
        }
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        // The result code is ImagePicker's own, not RESULT_OK, and that is what the callers check
        // for.
        setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        finish();
    }

    /** Copies a picked image to a file of its own; null when it can't be read. */
    private String copyToFile(Uri uri, int index) {
        File file = new File(imageDir(), "PICK_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            // The partly written file is removed so that a failed copy leaves nothing behind.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    private void cancel() {
        // The result has to be set before finish so that the caller receives it.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
