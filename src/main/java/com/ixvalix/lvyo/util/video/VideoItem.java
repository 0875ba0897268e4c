package com.ixvalix.lvyo.util.video;

public class VideoItem {
    private final String title;
    private final String url;

    public VideoItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The clip's copy in the app's cache folder, which VideoView can play.
     */
    public String getUrl() {
        return url;
    }
}
