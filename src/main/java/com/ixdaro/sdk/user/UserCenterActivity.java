/*
 * User center that shows the current user's name above a list of actions, each row a map holding
 * its title and its click listener. SimpleAdapter displays only the title, and
 * UserCenterItemClickListener is given the adapter so it can reach each row's stored listener.
 */
package com.ixdaro.sdk.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户中心：每一行的 onclick 由 UserCenterItemClickListener 执行
 */
public class UserCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView("xiaoxisdk_user_center", "用户中心");
        UserInfo user = getManager().getUser();
        ((TextView) findView("xiaoxisdk_user_name_text")).setText(user.Username);

        ArrayList<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        // Only guests get the bind row, which shifts every later row down by one, so each handler
        // is stored in its row rather than chosen by position.
        if (user.IsVisitor) {
            addItem(items, "绑定账号", new BindAccountClickListener(this));
        }
        addItem(items, "论坛", new OpenForumListener(this));
        addItem(items, "礼包", new OpenGiftListListener(this));
        addItem(items, "会员中心", new OpenMemberCenterListener(this));
        addItem(items, "隐藏悬浮窗", new HideFloatButtonListener(this));
        addItem(items, "切换账号", new SwitchAccountListener(this));

        SimpleAdapter adapter = new SimpleAdapter(this, items, android.R.layout.simple_list_item_1,
                new String[]{"title"}, new int[]{android.R.id.text1});
        ListView listView = (ListView) findView("xiaoxisdk_user_center_list");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new UserCenterItemClickListener(this, adapter));
    }

    /**
     * The keys must match their readers: "title" is the adapter's from column and "onclick" holds
     * the row's handler.
     */
    private static void addItem(ArrayList<Map<String, Object>> items, String title, View.OnClickListener onclick) {
        Map<String, Object> item = new HashMap<String, Object>();
        item.put("title", title);
        item.put("onclick", onclick);
        items.add(item);
    }
}
