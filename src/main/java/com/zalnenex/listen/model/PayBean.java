/*
 * Holds both payment shapes in one object, with no field saying which channel applies. The caller
 * must know whether to read the WeChat values or the Alipay string.
 */
package com.zalnenex.listen.model;

/**
 * Payment order: the WeChat PayReq values, or the Alipay order string.
 */
public class PayBean {

    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String sign;
    private String alipayOrderInfo;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getAlipayOrderInfo() {
        return alipayOrderInfo;
    }
}
