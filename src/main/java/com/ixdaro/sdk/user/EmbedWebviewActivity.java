/*
 * Loads the URL from the url extra into a WebView with JavaScript enabled and an
 * EmbedWebViewClient attached; open simply calls start. The close listener that setContentView
 * installed is swapped for a BackClickListener, so that swap has to come after setContentView.
 */
package com.ixdaro.sdk.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 内嵌网页：论坛、礼包、会员中心和网页支付
 */
public class EmbedWebviewActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";

    public static void open(Activity activity, String url) {
        start(activity, url);
    }

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, EmbedWebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView("xiaoxisdk_webview", "");
        // 关闭只结束本页：网页支付时支付界面恢复后查询订单
        findView("xiaoxisdk_close_button").setOnClickListener(new BackClickListener(this));
        WebView webView = (WebView) findView("xiaoxisdk_webview");
        // Set before loadUrl so the page's scripts run from the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new EmbedWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
