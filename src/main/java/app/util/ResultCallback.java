/*
 * Receives the raw text of an HTTP response, called on the UI thread by the request runnables.
 */
package app.util;

public interface ResultCallback {
    void onResult(String result);
}
