/*
 * Launches LauncherActivity against a local config server and checks how the served value sets
 * AppConfig.disableAdClick and the splash screen. The server reads one temporary TSV file, which
 * is rewritten before each launch. That file and the api.baseUrl property are static and shared by
 * every test, so a test that points elsewhere restores configUrl in a finally block.
 */
package com.ixvalix.lvyo;

import static org.junit.Assert.*;

import android.widget.FrameLayout;

import com.ixvalix.lvyo.activty.LauncherActivity;
import com.ixvalix.lvyo.ad.AppConfig;
import com.ixvalix.lvyo.util.ThirdPartyInit;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import server.ConfigServer;

public class LauncherTest extends AppTestCase {
    /**
     * Holds a single row at a time: Files.write replaces the whole file, so only the value written
     * last is served.
     */
    private static Path data;
    private static String configUrl;

    @BeforeClass
    public static void startConfigServer() throws Exception {
        data = Files.createTempFile("config", ".tsv");
        // Port 0 lets the system pick a free port, which server.port() then reports.
        ConfigServer server = ConfigServer.start(0, data);
        configUrl = "http://127.0.0.1:" + server.port() + "/m/";
        System.setProperty("api.baseUrl", configUrl);
    }

    private LauncherActivity launchWithChannelValue(String value, boolean disableAdClickBefore) throws Exception {
        // The row is key, tab, lvyo, tab, value, newline, with the key taken from
        // AppConfig.getConfigKey().
        Files.write(data, (AppConfig.getConfigKey() + "\tlvyo\t" + value + "\n").getBytes("UTF-8"));
        // The flag is set to the opposite of what the config should produce, so the wait below
        // ends only once the answer has been applied. For example, "1.1" starts from false and
        // waits for true. A caller passing the value the config already yields would wait for a
        // change that never comes.
        AppConfig.disableAdClick = disableAdClickBefore;
        LauncherActivity launcher = launch(LauncherActivity.class, null);
        waitFor(() -> AppConfig.disableAdClick != disableAdClickBefore);
        return launcher;
    }

    @Test
    public void value11DisablesAdClicksAndMainFollowsTheSplash() throws Exception {
        LauncherActivity launcher = launchWithChannelValue("1.1", false);
        // TTSplashAd posts onAdTimeOver 3000 ms after it is made, so after one second the splash
        // is still up and no next screen has started.
        idle(1000);
        FrameLayout container = launcher.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        // With ad clicks disabled, neither the container nor the ad view inside it takes taps.
        assertFalse(container.isClickable());
        assertFalse(container.getChildAt(0).isClickable());
        assertNull(nextStarted(launcher));
        // Another 3000 ms passes the countdown, so the timeout moves on to MainActivity.
        idle(3000);
        assertEquals(MainActivity.class.getName(), nextStarted(launcher));
    }

    @Test
    public void anotherValueEnablesAdClicks() throws Exception {
        // Starts from true so that the wait sees any value other than "1.1" turn the flag off.
        launchWithChannelValue("1.0", true);
        assertFalse(AppConfig.disableAdClick);
    }

    @Test
    public void failingServerIsAskedThreeTimesThenMainStarts() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", exchange -> {
            requests.incrementAndGet();
            // A length of -1 sends the 503 with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + down.getAddress().getPort() + "/m/");
        ThirdPartyInit.init(RuntimeEnvironment.getApplication());
        try {
            LauncherActivity launcher = launch(LauncherActivity.class, null);
            // Each check idles 500 ms, so time keeps moving while the launcher retries.
            waitFor(() -> {
                idle(500);
                return MainActivity.class.getName().equals(nextStarted(launcher));
            });
            // Exactly three requests: the launcher stops after the third failure and still goes on
            // to MainActivity.
            assertEquals(3, requests.get());
        } finally {
            down.stop(0);
            System.setProperty("api.baseUrl", configUrl);
        }
    }
}
