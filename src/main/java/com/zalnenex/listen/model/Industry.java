/*
 * An int id paired with a display title; nothing here sets either field.
 */
package com.zalnenex.listen.model;

public class Industry {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
