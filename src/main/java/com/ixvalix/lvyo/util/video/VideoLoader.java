package com.ixvalix.lvyo.util.video;

import android.content.Context;

import com.ixvalix.lvyo.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the clips in a folder of the assets off the main thread. VideoView can't open
 * file:///android_asset/, so each clip is first copied into the cache folder.
 */
public class VideoLoader {
    private static VideoLoader instance;

    public static VideoLoader getInstance() {
        if (instance == null) {
            instance = new VideoLoader();
        }
        return instance;
    }

    /**
     * Calls back, off the main thread, with a List of VideoItem.
     */
    public void load(String assetFolder, VideoCallback callback) {
        Context context = App.getInstance();
        new Thread(() -> {
            String folder = assetFolder.replaceAll("/+$", "");
            File cacheDir = new File(context.getCacheDir(), folder);
            List<VideoItem> videos = new ArrayList<>();
            try {
                cacheDir.mkdirs();
                for (String name : context.getAssets().list(folder)) {
                    File file = new File(cacheDir, name);
                    if (!file.exists()) {
                        try (InputStream in = context.getAssets().open(folder + "/" + name);
                             OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                    }
                    int dot = name.lastIndexOf('.');
                    videos.add(new VideoItem(dot > 0 ? name.substring(0, dot) : name, file.getPath()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            callback.onResult(videos);
        }).start();
    }
}
