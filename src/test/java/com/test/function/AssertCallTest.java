/*
 * Checks that Assert's isCalling holds while ringing or off-hook and isDailing only while ringing,
 * by setting the call state on a registered phone service.
 */
package com.test.function;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** Runs on the real Android 5.1.1 classes, not under Robolectric. */
public class AssertCallTest {

    @Test
    public void followsTheCallState() {
        // The same Assert serves every state, so each check is expected to read the current state.
        PhoneStandIn phone = PhoneStandIn.register();
        Assert a = new Assert(null);
        phone.callState = CALL_STATE_RINGING;
        assertTrue(a.isCalling());
        assertTrue(a.isDailing());
        phone.callState = CALL_STATE_OFFHOOK;
        assertTrue(a.isCalling());
        assertFalse(a.isDailing());
        phone.callState = CALL_STATE_IDLE;
        assertFalse(a.isCalling());
        assertFalse(a.isDailing());
    }
}
