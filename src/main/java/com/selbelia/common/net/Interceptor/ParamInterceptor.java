/*
 * Rewrites a POST request whose body is a form so that its body becomes a JSON object of the
 * form's fields. It then sets a "token" header from TokenUtils when a token is stored, and passes
 * the request on down the chain. Requests with any other method or body keep their body unchanged
 * and only get the header.
 */
package com.selbelia.common.net.Interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selbelia.common.utils.TokenUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ParamInterceptor implements Interceptor {
    private Context context;
    private final Gson gson = new Gson();
    private ParamInterceptor(Context context) {
        this.context = context;
    }

    public static ParamInterceptor create(Context context) {
        return new ParamInterceptor(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String methodType = request.method();//方法类型
        Request.Builder builder = request.newBuilder();//建立新的builder
        RequestBody body = request.body();
        // Only a form body can be read field by field. A POST with a JSON or multipart body is
        // left as it is.
        if (methodType.equals("POST") && body instanceof FormBody) {//Get方法是URL方式，无RequestBody
            FormBody form = (FormBody) body;
            int size = form.size();
            // A repeated field name keeps only its last value, and HashMap keeps no field order,
            // so the fields a=1 and a=2 become {"a":"2"}.
            Map<String, String> map = new HashMap<String, String>();
            for (int i = 0; i < size; i++) {
                map.put(form.name(i), form.value(i));
            }

            //只能重新设置builder,使用自己的Map数据
            String strEntity = gson.toJson(map);
            builder.post(RequestBody.create(MediaType.get("application/json;charset=UTF-8"), strEntity));
            request = builder.build();//重新设置body,就得重新设置请求
        }
        // A null or empty token leaves the request without the header. header() replaces a token
        // header that is already there instead of adding a second one.
        String token = TokenUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Request.Builder headerBuilder = request.newBuilder();
            headerBuilder.header("token", token);
            request = headerBuilder.build();
        }
        return chain.proceed(request);
    }
}
