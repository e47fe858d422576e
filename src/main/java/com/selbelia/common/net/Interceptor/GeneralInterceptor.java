package com.selbelia.common.net.Interceptor;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selbelia.common.base.DataResponse;
import com.selbelia.common.exception.TokenException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GeneralInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request().newBuilder()
                .build();
        Response originalResponse = chain.proceed(originalRequest);
        Response newResponse = originalResponse.newBuilder()
                .build();
        // 请求结果
        ResponseBody source = newResponse.peekBody(1024 * 1024);
        // peekBody copies at most 1 MiB (1024 * 1024 bytes) without consuming the real body, so
        // the caller can still read originalResponse; a longer body is cut at that size before
        // parsing, and a body that is empty, not JSON or cut passes through to the converter.
        String json = source.string();
        DataResponse  response;
        try {
            response = new Gson().fromJson(json,DataResponse.class);
        } catch (JsonParseException e) {
            response = null;
        }
        int code = response == null ? 0 : response.getCode();
        // The 403 checked here is the JSON "code" field, not the HTTP status; any other value
        // passes the original response through unchanged.
        if (code==403){
            originalResponse.close();
            throw new TokenException(new SecurityException(),code);
        }else {
            return originalResponse;
        }

    }
}
