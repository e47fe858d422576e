package com.zalnenex.listen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbelia.common.net.RetrofitManager;
import com.selbelia.common.utils.TokenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.AppRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric through the real MyApplication against the stub API server,
 * started once on the port the base_url setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PASSWORD = "123456";
    protected static final String USER = "13800000001";
    protected static final String NEW_USER = "13800000002";
    protected static final String COMPANY_USER = "13800000003";
    protected static final String INACTIVE_USER = "13800000004";

    /** The server's address: what the build gives the app as its base URL (the base_url setting otherwise). */
    protected static final String BASE_URL = System.getProperty("listen.baseUrl", "http://localhost:" + StubServer.DEFAULT_PORT + "/");

    static {
        try {
            StubServer.start(java.net.URI.create(BASE_URL).getPort());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Before
    public void resetState() throws Exception {
        StubServer.reset();
        TokenUtils.saveToken("");
        TokenUtils.saveTokenType(1);
    }

    @After
    public void resetStatics() throws Exception {
        // Robolectric makes a new Application for every test in this JVM; the app inits these once per process
        Field hasInit = RetrofitManager.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(RetrofitManager.getInstance(), false);
        MyApplication.userActivate = 0;
        MyApplication.UserIMID = null;
        MyApplication.SERVICE_IMID = null;
    }

    /** Logs in through the API as the given demo user and saves token and type as the login screens do. */
    protected static void loginAs(String phone) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("type", "1");
        body.addProperty("password", RsaPublic.encryptByPublicKey(PASSWORD));
        body.addProperty("loginType", "2");
        JsonObject data = post("loginWithPhonePassword", body).getAsJsonObject("data");
        TokenUtils.saveToken(data.get("token").getAsString());
        TokenUtils.saveTokenType(data.get("type").getAsInt());
    }

    /** A free slot of the coach: the index-th slot of the day-th bookable day, as getAppointDatas lists them. */
    protected static String freeSlot(String coachId, int day, int index) throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("instructorId", coachId);
        List<String> slots = new ArrayList<>();
        for (JsonElement group : post("getAppointDatas", q).getAsJsonArray("data").get(day).getAsJsonObject().getAsJsonArray("dayTimeSpanDataList")) {
            for (JsonElement slot : group.getAsJsonObject().getAsJsonArray("list")) {
                slots.add(slot.getAsJsonObject().get("progId").getAsString());
            }
        }
        return slots.get(index);
    }

    /** A booking made through the API; returns its id. */
    protected static String book(String method, String progId, String key, String value) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("progId", progId);
        if (key != null) {
            b.addProperty(key, value);
        }
        JsonObject reply = post(method, b);
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data").get("id").getAsString();
    }

    /** An unpaid order for the quarterly plan by Alipay, as the member screen places it. */
    protected static void placeOrder() throws Exception {
        JsonObject pay = new JsonObject();
        pay.addProperty("payType", "2");
        pay.addProperty("priceId", "1");
        post("pay", pay);
    }

    /** A direct call to the stub server, as the app's ParamInterceptor sends it. */
    protected static JsonObject post(String method, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE_URL + "api/" + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        String token = TokenUtils.getToken();
        if (!token.isEmpty()) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every shown text under the view, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** True once some shown text of the activity contains the given one. */
    protected static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The first shown TextView whose text contains the given one, or null. */
    protected static TextView find(View root, String text) {
        return first(root, shown -> shown.contains(text));
    }

    /** The first shown TextView whose text matches, or null. */
    private static TextView first(View root, Predicate<String> matches) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && matches.test(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = first(((ViewGroup) root).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with this text, waiting for it to appear first. */
    protected static void tapText(Activity activity, String text) {
        waitUntil(() -> shows(activity, text));
        find(activity.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing exactly this text, or the clickable row holding it. */
    protected static void tap(Activity activity, String text) {
        waitUntil(() -> first(activity.getWindow().getDecorView(), text::equals) != null);
        View v = first(activity.getWindow().getDecorView(), text::equals);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the refresh layout as the launcher does: up at the list's end (next page) or down at its start (refresh). */
    protected static void drag(View refresh, boolean up) {
        AppRun.drag(refresh, up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts of the latest dialog (the KProgressHUD shows error and success messages there). */
    protected static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? new ArrayList<>() : texts(d.getWindow().getDecorView());
    }

    protected static boolean dialogShows(String text) {
        for (String t : dialogTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The activity the app asked to start next, checked to be of the given class. */
    protected static Intent nextStarted(Class<? extends Activity> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the next started activity, which must be of the given class, as the system would. */
    protected static <T extends Activity> T openNext(Class<T> cls) {
        return Robolectric.buildActivity(cls, nextStarted(cls)).setup().get();
    }

    /** Starts the app as the home screen does: the manifest's launcher activity. */
    protected static Activity launchApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
