/*
 * Checked exception that wraps a request failure with its cause and a numeric code fixed at
 * construction. Its user-facing message stays null until setDisplayMessage is called.
 */
package com.selbelia.common.exception;

/**
 * Description : 请求异常, code 为 http 状态码或业务码, displayMessage 为展示给用户的文字
 */
public class ApiException extends Exception {
    private final int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
