/*
 * Acts as the single entry point for a game platform SDK: it sets up shared static configuration
 * and account services, answers account and session queries, and opens the SDK's screens. Almost
 * every screen is opened the same way. An Intent to AssistActivity carries a few extras, and just
 * before startActivity an ActivityCallbackWrapper is registered statically on AssistActivity,
 * pairing the caller's callback with the real target activity class. Many guarded methods first
 * turn the current session into a BDPlatformUser, and return false without launching anything when
 * there is no user or the user is a guest. Network-backed queries adapt internal response types to
 * the caller's callback, and the recording methods reach an optional class by reflection, falling
 * back to false or a log line when it is absent. init fills SdkCore, SdkConfig, SdkPrefs and
 * StatisticsReporter, which later calls read.
 */
package com.baidu.bdgame.sdk.obf;

import android.Manifest.permission;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.baidu.platformsdk.AssistActivity;
import com.baidu.platformsdk.AuthenticateActivity;
import com.baidu.platformsdk.BDPlatformSetting;
import com.baidu.platformsdk.BDPlatformUser;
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

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

import app.util.ResourceUtil;
import model.UserInfo;

/**
 * Normally reached through getInstance; it has no instance fields, so all state lives in the
 * static classes its methods call.
 */
public final class BaiduGameSdk {

    /**
     * Value sent under intent_key_action by openConcert; openConcertAlternate sends MODE_ALTERNATE
     * and pay sends the literal 2, so the three launches targeting ConcertActivity differ by this
     * extra and by what pay adds.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;

    /**
     * Holder-class idiom: INSTANCE is created when SingletonHolder is first initialised, which the
     * JVM does once and thread-safely on the first getInstance call.
     */
    static class SingletonHolder {
        static final BaiduGameSdk INSTANCE = new BaiduGameSdk();

        private SingletonHolder() {
        }
    }

    public static BaiduGameSdk getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Only logs a denied permission and never throws, so init carries on even when a permission is
     * missing.
     */
    private static void checkPermission(Context context, String permission) {
        int perm = context.checkCallingOrSelfPermission(permission);
        if (perm != PackageManager.PERMISSION_GRANTED) {
            Logger.info("BaiduPlatformSDK", "Permission: " + permission + " DENIED");
        }
    }

    /**
     * Checks eleven permissions one at a time through checkPermission; the only result is log
     * output, and nothing is returned or stored.
     */
    private static void checkAllPermissions(Context context) {
        checkPermission(context, permission.SEND_SMS);

        // wifi权限
        checkPermission(context, permission.ACCESS_WIFI_STATE);

        // 网络权限
        checkPermission(context, permission.ACCESS_NETWORK_STATE);

        // 获取设备相关信息
        checkPermission(context, permission.READ_PHONE_STATE);

        // 写入设置权限
        checkPermission(context, permission.WRITE_SETTINGS);

        // 写入sd卡
        checkPermission(context, permission.WRITE_EXTERNAL_STORAGE);

        // 上网权限
        checkPermission(context, permission.INTERNET);

        checkPermission(context, permission.GET_TASKS);

        // 创建网络配置
        checkPermission(context, permission.CHANGE_NETWORK_STATE);

        // SDK获取位置信息权限
        checkPermission(context, permission.ACCESS_COARSE_LOCATION);

        checkPermission(context, permission.SYSTEM_ALERT_WINDOW);
    }

    // 仅检查assets中是否存在data.bin
    private static void loadAssetData(Context context) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            // The stream is opened only to prove the asset can be found; nothing is read from it.
            inputStream = assetManager.open("data.bin");
        } catch (IOException e) {
            // The unchecked exception aborts init before SdkCore is set up, so a missing asset
            // stops initialisation instead of just being logged.
            throw new RuntimeException("please check this file in assets: data.bin");
        } finally {
            // Runs on both paths; when open failed, inputStream is still null, which closeQuietly
            // ignores.
            closeQuietly(inputStream);
        }
    }

    /**
     * Prints and swallows close errors so that cleanup cannot replace the caller's own outcome or
     * exception.
     */
    private static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed string that init logs as its last step; it is protected, so a subclass may override
     * it.
     */
    protected String getVersion() {
        return "3.7.4";
    }

    /**
     * Order matters here: permission logging and the asset check come first, so a missing asset
     * throws before any shared state is touched. SdkCore is initialised before StatisticsReporter
     * because the reporter is given SdkCore's device id. Domain and orientation are assigned
     * before SdkConfig.load runs.
     */
    protected void init(Context context, BDPlatformSetting setting) {
        checkAllPermissions(context);
        loadAssetData(context);

        // The AccountManager singleton handed to the core is the same instance that the session
        // and user methods below query.
        SdkCore.getInstance().init(context, setting.getAppID(), setting.getAppKey(),
                AccountManager.getInstance());
        // Any domain other than DOMAIN_DEBUG is logged as online.
        SdkConfig.domain = setting.getDomain();
        Logger.info("BaiduPlatformSDK", "The status is: " +
                        (SdkConfig.domain == BDPlatformSetting.Domain.DOMAIN_DEBUG ? "debug" : "online"));
        SdkConfig.orientation = setting.getOrientation();
        SdkConfig.load();
        // Reset after load, so extraConfig is null at the end of init whatever load left in it.
        SdkConfig.extraConfig = null;
        StatisticsReporter.init(
                context,
                SdkCore.getInstance().getDeviceId(context),
                String.valueOf(setting.getAppID()),
                setting.getAppKey());
        // The app id is stored as a decimal string; for example, an id of 123456 becomes "123456".
        SdkPrefs.appId = String.valueOf(setting.getAppID());
        // Login screen state is reset here and again in logout.
        LoginActivity.reset();
        WebPageLauncher.init(context);

        Logger.info("BaiduPlatformSDK", "Version: " + getVersion());
    }

    /**
     * Ignores the context and reports the static SdkConfig.ready flag, which this class never sets
     * itself.
     */
    protected boolean isReady(Context context) {
        return SdkConfig.ready;
    }

    /**
     * Goes through the same WebPageLauncher as openWebPage, but this page's URL is built from the
     * given JSON object.
     */
    protected void reportEvent(Context context, JSONObject jsonObject) {
        WebPageLauncher.open(context,
                WebPageUrls.getPage(72)
                        .build(jsonObject));
    }

    /**
     * NEW_TASK lets a non-Activity context, such as the application context, start the screen; the
     * callback is bound to ConcertActivity while the intent itself targets AssistActivity.
     */
    protected void openConcert(Context context, ResultCallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_key_action", MODE_DEFAULT);
        AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, ConcertActivity.class));
        context.startActivity(intent);
    }

    /**
     * Same launch as openLogin but with bundle_key_autologin set to true; no NEW_TASK flag is
     * added, so the context should be an Activity.
     */
    public void autoLogin(Context context, ResultCallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.putExtra("bundle_key_autologin", true);
        AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, LoginActivity.class));
        context.startActivity(intent);
    }

    /**
     * isCheckWayLogin is forwarded unchanged as an extra; like the login methods, this launch adds
     * no NEW_TASK flag.
     */
    public void startAuthenticate(Context context, boolean isCheckWayLogin, ResultCallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.putExtra("intent_key_is_check_way_login", isCheckWayLogin);
        AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, AuthenticateActivity.class));
        context.startActivity(intent);
    }

    /**
     * Returns true only when a callback was given and a user is logged in, meaning a balance
     * request was sent; when it returns false, the callback is never invoked.
     */
    protected boolean queryBalance(Context context, final ResultCallback<Integer> callback) {
        boolean isOK = false;
        if (callback != null) {
            UserSession account = AccountManager.getInstance().getCurrentUser();
            if (account != null) {
                SessionHelper.fetchBalance(context, account.getUserId(), "0", new ResultCallback<BalanceResponse>() {
                    @Override
                    public void onResult(int resultCode, String msg, BalanceResponse response) {
                        // Three outcomes can reach the caller: success with the parsed balance;
                        // the service's own failure code with a balance of -1; or -2 with null
                        // message and value when conversion throws, which includes a null response
                        // arriving with a success code.
                        if (resultCode == 0) {
                            try {
                                int balance = Integer.valueOf(response.getBalance());
                                callback.onResult(resultCode, msg, balance);
                            } catch (Exception e) {
                                callback.onResult(-2, null, null);
                            }
                        } else {
                            callback.onResult(resultCode, msg, -1);
                        }

                    }
                });
                isOK = true;
            }

        }
        return isOK;
    }

    /**
     * Identical to openConcert except that the action extra is MODE_ALTERNATE.
     */
    protected void openConcertAlternate(Context context, ResultCallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_key_action", MODE_ALTERNATE);
        AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, ConcertActivity.class));
        context.startActivity(intent);
    }

    /**
     * Manual login with autologin false; otherwise the same launch as autoLogin.
     */
    public void openLogin(Context context, ResultCallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.putExtra("bundle_key_autologin", false);
        AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, LoginActivity.class));
        context.startActivity(intent);
    }

    protected boolean isLoggedIn(Context context) {
        return AccountManager.getInstance().isLoggedIn();
    }

    protected String getUserName(Context context) {
        UserSession account = AccountManager.getInstance().getCurrentUser();
        return account != null ? account.getUserName() : null;
    }

    /**
     * getUserName and getUserId return null when there is no session, and pay relies on that null
     * in its ownership check.
     */
    protected String getUserId(Context context) {
        UserSession account = AccountManager.getInstance().getCurrentUser();
        return account != null ? account.getUserId() : null;
    }

    protected boolean isSessionValid(Context context) {
        return SessionHelper.isSessionValid(context);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each reported as -3002 with a
     * localized message: invalid cooperator serial, empty product name, a price above 10000000,
     * then a non-positive price combined with a non-positive ratio. A null order throws instead of
     * being reported. Returns true only when the pay screen was launched; with a null callback, a
     * rejected order just returns false.
     */
    protected boolean pay(final Context context, final PayOrderInfo payOrderInfo, String extra, final ResultCallback<PayOrderInfo> callback) {
        boolean isTriggerSuccess = false;
        if (payOrderInfo == null) {
            throw new RuntimeException("BaiduPlatformSDK: payOrderInfo null");
        }

        if (!payOrderInfo.isCooperatorOrderSerialValid()) {
            if (callback != null) {
                callback.onResult(-3002,
                        context.getString(ResourceUtil.getStringId(context,
                                "bdp_sdk_pay_error_5")), payOrderInfo);
            }
        } else {
            if (TextUtils.isEmpty(payOrderInfo.getProductName())) {
                if (callback != null) {
                    // Unlike the other rejections, this one passes null instead of the order to
                    // the callback.
                    callback.onResult(-3002,
                            context.getString(ResourceUtil.getStringId(context,
                                    "bdp_sdk_pay_error_2")), null);
                }
            } else if (payOrderInfo.getTotalPriceCent() > 10000000L) {
                if (callback != null) {
                    callback.onResult(-3002,
                            context.getString(ResourceUtil.getStringId(context,
                                    "bdp_sdk_pay_error_3")), payOrderInfo);
                }
            } else if (payOrderInfo.getTotalPriceCent() <= 0L
                    && payOrderInfo.getRatio() <= 0) {
                if (callback != null) {
                    callback.onResult(-3002,
                            context.getString(ResourceUtil.getStringId(context,
                                    "bdp_sdk_pay_error_4")), payOrderInfo);
                }
            } else {
                String cpUid = payOrderInfo.getCpUid();
                String userId = getUserId(context);
                // The order's cpUid must equal the current user's id. With no logged-in user the
                // id is null, so any non-empty cpUid fails here.
                if (!TextUtils.isEmpty(cpUid) && TextUtils.equals(cpUid, userId)) {
                    Intent intent = new Intent(context, AssistActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Value 2 is the third value of this extra, beside MODE_DEFAULT and
                    // MODE_ALTERNATE; extra is forwarded as the debug URL without checks, null
                    // included.
                    intent.putExtra("intent_key_action", 2);
                    intent.putExtra("intent_key_pay_order_info", payOrderInfo);
                    intent.putExtra("intent_key_pay_debug_url", extra);
                    AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, ConcertActivity.class));
                    context.startActivity(intent);
                    isTriggerSuccess = true;
                } else if (callback != null) {
                    callback.onResult(-3002,
                            context.getString(ResourceUtil.getStringId(context,
                                    "bdp_sdk_pay_error_6")), payOrderInfo);
                }
            }
        }
        return isTriggerSuccess;
    }


    /**
     * Skips all of pay's order checks and the user check; the only gate is whether OrderService
     * returns cashier information.
     */
    public boolean payWithCashier(Context context, PayOrderInfo payOrderInfo, String cashierExtra, ResultCallback<PayOrderInfo> callback) {
        CashierInfo cashierInfo =
                OrderService.getCashierInfo(context);
        boolean isTriggerSuccess = cashierInfo != null;
        if (!isTriggerSuccess) {
            if (callback != null) {
                callback.onResult(-3002,
                        context.getString(ResourceUtil.getStringId(context,
                                "bdp_sdk_pay_error_1")), payOrderInfo);
            }
        } else {
            Intent intent = new Intent(context,
                    AssistActivity.class);
            // These extras use the keys user, order and callback_extra, not the intent_key_ names
            // used by pay, and this launch adds no NEW_TASK flag.
            intent.putExtra("user", cashierInfo);
            intent.putExtra("order", payOrderInfo);
            intent.putExtra("callback_extra", cashierExtra);
            AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, CashierDeskActivity.class));
            context.startActivity(intent);
        }
        return isTriggerSuccess;
    }

    /**
     * Short-circuits: with no user or a guest user it returns false without querying, so the
     * callback is never invoked; otherwise it returns whatever OrderService.queryOrderStatus
     * returns.
     */
    protected boolean queryOrderStatus(Context context, String orderNo, final ResultCallback<OrderStatus> callback) {
        BDPlatformUser user = getCurrentUser(context);
        return user != null && !user.isGuest() && OrderService.queryOrderStatus(context, orderNo, new ResultCallback<OrderResponse>() {
            @Override
            public void onResult(int resultCode, String msg, OrderResponse response) {
                OrderStatus status;
                // A null response is passed on as a null status together with the original code
                // and message, so callers must check the code and not only the value.
                if (response == null) {
                    status = null;
                } else {
                    status = response.getOrderStatus();
                }
                if (callback != null) {
                    callback.onResult(resultCode, msg, status);
                }
            }
        });
    }

    /**
     * A new DeviceInfo is built on every call, and init is called on it before getInfo.
     */
    protected String getClientInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.init(context);
        return deviceInfo.getInfo(context);
    }

    /**
     * The conversion receives the application context instead of whatever context the caller
     * passed.
     */
    protected BDPlatformUser getCurrentUser(Context context) {
        UserSession account = AccountManager.getInstance().getCurrentUser();
        return account != null ? account.toPlatformUser(context.getApplicationContext()) : null;
    }

    /**
     * Acts only for guest users; for a missing or non-guest user it returns false and launches
     * nothing.
     */
    protected boolean bindVisitor(Context context, ResultCallback<Void> callback) {
        BDPlatformUser user = getCurrentUser(context);
        if (user != null && user.isGuest()) {
            Intent intent = new Intent(
                    context, AssistActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AssistActivity.setCallbackWrapper(
                    new ActivityCallbackWrapper(callback, VisitorBindActivity.class));
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 打开将第三方账号与百度账号关联的过程
     *
     * @return 是否触发成功
     */
    protected boolean bindThirdPartyUser(Context context, ResultCallback<Void> callback) {
        // Shares VisitorBindActivity with bindVisitor but targets the opposite users: non-guests
        // whose type is not UserType.Baidu.
        BDPlatformUser user = getCurrentUser(context);
        if (user != null && !user.isGuest() && user.getUserType() != BDPlatformUser.UserType.Baidu) {
            Intent intent = new Intent(
                    context, AssistActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AssistActivity.setCallbackWrapper(
                    new ActivityCallbackWrapper(callback, VisitorBindActivity.class));
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Guest and third-party accounts are excluded; returns true as soon as user info exists,
     * whichever screen is chosen, and no callback is passed on.
     */
    protected boolean openModifyPassword(Context context) {
        BDPlatformUser user = getCurrentUser(context);
        if (user != null && !user.isGuest() && !user.isThirdPartyUser()) {
            UserInfo info = SessionHelper.getUserInfo(context);
            if (info != null) {
                // When the info requires the web flow, SapiWebActivity is started directly with
                // action 0 and no AssistActivity wrapper.
                if (info.isSapiWebRequired()) {
                    SapiWebActivity.start(context, 0);
                } else {
                    Intent intent = new Intent(
                            context, AssistActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("bundle_key_user", info);
                    AssistActivity.setCallbackWrapper(
                            new ActivityCallbackWrapper(null, ModifyPasswordActivity.class));
                    context.startActivity(intent);
                }
                return true;
            }
        }
        return false;
    }

    protected boolean isRealNameRequired(Context context) {
        return SessionHelper.requiresRealName(context);
    }

    /**
     * Requires a phone that is already bound, the mirror image of verifySecurityType1; the web
     * path uses action 2, and otherwise the bind-phone screen receives the PhoneInfo.
     */
    protected boolean verifySecurityType2(Context context, ResultCallback<Void> callback) {
        boolean triggered = false;
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest()) {
            return triggered;
        }
        PhoneInfo info = SessionHelper.getPhoneInfo(context);
        if (info != null && info.isBound()) {
            if (info.isSapiWebRequired()) {
                triggered = openSapiWeb(context, 2, callback);
            } else {
                triggered = openBindPhone(context, info, callback);
            }
        }
        return triggered;
    }

    /**
     * Acts only when the phone is not yet bound; the web path uses action 1.
     */
    protected boolean verifySecurityType1(Context context, ResultCallback<Void> callback) {
        boolean triggered = false;
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest()) {
            return triggered;
        }
        PhoneInfo info = SessionHelper.getPhoneInfo(context);
        if (info != null && !info.isBound()) {
            if (info.isSapiWebRequired()) {
                triggered = openSapiWeb(context, 1, callback);
            } else {
                triggered = openBindPhone(context, info, callback);
            }
        }
        return triggered;
    }

    /**
     * Same checks as verifySecurityType1 but with no callback; the web path starts SapiWebActivity
     * directly instead of going through openSapiWeb.
     */
    protected boolean openSecurityWeb1(Context context) {
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest()) {
            return false;
        }
        PhoneInfo info = SessionHelper.getPhoneInfo(context);
        if (info != null && !info.isBound()) {
            if (info.isSapiWebRequired()) {
                SapiWebActivity.start(context, 1);
                return true;
            }
            return openBindPhone(context, info, null);
        }
        return false;
    }

    /**
     * Counterpart of openSecurityWeb1 for a bound phone, using web action 2.
     */
    protected boolean openSecurityWeb2(Context context) {
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest()) {
            return false;
        }
        PhoneInfo info = SessionHelper.getPhoneInfo(context);
        if (info != null && info.isBound()) {
            if (info.isSapiWebRequired()) {
                SapiWebActivity.start(context, 2);
                return true;
            }

            return openBindPhone(context, info, null);
        }
        return false;
    }

    /**
     * Always returns true, so a true result from its callers means only that their checks passed
     * and a launch was requested.
     */
    private boolean openBindPhone(Context context, PhoneInfo phoneInfo, ResultCallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bundle_key_user", phoneInfo);
        AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, BindPhoneActivity.class));
        context.startActivity(intent);
        return true;
    }

    /**
     * The action travels under the key ACTION, unlike the intent_key_action key used by the
     * concert and pay launches.
     */
    private boolean openSapiWeb(Context context, int action, ResultCallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ACTION", action);
        AssistActivity.setCallbackWrapper(new ActivityCallbackWrapper(callback, SapiWebActivity.class));
        context.startActivity(intent);
        return true;
    }

    /**
     * Returns false without querying when there is no user or the user is a guest; otherwise
     * returns what queryProfit returns.
     */
    protected boolean queryRatio(Context context, final ResultCallback<Double> callback) {
        BDPlatformUser user = getCurrentUser(context);
        return user != null && !user.isGuest() && OrderService.queryProfit(context, new ResultCallback<ProfitResponse>() {
            @Override
            public void onResult(int resultCode, String msg, ProfitResponse response) {
                Double ratio;
                if (response == null) {
                    ratio = null;
                } else {
                    ProfitDetail profitDetail = response.getProfitDetail();
                    // The numerator is widened to double before the division, so the fraction is
                    // kept: 3 over 2 gives 1.5, not 1.
                    ratio = (double) profitDetail.getNumerator() / profitDetail.getDenominator();
                }
                if (callback != null) {
                    callback.onResult(resultCode, msg, ratio);
                }
            }
        });

    }

    /**
     * The wrapper carries a null callback, so the result of this screen is reported to no caller.
     */
    protected boolean openBeanDetail(Context context) {
        BDPlatformUser user = getCurrentUser(context);
        if (user != null && !user.isGuest()) {
            Intent intent = new Intent(
                    context, AssistActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AssistActivity.setCallbackWrapper(
                    new ActivityCallbackWrapper(null, BaiduBeanDetailActivity.class));
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Like openBeanDetail, this launch is limited to non-guest users and registers no callback.
     */
    protected boolean openOrderDetail(Context context) {
        BDPlatformUser user = getCurrentUser(context);
        if (user != null && !user.isGuest()) {
            Intent intent = new Intent(
                    context, AssistActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AssistActivity.setCallbackWrapper(
                    new ActivityCallbackWrapper(null, OrderDetailActivity.class));
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Logs the account out first, then resets LoginActivity, WebPageLauncher and SdkConfig,
     * undoing the parts of init that touched them.
     */
    protected void logout(Context context) {
        AccountManager.getInstance().logout(context);
        LoginActivity.reset();
        WebPageLauncher.clear();
        SdkConfig.clear();
    }

    /**
     * Delegates to AccountManager without the LoginActivity, WebPageLauncher and SdkConfig resets
     * that logout performs.
     */
    protected void clearAccount(Context context) {
        AccountManager.getInstance().clearAccount(context);
    }

    protected void registerListener(AccountListener listener) {
        AccountManager.getInstance().registerListener(listener);
    }

    protected void refreshSession(Context context, ResultCallback<Void> callback) {
        SessionHelper.refreshSession(context, callback);
    }

    protected void setFloatingEnabled(Context context, boolean enable) {
        AccountManager.setFloatingEnabled(context, enable);
    }

    /**
     * Writes static SdkConfig fields, so the values are shared by every caller in the process.
     */
    protected void setChannelInfo(String channelId, String channelName) {
        SdkConfig.channelId = channelId;
        SdkConfig.channelName = channelName;
    }

    /**
     * pageId is passed straight to WebPageUrls.getPage with no range check here.
     */
    protected void openWebPage(Context context, int pageId) {
        WebPageLauncher.open(context, WebPageUrls.getPage(pageId));
    }

    protected boolean isRecordEnabled(Context context) {
        return RecordingManager.getInstance().isRecordEnabled();
    }

    /**
     * ApplicationHelper is initialised before the wallet, and the wallet's pass domain is fixed to
     * online regardless of the domain given to init.
     */
    protected void initWallet(Application application) {
        ApplicationHelper.getInstance().init(application);
        BaiduWallet.getInstance().setPassDomain(Domain.DOMAIN_ONLINE);
        BaiduWallet.getInstance().initWallet(application);
    }

    /**
     * Returns true only when the reflected class and RecordingManager's region check both agree; a
     * missing class, any ReflectionException or a null result all count as unsupported.
     */
    protected boolean isScreenRecordSupported(Context context) {
        boolean isOmletSupported;
        try {
            Boolean isOmletRecordingSupported = (Boolean) ReflectionUtil.forName("mobisocial.omlet.OmletGameSDK")
                    .invoke("isRecordingSupported", new Object[]{context}).get();
            isOmletSupported = isOmletRecordingSupported == null ? false : isOmletRecordingSupported;
        } catch (ReflectionException e) {
            Logger.info("OmletGameSDK", "Not found");
            isOmletSupported = false;
        }
        // isSupportedByRegion is evaluated once here for the log and again in the return.
        Logger.debug("BaiduPlatformSDK", "isSupportScreenRecord. omlet: " + isOmletSupported + ", us: " + RecordingManager.getInstance().isSupportedByRegion());
        return isOmletSupported && RecordingManager.getInstance().isSupportedByRegion();
    }

    /**
     * A missing class and a null result both yield false, so callers cannot tell an absent class
     * from disabled controls.
     */
    protected boolean isRecordingControlsEnabled(Context context) {
        try {
            Boolean status = (Boolean) ReflectionUtil.forName("mobisocial.omlet.OmletGameSDK")
                    .invoke("areRecordingControlsEnabled", new Object[]{context}).get();
            return status == null ? false : status;
        } catch (ReflectionException e) {
            Logger.info("OmletGameSDK", "Not found");
            return false;
        }
    }

    /**
     * The boolean is boxed because reflective arguments are passed as an Object array; if the
     * class is missing, this is only logged.
     */
    protected void setRecordingControlsEnabled(Context context, boolean enabled) {
        try {
            ReflectionUtil.forName("mobisocial.omlet.OmletGameSDK")
                    .invoke("setRecordingControlsEnabled", new Object[]{context, Boolean.valueOf(enabled)});
        } catch (ReflectionException e) {
            Logger.info("OmletGameSDK", "Not found");
        }
    }

    /**
     * Forwards the pause to the reflected class; without that class on the classpath, each pause
     * only produces a log line.
     */
    protected void notifyActivityPause(Activity activity) {
        try {
            ReflectionUtil.forName("mobisocial.omlet.OmletGameSDK")
                    .invoke("onGameActivityPause", new Object[]{activity});
        } catch (ReflectionException e) {
            Logger.info("OmletGameSDK", "Not found");
        }
    }

    /**
     * Resume counterpart of notifyActivityPause, with the same log-only fallback.
     */
    protected void notifyActivityResume(Activity activity) {
        try {
            ReflectionUtil.forName("mobisocial.omlet.OmletGameSDK")
                    .invoke("onGameActivityResume", new Object[]{activity});
        } catch (ReflectionException e) {
            Logger.info("OmletGameSDK", "Not found");
        }
    }

}
