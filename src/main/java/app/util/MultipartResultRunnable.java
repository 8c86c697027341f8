/*
 * Passes a multipart response, or null after an IOException, to the owning request's callback on
 * the UI thread.
 */
package app.util;

class MultipartResultRunnable implements Runnable {
    final MultipartRequestRunnable owner;
    final String result;

    MultipartResultRunnable(MultipartRequestRunnable owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.callback.onResult(result);
    }
}
