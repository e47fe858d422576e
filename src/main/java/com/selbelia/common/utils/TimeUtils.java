/*
 * Converts between Unix timestamps in seconds, date strings and readable durations, using
 * SimpleDateFormat in the device's default time zone. Each conversion scales by 1000 to or from
 * the milliseconds that Date and System use. Null or non-positive inputs give an empty string
 * rather than a formatted epoch.
 */
package com.selbelia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * Shared by timeToTimeStamp and formatTime; the other methods build a fresh formatter on each
     * call.
     */
    private static final SimpleDateFormat YYYY_MM_DD=new SimpleDateFormat("yyyy-MM-dd");

    private TimeUtils(){}

    public static String timeStampToDate(Long timeStamp) {
        if(timeStamp!=null&&timeStamp>0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
            Date date = new Date(timeStamp * 1000);
            return simpleDateFormat.format(date);
        }else{
            return "";
        }
    }

    public static String timeStampToDate(Long timeStamp,String pattern) {
        if(timeStamp!=null&&timeStamp>0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date date = new Date(timeStamp * 1000);
            return simpleDateFormat.format(date);
        }else{
            return "";
        }
    }

    public static Long timeToTimeStamp(String time){
        try{
            // Yields midnight of the parsed day in seconds; any failure, including null input,
            // returns 0.
            return YYYY_MM_DD.parse(time).getTime()/1000;
        }catch(Exception e){
            return 0L;
        }
    }

    public static String getHours(Long seconds){
        if(seconds!=null&&seconds>0){
            // Splits the total into days, hours, minutes and leftover seconds; for example, 90061
            // s gives 1 day, 1 hour, 1 minute and 1 second.
            int day=(int)(seconds/(24*60*60));
            int hours=(int)(seconds-day*24*60*60)/60/60;
            int minutes=(int)(seconds-day*24*60*60-hours*60*60)/60;
            int second=(int)(seconds-day*24*60*60-hours*60*60-minutes*60);
            StringBuilder txt=new StringBuilder();
            if(day>0){
                txt.append(day).append("天");
            }
            if(hours>0){
                txt.append(hours).append("小时");
            }

            // Leftover seconds above 30 round the minute up, so 3751 s (1 h, 2 min, 31 s) prints 1
            // hour 3 minutes; zero units are left out, so 30 s or less yields an empty string.
            if(second>30){
                minutes=minutes+1;
            }
            if(minutes>0){
                txt.append(minutes).append("分");
            }

            return txt.toString();
        }else{
            return "";
        }
    }

    public static String getCurrentTime(){
        Date date=new Date();
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    public static String getCurrentTimeMMDD(){
        Date date=new Date();
        SimpleDateFormat formatter= new SimpleDateFormat("MM-dd");
        return formatter.format(date);
    }
    public static String getCurrentTimeStamp(){
        // This is the same seconds unit that the timestamp parameters above expect.
        return String.valueOf(System.currentTimeMillis()/1000);
    }

    public static String formatTime(Date date){
        return YYYY_MM_DD.format(date);
    }


}
