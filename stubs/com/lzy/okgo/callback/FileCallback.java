// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.callback;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Saves the response body to a file and delivers that File. The folder is the app's external
 * files dir, else its cache dir (from the Application given to OkGo.init), else java.io.tmpdir.
 * The name is the last path segment of the (final) URL. downloadProgress is posted to the main
 * thread while reading, at most about every 100 ms, and once at the end.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private static final long PROGRESS_INTERVAL_MS = 100;

    public FileCallback() {
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("response has no body");
        }
        File dir = defaultFolder();
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, fileName(response));
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        boolean done = false;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    postProgress(current, total);
                }
            }
            out.flush();
            done = true;
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            in.close();
            if (!done) {
                file.delete();
            }
        }
        postProgress(current, total);
        return file;
    }

    private void postProgress(long current, long total) {
        final Progress progress = new Progress(current, total);
        OkGo.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }

    private static File defaultFolder() {
        Application app = OkGo.getInstance().getContext();
        if (app != null) {
            File dir = null;
            try {
                dir = app.getExternalFilesDir(null);
            } catch (RuntimeException ignored) {
            }
            if (dir == null) {
                dir = app.getCacheDir();
            }
            if (dir != null) {
                return dir;
            }
        }
        return new File(System.getProperty("java.io.tmpdir"));
    }

    private static String fileName(okhttp3.Response response) {
        List<String> segments = response.request().url().pathSegments();
        for (int i = segments.size() - 1; i >= 0; i--) {
            String s = segments.get(i).replace('/', '_').replace('\\', '_');
            if (!s.isEmpty() && !s.equals(".") && !s.equals("..")) {
                return s;
            }
        }
        return "download";
    }
}
