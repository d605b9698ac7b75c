/*
 * Builds the payment result handed back to the game as a map-backed AResData. The PayInfo
 * constructor always copies the status. It then takes one of three paths: on an ok result it
 * copies data, common and extra; on a failed result it copies the error fields, but only when all
 * three error keys are present; otherwise it reports an incomplete result through the
 * PaySDKCallback singleton. Each getter and setter reads or writes one string entry under a
 * DataKeys.Payment key in the inherited data map. A setter overwrites any earlier value for its
 * key.
 */
package com.fenmetix.libsupersdk.model;

import com.fenmetix.libsupersdk.asdk.PaySDKCallback;
import com.fenmetix.libsupersdk.constants.DataKeys;
import com.fenmetix.libsupersdk.constants.ErrorAction;

/**
 * @Description 返回给游戏的支付结果信息
 */
public class AppPayInfo extends AResData {

    /**
     * Leaves the inherited state as AResData sets it up. Callers fill in fields through the
     * setters.
     */
    public AppPayInfo() {
    }

    /**
     * 根据 PayInfo 所提供的结果创建,无法获取值则返回错误,PaySDKCallback调用PayFail<br/>
     * 1.PayInfo 响应数据完整<br/>
     * 2.PayInfo Error存在<br/>
     * @param pInfo
     */
    public AppPayInfo(PayInfo pInfo) {
        // Copied before the branch, so even the incomplete case keeps pInfo's status.
        this.setStatus(pInfo.getStatus());
        if (pInfo.isOk()) {
            // The ok path takes pInfo's data, common and extra through the inherited setters. The
            // error fields are not copied on this path.
            this.setData(pInfo.getData());
            this.setCommon(pInfo.getCommon());
            this.setExtra(pInfo.getExtra());
        } else if (pInfo.getData().containsKey(DataKeys.Error.ERROR)
                && pInfo.getData().containsKey(DataKeys.Error.ERROR_NO)
                && pInfo.getData().containsKey(DataKeys.Error.ERROR_MSG)) {
            // Reached only when error, error_no and error_msg are all keys in pInfo's data map. If
            // any one is missing, control falls to the else branch.
            this.setError(pInfo.getError());
            this.setErrorNo(pInfo.getErrorNo());
            this.setErrorMsg(pInfo.getErrorMsg());
        } else {
            // The failure is reported from inside the constructor, but the object is still built
            // and returned to the caller with only its status set.
            PaySDKCallback.getInstance().payFail(new ErrorInfo(ErrorAction.SSDKPAYINFO_INCOMPLETE, "AppPayInfo InComplete"));
        }
    }
    /** 游戏方角色ID */
    public String getRoleId() {
        // Every getter reads through the inherited getData(key), so a key never set here returns
        // whatever that method gives for a missing entry.
        return super.getData(DataKeys.Payment.ROLE_ID);
    }

    public void setRoleId(String roleId) {
        // Every setter writes straight into the inherited data map, so a repeated call replaces
        // the previous value.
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
        return super.getData(DataKeys.Payment.ORDER_ID);
    }

    public void setOrderId(String orderId) {
        this.data.put(DataKeys.Payment.ORDER_ID, orderId);
    }

    /** 计费金额 */
    public String getOrderAmount() {
        return super.getData(DataKeys.Payment.ORDER_AMOUNT);
    }

    /**
     * The amount stays a string and is never parsed or validated here.
     */
    public void setOrderAmount(String amount) {
        this.data.put(DataKeys.Payment.ORDER_AMOUNT, amount);
    }

    /** 计费状态 */
    public String getPayStatus() {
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

    /** 创建时间 */
    public String getCreateTime() {
        // No setter exists for create_time, so it only arrives in data copied by the PayInfo
        // constructor or set through the base class.
        return super.getData(DataKeys.Payment.CREATE_TIME);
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
        // The count is kept as a string, as given by the caller.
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
        return super.getData(DataKeys.Payment.APP_DATA);
    }

    public void setAppData(String appData) {
        this.data.put(DataKeys.Payment.APP_DATA, appData);
    }
}
