/*
 * String keys and fixed values for the map-backed SDK data objects, grouped in nested classes by
 * the object or call they belong to. AppPayInfo and PaymentData read and write their entries under
 * the Payment keys, and AppPayInfo checks for the three Error keys to decide whether a failed
 * result is complete. Keys are matched as exact, case-sensitive strings. Spelling differs by
 * group: LoginInfo and SubmitInfo use camelCase, while Payment, Common and User use snake_case.
 * Some groups share a string: DATA and LoginInfo.DATA, Payment and Common SUPERSDK_UID, and
 * Payment and User APP_DATA. Two constants with the same string address the same map entry.
 */
package com.fenmetix.libsupersdk.constants;

/**
 * Holds only static constants and nested groups. Code names a key through its group, such as
 * DataKeys.Payment.ORDER_ID.
 */
public class DataKeys {

    //key:data的内容
    public static final String DATA = "data";
    //key:扩展制定通道参数
    public static final String EXTRA = "extra";
    //key:状态
    public static final String STATUS = "status";
    //key:返回json对象
    public static final String JSON_DATA = "jsonData";

    /** 验证对象的参数keys */
    public static class VerifyInfo {

        /** 是否输出debug log */
        public static final String IS_DEBUG = "IS_DEBUG";

    }

    /** 登陆对象的参数keys */
    public static class LoginInfo {

        /** 区分ServerID */
        public static final String SERVER_ID = "serverID";
        /** 登录请求地址 */
        public static final String LOGIN_REQURL = "loginReqUrl";
        /** 存储数据:data */
        public static final String DATA = "data";
    }
    /**
     * Position strings for the floating button. They are compared as exact strings, and LEFT is
     * spelled "Left" with a capital letter while the others start lowercase, so callers should use
     * these constants rather than typed literals.
     */
    public static class FloatPosition{
        public static final String TOP = "top";
        public static final String BOTTOM = "bottom";
        public static final String RIGHT = "right";
        public static final String LEFT= "Left";
        public static final String TOP_LEFT = "topLeft";
        public static final String TOP_RIGHT = "topRight";
        public static final String BOTTOM_LEFT = "bottomLeft";
        public static final String BOTTOM_RIGHT = "bottomRight";
    }

    /**
     * Key under which a floating-button position is stored. FloatPosition holds the position
     * strings.
     */
    public static class FloatButton {
        /** 悬浮按钮位置 */
        public static final String POSITION = "position";
    }

    /** App对象的参数keys */
    public static class App {
        /** 用户ID UID */
        public static final String UID = "uid";
    }
   /**
    * Two keys whose values are snake_case, unlike the camelCase action names in SubmitInfo.
    */
   public static class Other{
        public static final String REALNAME_REGISTER="realname_register";
       public static final String ANTIADDICTION_QUERY="antiaddiction_query";
   }
    /** Error对象的参数keys */
    public static class Error {
        /** 错误描述column */
        public static final String ERROR = "error";
        /** 错误码column */
        public static final String ERROR_NO = "error_no";
        /** 错误编码信息column */
        public static final String ERROR_MSG = "error_msg";
    }

    /**
     * @Description 用户登录后返回的user对象数据
     */
    public static class User {
        /** 用户ID */
        public static final String SDK_UID = "sdk_uid";

        /**
         * Token keys in the user object returned after login, spelled in snake_case like SDK_UID.
         */
        public static final String REFRESH_TOKEN = "refresh_token";

        public static final String ACCESS_TOKEN = "access_token";

        /** 记录内容 */
        public static final String APP_DATA = "app_data";

    }

    /**
     * @Description 提交角色信息的参数keys
     */
    public static class SubmitInfo {

        /** 角色等级 */
        public static final String ROLE_LEVEL = "roleLevel";

        /** 角色ID */
        public static final String ROLE_ID = "roleId";

        /** 角色名称 */
        public static final String ROLE_NAME = "roleName";

        /** 区服ID */
        public static final String ZONE_ID = "zoneId";

        /** 区服名称 */
        public static final String ZONE_NAME = "zoneName";

        /** 其它信息 */
        public static final String EXT = "ext";

        /**
         * This key and the two below follow the camelCase style of the other SubmitInfo keys, not
         * the snake_case of Payment, so "roleVip" and "role_balance" are separate entries.
         */
        public static final String DATA_TYPE = "dataType";

        public static final String ROLE_VIP = "roleVip";

        public static final String ROLE_BALANCE = "roleBalance";

        //action ==> levelup,createRole
        public static final String ACTION_LEVEL_UP = "LevelUp";
        /**
         * The action values are capitalized as written here, "LevelUp" and "CreateRole", not as in
         * the note above. Matching is by exact string.
         */
        public static final String ACTION_CREATE_ROLE = "CreateRole";
        /**
         * A third action value that the note above does not list.
         */
        public static final String ACTION_EXIT = "Exit";


    }

    /**
     * @Description resData共同的参数
     */
    public static class ResultInfo {

        /** 动作 */
        public static final String ACTION = "action";

        /** 返回的数据 */
        public static final String RES_DATA = "resData";

    }

    /**
     * @Description 通道提供的共用的 {@link com.fenmetix.libsupersdk.model.AResData} 对象
     */
    public static class Common {

        /** Token */
        public static final String SUPERSDK_TOKEN = "supersdk_token";
        /** 签名 */
        public static final String SIGN = "sign";
        /** 用户ID */
        public static final String SUPERSDK_UID = "supersdk_uid";
        /** 应用ID */
        public static final String APP_ID = "app_id";
        /** 渠道ID */
        public static final String SDK_ID = "sdk_id";
        /** 版本号 */
        public static final String VERSION_CODE = "version_code";
        /** 版本名 */
        public static final String VERSION_NAME = "version_name";
        /** 渠道Id */
        public static final String CHANNEL_ID = "channel_id";
    }

    /**
     * @Description 计费接口所用的 data
     */
    public static class Payment {
        /** --订单号 */
        public static final String ORDER_ID = "order_id";
        /** --游戏道具编号 */
        public static final String PRODUCT_ID = "product_id";
        /** --道具数量 */
        public static final String PRODUCT_COUNT = "product_count";
        /** --游戏道具名称 */
        public static final String PRODUCT_NAME = "product_name";
        /** --游戏UID */
        public static final String GAME_UID = "game_uid";
        /** --游戏区服编号 */
        public static final String SERVER_ID = "server_id";
        /** --计费状态 */
        public static final String PAY_STATUS = "pay_status";
        /** --计费时间 */
        public static final String PAY_TIME = "pay_time";
        /** --创建时间 */
        public static final String CREATE_TIME = "create_time";
        /** --计费类型 */
        public static final String PAY_TYPE = "pay_type";
        /** --SuperSDK订单号 */
        public static final String SDK_ORDER_ID = "sdk_order_id";
        /** --SuperSDK UID */
        public static final String SUPERSDK_UID = "supersdk_uid";
        /** --游戏角色ID */
        public static final String ROLE_ID = "role_id";
        /** --游戏角色名称 */
        public static final String ROLE_NAME = "role_name";
        /** --游戏角色等级 */
        public static final String ROLE_GRADE = "role_grade";
        /** --游戏内余额 */
        public static final String ROLE_BALANCE = "role_balance";
        /** --游戏方自定义字段 */
        public static final String APP_DATA = "app_data";
        /** --计费总额 */
        public static final String ORDER_AMOUNT = "order_amount";

        /** 计费状态: 未支付 / 已支付 */
        public static final String NEW_ORDER = "NEW";
        /**
         * NEW and SUCCESS are values stored under PAY_STATUS, not keys. They are uppercase and
         * compared as exact strings.
         */
        public static final String SUCCESS_ORDER = "SUCCESS";

    }

}
