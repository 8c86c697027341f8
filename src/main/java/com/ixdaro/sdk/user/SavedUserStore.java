/*
 * Keeps remembered accounts in an app-private file as AES-encrypted JSON through AesUtil. load
 * decrypts and parses the whole file, then sorts the list. saveUser and removeUser change the
 * in-memory list and then call save, which rewrites the file in full. The users list is public,
 * and UI code reads and indexes it directly.
 */
package com.ixdaro.sdk.user;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;

import app.util.AesUtil;
import app.util.TimeUtils;

class SavedUserStore
{
    private static final String DATA_FILE_NAME = "xiaoxisdk.data";

    public ArrayList       users = new ArrayList();
    private Context        context;

    public SavedUserStore(Context context)
    {
        this.context = context;
    }

    /**
     * Returns null, not an empty store, when the file is absent, when parsing yields null, or when
     * reading, decrypting or parsing throws; callers must handle null.
     */
    public static SavedUserStore load(Context context)
    {
        SavedUserStore store = new SavedUserStore(context);

        try
        {
            File dataFile = context.getFileStreamPath(DATA_FILE_NAME);
            if (dataFile != null && dataFile.exists())
            {
                FileInputStream fs = context.openFileInput(DATA_FILE_NAME);

                byte[] buffer;
                try
                {
                    // The buffer is sized by available() and filled with one read() call.
                    buffer = new byte[fs.available()];
                    fs.read(buffer);
                }
                finally
                {
                    fs.close();
                }
                // The platform default charset decodes here, matching getBytes() in save.
                String str = new String(buffer);
                str = AesUtil.decrypt(str);

                // 从 json 中解析出用户信息数组
                store.users = SavedAccount.listFromJson(new JSONArray(str));
                if (store.users != null)
                {
                    // 自动排序
                    Collections.sort(store.users);
                    return store;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public void save() throws IOException
    {
        // MODE_PRIVATE replaces the old contents, so every save writes the whole list.
        FileOutputStream fs = context.openFileOutput(DATA_FILE_NAME, Context.MODE_PRIVATE);

        try
        {
            JSONArray array = SavedAccount.listToJson(users);
            String str = array.toString();
            str = AesUtil.encrypt(str);
            fs.write(str.getBytes());
        }
        finally
        {
            fs.close();
        }
    }

    public SavedAccount findUser(String name)
    {
        Iterator<SavedAccount> it = users.iterator();
        while (it.hasNext())
        {
            SavedAccount u = it.next();
            if (u.username.equals(name))
            {
                return u;
            }
        }

        return null;
    }

    /**
     * An existing name is updated in place; otherwise a new entry is appended, so names stay
     * unique. lastLoginTime is stamped in seconds and the file is written at once, without
     * re-sorting the list.
     */
    public void saveUser(String name, String password, boolean isVisitor) throws IOException
    {
        SavedAccount u = findUser(name);
        if (u == null)
        {
            u = new SavedAccount();
            users.add(u);
        }

        u.username = name;
        u.password = password;
        u.isVisitor = isVisitor;
        u.lastLoginTime = TimeUtils.currentTimeSeconds();

        save();
    }

    /**
     * An unknown name leaves the list as is, but the file is still rewritten.
     */
    public void removeUser(String name) throws IOException
    {
        SavedAccount u = findUser(name);
        users.remove(u);
        save();
    }

    public void sortUsers()
    {
        Collections.sort(users);
    }
}
