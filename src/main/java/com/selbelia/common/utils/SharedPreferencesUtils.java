/*
 * Stores and reads simple values in one private preferences file named after the app's package,
 * through a single shared instance. Every static helper gets that instance from getInstance, which
 * keeps only the application context, so any Context may be passed. Each put opens an editor and
 * commits at once, returning whether the write was stored. Each get returns the stored value or
 * the given default.
 */
package com.selbelia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferencesUtils {

    private static volatile SharedPreferencesUtils instance;

    private Context mContext;
    private SharedPreferences sharedPreferences;

    private SharedPreferencesUtils(Context context) {
        // The application context outlives any activity passed in, so the singleton does not hold
        // on to that activity.
        mContext = context.getApplicationContext();
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtils getInstance(Context context) {
        // The first call creates the instance; once it exists, later calls return it and the
        // context they pass is not used.
        if (instance == null) {
            synchronized (SharedPreferencesUtils.class) {
                instance = new SharedPreferencesUtils(context);
            }
        }
        return instance;
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getInstance(context).sharedPreferences.edit();
        // commit writes synchronously on the calling thread; a false result means the new value
        // was not persisted.
        return editor.putString(key, value).commit();
    }

    public static boolean putInteger(Context context, String key, Integer value) {
        SharedPreferences.Editor editor = getInstance(context).sharedPreferences.edit();
        // The Integer is unboxed for putInt, so a null value throws NullPointerException.
        return editor.putInt(key, value).commit();
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getInstance(context).sharedPreferences.edit();
        return editor.putBoolean(key, value).commit();
    }

    public static boolean putLong(Context context, String key, Long value) {
        SharedPreferences.Editor editor = getInstance(context).sharedPreferences.edit();
        return editor.putLong(key, value).commit();
    }

    public static boolean putFloat(Context context, String key, float value) {
        SharedPreferences.Editor editor = getInstance(context).sharedPreferences.edit();
        return editor.putFloat(key, value).commit();
    }

    public static boolean putStringSet(Context context, String key, Set<String> values) {
        SharedPreferences.Editor editor = getInstance(context).sharedPreferences.edit();
        return editor.putStringSet(key, values).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getInstance(context).sharedPreferences.getString(key, defaultValue);
    }

    public static Integer getInteger(Context context, String key, Integer defaultValue) {
        // Unboxing defaultValue means a null default throws even when the key exists.
        return getInstance(context).sharedPreferences.getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getInstance(context).sharedPreferences.getBoolean(key, defaultValue);
    }

    public static long getLong(Context context, String key, Long defaultValue) {
        // A null Long default throws NullPointerException on unboxing.
        return getInstance(context).sharedPreferences.getLong(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return getInstance(context).sharedPreferences.getFloat(key, defaultValue);
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defaultValue) {
        return getInstance(context).sharedPreferences.getStringSet(key, defaultValue);
    }
}
