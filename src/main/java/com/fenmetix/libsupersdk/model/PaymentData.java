/*
 * Request payload for a payment call, held as a map-backed AReqData under DataKeys.Payment keys.
 * The SSDKPayInfo constructor copies eleven request fields. Order id, pay status, pay time, pay
 * type and SuperSDK uid are not copied, so they stay unset until their setters are called. Each
 * accessor reads or writes a single string entry, and a setter replaces any earlier value.
 */
package com.fenmetix.libsupersdk.model;

import com.fenmetix.libsupersdk.constants.DataKeys;

/**
 * @Description 计费请求数据
 */
public class PaymentData extends AReqData {

    /**
     * Leaves the data map as AReqData sets it up. Callers set fields one by one.
     */
    public PaymentData() {
    }

    /**
     * 由支付信息构造,只对需要请求的参数赋值
     * @param payInfo 支付信息
     */
    public PaymentData(SSDKPayInfo payInfo) {
        // Each line stores the value returned by payInfo's matching getter under its Payment key.
        this.setProductId(payInfo.getProductId());
        this.setProductCount(payInfo.getProductCount());
        this.setProductName(payInfo.getProductName());
        this.setGameUid(payInfo.getGameUid());
        this.setServerId(payInfo.getServerId());
        // The amount is carried over as a string without conversion.
        this.setOrderAmount(payInfo.getOrderAmount());
        this.setRoleId(payInfo.getRoleId());
        this.setRoleName(payInfo.getRoleName());
        this.setRoleGrade(payInfo.getRoleGrade());
        this.setRoleBalance(payInfo.getRoleBalance());
        // The last copied field. Fields left unset here keep whatever state the base class starts
        // with.
        this.setAppData(payInfo.getAppData());
    }

    /** 游戏方角色ID */
    public String getRoleId() {
        // Every getter reads through the inherited getData(key).
        return super.getData(DataKeys.Payment.ROLE_ID);
    }

    public void setRoleId(String roleId) {
        // Every setter writes straight into the inherited data map.
        this.data.put(DataKeys.Payment.ROLE_ID, roleId);
    }

    /** 游戏方角色名称 */
    public String getRoleName() {
        return super.getData(DataKeys.Payment.ROLE_NAME);
    }

    public void setRoleName(String roleName) {
        this.data.put(DataKeys.Payment.ROLE_NAME, roleName);
    }

    /** 游戏方角色等级 */
    public String getRoleGrade() {
        return super.getData(DataKeys.Payment.ROLE_GRADE);
    }

    public void setRoleGrade(String roleGrade) {
        this.data.put(DataKeys.Payment.ROLE_GRADE, roleGrade);
    }

    /** 游戏方角色剩余余额 */
    public String getRoleBalance() {
        return super.getData(DataKeys.Payment.ROLE_BALANCE);
    }

    public void setRoleBalance(String roleBalance) {
        this.data.put(DataKeys.Payment.ROLE_BALANCE, roleBalance);
    }

    /** 订单号 */
    public String getOrderId() {
        // The constructor does not set the order id, so this reads a missing entry until
        // setOrderId is called.
        return super.getData(DataKeys.Payment.ORDER_ID);
    }

    public void setOrderId(String orderId) {
        this.data.put(DataKeys.Payment.ORDER_ID, orderId);
    }

    /** 计费金额 */
    public String getOrderAmount() {
        return super.getData(DataKeys.Payment.ORDER_AMOUNT);
    }

    public void setOrderAmount(String amount) {
        this.data.put(DataKeys.Payment.ORDER_AMOUNT, amount);
    }

    /** 计费状态 */
    public String getPayStatus() {
        // DataKeys.Payment defines "NEW" and "SUCCESS" as status strings. This method returns
        // whatever string was stored.
        return super.getData(DataKeys.Payment.PAY_STATUS);
    }

    public void setPayStatus(String payStatus) {
        this.data.put(DataKeys.Payment.PAY_STATUS, payStatus);
    }

    /** 计费时间 */
    public String getPayTime() {
        return super.getData(DataKeys.Payment.PAY_TIME);
    }

    public void setPayTime(String time) {
        this.data.put(DataKeys.Payment.PAY_TIME, time);
    }

    /** 计费类型 */
    public String getPayType() {
        return super.getData(DataKeys.Payment.PAY_TYPE);
    }

    public void setPayType(String payType) {
        this.data.put(DataKeys.Payment.PAY_TYPE, payType);
    }

    /** SuperSDK UID */
    public String getSuperSDKUid() {
        // "supersdk_uid" is the same string as Common.SUPERSDK_UID, so both name one map entry.
        return super.getData(DataKeys.Payment.SUPERSDK_UID);
    }

    public void setSuperSDKUid(String uid) {
        this.data.put(DataKeys.Payment.SUPERSDK_UID, uid);
    }

    /** 游戏方UID */
    public String getGameUid() {
        return super.getData(DataKeys.Payment.GAME_UID);
    }

    public void setGameUid(String gameUid) {
        this.data.put(DataKeys.Payment.GAME_UID, gameUid);
    }

    /** 游戏方区服ID */
    public String getServerId() {
        return super.getData(DataKeys.Payment.SERVER_ID);
    }

    public void setServerId(String serverId) {
        this.data.put(DataKeys.Payment.SERVER_ID, serverId);
    }

    /** 游戏方商品ID */
    public String getProductId() {
        return super.getData(DataKeys.Payment.PRODUCT_ID);
    }

    public void setProductId(String productId) {
        this.data.put(DataKeys.Payment.PRODUCT_ID, productId);
    }

    /** 购买商品的数量 */
    public String getProductCount() {
        return super.getData(DataKeys.Payment.PRODUCT_COUNT);
    }

    public void setProductCount(String productCount) {
        this.data.put(DataKeys.Payment.PRODUCT_COUNT, productCount);
    }

    /** 商品名称 */
    public String getProductName() {
        return super.getData(DataKeys.Payment.PRODUCT_NAME);
    }

    public void setProductName(String productName) {
        this.data.put(DataKeys.Payment.PRODUCT_NAME, productName);
    }

    /** 游戏方自定义字段 */
    public String getAppData() {
        // Returned exactly as stored by setAppData or by the SSDKPayInfo constructor.
        return super.getData(DataKeys.Payment.APP_DATA);
    }

    public void setAppData(String appData) {
        this.data.put(DataKeys.Payment.APP_DATA, appData);
    }
}
