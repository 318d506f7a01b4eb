/*
 * Defines the callback for reported results: onResult receives one of the integer codes below as
 * state, together with a JSON payload.
 */
package com.plugin.standard;

import org.json.JSONObject;

public interface DcResultCallback {

    /**
     * Codes 1 to 17 are all distinct, and most operations have separate success and failure
     * values.
     */
    int CODE_INIT_SUCCESS = 1;
    int CODE_INIT_FAILURE = 2;
    int CODE_LOGIN_SUCCESS = 3;
    int CODE_LOGIN_FAILURE = 4;
    int CODE_SWITCH_ACCOUNT_SUCCESS = 5;
    int CODE_SWITCH_ACCOUNT_FAILURE = 6;
    int CODE_LOGOUT_SUCCESS = 7;
    int CODE_LOGOUT_FAILURE = 8;

    int CODE_PAY_SUCCESS = 9;
    int CODE_PAY_WAIT = 10;
    int CODE_PAY_FAILURE = 11;
    int EXITGAME=12;
    int CODE_PAY_CANCEL = 13;

    int CANCELEXITGAME =14;
    int WEB_BACKGROUND_GONE=15;
    /**
     * 获取用户的id的回调返回类型
     */
    int CODE_GETID_CHECK =16;

    /**
     * 防沉迷通知
     */
    int CODE_ID_CHECK =17;

    /**
     * 用户状态改变
     * @param state
     * @param message
     */
    void onResult(int state, JSONObject message);
}
