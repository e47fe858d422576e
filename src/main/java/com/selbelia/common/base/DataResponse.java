/*
 * Common part of a server reply: a status code and a message, with toString printing both for
 * logs.
 */
package com.selbelia.common.base;

/**
 * Description : 接口返回的公共部分, code 200 为成功
 */
public class DataResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "DataResponse{code=" + code + ", msg='" + msg + "'}";
    }
}
