package com.zalnenex.listen.model.coach;

/**
 * Reply of changeAppType; the screen only checks the response code.
 */
public class ChangeAccountResultModel {
}
