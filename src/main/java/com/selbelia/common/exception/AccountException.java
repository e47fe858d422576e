package com.selbelia.common.exception;

import java.io.IOException;

/**
 * Description : 账号未注册, 观察者收到后去注册
 */
public class AccountException extends IOException {
}
