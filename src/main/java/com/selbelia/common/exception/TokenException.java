package com.selbelia.common.exception;

import java.io.IOException;

/**
 * Description : 登录失效, 在 OkHttp 拦截器里抛出, 所以是 IOException, 会交给 onError
 */
public class TokenException extends IOException {
    private final int code;

    public TokenException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
