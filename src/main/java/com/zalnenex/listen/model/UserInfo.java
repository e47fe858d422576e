package com.zalnenex.listen.model;

/**
 * Login result. status: 1 logged in, 3 must register, 5 must complete the profile.
 */
public class UserInfo {

    private String token;
    private Integer type;
    private Integer status;
    private String msg;

    public String getToken() {
        return token;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
