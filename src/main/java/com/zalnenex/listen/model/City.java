package com.zalnenex.listen.model;

/**
 * A city level entry. childCount above 0 means it has children to pick from.
 */
public class City {

    private String id;
    private String title;
    private int childCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getChildCount() {
        return childCount;
    }
}
