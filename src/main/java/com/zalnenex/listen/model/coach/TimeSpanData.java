/*
 * Holds one day of a schedule: its labels, whether the day is enabled, and the list of
 * AppointTimeData slots for that day. It is a plain mutable bean with no validation, and toString
 * nests the list's own toString inside a JSON-shaped string.
 */
package com.zalnenex.listen.model.coach;

import java.util.List;

public class TimeSpanData {
    private String day;
    private String dayInfo;
    private String weekInfo;
    private boolean enabled;

    /**
     * Stays null until set; toString then prints it as null.
     */
    private List<AppointTimeData> dayTimeSpanDataList;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeekInfo() {
        return weekInfo;
    }

    public void setWeekInfo(String weekInfo) {
        this.weekInfo = weekInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<AppointTimeData> getDayTimeSpanDataList() {
        return dayTimeSpanDataList;
    }

    public void setDayTimeSpanDataList(List<AppointTimeData> dayTimeSpanDataList) {
        this.dayTimeSpanDataList = dayTimeSpanDataList;
    }

    public String getDayInfo() {
        return dayInfo;
    }

    public void setDayInfo(String dayInfo) {
        this.dayInfo = dayInfo;
    }

    @Override
    public String toString() {
        return "{" +
                "\"day\":\"" + day + '\"' +
                ",\"weekInfo\":\"" + weekInfo + '\"' +
                ",\"dayInfo\":\"" + dayInfo + '\"' +
                ",\"enabled\":" + enabled +
                ",\"dayTimeSpanDataList\":" + dayTimeSpanDataList +
                '}';
    }
}
