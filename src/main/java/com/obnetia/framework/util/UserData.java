/*
 * Holds one saved account as immutable fields and turns it into the JSON object that AppUtil
 * stores.
 */
package com.obnetia.framework.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One account. toString() is the JSON that ToJsonUserDate reads.
 */
public class UserData {

    private final String uid;
    private final String passport;
    private final String nickname;
    private final String password;
    private final String sessionid;
    private final String sdk_token;
    private final String time;
    /**
     * Boxed, so it can be null like the string fields.
     */
    private final Boolean checked;
    private final String serviceName;
    private final String role_name;
    private final String user_type;
    private final String login_type;

    public UserData(String uid, String passport, String nickname, String password, String sessionid, String sdk_token,
                    String time, Boolean checked, String serviceName, String role_name, String user_type,
                    String login_type) {
        this.uid = uid;
        this.passport = passport;
        this.nickname = nickname;
        this.password = password;
        this.sessionid = sessionid;
        this.sdk_token = sdk_token;
        this.time = time;
        this.checked = checked;
        this.serviceName = serviceName;
        this.role_name = role_name;
        this.user_type = user_type;
        this.login_type = login_type;
    }

    /**
     * AppUtil matches records by this value to replace or delete them.
     */
    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        try {
            // org.json drops a key whose value is null, so an account with missing fields prints
            // without those keys; serviceName is written under service_name.
            return new JSONObject()
                    .put("role_name", role_name)
                    .put("uid", uid)
                    .put("password", password)
                    .put("user_type", user_type)
                    .put("passport", passport)
                    .put("sdk_token", sdk_token)
                    .put("login_type", login_type)
                    .put("service_name", serviceName)
                    .put("nickname", nickname)
                    .put("checked", checked)
                    .put("sessionid", sessionid)
                    .put("time", time)
                    .toString();
        } catch (JSONException e) {
            // put only throws for a null key or a non-finite number, and neither occurs here;
            // wrapping the exception keeps toString free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
