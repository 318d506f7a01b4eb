/*
 * Turns JSON text into UserData objects, from either a single object or an array of them. Both
 * parsers read the same twelve keys, and all of them are required. The JSON key service_name feeds
 * serviceName. The values are passed to the UserData constructor in its own order, which differs
 * from the order in which they are read.
 */
package com.obnetia.framework.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToJsonUserDate {

    /**
     * Returns null instead of throwing when the text is not a JSON object or any of the twelve
     * keys is missing or cannot be converted.
     */
    public static UserData ToJSONObject(String value) {

        try {
            JSONObject data = new JSONObject(value);
            String role_name = data.getString("role_name");
            String uid = data.getString("uid");
            String password = data.getString("password");
            String user_type = data.getString("user_type");
            String passport = data.getString("passport");
            String sdk_token = data.getString("sdk_token");
            String login_type = data.getString("login_type");
            String serviceName = data.getString("service_name");
            String nickname = data.getString("nickname");
            // getBoolean accepts a JSON boolean or the strings "true" and "false". Any other value
            // throws and ends parsing of this object.
            Boolean checked = data.getBoolean("checked");
            String sessionid = data.getString("sessionid");
            String time = data.getString("time");

            return new UserData( uid, passport, nickname, password , sessionid, sdk_token,time, checked, serviceName, role_name, user_type, login_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;


    }

    /**
     * Malformed input gives an empty list. An element with a missing key is skipped and the
     * elements after it are still read.
     */
    public static ArrayList<UserData> ToJson(String jsonStr) {
        ArrayList<UserData> mlist = new ArrayList<>();
        try {
            JSONArray jsonarray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonarray.length(); i++) {
                // The inner try lets one bad element fail alone. For an array of three objects
                // where the second lacks "uid", the list holds the first and third.
                try {
                    JSONObject data = jsonarray.getJSONObject(i);
                    String role_name = data.getString("role_name");
                    String uid = data.getString("uid");
                    String password = data.getString("password");
                    String user_type = data.getString("user_type");
                    String passport = data.getString("passport");
                    String sdk_token = data.getString("sdk_token");
                    String login_type = data.getString("login_type");
                    String serviceName = data.getString("service_name");
                    String nickname = data.getString("nickname");
                    Boolean checked = data.getBoolean("checked");
                    String sessionid = data.getString("sessionid");
                    String time = data.getString("time");

                    // Elements are appended in array order, so positions in the list match the
                    // array only when no element was skipped.
                    mlist.add(new UserData( uid, passport, nickname, password , sessionid, sdk_token,time, checked, serviceName, role_name, user_type, login_type));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mlist;

    }


}
