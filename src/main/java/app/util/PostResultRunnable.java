/*
 * Delivers a POST response on the UI thread by passing it to the callback of the owning
 * PostRequestRunnable.
 */
package app.util;

class PostResultRunnable implements Runnable {
    final PostRequestRunnable owner;
    final String result;

    PostResultRunnable(PostRequestRunnable owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.callback.onResult(result);
    }
}
