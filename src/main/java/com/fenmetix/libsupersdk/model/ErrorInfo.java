/*
 * Immutable pair of an ErrorAction and a message, which PaySDKCallback.payFail hands to the game's
 * listener; neither field is checked, so either may be null.
 */
package com.fenmetix.libsupersdk.model;

import com.fenmetix.libsupersdk.constants.ErrorAction;

/**
 * @Description 返回给游戏的错误信息
 */
public class ErrorInfo {

    private final ErrorAction action;
    private final String message;

    public ErrorInfo(ErrorAction action, String message) {
        this.action = action;
        this.message = message;
    }

    public ErrorAction getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
