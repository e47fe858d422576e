/*
 * An int id paired with a display title, read only.
 */
package com.zalnenex.listen.model;

public class Identity {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
