/*
 * Performs a GET through HttpClient.get on the thread that runs it. It then queues a
 * GetResultRunnable on the activity's UI thread, which hands the response to the callback.
 */
package app.util;

import android.app.Activity;

import java.util.Map;

final class GetRequestRunnable implements Runnable {
    final String url;
    final Map params;
    final Activity activity;
    final ResultCallback callback;

    GetRequestRunnable(String url, Map params, Activity activity, ResultCallback callback) {
        this.url = url;
        this.params = params;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        String response = HttpClient.get(url, params);
        activity.runOnUiThread(new GetResultRunnable(this, response));
    }
}
