/*
 * Returns a loader's result as an Object, which the receiver casts.
 */
package com.ixvalix.lvyo.util.video;

public interface VideoCallback {
    void onResult(Object data);
}
