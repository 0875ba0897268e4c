package com.ixvalix.lvyo.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.ixvalix.lvyo.App;
import com.ixvalix.lvyo.entity.User;

/**
 * Holds the signed-in user, kept as JSON in SharedPreferences.
 */
public class SessionManager {
    private static SessionManager instance;
    private User user;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * Restores the saved session; the user stays null when none was saved.
     */
    public void init() {
        String json = App.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("user", null);
        user = json == null ? null : new Gson().fromJson(json, User.class);
    }
}
