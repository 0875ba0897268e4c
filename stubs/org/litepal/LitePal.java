package org.litepal;

import android.content.Context;

/**
 * Stand-in for LitePal (not served): keeps the application context it is initialised with; the app
 * stores nothing through it.
 */
public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
