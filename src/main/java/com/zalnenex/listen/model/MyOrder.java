/*
 * One order row, with price, info and count as preformatted strings and an int status.
 */
package com.zalnenex.listen.model;

/**
 * A membership order. status 0 is shown in gold.
 */
public class MyOrder {

    private String unId;
    private String title;
    private String orderPrice;
    private String info;
    private String countStr;
    /**
     * A missing status reads as 0 because the field is a primitive int, and 0 is the gold case.
     */
    private int status;

    public String getUnId() {
        return unId;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getInfo() {
        return info;
    }

    public String getCountStr() {
        return countStr;
    }

    public int getStatus() {
        return status;
    }
}
