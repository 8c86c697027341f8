package com.ixdaro.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixdaro.sdk.user.ILoginCallback;
import com.ixdaro.sdk.user.ILogoutCallback;
import com.ixdaro.sdk.user.LoginManager;
import com.ixdaro.sdk.user.LoginResult;
import com.ixdaro.sdk.user.LogoutResult;
import com.ixdaro.sdk.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/**
 * The game's part, run under Robolectric: it starts the API stand-in, builds a plain game
 * Activity, asks the SDK to log in, and prints the SDK screen that opened.
 * Run it with: mvn -q test -Dtest=LoginExample
 */
@RunWith(RobolectricTestRunner.class)
public class LoginExample {

    /** A plain game screen: it shows the SDK's float button whenever it resumes. */
    public static class GameActivity extends Activity {
        @Override
        protected void onResume() {
            super.onResume();
            LoginManager.getInstance().showFloatButton();
        }
    }

    @Test
    public void run() throws Exception {
        ApiServer.start();
        Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();

        LoginManager.getInstance().login(game, new ILoginCallback() {
            @Override
            public void LoginCallback(LoginResult result, UserInfo user) {
                System.out.println("login: " + result + (user == null ? "" : " as " + user.Username));
            }
        }, new ILogoutCallback() {
            @Override
            public void logout(LogoutResult result) {
                System.out.println("logout: " + result);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(game).getNextStartedActivity();
        System.out.println("SDK screen opened: " + opened.getComponent().getClassName());
    }
}
