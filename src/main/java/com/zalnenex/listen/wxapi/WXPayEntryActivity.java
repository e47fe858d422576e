package com.zalnenex.listen.wxapi;

/**
 * WeChat calls this back, by this name, with the result of a PayReq sent from MemberActivity.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
