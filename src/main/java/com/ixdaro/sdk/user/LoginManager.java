/*
 * Singleton that coordinates login, binding and logout. login stores the caller's activity and
 * callbacks, loads the saved-account store, and opens either the saved-account screen or the
 * login-choice screen. The response listeners later call onLoginSuccess or updateLoginUser, which
 * save the account and set the current user. onLoginSuccess also shows a welcome dialog, builds a
 * new float button and reports to the login callback, and after that the callback is cleared.
 * login or openUserCenter must set the activity field before the dialog, float button or
 * restartActivity paths use it.
 */
package com.ixdaro.sdk.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.io.IOException;

import app.util.ResourceUtil;

/**
 * 账号登录，注册管理类，所有回调都通过此类触发
 * 登录成功后显示浮窗
 */
public class LoginManager {


    // 单例
    private static LoginManager instance = new LoginManager();
    public static LoginManager getInstance() {
        return LoginManager.instance;
    }

    private LoginManager() {}

    /**
     * The last activity passed to login or openUserCenter. It is the context for the welcome
     * dialog and the float button, and restartActivity relaunches its class.
     */
    public Activity activity;

    SavedUserStore accountStore;
    public UserInfo getUser() { return user; }
    private UserInfo user;

    // 记录登录回调接口，每次登录流程得到返回前都会更新
    private ILoginCallback loginCallback;

    private ILogoutCallback logoutCallback;

    public boolean floatVisible = true;

    FloatButton floatButton;

    /**
     * 开始登陆
     * @param activity 当前Activity的实例
     * @param loginCallback 记录登录回调接口
     */
    public void login(Activity activity, ILoginCallback loginCallback, ILogoutCallback logoutCallback) {
        this.activity = activity;
        this.loginCallback = loginCallback;
        this.logoutCallback = logoutCallback;

        //加载保存的账号列表
        accountStore = SavedUserStore.load(activity);
        // When load returns null, a new store for this activity is used instead.
        if (accountStore == null) {
            accountStore = new SavedUserStore(activity);
        }
        //跳转到有保存账号界面或者其他登录方式界面
        BaseActivity.loginMode = LoginMode.Login;
        // With no saved accounts the user picks a login method. With at least one, the
        // saved-account list opens.
        if (accountStore.users == null || accountStore.users.size() == 0) {
            BaseActivity.launch(activity, LoginSelectActivity.class, true);
        } else {
            BaseActivity.launch(activity, SavedLoginActivity.class, true);
        }
    }

    //退出
    public void logout(Activity context, final ILogoutCallback call) {
        this.logoutCallback = call;
        performLogout();
    }


    public void openUserCenter(Activity activity) {
        this.activity = activity;
        if (user == null) {
            Log.e("GameSDK", "当前没有登录用户，不允许进入用户中心");
        } else {
            BaseActivity.launch(activity, UserCenterActivity.class, true);
        }
    }


    void performLogout() {
        // With user cleared, openUserCenter refuses to open and showFloatButton does nothing until
        // the next login.
        user = null;
        hideFloatButtonView();
        if (logoutCallback != null) {
            logoutCallback.logout(LogoutResult.SUCCUSS);
        }
    }

    // 登录/绑定 成功
    void onLoginSuccess(UserInfo user, String password) {
        try {
            // Saving comes first. If it throws IOException, user is not updated, no dialog or
            // float button appears, and the callback gets FAIL.
            accountStore.saveUser(user.Username, password, user.IsVisitor);
            this.user = user;
            //显示登录成功提示浮窗
            LoginMessageDialog myDialog = new LoginMessageDialog(activity, user.Username + "，欢迎登录");
            myDialog.show();
            // Dismissal runs on a separate thread after a short delay, so this method returns at
            // once.
            new Thread(new DismissDialogTask(this, myDialog)).start();
             //悬浮按钮打开个人中心
            floatVisible = true;
            // Any previous float button is detached before it is replaced, so the old overlay is
            // not left on screen.
            hideFloatButtonView();
            View floatButtonView = View.inflate(activity, ResourceUtil.getLayout(activity,"xiaoxisdk_float_button"), null);
            // The new button is only built here. showFloatButton is what attaches it.
            floatButton = new FloatButton(activity, floatButtonView, new FloatClickListener(this));

            if (this.loginCallback == null) { return; }
            this.loginCallback.LoginCallback(LoginResult.SUCCUSS, user);
        } catch (IOException e) {
            e.printStackTrace();
            if (this.loginCallback == null) { return; }
            this.loginCallback.LoginCallback(LoginResult.FAIL, null);
        }
        // Clearing the callback makes each login flow report once, and later cancel or failure
        // notices then do nothing.
        this.loginCallback = null;
    }

    //更新Loginuser
    void updateLoginUser(UserInfo user, String password) {
        // Unlike onLoginSuccess, this only saves the account and swaps the user. A failed save
        // leaves the old user in place, and no callback runs.
        try {
            accountStore.saveUser(user.Username, password, user.IsVisitor);
            this.user = user;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 取消登录
    void notifyLoginCancel() {
        if (this.loginCallback != null) {
            this.loginCallback.LoginCallback(LoginResult.CANCEL, null);
            this.loginCallback = null;
        }
    }

    // 登录失败
    void notifyLoginFailed() {
        if (this.loginCallback != null) {
            this.loginCallback.LoginCallback(LoginResult.FAIL, null);
            this.loginCallback = null;
        }
    }


    // 重开Activity
    void restartActivity(Activity curActivity) {
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the stored activity's class to
        // the front and removes the activities above it. The current activity is then finished.
        Intent intent = new Intent(curActivity, activity.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
        curActivity.startActivity(intent);
        curActivity.finish();
    }

    public void hideFloatButton() {
        if(floatButton != null) {
            floatButton.hide();
        }
    }

    public void showFloatButton() {
        // Shows the button only when one has been built, a user is logged in, and the user has not
        // hidden it from the user center.
        if(floatButton != null && user != null && floatVisible) {
            floatButton.show();
        }
    }

    public void hideFloatButtonView() {
        if(floatButton != null) {
            floatButton.hide();
        }
    }
}
