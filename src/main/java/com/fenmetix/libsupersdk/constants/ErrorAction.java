package com.fenmetix.libsupersdk.constants;

/**
 * What went wrong, as reported to the game in an ErrorInfo.
 */
public enum ErrorAction {
    /** 通道返回的支付信息不完整 */
    SSDKPAYINFO_INCOMPLETE
}
