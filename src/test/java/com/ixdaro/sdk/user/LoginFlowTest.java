/*
 * Drives the SDK's login screens end to end under Robolectric, against the ApiServer that
 * Ui.server() starts, and records what the login and logout listeners report in heard. The helpers
 * chain screens. login starts the flow from a bare game Activity, go clicks a button and builds
 * the screen it started, fill types into fields and then clicks, and awaitLogin runs the main
 * looper until a listener fires. Accounts saved by earlier logins in a test change which screen
 * opens first, so loginSelect checks SavedUserStore before it picks a path. LoginManager is a
 * singleton that every test shares, so tearDown takes its float button down.
 */
package com.ixdaro.sdk.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.await;
import static testsupport.Ui.click;
import static testsupport.Ui.next;
import static testsupport.Ui.server;
import static testsupport.Ui.text;
import static testsupport.Ui.type;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ixdaro.sdk.XiaoxiSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.ConfirmDialog;
import app.util.ResourceUtil;
import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * Built fresh for each test in setUp. Every flow starts from this Activity, so next(game, ...)
     * reads the screen that LoginManager started from it.
     */
    Activity game;
    /**
     * On success the first listener adds the result and then the user, so index 0 holds the result
     * and index 1 the UserInfo. The second listener adds a single value, such as
     * LoginResult.CANCEL.
     */
    final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // Called first so that ApiServer.start() has run before any screen sends a request. If it
        // throws an IOException, setup fails with an IllegalStateException.
        server();
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // the manager outlives the test's Android environment: take its float button down with it
        LoginManager.getInstance().hideFloatButton();
        // Drains the main looper's queue before the test's Android environment goes away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends Activity> T login(Class<T> firstScreen) {
        // Clearing here means awaitLogin and the checks on heard only see this flow's callbacks.
        heard.clear();
        LoginManager.getInstance().login(game, (result, user) -> {
            heard.add(result);
            heard.add(user);
        }, heard::add);
        // The first screen must be started at once from game. next asserts its class and builds
        // it.
        return next(game, firstScreen);
    }

    LoginSelectActivity loginSelect() {
        // load gives null when nothing is saved. After any earlier login in the same test, the
        // saved-account screen opens first, and its other-login button leads on to the select
        // screen.
        boolean saved = SavedUserStore.load(game) != null;
        return saved ? go(login(SavedLoginActivity.class), "xiaoxisdk_other_login_button", LoginSelectActivity.class)
                : login(LoginSelectActivity.class);
    }

    static <T extends Activity> T go(Activity from, String button, Class<T> type) {
        // click also idles the main looper, so the start that the button posts has happened before
        // next reads it.
        click(from, button);
        return next(from, type);
    }

    UserInfo awaitLogin() {
        // Polls until any listener has fired. If a cancel lands at index 0, the assertion that
        // follows fails instead of the cast.
        await(() -> !heard.isEmpty());
        assertEquals(LoginResult.SUCCUSS, heard.get(0));
        return (UserInfo) heard.get(1);
    }

    UserInfo guestLogin() {
        click(loginSelect(), "xiaoxisdk_guest_login_button");
        return awaitLogin();
    }

    /**
     * Arguments come in id and text pairs. For example ("a","x","b","y") types x into a and y into
     * b, then clicks. An odd count throws at idsAndTexts[i + 1].
     */
    static void fill(Activity screen, String button, String... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) type(screen, idsAndTexts[i], idsAndTexts[i + 1]);
        click(screen, button);
    }

    UserInfo register(String name, String password) {
        Activity screen = go(loginSelect(), "xiaoxisdk_register_button", AccountRegisterActivity.class);
        fill(screen, "xiaoxisdk_register_button", "xiaoxisdk_username_input", name, "xiaoxisdk_password_input", password);
        return awaitLogin();
    }

    static String errorShown() {
        // Waits for a ConfirmDialog that is showing, since the error arrives after the request's
        // reply is posted to the main looper.
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Dismisses the dialog before reading its text, so the next step of the test starts with
        // no dialog up. The content view still holds the message after the click.
        dialog.positiveButton.performClick();
        return dialog.contentView.getText().toString();
    }

    static String unique(String prefix) {
        // Keeps the last eight digits of nanoTime, so names differ between calls in a run. For
        // example, nanoTime 123456789012 with prefix "u" gives "u56789012".
        return prefix + (System.nanoTime() % 100000000L);
    }

    static String phone(String prefix) {
        // Zero-pads the remainder to eight digits, so prefix "139" always yields 11 digits. A
        // remainder of 42 gives "13900000042".
        return prefix + String.format("%08d", System.nanoTime() % 100000000L);
    }

    /** A login reply whose pkg_id is not an int: it must not stop the login. */
    static JSONObject reply(String username, Object pkgId) throws Exception {
        // pkg_id goes in unchanged. The tests pass JSONObject.NULL, the string "12" and
        // 3000000000L, which is above the int maximum of 2147483647.
        return new JSONObject().put("username", username).put("password", "pw").put("open_id", "o-" + username)
                .put("token", "t-" + username).put("pkg_id", pkgId);
    }

    static List<String> savedNames(Activity activity) {
        List<String> names = new ArrayList<>();
        // Names come back in the store's list order. A null store would throw here, so callers use
        // this only after something was saved.
        for (Object account : SavedUserStore.load(activity).users) names.add(((SavedAccount) account).username);
        return names;
    }

    @Test
    public void loginOpensSelectWithoutSavedAccountsAndTheMostRecentSavedOneOtherwise() throws Exception {
        // With no saved accounts the select screen comes first. The screen is finished without
        // logging in.
        login(LoginSelectActivity.class).finish();

        SavedUserStore store = new SavedUserStore(game);
        // The third argument is 100 for "older" and 200 for "newer". The assertion below expects
        // the saved screen to show "newer", the account with the larger value.
        store.users.add(new SavedAccount("older", "p1", 100, false));
        store.users.add(new SavedAccount("newer", "p2", 200, false));
        store.save();
        assertEquals("newer", login(SavedLoginActivity.class).usernameText.getText().toString());
    }

    @Test
    public void guestLoginReportsAVisitorSavesItWelcomesAndShowsTheFloatButtonOnResume() {
        UserInfo user = guestLogin();
        assertTrue(user.IsVisitor);
        assertEquals(user, XiaoxiSdk.getLoginedUser());
        assertEquals(List.of(user.Username), savedNames(game));
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome instanceof LoginMessageDialog && welcome.isShowing());

        LoginManager manager = LoginManager.getInstance();
        // The welcome dialog alone does not attach the float button. It has a parent only after
        // showFloatButton.
        assertEquals(null, manager.floatButton.view.getParent());
        manager.showFloatButton();
        assertTrue(manager.floatButton.view.getParent() != null);
    }

    @Test
    public void registeredAccountLogsInAndAWrongPasswordShowsTheServersMessage() throws Exception {
        String name = unique("u");
        assertFalse(register(name, "secret1").IsVisitor);

        Activity screen = go(loginSelect(), "xiaoxisdk_account_login_button", AccountLoginActivity.class);
        fill(screen, "xiaoxisdk_login_button", "xiaoxisdk_username_input", name, "xiaoxisdk_password_input", "bad");
        // A wrong password shows the server's message in a ConfirmDialog and reports nothing to
        // either listener.
        assertEquals("密码错误", errorShown());
        assertTrue(heard.isEmpty());

        // Only the password is retyped. The username field still holds the name typed on the first
        // try.
        fill(screen, "xiaoxisdk_login_button", "xiaoxisdk_password_input", "secret1");
        assertEquals(name, awaitLogin().Username);
        assertTrue(screen.isFinishing());

        screen = go(loginSelect(), "xiaoxisdk_account_login_button", AccountLoginActivity.class);
        // Calls the listener directly with success code 0 and a reply whose pkg_id is JSON null.
        // The login must still complete.
        new AccountLoginListener((AccountLoginActivity) screen, name, "secret1").onResponse(0, "", reply(name, JSONObject.NULL));
        assertEquals(name, awaitLogin().Username);
    }

    @Test
    public void registeringATakenNameShowsTheError() {
        String name = unique("t");
        // The first registration succeeds and saves the account, so registering the same name
        // again must fail.
        register(name, "pw");
        Activity screen = go(loginSelect(), "xiaoxisdk_register_button", AccountRegisterActivity.class);
        heard.clear();
        fill(screen, "xiaoxisdk_register_button", "xiaoxisdk_username_input", name, "xiaoxisdk_password_input", "x");
        assertEquals("用户名已存在", errorShown());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void phoneLoginCountsDownAfterSendingAndNeedsTheSentCode() throws Exception {
        String phone = phone("139");
        PhoneLoginActivity screen = go(loginSelect(), "xiaoxisdk_phone_login_button", PhoneLoginActivity.class);
        type(screen, "xiaoxisdk_phone_input", phone);
        click(screen, "xiaoxisdk_send_code_button");
        // The button turns disabled once the send is answered. The label then starts the
        // countdown, and only its first digit is checked.
        await(() -> !screen.sendCodeButton.isEnabled());
        assertTrue(screen.sendCodeButton.getText().toString().startsWith("重新发送(6"));

        // The field gets "000000x", a code the server did not send, so the server refuses it.
        fill(screen, "xiaoxisdk_login_button", "xiaoxisdk_code_input", "000000x");
        assertEquals("验证码错误", errorShown());
        // codeSentTo reads back the code the server recorded for this number.
        fill(screen, "xiaoxisdk_login_button", "xiaoxisdk_code_input", server().codeSentTo(phone));
        assertEquals(phone, awaitLogin().Username);

        PhoneLoginActivity again = go(loginSelect(), "xiaoxisdk_phone_login_button", PhoneLoginActivity.class);
        // Here pkg_id arrives as the string "12" rather than a number.
        new PhoneLoginListener(again).onResponse(0, "", reply(phone, "12"));
        assertEquals(phone, awaitLogin().Username);
    }

    @Test
    public void savedAccountLogsInWithItsStoredPasswordAndThePopupClearsAccounts() throws Exception {
        String first = unique("a"), second = unique("b");
        register(first, "pw1");
        register(second, "pw2");
        SavedLoginActivity saved = login(SavedLoginActivity.class);
        // Picks the first account by name. The saved screen logs in with the password stored for
        // it.
        saved.usernameText.setText(first);
        click(saved, "xiaoxisdk_login_button");
        assertEquals(first, awaitLogin().Username);

        saved = login(SavedLoginActivity.class);
        // Here pkg_id is 3000000000L, which does not fit in an int.
        new SavedLoginListener(saved, first, new SavedAccount(first, "pw1", 0, false)).onResponse(0, "", reply(first, 3000000000L));
        assertEquals(first, awaitLogin().Username);

        saved = login(SavedLoginActivity.class);
        click(saved, "xiaoxisdk_saved_user_list_button");
        // The saved-accounts popup's content is a ListView with one row per saved account, two
        // here.
        ListView list = (ListView) shadowOf(saved.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, list.getAdapter().getCount());
        String removed = ((SavedAccount) list.getAdapter().getItem(0)).username;
        // getView builds row 0 and clicks its clear button, which removes that account from the
        // store.
        list.getAdapter().getView(0, null, list).findViewById(ResourceUtil.getId(saved, "saved_user_item_clear_button")).performClick();
        List<String> left = savedNames(saved);
        assertEquals(1, left.size());
        assertFalse(left.contains(removed));
        // After a removal the username field shows the account that remains.
        assertEquals(left.get(0), saved.usernameText.getText().toString());

        click(saved, "xiaoxisdk_saved_user_list_button");
        list = (ListView) shadowOf(saved.getApplication()).getLatestPopupWindow().getContentView();
        // Clearing the last account finishes the saved screen and starts the select screen, which
        // next then asserts.
        list.getAdapter().getView(0, null, list).findViewById(ResourceUtil.getId(saved, "saved_user_item_clear_button")).performClick();
        assertTrue(savedNames(saved).isEmpty());
        assertTrue(saved.isFinishing());
        next(saved, LoginSelectActivity.class);
    }

    @Test
    public void closingTheLoginScreensReportsCancel() {
        LoginSelectActivity select = login(LoginSelectActivity.class);
        Activity phone = go(select, "xiaoxisdk_phone_login_button", PhoneLoginActivity.class);
        // Closing the phone screen reports CANCEL through the second listener. subList checks only
        // the first entry.
        click(phone, "xiaoxisdk_close_button");
        assertEquals(List.of(LoginResult.CANCEL), heard.subList(0, 1));
        assertTrue(phone.isFinishing() && select.isFinishing());
    }

    static void touch(View view, int action, float x, float y) {
        // The event is built with downTime 0, the current uptime, and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void floatButtonSnapsInsideTheScreenAndItsClickOpensTheUserCenter() {
        guestLogin();
        LoginManager manager = LoginManager.getInstance();
        manager.showFloatButton();
        View button = manager.floatButton.view;
        // Measured and laid out by hand so that getWidth returns the measured width, which the
        // snap check adds to layoutParams.x.
        button.measure(0, 0);
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
        int screenWidth = manager.floatButton.windowManager.getDefaultDisplay().getWidth();

        // Drags from x 10 to 20 px short of the right edge and releases there. The button must
        // snap so that x plus its width equals screenWidth, and the drag must not open anything.
        touch(button, MotionEvent.ACTION_DOWN, 10, 300);
        touch(button, MotionEvent.ACTION_MOVE, screenWidth - 20, 300);
        touch(button, MotionEvent.ACTION_UP, screenWidth - 20, 300);
        assertEquals(screenWidth, manager.floatButton.layoutParams.x + button.getWidth());
        assertEquals(null, shadowOf(game).getNextStartedActivity());

        // A 2 px by 1 px move between down and up still counts as a click and starts the user
        // center.
        touch(button, MotionEvent.ACTION_DOWN, 50, 50);
        touch(button, MotionEvent.ACTION_UP, 52, 51);
        next(game, UserCenterActivity.class);
    }

    UserCenterActivity userCenter() {
        LoginManager.getInstance().openUserCenter(game);
        return next(game, UserCenterActivity.class);
    }

    static void row(UserCenterActivity center, String title) {
        ListView list = (ListView) Ui.view(center, "xiaoxisdk_user_center_list");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a Map whose "title" entry names the row. performItemClick
            // passes the position as both position and id.
            if (title.equals(((java.util.Map) list.getAdapter().getItem(i)).get("title"))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    static String openedUrl(Activity from, String title) {
        row((UserCenterActivity) from, title);
        // getNextStartedActivity removes the intent it returns. A later row click therefore leaves
        // a fresh intent for next to read.
        return shadowOf(from).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void userCenterRowsOpenPagesHideTheFloatButtonAndSwitchAccount() {
        UserInfo user = guestLogin();
        LoginManager.getInstance().showFloatButton();
        UserCenterActivity center = userCenter();
        assertEquals(user.Username, text(center, "xiaoxisdk_user_name_text"));
        assertTrue(openedUrl(center, "论坛").startsWith("http://bbs."));
        assertTrue(openedUrl(center, "礼包").contains("gift_list"));
        // The member-center page URL ends with the logged-in user's token.
        assertTrue(openedUrl(center, "会员中心").endsWith("token=" + user.Token));
        row(center, "论坛");
        EmbedWebviewActivity page = next(center, EmbedWebviewActivity.class);
        click(page, "xiaoxisdk_close_button");
        assertTrue(page.isFinishing());

        // The hide row removes the button and shows a toast. The showFloatButton call after it
        // must leave the button detached.
        row(center, "隐藏悬浮窗");
        assertEquals("悬浮窗已隐藏", ShadowToast.getTextOfLatestToast());
        assertEquals(null, LoginManager.getInstance().floatButton.view.getParent());
        LoginManager.getInstance().showFloatButton();
        assertEquals(null, LoginManager.getInstance().floatButton.view.getParent());

        heard.clear();
        // The switch-account row reports LogoutResult.SUCCUSS and clears the logged-in user.
        row(userCenter(), "切换账号");
        assertEquals(List.of(LogoutResult.SUCCUSS), heard);
        assertEquals(null, XiaoxiSdk.getLoginedUser());
    }

    void assertBound(UserInfo visitor, String boundName) {
        // Compares identity, so this waits until the bound login has replaced the visitor's
        // UserInfo object.
        await(() -> XiaoxiSdk.getLoginedUser() != visitor);
        UserInfo bound = XiaoxiSdk.getLoginedUser();
        assertEquals(boundName, bound.Username);
        // Binding keeps the visitor's Openid, drops the visitor flag, and replaces the visitor's
        // saved name with the bound name.
        assertEquals(visitor.Openid, bound.Openid);
        assertFalse(bound.IsVisitor);
        List<String> names = savedNames(game);
        assertTrue(names.contains(boundName));
        assertFalse(names.contains(visitor.Username));
    }

    PhoneLoginActivity bindScreen() {
        UserCenterActivity center = userCenter();
        // The bind row opens the phone screen first. The account and register paths are reached
        // through its buttons.
        row(center, "绑定账号");
        return next(center, PhoneLoginActivity.class);
    }

    @Test
    public void aVisitorBindsByAccountLoginByRegistrationOrByPhone() {
        String existing = unique("e");
        // Registered before the visitor logs in, so the account exists for the bind-by-login step.
        register(existing, "pw");

        UserInfo visitor = guestLogin();
        Activity screen = go(bindScreen(), "xiaoxisdk_account_login_button", AccountLoginActivity.class);
        fill(screen, "xiaoxisdk_login_button", "xiaoxisdk_username_input", existing, "xiaoxisdk_password_input", "pw");
        assertBound(visitor, existing);

        visitor = guestLogin();
        String fresh = unique("n");
        screen = go(bindScreen(), "xiaoxisdk_register_button", AccountRegisterActivity.class);
        fill(screen, "xiaoxisdk_register_button", "xiaoxisdk_username_input", fresh, "xiaoxisdk_password_input", "pw");
        assertBound(visitor, fresh);

        visitor = guestLogin();
        String phone = phone("138");
        LoginManager.getInstance().showFloatButton();
        View shownButton = LoginManager.getInstance().floatButton.view;
        PhoneLoginActivity phoneScreen = bindScreen();
        // Types the number and presses send, which takes no code field.
        fill(phoneScreen, "xiaoxisdk_send_code_button", "xiaoxisdk_phone_input", phone);
        // The send is answered asynchronously, so the code only exists once the server has
        // recorded it.
        await(() -> server().codeSentTo(phone) != null);
        fill(phoneScreen, "xiaoxisdk_login_button", "xiaoxisdk_code_input", server().codeSentTo(phone));
        assertBound(visitor, phone);
        assertEquals("the replaced float button leaves the screen", null, shownButton.getParent());
    }

    @Test
    public void logoutReportsSuccessAndHidesTheFloatButton() {
        guestLogin();
        LoginManager.getInstance().showFloatButton();
        heard.clear();
        // The logout listener is heard::add, so heard ends with only LogoutResult.SUCCUSS.
        LoginManager.getInstance().logout(game, heard::add);
        assertEquals(List.of(LogoutResult.SUCCUSS), heard);
        assertEquals(null, LoginManager.getInstance().floatButton.view.getParent());
    }
}
