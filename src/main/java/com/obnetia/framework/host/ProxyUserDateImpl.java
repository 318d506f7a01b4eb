/*
 * Connects the string-based ISdkUserDate API to the user data helpers in AppUtil and
 * UserDateCacheUtil. Incoming user data strings are turned into JSON objects by ToJsonUserDate
 * before they are saved or deleted, and results go back to the caller as strings made by toString.
 */
package com.obnetia.framework.host;

import android.content.Context;

import com.obnetia.framework.util.AppUtil;
import com.obnetia.framework.util.ToJsonUserDate;
import com.obnetia.framework.util.UserData;
import com.obnetia.framework.util.UserDateCacheUtil;
import com.obnetia.framework.util.x;
import com.plugin.standard.ISdkUserDate;

public class ProxyUserDateImpl implements ISdkUserDate {
    @Override
    public String getAllUserData() {
        return AppUtil.getAllUserData(x.app()).toString();
    }

    @Override
    public void saveDatatoFile(String userDate) {
        AppUtil.saveDatatoFile(ToJsonUserDate.ToJSONObject(userDate));
    }

    @Override
    public void saveLoginUser(Context mContext, String token, String uid, String username, String filePath,
                              boolean save) {
        UserDateCacheUtil.saveLoginUser(mContext, token, uid, username, filePath, save);
    }

    @Override
    public void deleteDataFile(String userDate) {
        AppUtil.deleteDataFile(ToJsonUserDate.ToJSONObject(userDate));
    }

    @Override
    public String getUserData() {
        UserData mUserData = AppUtil.getUserData();
        // When AppUtil has no user data, this returns null instead of a string, so callers must
        // check for null.
        if (mUserData!=null){
            return mUserData.toString();
        }
        return null;
    }
}
