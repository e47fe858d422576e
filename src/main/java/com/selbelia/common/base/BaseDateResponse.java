/*
 * Adds a typed data payload to the code and msg of DataResponse.
 */
package com.selbelia.common.base;

/**
 * Description : 带数据的接口返回
 */
public class BaseDateResponse<T> extends DataResponse {
    private T data;

    public T getData() {
        return data;
    }
}
