package com.baidu.bdgame.sdk.obf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baidu.platformsdk.AssistActivity;
import com.baidu.platformsdk.BDPlatformSetting;
import com.baidu.platformsdk.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's part for the platform core, run under Robolectric: init with a setting, then
 * openLogin, printing what started. The core's methods are protected, so the game's code stands
 * in the core's package. Run it with: mvn -q test -Dtest=PlatformExample
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformExample {

    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        BDPlatformSetting setting = new BDPlatformSetting();
        setting.setAppID(10001);
        setting.setAppKey("example-app-key");
        setting.setDomain(BDPlatformSetting.Domain.DOMAIN_DEBUG);

        BaiduGameSdk sdk = BaiduGameSdk.getInstance();
        sdk.init(game, setting);
        System.out.println("init: ready " + sdk.isReady(game) + ", version " + sdk.getVersion());

        sdk.openLogin(game, (code, msg, data) -> System.out.println("login: " + code + " " + msg));
        Intent started = shadowOf(game).getNextStartedActivity();
        System.out.println("started: " + started.getComponent().getClassName());

        // The platform's host screen runs the sign-in screen it was asked for.
        Activity host = Robolectric.buildActivity(AssistActivity.class, started).setup().get();
        Intent signIn = shadowOf(host).getNextStartedActivity();
        System.out.println("started: " + signIn.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, signIn).setup();
        System.out.println("signed in: " + sdk.getUserName(game));
    }
}
