package com.zalnenex.listen.model;

/**
 * A topic domain shown as a home tab; its id travels as the String extra DOMAINID.
 */
public class Topic {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
