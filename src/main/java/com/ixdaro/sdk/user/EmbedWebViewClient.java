/*
 * Intercepts URL loads in the embedded web view. http and https pages load normally, and every
 * other scheme is handled here instead.
 */
package com.ixdaro.sdk.user;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdaro.sdk.pay.PayActivity;

class EmbedWebViewClient extends WebViewClient {
    final EmbedWebviewActivity activity;

    EmbedWebViewClient(EmbedWebviewActivity webviewActivity) {
        this.activity = webviewActivity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("EmbedWeb", url);
        if(!url.startsWith("http:") && !url.startsWith("https:")) {
            // A xiaoxipay: URL ends the payment. A URL ending in "true" reports a finished payment
            // to PayActivity, anything else reports it as not finished, and the web page closes.
            if(url.startsWith("xiaoxipay:")) {
                boolean isFinish = url.endsWith("true");
                PayActivity.getInstance().onPayResult(isFinish);
                activity.finish();
            } else {
                try {
                    // Any other scheme is sent to the system as a VIEW intent. If starting it
                    // throws, the web view loads the URL itself, unless the URL starts with
                    // alipay, which is dropped.
                    Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!url.startsWith("alipay")) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
