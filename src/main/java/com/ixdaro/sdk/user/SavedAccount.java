/*
 * One remembered account, with JSON conversion for single entries and lists. Its natural order
 * puts the most recent login first, so sorting a list of these gives newest first.
 */
package com.ixdaro.sdk.user;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SavedAccount implements Comparable {
    String username;
    String password;
    long lastLoginTime;
    boolean isVisitor;

    @Override
    public int compareTo(Object o) {
        // The cast is unchecked, so comparing with any other type throws ClassCastException.
        return compareByLoginTime((SavedAccount) o);
    }

    public SavedAccount() {
    }

    public SavedAccount(String username, String password, long lastLoginTime,
                        boolean isVisitor) {
        this.username = username;
        this.password = password;
        this.lastLoginTime = lastLoginTime;
        this.isVisitor = isVisitor;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("username", username).put("password", password)
                    .put("lastLoginTime", lastLoginTime)
                    .put("isVisitor",isVisitor);
        } catch (JSONException ignored) {
        }
        // org.json's put throws only for a null key or a non-finite number, and none of these keys
        // or values can be either.
        return null;
    }

    public static SavedAccount fromJson(JSONObject obj) {
        // Missing fields fall back to the opt defaults instead of throwing, so a partial entry
        // still loads.
        return new SavedAccount(obj.optString("username"),
                obj.optString("password"), obj.optLong("lastLoginTime"),
                obj.optBoolean("isVisitor"));
    }

    /**
     * One element that is not an object makes the whole call return null instead of a partial
     * list.
     */
    public static ArrayList listFromJson(JSONArray array) {
        try {
            ArrayList<SavedAccount> list = new ArrayList<SavedAccount>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.getJSONObject(i)));
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the list's order, so any sorting must happen before this call.
     */
    public static JSONArray listToJson(ArrayList<SavedAccount> list) {
        JSONArray array = new JSONArray();
        for (SavedAccount a : list) {
            array.put(a.toJson());
        }
        return array;
    }

    // 按最近登录时间降序
    public int compareByLoginTime(SavedAccount another) {
        // The arguments are swapped to sort newest first. Times 200 and 100 give compare(100, 200)
        // = -1, so the entry with 200 sorts ahead.
        return Long.compare(another.lastLoginTime, this.lastLoginTime);
    }
}
