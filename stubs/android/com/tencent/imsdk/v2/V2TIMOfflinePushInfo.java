// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native, not served here): offline push options of a
// message. The in-process stand-in pushes nothing, so it holds nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
