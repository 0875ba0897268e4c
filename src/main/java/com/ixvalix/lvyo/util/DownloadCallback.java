/*
 * Reports how a download ended: the saved file's path, or a failure with no detail.
 */
package com.ixvalix.lvyo.util;

public interface DownloadCallback {
    void onSuccess(String filePath);

    void onFailure();
}
