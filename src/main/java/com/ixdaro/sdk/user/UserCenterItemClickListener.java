/*
 * Dispatches clicks on the user center list. A row whose data map holds a View.OnClickListener
 * under the "onclick" key runs it with the clicked row view; rows without that key do nothing.
 */
package com.ixdaro.sdk.user;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import java.util.Map;

class UserCenterItemClickListener implements AdapterView.OnItemClickListener
{
    final UserCenterActivity activity;
    final SimpleAdapter      adapter;

    UserCenterItemClickListener(UserCenterActivity activity, SimpleAdapter adapter)
    {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Map<String, Object> item = (Map<String, Object>)adapter.getItem(position);
        if (item.containsKey("onclick"))
        {
            View.OnClickListener listener = (View.OnClickListener)item.get("onclick");
            listener.onClick(view);
        }
    }

}
