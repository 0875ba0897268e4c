/*
 * Plays the video at the "url" extra in a VideoView and shows the "title" extra in the top bar;
 * start launches it with both extras set.
 */
package com.ixvalix.lvyo.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Plays one video with the system's media controls.
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.videoView);
        // The MediaController gives play, pause and seek controls over this VideoView.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        // Playback is asked for right after the path is set; VideoView begins once the media is
        // prepared.
        videoView.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }
}
