/*
 * Normalizes decimal strings by dropping trailing zeros after the first dot, so that "2.50" and
 * "2.5" compare as equal text.
 */
package com.selbelia.common.utils;

import android.text.TextUtils;

public class Strings {
    private Strings(){}

    public static String trim(String source){

        if(TextUtils.isEmpty(source)){
            return source;
        }

        int dot=source.indexOf(".");
        // No dot, or a dot in first position, leaves the input unchanged.
        if(dot<=0){
            return source;
        }

        StringBuilder result=new StringBuilder(source.substring(0,dot)) ;
        String after=source.substring(dot+1);


        // For example, "12.500" becomes "12.5", and "3.00" becomes "3" because nothing remains
        // after the dot.
        while (after.endsWith("0")){
            after=after.substring(0,after.length()-1);
        }

        if(after.length()>0){
            result.append(".").append(after);
        }

        return result.toString();
    }

    public static boolean equals(String a,String b){
        return trim(a).equals(trim(b));
    }


}
