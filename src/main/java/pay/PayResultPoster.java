/*
 * Runs on the UI thread with the Alipay result string, maps its status code to a PayResult and
 * delivers that result to the activity.
 */
package pay;

import android.text.TextUtils;

import com.ixdaro.sdk.pay.PayResult;

import crypto.ResultStatusParser;

class PayResultPoster implements Runnable {
    private final AlipayTaskRunner taskRunner;
    private final String resultString;

    PayResultPoster(AlipayTaskRunner alipayTaskRunner, String resultString) {
        taskRunner = alipayTaskRunner;
        this.resultString = resultString;
    }

    @Override
    public void run() {
        PayResult result = new PayResult();
        String status = new ResultStatusParser(resultString).getStatusCode();
        // The status must be a decimal integer; otherwise parseInt throws NumberFormatException
        // and no result is delivered.
        result.errorCode = Integer.parseInt(status);
        // For example, "9000" gives errorCode 9000 and success with no message, while any other
        // code such as "1" falls to the failure branch with errorMsg 支付失败.
        if (TextUtils.equals(status, "9000")) {
            // 支付成功
            result.success = true;
        } else if (TextUtils.equals(status, "8000")) {
            // 支付结果确认中，也当做成功处理
            result.success = true;
            result.errorMsg = "支付结果确认中";
        } else {
            // 其他情况都是失败
            result.success = false;
            result.errorMsg = "支付失败";
        }

        taskRunner.orderCallback.payment.activity.onPayResult(result);
    }
}
