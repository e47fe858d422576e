/*
 * One titled group of slots. toString renders it as JSON-style text and nests each slot's own
 * toString through the list.
 */
package com.zalnenex.listen.model.coach;

import java.util.List;

/**
 * A titled group of time slots within one day.
 */
public class AppointTimeData {

    private String title;
    private List<AppointTimeInfo> list;

    public String getTitle() {
        return title;
    }

    public List<AppointTimeInfo> getList() {
        return list;
    }

    @Override
    public String toString() {
        // A null title prints as the word null inside quotes.
        return "{" +
                "\"title\":\"" + title + '\"' +
                ",\"list\":" + list +
                '}';
    }
}
