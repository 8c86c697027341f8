/*
 * Sends a multipart POST of form fields and files through HttpClient.post on the thread that runs
 * it, then passes the response to the UI thread through MultipartResultRunnable. An IOException is
 * printed and reported as a null result, so the callback is still called.
 */
package app.util;

import android.app.Activity;

import java.io.IOException;
import java.util.Map;

final class MultipartRequestRunnable implements Runnable {
    final String url;
    final Map params;
    final Map files;
    final Activity activity;
    final ResultCallback callback;

    MultipartRequestRunnable(String url, Map params, Map files, Activity activity, ResultCallback callback) {
        this.url = url;
        this.params = params;
        this.files = files;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String response = HttpClient.post(url, params, files);
            activity.runOnUiThread(new MultipartResultRunnable(this, response));
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new MultipartResultRunnable(this, null));
        }
    }
}
