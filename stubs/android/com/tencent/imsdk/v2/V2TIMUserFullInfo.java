// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native, not served here): a user's profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String userID;
    private final String nickName;

    V2TIMUserFullInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
