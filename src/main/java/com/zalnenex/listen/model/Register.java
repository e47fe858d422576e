/*
 * A token and an account type; type is boxed, so it is null when absent.
 */
package com.zalnenex.listen.model;

public class Register {

    private String token;
    private Integer type;

    public String getToken() {
        return token;
    }

    public Integer getType() {
        return type;
    }
}
