/*
 * Profile tab values read through getters only; the class has no setters and no logic.
 */
package com.zalnenex.listen.model;

/**
 * Profile tab data. sex: 0 male, otherwise female.
 */
public class MineInfo {

    private String headImage;
    private String userName;
    /**
     * As an int, sex reads 0 when it was never set, and the class comment maps 0 to male.
     */
    private int sex;
    private String joinTime;
    /**
     * Unread count; like orderCount it is a primitive, so an absent value reads as zero rather
     * than null.
     */
    private int noRead;
    private int orderCount;
    private String company;
    private String expireDate;
    private String imId;
    private String h5Img;

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public int getSex() {
        return sex;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public int getNoRead() {
        return noRead;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getCompany() {
        return company;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getImId() {
        return imId;
    }

    public String getH5Img() {
        return h5Img;
    }
}
