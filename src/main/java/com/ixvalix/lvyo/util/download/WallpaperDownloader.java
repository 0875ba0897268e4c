/*
 * Each call copies one wallpaper on its own new thread. The file is named after the URL's last
 * path segment. The result goes back to the callback on the main thread.
 */
package com.ixvalix.lvyo.util.download;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ixvalix.lvyo.App;
import com.ixvalix.lvyo.util.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves a wallpaper (an http address or a file:///android_asset/ one) into the image folder off the
 * main thread, and answers on the main thread.
 */
public class WallpaperDownloader {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public static void download(Activity activity, String url, DownloadCallback callback) {
        // Bound to the main looper, so callbacks run on the main thread whichever thread calls
        // download.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = new File(App.getInstance().getImagePath());
            // URLs ending in the same segment share a file; ".../a/sky.jpg" and ".../b/sky.jpg"
            // both write sky.jpg, and the later one overwrites the earlier.
            File file = new File(dir, Uri.parse(url).getLastPathSegment());
            dir.mkdirs();
            try (InputStream in = url.startsWith(ASSET_PREFIX)
                    ? activity.getAssets().open(url.substring(ASSET_PREFIX.length()))
                    : new URL(url).openStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, and the loop stops on any count not
                // above 0.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                mainHandler.post(() -> callback.onSuccess(file.getPath()));
            } catch (IOException | RuntimeException e) {
                // The partly written file is removed, so a failed copy leaves no file behind.
                file.delete();
                mainHandler.post(callback::onFailure);
            }
        }).start();
    }
}
