/*
 * Delivers a GET response on the UI thread by passing it to the callback held by the owning
 * GetRequestRunnable.
 */
package app.util;

class GetResultRunnable implements Runnable {
    final GetRequestRunnable owner;
    final String result;

    GetResultRunnable(GetRequestRunnable owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.callback.onResult(result);
    }
}
