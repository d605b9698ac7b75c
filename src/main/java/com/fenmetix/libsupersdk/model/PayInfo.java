package com.fenmetix.libsupersdk.model;

/**
 * @Description 通道返回的支付结果
 */
public class PayInfo extends AResData {
}
