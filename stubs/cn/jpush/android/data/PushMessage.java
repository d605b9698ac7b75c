/*
 * Small working replacement for the push library's core (not fetched here): the message that the
 * push service hands to PushActivity, with the members that the project reads.
 */
package cn.jpush.android.data;

import java.io.Serializable;

public class PushMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    public String messageId;
    /** 0 is taken up by PushActivity; any other type is handed on to the app. */
    public int messageType;
}
