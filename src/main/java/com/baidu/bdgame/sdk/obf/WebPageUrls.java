package com.baidu.bdgame.sdk.obf;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * A page of the platform's web site, by page id, with its query fields.
 */
final class WebPageUrls {
    private final Uri path;

    private WebPageUrls(Uri path) {
        this.path = path;
    }

    static WebPageUrls getPage(int pageId) {
        return new WebPageUrls(Uri.parse("page/" + pageId));
    }

    // The same page with each field of the JSON object added to its query.
    WebPageUrls build(JSONObject fields) {
        Uri.Builder builder = path.buildUpon();
        Iterator<String> keys = fields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.appendQueryParameter(key, fields.opt(key).toString());
        }
        return new WebPageUrls(builder.build());
    }

    String getPath() {
        return path.toString();
    }
}
