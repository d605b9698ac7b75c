package com.fenmetix.libsupersdk.model;

/**
 * @Description 游戏发起的支付请求, 由游戏通过 PaymentData 的 setter 填写;
 * new PaymentData(SSDKPayInfo) 只取其中需要请求的参数
 */
public class SSDKPayInfo extends PaymentData {
}
