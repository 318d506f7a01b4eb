package com.plugin.standard;

/**
 * The answer of a one-click login: on success the result holds the token, on failure the reason.
 */
public interface JiYanCallback {

    void onResult(boolean success, String result);
}
