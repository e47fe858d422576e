/*
 * Shows a web page in a WebView and lets the page call back into the app. The address comes from
 * the URL extra set by start. If it contains "token=", the current token is appended to its end.
 * Followed links and http(s) URIs delivered through onNewIntent load in the same WebView with the
 * shared headMap. A JavaScript object named JavaObj lets the page close the screen, open a topic,
 * open a chat or book a coach. The back key walks the WebView history before leaving the activity.
 */
package com.zalnenex.listen.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.coach.CoachActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.utils.LWUtils;
import com.zalnenex.listen.utils.StringUtils;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.selbelia.common.utils.TokenUtils;

import java.util.HashMap;

public class WebView2Activity extends MvpActivity<WebViewContract.View,WebViewPresenter> implements WebViewContract.View {


    /**
     * Launches this screen for the given address; onCreate reads it back from the URL extra.
     */
    public static void start(AppCompatActivity activity,String newsUrl){
        Intent intent=new Intent(activity,WebView2Activity.class);
        intent.putExtra("URL",newsUrl);
        activity.startActivity(intent);
    }

    private WebView mWebView;

    private String newsUrl;
    /**
     * Extra request headers passed to every loadUrl call in this class, so the first page,
     * followed links and onNewIntent URLs are all requested with the same headers.
     */
    private HashMap<String, String> headMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        String url = getIntent().getStringExtra("URL");
        // The raw token is added to the end of the string, so it fills the token parameter only
        // when "token=" ends the URL. A null extra takes the else branch.
        if (url != null && url.contains("token=")) {
            newsUrl = StringUtils.safeString(url) + TokenUtils.getToken();
        } else {
            newsUrl = StringUtils.safeString(url);
        }
        // Parsing the SDK string can throw; any exception here simply skips setting the
        // hardware-acceleration flag.
        try {
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            // ignore
        }
        // init loads newsUrl, so it has to run after the address is built above.
        init();
    }

    /**
     * Sets up navigation handling and settings, loads newsUrl, then registers JSInterface as
     * JavaObj and syncs cookies.
     */
    private void init() {
        mWebView = findViewById(R.id.web_view);
        //webView 生命周期
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only non-empty http or https URLs without ".pdf" are reloaded here with headMap.
                // Returning true in every case means other schemes and PDF links are not loaded by
                // the WebView at all.
                if (!TextUtils.isEmpty(request.getUrl().toString()) && !request.getUrl().toString().contains(".pdf") && (request.getUrl().toString().startsWith("http:") || request.getUrl().toString().startsWith("https:"))) {
                    mWebView.loadUrl(request.getUrl().toString(), headMap);
                }
                return true;
            }

            // String-based variant of the same check, applying the identical rule to the URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && !url.contains(".pdf") && (url.startsWith("http:") || url.startsWith("https:"))) {
                    mWebView.loadUrl(url, headMap);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // WebView 进度
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // webView 配置
        WebSettings webSettings = mWebView.getSettings();

        // File and content URLs may be loaded. Pages loaded from file URLs cannot read other files
        // or reach other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Cached content is not used, so each load is fetched from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(getDir("appcache", MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(getDir("databases", MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebView.loadUrl(newsUrl, headMap);
        //与h5交互的js，h5调用app方法用
        mWebView.addJavascriptInterface(new JSInterface(), "JavaObj");
        // createInstance has to come first, since CookieSyncManager.getInstance requires an
        // existing instance.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    //h5调用app方法
    class JSInterface {
        /**
         * Only type 0 is handled, which closes this screen; every other value is ignored.
         */
        @JavascriptInterface
        public void androidOperationByType(int type) {
            if (type == 0) {
                WebView2Activity.this.finish();
            }
        }

        /**
         * Opens TopicDetailActivity with the id under the ID extra; a null or empty id does
         * nothing.
         */
        @JavascriptInterface
        public void androidOpenTopicDetail(String topicId){
            if(!TextUtils.isEmpty(topicId)){
                Intent intent=new Intent(getContext(), TopicDetailActivity.class);
                intent.putExtra("ID",topicId);
                startActivity(intent);
            }
        }

        /**
         * Passes the id to LWUtils.openImChat, which looks up the user's profile before opening
         * the chat.
         */
        @JavascriptInterface
        public void androidOpenIM(String imId){
            if(!TextUtils.isEmpty(imId)){
                LWUtils.openImChat(imId);
            }
        }
        /**
         * Hands the coach id to CoachActivity.appointByCoachId; a null or empty id does nothing.
         */
        @JavascriptInterface
        public void androidOpenAppointment(String coachId){
            if(!TextUtils.isEmpty(coachId)){
                CoachActivity.appointByCoachId(getContext(),coachId);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through page history. Only when there is no earlier page does the
        // activity handle the key normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a data URI starting with http: or https: is loaded, into the existing WebView with
        // headMap; other intents change nothing.
        if (intent != null && mWebView != null && intent.getData() != null) {
            String url = intent.getData().toString();
            if (url.startsWith("http:") || url.startsWith("https:")) {
                mWebView.loadUrl(url, headMap);
            }
        }
    }

    @Override
    protected void onDestroy() {

        // The WebView is destroyed and the field cleared before the activity's own teardown. The
        // null checks in onKeyDown and onNewIntent guard against the cleared field.
        mWebView.destroy();
        mWebView = null;
        super.onDestroy();
    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }
}
