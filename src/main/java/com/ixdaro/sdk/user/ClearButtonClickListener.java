/*
 * Deletes one saved account from the account popup. It closes the popup and removes the account
 * from the store, which rewrites the data file. If no accounts remain it goes to the
 * login-selection screen; otherwise it shows the first remaining username.
 */
package com.ixdaro.sdk.user;

import android.view.View;

import java.io.IOException;

class ClearButtonClickListener implements View.OnClickListener
{
    final SavedUserAdapter adapter;
    final SavedAccount     item;

    ClearButtonClickListener(SavedUserAdapter adapter, SavedAccount item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        adapter.popupWindow.dismiss();

        try
        {
            // 从持久化中移除
            LoginManager.getInstance().accountStore.removeUser(item.username);

            // 已保存账号已清空，返回登录选择界面
            if (LoginManager.getInstance().accountStore.users.isEmpty())
            {
                adapter.activity.finish();
                BaseActivity.startActivity(adapter.activity, LoginSelectActivity.class, true);
            }
            else // 自动选中第一个登录账号
            {
                adapter.activity.usernameText.setText(((SavedAccount)adapter.activity.getLoginManager().accountStore.users.get(0)).username);
            }
        }
        catch (IOException e)
        {
            // A failed file write is only printed; by then the popup is closed and the account is
            // already gone from the in-memory list.
            e.printStackTrace();
        }
    }
}
