/*
 * Runnable that WapOrderCallback posts to the UI thread; it launches EmbedWebviewActivity from the
 * payment's activity with the url the server returned.
 */
package pay;

import com.ixdaro.sdk.user.EmbedWebviewActivity;

/**
 * 在内嵌 WebView 中打开支付页面。
 */
class OpenWebviewTask implements Runnable {
    private final WapOrderCallback orderCallback;
    private final String url;

    OpenWebviewTask(WapOrderCallback orderCallback, String url) {
        this.orderCallback = orderCallback;
        this.url = url;
    }

    @Override
    public void run() {
        EmbedWebviewActivity.start(orderCallback.payment.activity, url);
    }
}
