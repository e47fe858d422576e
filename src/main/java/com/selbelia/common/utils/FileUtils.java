package com.selbelia.common.utils;

import java.io.File;

/**
 * Description : 文件名工具
 */
public class FileUtils {

    /**
     * File name without directory and suffix: "/a/b/photo.jpg" gives "photo".
     */
    public static String getFileName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Suffix with its dot: "/a/b/photo.jpg" gives ".jpg", and a name without one gives "".
     */
    public static String getFileSuffix(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot) : "";
    }
}
