/*
 * Stores and reads back two token strings and a token type in SharedPreferences under fixed keys.
 * Every call goes through the context held by AppSingleton, so these methods rely on that
 * singleton already having one.
 */
package com.selbelia.common.utils;

import com.selbelia.common.AppSingleton;

public class TokenUtils {
    private static final String TOKEN = "TOKEN";
    private static final String TOKEN_TYPE = "TOKEN_TYPE";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";

    public static String getToken() {
        return SharedPreferencesUtils.getString(AppSingleton.getInstance().getContext(), TOKEN, "");
    }

    /**
     * Returns the success flag that SharedPreferencesUtils reports for the write.
     */
    public static boolean saveToken(String token) {
        return SharedPreferencesUtils.putString(AppSingleton.getInstance().getContext(), TOKEN, token);
    }
    public static String getAccessToken() {
        return SharedPreferencesUtils.getString(AppSingleton.getInstance().getContext(), ACCESS_TOKEN, "");
    }

    public static boolean saveAccessToken(String token) {
        return SharedPreferencesUtils.putString(AppSingleton.getInstance().getContext(), ACCESS_TOKEN, token);
    }


    /**
     * Returns 1 when no type has been saved yet.
     */
    public static Integer getTokenType() {
        return SharedPreferencesUtils.getInteger(AppSingleton.getInstance().getContext(), TOKEN_TYPE, 1);
    }

    public static boolean saveTokenType(Integer tokenType) {
        return SharedPreferencesUtils.putInteger(AppSingleton.getInstance().getContext(), TOKEN_TYPE, tokenType);
    }


}
