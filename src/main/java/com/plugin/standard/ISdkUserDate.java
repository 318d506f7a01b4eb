package com.plugin.standard;

import android.content.Context;

/**
 * Accounts pass as the JSON text that com.obnetia.framework.util.ToJsonUserDate reads.
 */
public interface ISdkUserDate {

    String getAllUserData();

    void saveDatatoFile(String userDate);

    void saveLoginUser(Context mContext, String token, String uid, String username, String filePath, boolean save);

    void deleteDataFile(String userDate);

    String getUserData();
}
