package com.zalnenex.listen.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null becomes "", so it can go straight into setText or a concatenation.
     */
    public static String safeString(String str) {
        return str == null ? "" : str;
    }
}
