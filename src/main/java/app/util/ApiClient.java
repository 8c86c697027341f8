/*
 * Wraps an API call in a JSON envelope holding the module under "m", the action under "a" and the
 * params under "p". The envelope text is encrypted with AesUtil and posted as the single form
 * field "pack" to BASE_URL through HttpClient.postAsync. An ApiResponseHandler then decrypts the
 * reply and reports it to the given ApiCallback.
 */
package app.util;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    public static final String BASE_URL = "http://sdk.example:10000/api";
    public static final String TAG = "DemoSDK";
    public static final boolean DEBUG = true;

    public static void request(Activity activity, String module, String action, JSONObject params, ApiCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("m", module);
            json.put("a", action);
            json.put("p", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i(TAG, "--> " + json.toString());

        HashMap<String, String> reqParams = new HashMap<String, String>();
        reqParams.put("pack", AesUtil.encrypt(json.toString()));

        HttpClient.postAsync(BASE_URL, reqParams, activity, new ApiResponseHandler(callback));
    }
}
