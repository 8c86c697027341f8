package app.util;

import org.json.JSONObject;

public interface ApiCallback {
    // code
    // -1, "网络错误"
    // -2, "通信错误"
    // -3, "客户端错误"
    void onResponse(int code, String message, JSONObject json);
}
