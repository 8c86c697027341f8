/*
 * init picks the site from SdkConfig.domain: the debug site for DOMAIN_DEBUG, and the online site
 * for any other value, null included. open starts a view intent for the site plus the page path.
 * clear forgets the site, so open only logs until init runs again.
 */
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.platformsdk.BDPlatformSetting;

/**
 * Opens the platform's web pages on the site of the domain that init chose.
 */
final class WebPageLauncher {
    static final String ONLINE_SITE = "https://platform.example/";
    static final String DEBUG_SITE = "http://debug.platform.example/";

    private static String site;

    private WebPageLauncher() {
    }

    static void init(Context context) {
        site = SdkConfig.domain == BDPlatformSetting.Domain.DOMAIN_DEBUG ? DEBUG_SITE : ONLINE_SITE;
    }

    static void open(Context context, WebPageUrls page) {
        if (site == null) {
            Logger.info("BaiduPlatformSDK", "Web pages need init first");
            return;
        }
        // The page path is appended to the site; for example page 5 opens the chosen site followed
        // by page/5.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(site + page.getPath()));
        // NEW_TASK lets this start a page from a context that is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void clear() {
        site = null;
    }
}
