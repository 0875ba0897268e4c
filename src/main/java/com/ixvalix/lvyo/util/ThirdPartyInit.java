package com.ixvalix.lvyo.util;

import android.app.Application;

import com.ixvalix.lvyo.entity.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

/**
 * Hands RxHttp its OkHttp client and the default domain: the system property api.baseUrl when it is
 * set, else ApiConfig.baseUrl.
 */
public class ThirdPartyInit {
    public static void init(Application app) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(client, System.getProperty("api.baseUrl", ApiConfig.baseUrl));
    }
}
