/*
 * Worker-thread body created by PreOrderCallback; it holds the server's pay_info string and
 * reaches the activity through the callback's payment.
 */
package pay;

import com.alipay.sdk.app.PayTask;

/**
 * 在子线程中调用支付宝SDK发起支付，并把结果交回主线程处理。
 */
class AlipayTaskRunner implements Runnable {
    final PreOrderCallback orderCallback;
    private final String payInfo;

    AlipayTaskRunner(PreOrderCallback preOrderCallback, String payInfo) {
        orderCallback = preOrderCallback;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // PayTask.pay blocks until Alipay returns a result string, so this must not run on the UI
        // thread.
        String result = new PayTask(orderCallback.payment.activity).pay(payInfo, true);

        orderCallback.payment.activity.runOnUiThread(new PayResultPoster(this, result));
    }
}
