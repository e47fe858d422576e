package com.zalnenex.listen.ui.login;

/**
 * Reply to a code request; the uuid goes back with the login.
 */
public class VerificationCode {

    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
