/*
 * Writes the token, uid and username of a login as a small JSON object to the file path the caller
 * names, and only when asked to.
 */
package com.obnetia.framework.util;

import android.content.Context;

import com.plugin.core.FileUtils;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDateCacheUtil {

    /**
     * Writes {"token","uid","username"} to the file at filePath when save is true.
     */
    public static void saveLoginUser(Context context, String token, String uid, String username, String filePath,
                                     boolean save) {
        if (!save) {
            return;
        }
        try {
            String user = new JSONObject().put("token", token).put("uid", uid).put("username", username).toString();
            FileUtils.copyFile(new ByteArrayInputStream(user.getBytes(StandardCharsets.UTF_8)), filePath);
        } catch (JSONException e) {
            // A JSON error is printed and nothing is written; the caller is not told.
            e.printStackTrace();
        }
    }
}
