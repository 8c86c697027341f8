/*
 * Runs the payment screen end to end from a signed-in game. pay() starts PayActivity with a
 * CpPayInfo, builds it from the started intent and waits until its method list has an adapter.
 * choose() clicks a pay type by its position in ApiServer.PAY_TYPES. awaitResult() waits for the
 * single PayResult the game's callback gets and checks that the screen is finishing. Tests then
 * act on the page each method leads to (web page, QR screen, wallet activity) and use the server
 * helper to credit balance, mark orders paid and read the latest order id. Results come
 * asynchronously, so steps wait with await and idle the main looper.
 */
package com.ixdaro.sdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.await;
import static testsupport.Ui.click;
import static testsupport.Ui.server;
import static testsupport.Ui.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.ixdaro.sdk.user.EmbedWebviewActivity;
import com.ixdaro.sdk.user.UserInfo;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.WalletPayActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.util.ResourceUtil;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {
    Activity game;
    UserInfo user;
    /**
     * Cleared by each pay(); awaitResult insists on exactly one entry, so a screen that reports
     * twice fails.
     */
    final List<PayResult> results = new ArrayList<>();
    ActivityController<PayActivity> payScreen;

    @Before
    public void setUp() {
        // Called before signIn, so the API server behind sign-in and orders is in place first.
        server();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        user = signIn(game);
    }

    /** Starts a payment from the game and waits for the pay screen to list the order's methods. */
    PayActivity pay(float price, String product) {
        results.clear();
        CpPayInfo info = new CpPayInfo();
        info.price = price;
        info.cp_product_name = product;
        info.cp_product_description = product + " x1";
        // results::add is the game's callback, the only place a PayResult reaches the test.
        PayActivity.start(game, info, results::add);
        payScreen = Robolectric.buildActivity(PayActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        // Draining the game's started-for-result queue here means later checks see only activities
        // started after this point.
        while (shadowOf(game).getNextStartedActivityForResult() != null) {
            // the started-for-result record of the pay screen itself
        }
        // The adapter is only set once the screen has loaded the order's methods, so choose()
        // cannot run earlier.
        await(() -> methods().getAdapter() != null);
        return payScreen.get();
    }

    ListView methods() {
        return (ListView) testsupport.Ui.view(payScreen.get(), "xiaoxisdk_pay_method_list");
    }

    void choose(String payType) {
        List<String> types = List.of(ApiServer.PAY_TYPES);
        // The list position is taken as the index in PAY_TYPES, so the list rows must keep that
        // order.
        methods().performItemClick(null, types.indexOf(payType), 0);
    }

    PayResult awaitResult() {
        await(() -> !results.isEmpty());
        // Idling after the result lets the pending finish() run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(payScreen.get().isFinishing());
        return results.get(0);
    }

    @Test
    public void payScreenListsTheOrdersEightMethodsWithNameDescriptionAndIcon() {
        pay(6, "月卡");
        // Each row is a name, a description and an icon resource name. The balance row shows 0.0
        // because the new user has no credit.
        String[][] expected = {
                {"账户余额支付", "账户余额:0.0", "xiaoxisdk_pay_method_balance"},
                {"支付宝", "推荐支付宝用户使用", "xiaoxisdk_pay_method_zfb"},
                {"支付宝", "使用支付宝手机支付", "xiaoxisdk_pay_method_zfb"},
                {"支付宝扫码支付", "推荐支付宝用户使用", "xiaoxisdk_pay_qrcode_ali"},
                {"支付宝扫码付款", "推荐支付宝用户使用", "xiaoxisdk_pay_qrcode_ali"},
                {"微信扫码支付", "推荐微信用户使用", "xiaoxisdk_pay_qrcode_wx"},
                {"微信支付", "推荐微信用户使用", "xiaoxisdk_pay_method_wx"},
                {"手机QQ支付", "QQ用户可用", "xiaoxisdk_pay_method_qq"}};
        assertEquals(expected.length, methods().getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            Map<?, ?> row = (Map<?, ?>) methods().getAdapter().getItem(i);
            assertEquals(expected[i][0], row.get("name"));
            assertEquals(expected[i][1], row.get("desc"));
            assertEquals(ResourceUtil.getDrawable(game, expected[i][2]), row.get("icon"));
        }
    }

    @Test
    public void balancePaysOnlyWhatTheBalanceCovers() {
        PayActivity screen = pay(6, "月卡");
        // A balance of 0 cannot cover 6: a toast appears, there is no result, and the screen stays
        // open. Finishing it by hand then reports a failure.
        choose("balance");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        assertFalse(screen.isFinishing());
        screen.finish();
        assertFalse(results.get(0).success);

        // A credit of 10 covers 6, leaving 4, which then cannot cover the second order of 6, so
        // the toast returns.
        server().credit(user.Username, 10);
        pay(6, "月卡");
        choose("balance");
        assertTrue(awaitResult().success);
        pay(6, "季卡");
        choose("balance");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayAppReportsTheWalletsStatus() {
        pay(6, "月卡");
        choose("alipay_app");
        PayResult unpaid = awaitResult();
        assertFalse(unpaid.success);
        // With no status set, the wallet answers 4000, which arrives as a failure whose errorCode
        // is 4000.
        assertEquals(4000, unpaid.errorCode);

        // Status 9000 counts as success. 8000 also counts as success, but carries the pending
        // message as errorMsg.
        PayTask.setNextResultStatus("9000");
        pay(30, "钻石");
        choose("alipay_app");
        assertTrue(awaitResult().success);

        PayTask.setNextResultStatus("8000");
        pay(30, "钻石");
        choose("alipay_app");
        PayResult pending = awaitResult();
        assertTrue(pending.success);
        assertEquals("支付结果确认中", pending.errorMsg);
    }

    EmbedWebviewActivity wapPage() {
        choose("alipay_wap");
        await(() -> shadowOf(payScreen.get()).peekNextStartedActivity() != null);
        Intent page = shadowOf(payScreen.get()).getNextStartedActivity();
        // The page URL contains the order id the server just created.
        assertTrue(page.getStringExtra("url").contains(server().lastOrderId()));
        // Pausing stands for the web page covering the pay screen; the result is only delivered
        // once payScreen.resume() runs.
        payScreen.pause();
        return Robolectric.buildActivity(EmbedWebviewActivity.class, page).setup().get();
    }

    @Test
    public void alipayWapEndsOnThePagesPayLinkOrChecksTheOrderWhenThePageCloses() {
        pay(6, "月卡");
        EmbedWebviewActivity page = wapPage();
        WebView web = (WebView) testsupport.Ui.view(page, "xiaoxisdk_webview");
        // The page intercepts its own result link, returns true and closes; the "true" at the end
        // of the link becomes a successful result.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "xiaoxipay://result/true"));
        assertTrue(page.isFinishing());
        payScreen.resume();
        assertTrue(awaitResult().success);

        // Closing the page reports nothing by itself. When the pay screen resumes it asks the
        // server about the order, so a paid order succeeds and an unpaid one fails.
        for (boolean paid : new boolean[]{true, false}) {
            pay(12, "礼包");
            EmbedWebviewActivity closed = wapPage();
            if (paid) server().markPaid(server().lastOrderId());
            click(closed, "xiaoxisdk_close_button");
            assertTrue(closed.isFinishing());
            assertTrue(results.isEmpty());
            payScreen.resume();
            assertEquals(paid, awaitResult().success);
        }
    }

    QRCodePayActivity qrScreen(String payType) {
        choose(payType);
        await(() -> shadowOf(payScreen.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(payScreen.get()).getNextStartedActivity();
        assertEquals(server().lastOrderId(), intent.getStringExtra("orderId"));
        // The HTML QR type passes its code in codeHtml and the image types pass a URL in
        // codeImageUrl; both contain the order id.
        assertTrue(intent.getStringExtra(payType.equals("alipay_qr_html") ? "codeHtml" : "codeImageUrl")
                .contains(server().lastOrderId()));
        return Robolectric.buildActivity(QRCodePayActivity.class, intent).setup().get();
    }

    /** Lets the QR screen's poll run up to {@code times} times, stopping once the game has a result. */
    void runPolls(int times) {
        // Each pass advances the main looper by the poll interval so the delayed poll runs, then
        // sleeps 100 ms to give its request time to answer. The loop stops early once a result
        // exists.
        for (int i = 0; i < times && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OrderPollTask.INTERVAL_MS));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void qrCodePaymentsEndOnceByCheckButtonByPollingByClosingOrByGoingBack() {
        pay(6, "月卡");
        QRCodePayActivity qr = qrScreen("alipay_qr_html");
        // Checking before payment only shows a toast and keeps the QR screen open; after markPaid,
        // the same button ends with success.
        click(qr, "xiaoxisdk_qrcode_check_button");
        await(() -> "未找到支付成功订单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(qr.isFinishing());
        server().markPaid(server().lastOrderId());
        click(qr, "xiaoxisdk_qrcode_check_button");
        assertTrue(awaitResult().success);
        assertTrue(qr.isFinishing());

        pay(6, "月卡");
        QRCodePayActivity polled = qrScreen("wechat_qr");
        // Five polls on an unpaid order produce no result, and checkingOrder stays true while
        // polling goes on.
        runPolls(5);
        assertTrue(results.isEmpty());
        assertTrue(polled.checkingOrder);
        server().markPaid(server().lastOrderId());
        runPolls(100);
        assertTrue(awaitResult().success);
        assertTrue(polled.isFinishing());

        pay(6, "月卡");
        QRCodePayActivity closed = qrScreen("alipay_qr_img");
        // For this unpaid order the close button reports failure and finishes the screen.
        click(closed, "xiaoxisdk_close_button");
        assertFalse(awaitResult().success);
        assertTrue(closed.isFinishing());

        for (boolean paid : new boolean[]{true, false}) {
            pay(6, "月卡");
            QRCodePayActivity back = qrScreen("wechat_qr");
            if (paid) server().markPaid(server().lastOrderId());
            // The back button checks the order first, so a paid order succeeds; either way polling
            // stops and checkingOrder ends false.
            click(back, "xiaoxisdk_back_button");
            assertEquals(paid, awaitResult().success);
            assertTrue(back.isFinishing());
            assertFalse(back.checkingOrder);
        }
    }

    /** Pays with a wallet app method and returns the wallet screen that the pay screen started for a result. */
    ShadowActivity.IntentForResult walletStarted(String payType) {
        pay(6, "月卡");
        choose(payType);
        await(() -> shadowOf(payScreen.get()).peekNextStartedActivityForResult() != null);
        return shadowOf(payScreen.get()).getNextStartedActivityForResult();
    }

    @Test
    public void walletAppPaymentsCarryTheTokenAndTradeTypeAndReportTheWalletsResultOrItsCancel() {
        // Each case gives the pay type, the trade type the wallet intent must carry, and the
        // result the wallet activity will return.
        String[][] cases = {{"wechat_app", MainApplication.t, "success"}, {"qq_app", MainApplication.s, "fail"}};
        for (String[] c : cases) {
            ShadowActivity.IntentForResult started = walletStarted(c[0]);
            // The token is the pay type and the order id joined by "-".
            assertEquals(c[0] + "-" + server().lastOrderId(), started.intent.getStringExtra("token_id"));
            assertEquals(c[1], started.intent.getStringExtra("trade_type"));

            WalletPayActivity.setNextResult(c[2]);
            Activity wallet = Robolectric.buildActivity(WalletPayActivity.class, started.intent).setup().get();
            // Hands the wallet's result code and intent back to the pay screen, as the system
            // would on return.
            shadowOf(payScreen.get()).receiveResult(started.intent, shadowOf(wallet).getResultCode(),
                    shadowOf(wallet).getResultIntent());
            PayResult result = awaitResult();
            assertEquals(c[2].equals("success"), result.success);
            // A "success" result carries no error message; "fail" arrives as errorMsg "fail".
            assertEquals(c[2].equals("success") ? null : "fail", result.errorMsg);

            // leaving the wallet returns no data
            started = walletStarted(c[0]);
            // A cancel with no data counts as a failed payment.
            shadowOf(payScreen.get()).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            assertFalse(awaitResult().success);
        }
    }

    @Test
    public void aServerErrorOnPreOrderReachesTheGameWithItsCodeAndMessage() {
        pay(6, "月卡");
        // Marking the order paid before choosing a method makes the pre-order request fail. The
        // server's code 11 and its message reach the game as they are.
        server().markPaid(server().lastOrderId());
        choose("alipay_app");
        PayResult result = awaitResult();
        assertFalse(result.success);
        assertEquals(11, result.errorCode);
        assertEquals("订单已支付", result.errorMsg);
    }
}
