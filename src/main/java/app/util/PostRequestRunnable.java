/*
 * Posts form fields through HttpClient.post on the thread that runs it. It then queues a
 * PostResultRunnable that carries the response on the activity's UI thread.
 */
package app.util;

import android.app.Activity;

import java.util.Map;

final class PostRequestRunnable implements Runnable {
    final String url;
    final Map params;
    final Activity activity;
    final ResultCallback callback;

    PostRequestRunnable(String url, Map params, Activity activity, ResultCallback callback) {
        this.url = url;
        this.params = params;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        String response = HttpClient.post(url, params);
        activity.runOnUiThread(new PostResultRunnable(this, response));
    }
}
