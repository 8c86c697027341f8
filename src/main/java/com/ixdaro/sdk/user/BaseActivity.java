/*
 * Base for every SDK screen. onCreate adds the screen to a static list and finish and onDestroy
 * remove it, so closeAll can finish whichever SDK screens are still open. setContentView wires the
 * shared title, close and back buttons, and request shows one reused loading dialog before sending
 * key-value pairs packed by params to ApiClient. The static loginMode is shared by all screens and
 * decides, through isLoginMode, whether the login screens log in or bind.
 */
package com.ixdaro.sdk.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;
import app.util.ApiClient;
import app.util.ConfirmDialog;
import app.util.LoadingDialog;
import app.util.ResourceUtil;

/**
 * SDK 所有界面的基类：记录打开的界面，统一处理关闭/返回按钮、加载框和错误提示
 */
public class BaseActivity extends Activity {
    static final String EXTRA_CLOSE_ALL_ON_BACK = "closeAllOnBack";

    /**
     * Static and shared by every screen, so setting it before opening a login screen puts that
     * screen into bind mode.
     */
    public static LoginMode loginMode = LoginMode.Login;

    /**
     * Holds screens between onCreate and finish or onDestroy; removing a screen that is already
     * gone leaves the list unchanged, so both removals can run.
     */
    private static final ArrayList<BaseActivity> openActivities = new ArrayList<BaseActivity>();

    // 返回时是否关闭所有SDK界面
    boolean closeAllOnBack;

    private LoadingDialog loadingDialog;

    // 从游戏界面打开SDK界面
    public static void launch(Activity activity, Class cls, boolean closeAllOnBack) {
        startActivity(activity, cls, closeAllOnBack);
    }

    // 从SDK界面打开另一个SDK界面
    public static void startActivity(Activity activity, Class cls, boolean closeAllOnBack) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(EXTRA_CLOSE_ALL_ON_BACK, closeAllOnBack);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openActivities.add(this);
        closeAllOnBack = getIntent().getBooleanExtra(EXTRA_CLOSE_ALL_ON_BACK, false);
    }

    // 加载布局，设置标题，绑定关闭和返回按钮
    protected void setContentView(String layoutName, String title) {
        setContentView(ResourceUtil.getLayout(this, layoutName));
        ((TextView) findView("xiaoxisdk_title_text")).setText(title);
        // A subclass that needs other behaviour for these buttons sets its own listener after this
        // call, which replaces these.
        findView("xiaoxisdk_close_button").setOnClickListener(new CloseClickListener(this));
        findView("xiaoxisdk_back_button").setOnClickListener(new BackClickListener(this));
    }

    protected View findView(String idName) {
        return findViewById(ResourceUtil.getId(this, idName));
    }

    protected String textOf(String idName) {
        return ((TextView) findView(idName)).getText().toString().trim();
    }

    // 接口参数，依次为 键, 值, 键, 值...
    protected static JSONObject params(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            // Reads keys and values in pairs, and a trailing key without a value is dropped, e.g.
            // params("a", 1, "b") gives {"a":1}. Each key must be a String or the cast throws.
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    // 显示加载框并发起接口请求
    protected void request(String module, String action, ApiCallback callback, Object... keysAndValues) {
        showLoading();
        ApiClient.request(this, module, action, params(keysAndValues), callback);
    }

    // 关闭所有打开的SDK界面
    public void closeAll() {
        // Iterates over a copy because each finish removes its screen from openActivities, which
        // would break iteration over the live list.
        for (BaseActivity activity : new ArrayList<BaseActivity>(openActivities)) {
            activity.finish();
        }
    }

    public boolean isLoginMode() {
        return loginMode == LoginMode.Login;
    }

    public LoginManager getManager() {
        return LoginManager.getInstance();
    }

    public void showLoading() {
        // Created once per screen and reused; hideLoading does nothing if it was never created.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showError(String msg) {
        ConfirmDialog dialog = new ConfirmDialog(this, "提示", msg);
        // One-button notice: the negative button is hidden and the positive button only dismisses
        // the dialog.
        dialog.negativeButton.setVisibility(View.GONE);
        dialog.positiveButton.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    @Override
    public void finish() {
        openActivities.remove(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        openActivities.remove(this);
        hideLoading();
        super.onDestroy();
    }
}
