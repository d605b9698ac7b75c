/*
 * Keeps one process-wide instance whose single listener receives each ErrorInfo passed to payFail.
 * Setting a listener replaces the previous one, and setting null switches delivery off, so every
 * caller of getInstance shares whatever was set last.
 */
package com.fenmetix.libsupersdk.asdk;

import com.fenmetix.libsupersdk.model.ErrorInfo;

import java.util.function.Consumer;

/**
 * @Description 把支付结果交给游戏的支付监听
 */
public class PaySDKCallback {

    private static final PaySDKCallback INSTANCE = new PaySDKCallback();

    private Consumer<ErrorInfo> payFailListener;

    public static PaySDKCallback getInstance() {
        return INSTANCE;
    }

    /** The game hands in its pay listener; without one, a failure goes nowhere. */
    public void setPayFailListener(Consumer<ErrorInfo> listener) {
        this.payFailListener = listener;
    }

    public void payFail(ErrorInfo errorInfo) {
        if (payFailListener != null) {
            payFailListener.accept(errorInfo);
        }
    }
}
