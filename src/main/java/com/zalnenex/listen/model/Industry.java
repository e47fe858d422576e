package com.zalnenex.listen.model;

public class Industry {

    private String title;

    public String getTitle() {
        return title;
    }
}
