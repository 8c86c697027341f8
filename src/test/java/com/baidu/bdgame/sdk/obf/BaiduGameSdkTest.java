/*
 * Drives the SDK facade under Robolectric and checks three things after each call: its boolean
 * return, the code, message and data it passed to the callback, and the intent the game activity
 * started. Each test signs in one of three fixed sessions, or none, through AccountManager. Most
 * screens start through AssistActivity, so hosted() builds that activity to see which screen it
 * forwards to. The SDK, AccountManager, SessionHelper and OrderService keep static or singleton
 * state across tests, so setUp re-runs init with a debug-domain setting and tearDown logs out and
 * restores the SessionHelper values the tests assume.
 */
package com.baidu.bdgame.sdk.obf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.baidu.platformsdk.AssistActivity;
import com.baidu.platformsdk.AuthenticateActivity;
import com.baidu.platformsdk.BDPlatformSetting;
import com.baidu.platformsdk.BDPlatformUser.UserType;
import com.baidu.platformsdk.BaiduBeanDetailActivity;
import com.baidu.platformsdk.BindPhoneActivity;
import com.baidu.platformsdk.CashierDeskActivity;
import com.baidu.platformsdk.ConcertActivity;
import com.baidu.platformsdk.LoginActivity;
import com.baidu.platformsdk.ModifyPasswordActivity;
import com.baidu.platformsdk.OrderDetailActivity;
import com.baidu.platformsdk.OrderStatus;
import com.baidu.platformsdk.PayOrderInfo;
import com.baidu.platformsdk.SapiWebActivity;
import com.baidu.platformsdk.VisitorBindActivity;
import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.wallet.api.BaiduWallet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.util.ResourceUtil;

@RunWith(RobolectricTestRunner.class)
public class BaiduGameSdkTest {
    /**
     * One session per user type. The predicates in assertScreenFor compare users by identity (u ==
     * GUEST), so they only match these exact instances.
     */
    static final UserSession GUEST = new UserSession("g1", "游客", UserType.Guest);
    static final UserSession MEMBER = new UserSession("b1", "alice", UserType.Baidu);
    static final UserSession THIRD = new UserSession("t1", "bob", UserType.ThirdParty);

    /**
     * A shared instance that keeps its state from test to test, which is why setUp and tearDown
     * reset it.
     */
    final BaiduGameSdk sdk = BaiduGameSdk.getInstance();
    /**
     * A flat log with three entries per callback: result k has its code at 3k, its message at 3k+1
     * and its data at 3k+2. For example, heard.get(5) is the data of the second callback.
     */
    final List<Object> heard = new ArrayList<>();
    Activity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // The debug domain matters later: openWebPage builds its link from the debug site. A
        // setting with no domain leaves SdkConfig.domain at DOMAIN_ONLINE, as the init test shows.
        BDPlatformSetting setting = new BDPlatformSetting();
        setting.setAppID(4321);
        setting.setAppKey("key");
        setting.setDomain(BDPlatformSetting.Domain.DOMAIN_DEBUG);
        sdk.init(game, setting);
    }

    @After
    public void tearDown() {
        // Restores the defaults the tests rely on: no user, a balance of "0", a phone reported as
        // unbound, and the sapi web page not required.
        AccountManager.getInstance().logout(game);
        SessionHelper.setBalance("0");
        SessionHelper.setPhoneInfo(new PhoneInfo(false, false));
        SessionHelper.setSapiWebRequired(false);
    }

    <T> ResultCallback<T> record() {
        // Every record() callback appends to the same heard list, so one test's results stay in
        // call order.
        return (code, msg, data) -> {
            heard.add(code);
            heard.add(msg);
            heard.add(data);
        };
    }

    void signIn(UserSession session) {
        AccountManager.getInstance().onLogin(game, session);
    }

    Intent started() {
        // Consumes the next started intent, and returns null when nothing was started;
        // assertRefused and assertScreenFor depend on that null.
        return shadowOf(game).getNextStartedActivity();
    }

    /** The platform screen that the started AssistActivity hosts, with the intent it got. */
    Intent hosted(Intent assist) {
        // Building AssistActivity with the launch intent runs its onCreate, which starts the real
        // screen; that forwarded intent is what gets returned.
        assertEquals(AssistActivity.class.getName(), assist.getComponent().getClassName());
        Activity host = Robolectric.buildActivity(AssistActivity.class, assist).setup().get();
        return shadowOf(host).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void initLoadsTheSettingAndIsReady() {
        // After logout, isReady reports false until init runs again.
        sdk.logout(game);
        assertFalse(sdk.isReady(game));
        BDPlatformSetting setting = new BDPlatformSetting();
        setting.setAppID(987);
        setting.setAppKey("other");
        sdk.init(game, setting);
        assertTrue(sdk.isReady(game));
        // The app id is kept both as a string in SdkPrefs and as an int in SdkCore. This setting
        // set no domain, so the domain falls back to DOMAIN_ONLINE.
        assertEquals("987", SdkPrefs.appId);
        assertEquals(987, SdkCore.getInstance().appId);
        assertEquals(BDPlatformSetting.Domain.DOMAIN_ONLINE, SdkConfig.domain);
        assertEquals("3.7.4", sdk.getVersion());
    }

    @Test
    public void launchesStartTheHostWithTheirExtrasForTheirScreen() {
        sdk.openLogin(game, record());
        // The default passed to getBooleanExtra is true, so an intent missing the extra fails this
        // check; openLogin must set it to false explicitly.
        assertFalse(started().getBooleanExtra("bundle_key_autologin", true));
        sdk.autoLogin(game, record());
        Intent auto = started();
        assertTrue(auto.getBooleanExtra("bundle_key_autologin", false));
        assertEquals(LoginActivity.class.getName(), screen(hosted(auto)));

        sdk.startAuthenticate(game, true, record());
        Intent authenticate = started();
        assertTrue(authenticate.getBooleanExtra("intent_key_is_check_way_login", false));
        assertEquals(AuthenticateActivity.class.getName(), screen(hosted(authenticate)));

        sdk.openConcert(game, record());
        Intent concert = started();
        // intent_key_action picks the host's mode: 0 for concert, 1 for the alternate concert, and
        // 2 for pay (see the pay test).
        assertEquals(0, concert.getIntExtra("intent_key_action", -1));
        assertEquals(ConcertActivity.class.getName(), screen(hosted(concert)));
        sdk.openConcertAlternate(game, record());
        Intent alternate = started();
        assertEquals(1, alternate.getIntExtra("intent_key_action", -1));
        assertEquals(ConcertActivity.class.getName(), screen(hosted(alternate)));
    }

    @Test
    public void theSignInReportsASessionThatListenersHearAndLogoutOrClearEnds() {
        List<UserSession> changes = new ArrayList<>();
        sdk.registerListener(changes::add);
        // Two rounds check that both logout and clearAccount end the session, and that signing in
        // works again after a session has ended.
        for (int round = 0; round < 2; round++) {
            heard.clear();
            sdk.openLogin(game, record());
            // Building LoginActivity from the hosted intent completes the sign-in here: callback
            // code 0, and the resulting session is a guest.
            Robolectric.buildActivity(LoginActivity.class, hosted(started())).setup();
            assertEquals(0, heard.get(0));
            assertTrue(sdk.isLoggedIn(game));
            UserSession session = AccountManager.getInstance().getCurrentUser();
            // The registered listener gets the new session on sign-in, and null once the session
            // ends.
            assertEquals(session, changes.get(changes.size() - 1));
            assertEquals(session.getUserName(), sdk.getUserName(game));
            assertEquals(session.getUserId(), sdk.getUserId(game));
            assertTrue(sdk.getCurrentUser(game).isGuest());

            if (round == 0) sdk.logout(game);
            else sdk.clearAccount(game);
            assertFalse(sdk.isLoggedIn(game));
            assertNull(sdk.getUserName(game));
            assertNull(sdk.getCurrentUser(game));
            assertNull(changes.get(changes.size() - 1));
        }
    }

    @Test
    public void queryBalanceNeedsAUserAndACallbackAndAWholeNumber() {
        // With no user the call is refused. A signed-in user with a null callback is refused too.
        // Balance "0" reports data 0, while "12.5" is not a whole number and reports code -2 with
        // null data.
        assertFalse(sdk.queryBalance(game, record()));
        signIn(MEMBER);
        assertFalse(sdk.queryBalance(game, null));
        assertTrue(sdk.queryBalance(game, record()));
        assertEquals(0, heard.get(2));
        heard.clear();
        SessionHelper.setBalance("12.5");
        sdk.queryBalance(game, record());
        assertEquals(List.of(-2), heard.subList(0, 1));
        assertNull(heard.get(2));
    }

    static PayOrderInfo order(String serial, String product, long cents, int ratio, String cpUid) {
        PayOrderInfo order = new PayOrderInfo();
        order.setCooperatorOrderSerial(serial);
        order.setProductName(product);
        order.setTotalPriceCent(cents);
        order.setRatio(ratio);
        order.setCpUid(cpUid);
        return order;
    }

    /**
     * A refused payment returns false, reports -3002 with the text of the named string resource,
     * and starts nothing. Clearing heard lets the next assertRefused read its result at index 0.
     */
    void assertRefused(boolean started, String error) {
        assertFalse(started);
        assertEquals(-3002, heard.get(0));
        assertEquals(game.getString(ResourceUtil.getStringId(game, error)), heard.get(1));
        assertNull(started());
        heard.clear();
    }

    @Test
    public void payChecksTheOrderAndStartsTheCashier() {
        signIn(MEMBER);
        // Each order breaks one rule: a serial containing a space and '!' (error 5), an empty
        // product name (2), 10000001 cents, one above the 10000000 accepted below (3), zero cents
        // with ratio 0 (4), and a cpUid that differs from the user id "b1" (6).
        assertRefused(sdk.pay(game, order("bad serial!", "钻石", 600, 0, "b1"), null, record()), "bdp_sdk_pay_error_5");
        assertRefused(sdk.pay(game, order("A1", "", 600, 0, "b1"), null, record()), "bdp_sdk_pay_error_2");
        assertRefused(sdk.pay(game, order("A1", "钻石", 10000001L, 0, "b1"), null, record()), "bdp_sdk_pay_error_3");
        assertRefused(sdk.pay(game, order("A1", "钻石", 0, 0, "b1"), null, record()), "bdp_sdk_pay_error_4");
        assertRefused(sdk.pay(game, order("A1", "钻石", 600, 0, "alice"), null, record()), "bdp_sdk_pay_error_6");

        PayOrderInfo good = order("A-2_b", "钻石", 10000000L, 0, "b1");
        assertTrue(sdk.pay(game, good, "debug-url", record()));
        Intent pay = started();
        assertEquals(2, pay.getIntExtra("intent_key_action", -1));
        assertEquals("b1", ((PayOrderInfo) pay.getSerializableExtra("intent_key_pay_order_info")).getCpUid());
        assertEquals("debug-url", pay.getStringExtra("intent_key_pay_debug_url"));
        // A zero price passes when the ratio is nonzero (10 here), and the order still goes to
        // ConcertActivity.
        assertTrue(sdk.pay(game, order("A3", "月卡", 0, 10, "b1"), null, record()));
        assertEquals(ConcertActivity.class.getName(), screen(hosted(started())));

        sdk.logout(game);
        // payWithCashier needs a signed-in user (error 1 otherwise), but unlike the member-only
        // screens it accepts a guest; the guest's id travels in the CashierInfo extra.
        assertRefused(sdk.payWithCashier(game, good, "extra", record()), "bdp_sdk_pay_error_1");
        signIn(GUEST);
        assertTrue(sdk.payWithCashier(game, good, "extra", record()));
        Intent cashier = started();
        assertEquals("g1", ((CashierInfo) cashier.getSerializableExtra("user")).userId);
        assertEquals("extra", cashier.getStringExtra("callback_extra"));
        assertEquals(CashierDeskActivity.class.getName(), screen(hosted(cashier)));
    }

    @Test
    public void orderStatusAndRatioAnswerSignedInMembersOnly() {
        // With no user or a guest, both queries return false without calling back, which is why
        // heard is still empty afterwards.
        assertFalse(sdk.queryOrderStatus(game, "A1", record()));
        assertFalse(sdk.queryRatio(game, record()));
        signIn(GUEST);
        assertFalse(sdk.queryOrderStatus(game, "A1", record()));
        assertFalse(sdk.queryRatio(game, record()));
        assertTrue(heard.isEmpty());

        signIn(MEMBER);
        assertTrue(sdk.queryOrderStatus(game, "A1", record()));
        // OrderService state drives the answers: A1 stays unpaid and A2 is marked paid.
        // setProfit(1, 4) gives the ratio 1/4 = 0.25. The three callbacks land at data indexes 2,
        // 5 and 8, and the ratio was recorded before setProfit(10, 1) changes it back.
        OrderService.markPaid("A2");
        assertTrue(sdk.queryOrderStatus(game, "A2", record()));
        OrderService.setProfit(1, 4);
        assertTrue(sdk.queryRatio(game, record()));
        OrderService.setProfit(10, 1);
        assertEquals(OrderStatus.UNPAID, heard.get(2));
        assertEquals(OrderStatus.PAID, heard.get(5));
        assertEquals(0.25, heard.get(8));
    }

    interface Launch {
        boolean run(BaiduGameSdk sdk, Activity game);
    }

    /** Runs the launch for no user and each kind of user; it must start its screen exactly for {@code who}. */
    void assertScreenFor(Launch launch, Predicate<UserSession> who, Class<?> screen, boolean hosted) {
        // Covers no user and then each user type, so every launch is checked against all four
        // cases.
        UserSession[] users = {null, GUEST, MEMBER, THIRD};
        for (UserSession user : users) {
            if (user == null) AccountManager.getInstance().logout(game);
            else signIn(user);
            boolean expected = user != null && who.test(user);
            // The assertion message is the user name, or "null" for no user, so a failure shows
            // which case broke.
            assertEquals(String.valueOf(user == null ? null : user.getUserName()), expected, launch.run(sdk, game));
            Intent intent = started();
            // Screens launched without AssistActivity, such as SapiWebActivity, are checked on the
            // direct intent when hosted is false.
            if (expected) assertEquals(screen.getName(), screen(hosted ? hosted(intent) : intent));
            else assertNull(intent);
        }
    }

    @Test
    public void accountScreensOpenExactlyForTheUsersTheirConditionsName() {
        // Matches MEMBER and THIRD: any signed-in user that is not a guest.
        Predicate<UserSession> member = u -> u != GUEST;
        assertScreenFor((s, g) -> s.bindVisitor(g, record()), u -> u == GUEST, VisitorBindActivity.class, true);
        assertScreenFor((s, g) -> s.bindThirdPartyUser(g, record()), u -> u == THIRD, VisitorBindActivity.class, true);
        assertScreenFor((s, g) -> s.openModifyPassword(g), u -> u == MEMBER, ModifyPasswordActivity.class, true);
        SessionHelper.setSapiWebRequired(true);
        assertScreenFor((s, g) -> s.openModifyPassword(g), u -> u == MEMBER, SapiWebActivity.class, false);
        SessionHelper.setSapiWebRequired(false);
        assertScreenFor((s, g) -> s.openBeanDetail(g), member, BaiduBeanDetailActivity.class, true);
        assertScreenFor((s, g) -> s.openOrderDetail(g), member, OrderDetailActivity.class, true);

        // an unbound phone: type 1 binds it, type 2 has nothing to verify
        assertScreenFor((s, g) -> s.verifySecurityType1(g, record()), member, BindPhoneActivity.class, true);
        assertScreenFor((s, g) -> s.openSecurityWeb1(g), member, BindPhoneActivity.class, true);
        // With u -> false, the launch must return false and start nothing for every user; screen
        // is never read, because expected is always false.
        assertScreenFor((s, g) -> s.verifySecurityType2(g, record()), u -> false, null, true);
        assertScreenFor((s, g) -> s.openSecurityWeb2(g), u -> false, null, true);

        // The phone-info flags change which security screen opens: (false, false) sends type 1 to
        // phone binding, (true, true) sends type 2 to the web page and makes type 1 a no-op, and
        // (true, false) sends type 2 to phone binding.
        SessionHelper.setPhoneInfo(new PhoneInfo(true, true));
        assertScreenFor((s, g) -> s.verifySecurityType2(g, record()), member, SapiWebActivity.class, true);
        assertScreenFor((s, g) -> s.openSecurityWeb2(g), member, SapiWebActivity.class, false);
        assertScreenFor((s, g) -> s.verifySecurityType1(g, record()), u -> false, null, true);
        SessionHelper.setPhoneInfo(new PhoneInfo(true, false));
        assertScreenFor((s, g) -> s.verifySecurityType2(g, record()), member, BindPhoneActivity.class, true);
    }

    @Test
    public void sessionQueriesSwitchesClientInfoAndWebPages() throws Exception {
        assertFalse(sdk.isSessionValid(game));
        assertFalse(sdk.isRealNameRequired(game));
        // Without a user, the refresh reports code -1 as the first result; after sign-in the
        // second refresh reports 0 at index 3.
        sdk.refreshSession(game, record());
        signIn(MEMBER);
        assertTrue(sdk.isSessionValid(game));
        assertTrue(sdk.isRealNameRequired(game));
        sdk.refreshSession(game, record());
        assertEquals(-1, heard.get(0));
        assertEquals(0, heard.get(3));

        sdk.setFloatingEnabled(game, false);
        // floatingEnabled is static, so it is switched back on before moving on.
        assertFalse(AccountManager.floatingEnabled);
        sdk.setFloatingEnabled(game, true);
        sdk.setChannelInfo("c7", "应用商店");
        assertEquals("c7", SdkConfig.channelId);
        assertEquals("应用商店", SdkConfig.channelName);

        JSONObject client = new JSONObject(sdk.getClientInfo(game));
        assertEquals(game.getPackageName(), client.getString("package"));
        assertEquals(SdkCore.getInstance().getDeviceId(game), client.getString("device_id"));

        sdk.openWebPage(game, 5);
        // The page link is DEBUG_SITE followed by "page/" and the number, because setUp chose the
        // debug domain.
        assertEquals(Uri.parse(WebPageLauncher.DEBUG_SITE + "page/5"), started().getData());
        sdk.reportEvent(game, new JSONObject().put("event", "level_up").put("level", 3));
        // reportEvent opens page 72 and puts each JSON field in the query, with the number 3
        // passed as "3".
        Uri page = started().getData();
        assertEquals("/page/72", page.getPath());
        assertEquals("level_up", page.getQueryParameter("event"));
        assertEquals("3", page.getQueryParameter("level"));
    }

    @Test
    public void recordingSwitchesNeedTheOmletSdkAndTheWalletUsesTheOnlineDomain() {
        // The log is cleared so the count covers only this test. Each of the five calls that
        // follow logs "Not found" under the OmletGameSDK tag once, which gives 5.
        ShadowLog.clear();
        assertFalse(sdk.isScreenRecordSupported(game));
        assertFalse(sdk.isRecordingControlsEnabled(game));
        sdk.setRecordingControlsEnabled(game, true);
        sdk.notifyActivityPause(game);
        sdk.notifyActivityResume(game);
        assertEquals(5, ShadowLog.getLogsForTag("OmletGameSDK").stream().filter(l -> l.msg.equals("Not found")).count());

        assertFalse(sdk.isRecordEnabled(game));
        // recordEnabled is a plain field on the shared RecordingManager, so it is reset to false
        // afterwards.
        RecordingManager.getInstance().recordEnabled = true;
        assertTrue(sdk.isRecordEnabled(game));
        RecordingManager.getInstance().recordEnabled = false;

        Application application = game.getApplication();
        sdk.initWallet(application);
        assertEquals(application, ApplicationHelper.getInstance().application);
        // The wallet takes the online domain even though setUp initialised the SDK with the debug
        // domain.
        assertEquals(Domain.DOMAIN_ONLINE, BaiduWallet.getInstance().getPassDomain());
        assertEquals(application, BaiduWallet.getInstance().getContext());
    }
}
