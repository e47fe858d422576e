package com.selbelia.common.net.authenticator;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.selbelia.common.utils.TokenUtils;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * 认证失败时重新设置token Header
 */
public class TokenAuthenticator implements Authenticator {
    private Context context;

    private TokenAuthenticator(Context context) {
        this.context = context;
    }

    public static TokenAuthenticator create(Context context) {
        return new TokenAuthenticator(context);
    }
    @Override
    public Request authenticate(Route route, Response response) {
        String token = TokenUtils.getToken();
        Logger.i("==================token=" + token);
        // Retrying makes sense only with a token other than the one the server refused; null
        // hands the 401 to the caller.
        if (TextUtils.isEmpty(token) || token.equals(response.request().header("token"))) {
            return null;
        }
            return response.request().newBuilder()
                    .header("token", token)
                    .build();
   

    }
}
