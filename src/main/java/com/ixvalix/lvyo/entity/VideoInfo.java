/*
 * Mutable holder pairing a display title with a raw resource id, read and changed through plain
 * getters and setters.
 */
package com.ixvalix.lvyo.entity;

public final class VideoInfo {


    private int rawId;
    private String title;


    /**
     * Argument order is title then id, the reverse of field order.
     */
    public VideoInfo(String title, int rawId) {
        this.title = title;
        this.rawId = rawId;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
