/*
 * Holds a channel's reply as a data map, separate common and extra maps, and a status flag. The
 * three error fields are stored in the data map under DataKeys.Error keys, so setData replaces
 * them along with every other field. isOk and getStatus return the same flag. Only setData copies
 * its argument; setCommon and setExtra keep the caller's map itself.
 */
package com.fenmetix.libsupersdk.model;

import com.fenmetix.libsupersdk.constants.DataKeys;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 通道返回数据的基类: data, 共用参数 common ({@link DataKeys.Common}), 扩展参数 extra 与状态
 */
public abstract class AResData {

    protected Map<String, String> data = new HashMap<String, String>();
    private Map<String, String> common = new HashMap<String, String>();
    private Map<String, String> extra = new HashMap<String, String>();
    /**
     * Defaults to false, so a reply is not ok until setStatus(true) is called.
     */
    private boolean status;

    public Map<String, String> getData() {
        return data;
    }

    public String getData(String key) {
        return data.get(key);
    }

    /** Copies the given map, so later writes do not reach the source. */
    public void setData(Map<String, String> data) {
        // Because of the copy, a null argument throws NullPointerException here.
        this.data = new HashMap<String, String>(data);
    }

    public Map<String, String> getCommon() {
        return common;
    }

    public void setCommon(Map<String, String> common) {
        this.common = common;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isOk() {
        return status;
    }

    /** 错误描述 */
    public String getError() {
        return getData(DataKeys.Error.ERROR);
    }

    /**
     * Writes into the current data map, so after setData these land in the copy and never in the
     * caller's map.
     */
    public void setError(String error) {
        this.data.put(DataKeys.Error.ERROR, error);
    }

    /** 错误码 */
    public String getErrorNo() {
        return getData(DataKeys.Error.ERROR_NO);
    }

    public void setErrorNo(String errorNo) {
        this.data.put(DataKeys.Error.ERROR_NO, errorNo);
    }

    /** 错误编码信息 */
    public String getErrorMsg() {
        return getData(DataKeys.Error.ERROR_MSG);
    }

    public void setErrorMsg(String errorMsg) {
        this.data.put(DataKeys.Error.ERROR_MSG, errorMsg);
    }
}
