/*
 * Unchecked exception that carries a server error code with its message, so callers need no throws
 * clause.
 */
package com.selbelia.common.exception;

/**
 * Description : 业务错误, message 为服务器返回的提示
 */
public class ResultException extends RuntimeException {
    private final int errCode;

    public ResultException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
