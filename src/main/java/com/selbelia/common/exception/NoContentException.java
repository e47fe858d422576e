package com.selbelia.common.exception;

import java.io.IOException;

/**
 * Description : 请求成功但没有内容, 观察者按 onNext(null) 处理
 */
public class NoContentException extends IOException {
}
