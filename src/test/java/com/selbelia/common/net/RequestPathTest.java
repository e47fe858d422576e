/*
 * Runs the app's request stack against HTTP servers started inside the test, or against a loopback
 * port with nothing listening. It checks both what the server receives and what the screen does
 * with each reply. Helpers use reflection to point an open screen's presenter at such a server,
 * reusing the app's own Retrofit with only the base URL changed. Tests drive the login and order
 * screens by typing and clicking, then poll with waitUntil because replies arrive on other
 * threads. Each test that starts a server stops it in finally.
 */
package com.selbelia.common.net;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbelia.common.exception.ResultException;
import com.selbelia.common.mvp.base.MvpBasePresenter;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.TokenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.api.ApiService;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.login.LoginContract;
import com.zalnenex.listen.ui.order.MoreOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The request path every screen rests on: ParamInterceptor, GeneralInterceptor and
 * BaseDisposableObserver, driven through the login screen's own presenter.
 */
public class RequestPathTest extends AppTestBase {

    /** A request as a server received it: content type, token header, body. */
    private static class Seen {
        /**
         * Filled on the server's handler thread for each request it receives.
         */
        String type, token, body;
    }

    private static LoginActivity openLogin() {
        return open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** The app's own Retrofit (client, interceptors, adapters, converters) aimed at another server. */
    private static ApiService apiAt(String baseUrl) throws Exception {
        // Reads the private Retrofit from the singleton. newBuilder copies its settings, so only
        // the base URL differs from what the app uses.
        Field f = RetrofitManager.class.getDeclaredField("mRetrofit");
        f.setAccessible(true);
        return ((Retrofit) f.get(RetrofitManager.getInstance())).newBuilder().baseUrl(baseUrl).build().create(ApiService.class);
    }

    /** Points the screen's presenter at that server (the presenter keeps its service once made). */
    private static void usePresenterServer(MvpActivity<?, ?> a, String baseUrl) throws Exception {
        // Replaces the presenter's stored service, so requests the screen makes after this go to
        // baseUrl.
        Field f = MvpBasePresenter.class.getDeclaredField("apiService");
        f.setAccessible(true);
        f.set(a.getPresenter(), apiAt(baseUrl));
    }

    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A started server on a free loopback port, answering with the handler. */
    private static HttpServer serve(HttpHandler handler) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 leaves the queue length to
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    private static String url(HttpServer server) {
        // Uses the port the server actually bound. The trailing slash is needed because Retrofit
        // rejects a base URL that does not end in one.
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** A base URL where nothing listens. */
    private static String closedServer() throws Exception {
        // The socket binds a free port and is closed on leaving the try block, so connecting to
        // that port is refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://localhost:" + s.getLocalPort() + "/";
        }
    }

    @Test
    public void formFieldsGoOutAsJsonStringsWithTheSavedTokenHeader() throws Exception {
        List<Seen> seen = new ArrayList<>();
        HttpServer server = serve(ex -> {
            Seen s = new Seen();
            s.type = ex.getRequestHeaders().getFirst("Content-Type");
            s.token = ex.getRequestHeaders().getFirst("token");
            s.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The handler thread adds entries while the test thread reads them.
            synchronized (seen) {
                seen.add(s);
            }
            // The verification-code request gets a reply with a uuid. Any other path, here the
            // login, gets a token and a type.
            String reply = ex.getRequestURI().getPath().endsWith("sendVerificationCode")
                    ? "{\"code\":200,\"msg\":\"ok\",\"data\":{\"uuid\":\"u-1\"}}"
                    : "{\"code\":200,\"msg\":\"ok\",\"data\":{\"status\":1,\"token\":\"new-token\",\"type\":2}}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        try {
            LoginActivity a = openLogin();
            usePresenterServer(a, url(server));
            type(a, R.id.et_phoneNumber, USER);
            tapText(a, "获取验证码");
            // The uuid from the reply must reach the screen before the login that sends it.
            waitUntil(() -> "u-1".equals(a.getUuid()));
            Seen code = seen.get(0);
            assertTrue(code.type.startsWith("application/json"));
            // No token has been saved yet, so the first request carries no token header.
            assertNull(code.token);
            // Compared as parsed JSON, so key order and spacing in the body do not matter.
            assertEquals(JsonParser.parseString("{\"phone\":\"" + USER + "\"}"), JsonParser.parseString(code.body));

            // Saved only now, so the login request is the first to carry a token header.
            TokenUtils.saveToken("old-token");
            type(a, R.id.et_authCode, "123456");
            a.findViewById(R.id.ll_check).performClick();
            a.findViewById(R.id.login).performClick();
            waitUntil(a::isFinishing);
            Seen login = seen.get(1);
            assertEquals("old-token", login.token);
            // The numeric choices go out as JSON strings, "2" rather than 2, next to the uuid
            // taken from the first reply.
            assertEquals(JsonParser.parseString("{\"phone\":\"" + USER + "\",\"uuid\":\"u-1\",\"type\":\"2\",\"code\":\"123456\",\"loginType\":\"2\"}"),
                    JsonParser.parseString(login.body));
            // The token and type from the reply replace the saved ones.
            assertEquals("new-token", TokenUtils.getToken());
            assertEquals(2, TokenUtils.getTokenType().intValue());
        } finally {
            server.stop(0);
        }
    }

    /** A reply longer than the 1 MiB that GeneralInterceptor peeks; a 401 for the token the request carried. */
    @Test
    public void aLongReplyGetsThroughAndARefusedTokenEndsTheRequestAtOnce() throws Exception {
        List<String> paths = new ArrayList<>();
        HttpServer server = serve(ex -> {
            ex.getRequestBody().readAllBytes();
            synchronized (paths) {
                paths.add(ex.getRequestURI().getPath());
            }
            if (ex.getRequestURI().getPath().endsWith("sendVerificationCode")) {
                // The message is 1100 × 1024 = 1,126,400 characters, more than the 1,048,576 bytes
                // of 1 MiB, so the JSON is read past the peeked part.
                byte[] bytes = ("{\"code\":200,\"msg\":\"" + "x".repeat(1100 * 1024) + "\",\"data\":{\"uuid\":\"u-2\"}}").getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                // A length of -1 sends the 401 with no body.
                ex.sendResponseHeaders(401, -1);
                ex.close();
            }
        });
        try {
            LoginActivity a = openLogin();
            usePresenterServer(a, url(server));
            type(a, R.id.et_phoneNumber, USER);
            tapText(a, "获取验证码");
            waitUntil(() -> "u-2".equals(a.getUuid()));

            TokenUtils.saveToken("old-token");
            type(a, R.id.et_authCode, "123456");
            a.findViewById(R.id.ll_check).performClick();
            a.findViewById(R.id.login).performClick();
            // Waiting for the loading dialog to close as well shows the request has fully ended.
            waitUntil(() -> paths.size() > 1 && !dialogShows("正在加载"));
            // Exactly two requests mean the 401 was not retried.
            assertEquals(2, paths.size());
            // The screen stays open, so the refused login did not count as a success.
            assertFalse(a.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    /** A list whose pull-down fails closes its header, so it takes the next pull. */
    @Test
    public void aFailedPullClosesTheRefreshHeader() throws Exception {
        loginAs(USER);
        // The order gives the list one row to keep after the failed pull.
        placeOrder();
        MoreOrderActivity orders = open(MoreOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreOrderActivity.class));
        waitUntil(() -> shows(orders, "季度会员 ¥699"));
        // Switched only after the first page has loaded from the working server, so only the pull
        // fails.
        usePresenterServer(orders, closedServer());
        SmartRefreshLayout refresh = orders.findViewById(R.id.refreshLayout);
        // the first page's own close of the header (2 s) is over before the pull
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        drag(refresh, false);
        waitUntil(() -> {
            // Advancing the main looper on each poll lets the header's closing run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
        // The rows from the first page stay after the failed refresh.
        assertTrue(shows(orders, "季度会员 ¥699"));
    }

    @Test
    public void aTokenTheServerNoLongerAcceptsEndsAtLogin() throws Exception {
        loginAs(USER);
        // Logging out on the server leaves the app's saved token in place but no longer accepted.
        post("logOut", new JsonObject());
        open(IndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class));
        // A one-element array lets the polling lambda keep the started intent, since a captured
        // local must be effectively final.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void networkAndResultErrorsShowTheirMessage() throws Exception {
        LoginActivity a = openLogin();
        usePresenterServer(a, closedServer());
        type(a, R.id.et_phoneNumber, USER);
        tapText(a, "获取验证码");
        // A refused connection shows the network error message, and uuid stays null because no
        // reply arrived.
        waitUntil(() -> dialogShows("网络链接异常"));
        assertNull(a.getUuid());

        // Feeds a result error straight into the observer, with no request made, to check that its
        // message is shown as it is.
        Observable.error(new ResultException(500, "服务繁忙，请稍后再试"))
                .subscribe(new BaseDisposableObserver<Object, LoginContract.View>(a) {
                });
        waitUntil(() -> dialogShows("服务繁忙，请稍后再试"));
        // Unlike a refused token, a result error keeps the screen open.
        assertFalse(a.isFinishing());
    }
}
