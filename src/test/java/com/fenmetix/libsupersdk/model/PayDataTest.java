/*
 * Tests the pay models and how a failure reaches the game. Each test installs a listener that
 * collects every ErrorInfo from PaySDKCallback and removes it afterwards, since the callback is
 * one shared instance and a leftover listener would gather later tests' failures. An ok PayInfo
 * gives an AppPayInfo with its data, common and extra; a failed one passes on its three error
 * fields only when all are present, and otherwise reports SSDKPAYINFO_INCOMPLETE. PaymentData
 * built from an SSDKPayInfo carries the eleven request fields, which AppPayInfo's getters read
 * back.
 */
package com.fenmetix.libsupersdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenmetix.libsupersdk.asdk.PaySDKCallback;
import com.fenmetix.libsupersdk.constants.DataKeys;
import com.fenmetix.libsupersdk.constants.ErrorAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PayDataTest {
    /**
     * Filled by the listener installed in listen(); an empty list means no failure was reported.
     */
    private final List<ErrorInfo> failures = new ArrayList<ErrorInfo>();

    @Before
    public void listen() {
        PaySDKCallback.getInstance().setPayFailListener(failures::add);
    }

    @After
    public void stopListening() {
        PaySDKCallback.getInstance().setPayFailListener(null);
    }

    @Test
    public void okPayInfoGivesDataCommonAndExtra() {
        PayInfo payInfo = new PayInfo();
        // Status true is what sends AppPayInfo down the success path.
        payInfo.setStatus(true);
        payInfo.getData().put(DataKeys.Payment.ORDER_ID, "o-1");
        payInfo.getData().put(DataKeys.Payment.CREATE_TIME, "2026-12-15");
        Map<String, String> common = new HashMap<String, String>();
        common.put(DataKeys.Common.SDK_ID, "7");
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("channel", "x");
        payInfo.setCommon(common);
        payInfo.setExtra(extra);

        AppPayInfo result = new AppPayInfo(payInfo);
        assertTrue(result.getStatus());
        assertEquals("o-1", result.getOrderId());
        assertEquals("2026-12-15", result.getCreateTime());
        // assertEquals compares by equals, so these pass whether AppPayInfo keeps the maps or
        // copies them.
        assertEquals(common, result.getCommon());
        assertEquals(extra, result.getExtra());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void fullErrorIsCopiedAndIncompleteReachesTheGame() {
        PayInfo payInfo = new PayInfo();
        // Status stays false, so this PayInfo takes the error path.
        payInfo.setError("cancelled");
        payInfo.setErrorNo("42");
        payInfo.setErrorMsg("user cancelled");
        AppPayInfo result = new AppPayInfo(payInfo);
        assertFalse(result.getStatus());
        assertEquals("cancelled", result.getError());
        assertEquals("42", result.getErrorNo());
        assertEquals("user cancelled", result.getErrorMsg());
        // With all three error fields present, nothing reaches the game.
        assertTrue(failures.isEmpty());

        // Removing only the message makes the error incomplete: the new result's error fields stay
        // null, even the error that is still there, and exactly one SSDKPAYINFO_INCOMPLETE failure
        // is reported.
        payInfo.getData().remove(DataKeys.Error.ERROR_MSG);
        result = new AppPayInfo(payInfo);
        assertNull(result.getError());
        assertEquals(1, failures.size());
        assertEquals(ErrorAction.SSDKPAYINFO_INCOMPLETE, failures.get(0).getAction());
    }

    @Test
    public void paymentDataCarriesTheElevenRequestFields() {
        SSDKPayInfo request = new SSDKPayInfo();
        request.setProductId("p-1");
        request.setProductCount("2");
        request.setProductName("gems");
        request.setGameUid("g-1");
        request.setServerId("s-1");
        request.setOrderAmount("6.00");
        request.setRoleId("r-1");
        request.setRoleName("hero");
        request.setRoleGrade("10");
        request.setRoleBalance("100");
        request.setAppData("custom");

        PaymentData payment = new PaymentData(request);
        // Eleven fields set give eleven entries: none dropped and no extra keys added.
        assertEquals(11, payment.getData().size());
        // An empty AppPayInfo given the request map reads it under the same keys the request
        // wrote.
        AppPayInfo read = new AppPayInfo();
        read.setData(payment.getData());
        assertEquals("p-1", read.getProductId());
        assertEquals("2", read.getProductCount());
        assertEquals("gems", read.getProductName());
        assertEquals("g-1", read.getGameUid());
        assertEquals("s-1", read.getServerId());
        assertEquals("6.00", read.getOrderAmount());
        assertEquals("r-1", read.getRoleId());
        assertEquals("hero", read.getRoleName());
        assertEquals("10", read.getRoleGrade());
        assertEquals("100", read.getRoleBalance());
        assertEquals("custom", read.getAppData());
        // Fields that no setter above fills read null.
        assertNull(read.getOrderId());
        assertNull(read.getPayStatus());
    }
}
