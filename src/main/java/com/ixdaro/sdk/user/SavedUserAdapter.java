/*
 * Fills the saved-account dropdown that the saved login screen shows in a popup, one row per
 * SavedAccount showing its username. Each row gets a click listener that copies the name into the
 * login form, and a clear button that deletes that account. Both listeners reach the popup and the
 * activity through this adapter's fields.
 */
package com.ixdaro.sdk.user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.util.ResourceUtil;

public class SavedUserAdapter extends ArrayAdapter
{
    SavedLoginActivity activity;
    PopupWindow        popupWindow;

    public SavedUserAdapter(Context context, List objects, PopupWindow popupWindow, SavedLoginActivity activity)
    {
        super(context, ResourceUtil.getLayout(context, "xiaoxisdk_saved_user_item"), objects);

        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = View.inflate(getContext(), ResourceUtil.getLayout(activity, "xiaoxisdk_saved_user_item"), null);
        }

        // Listeners are set again on every call because a recycled row view would otherwise keep
        // the clear target of the account it showed before.
        convertView.setOnClickListener(new UserItemClickListener(this));

        TextView userName = convertView.findViewById(ResourceUtil.getId(activity, "saved_user_item_uername_text"));
        SavedAccount user = (SavedAccount)getItem(position);
        userName.setText(user.username);

        ImageButton button = convertView.findViewById(ResourceUtil.getId(activity, "saved_user_item_clear_button"));
        button.setOnClickListener(new ClearButtonClickListener(this, user));

        return convertView;
    }
}
