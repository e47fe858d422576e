// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native, not served here): the callback of calls with no result.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
