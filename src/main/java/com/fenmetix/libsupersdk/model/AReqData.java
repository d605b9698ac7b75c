/*
 * Subclasses fill the protected map; getData() returns that same map, not a copy, and getData(key)
 * gives null for an absent key.
 */
package com.fenmetix.libsupersdk.model;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 请求数据的基类, 字段以 DataKeys 中的 key 存于 data
 */
public abstract class AReqData {

    protected Map<String, String> data = new HashMap<String, String>();

    public Map<String, String> getData() {
        return data;
    }

    public String getData(String key) {
        return data.get(key);
    }
}
