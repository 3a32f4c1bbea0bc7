package com.lanretor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.standin.RestStandIn;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Starts one REST stand-in for the test run, points the app's base URL at it and helps tests wait
 * for the app's answers on the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static RestStandIn server;
    protected static final Properties SETTINGS = new Properties();

    @BeforeClass
    public static void startStandIn() throws IOException {
        if (server == null) {
            try (FileInputStream in = new FileInputStream("stubs/standin.properties")) {
                SETTINGS.load(in);
            }
            server = RestStandIn.start(0);
            System.setProperty("lanretor.base_url", server.baseUrl());
        }
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, while each test gets a new
     * external storage directory: every test starts without the last one's roots. ButterKnife
     * re-arms its clicks by a runnable on the main looper, which is reset between tests.
     */
    @Before
    public void resetStaticState() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
        armed.setAccessible(true);
        armed.setBoolean(null, true);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in on the stand-in with its account and returns the token. */
    protected static String serverToken() throws IOException {
        return login(SETTINGS.getProperty("account.email"), SETTINGS.getProperty("account.password"))
                .get("token").getAsString();
    }

    protected static JsonObject login(String email, String password) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + "api/login/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Saves a valid token as a logged-in app would have it. */
    protected static void saveToken() throws IOException {
        LanreTorUtils.getInstance().saveToSharedPreference(context(), Constant.TOKEN, serverToken());
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
