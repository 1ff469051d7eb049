/*
 * Answers only queryLocalInterface, isIdle and isRinging, from callState; any other call throws,
 * unlike the real phone service.
 */
package com.test.function;

import android.os.IBinder;
import android.os.ServiceManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * Stand-in for the phone's telephony service: the "phone" IBinder and its ITelephony in one.
 */
public class PhoneStandIn implements InvocationHandler {

    public int callState = TelephonyManager.CALL_STATE_IDLE;

    /** Serves a new stand-in as "phone"; ServiceManager takes only one. */
    public static PhoneStandIn register() {
        PhoneStandIn standIn = new PhoneStandIn();
        Object phone = Proxy.newProxyInstance(PhoneStandIn.class.getClassLoader(),
                new Class<?>[] { IBinder.class, ITelephony.class }, standIn);
        ServiceManager.initServiceCache(Collections.singletonMap("phone", (IBinder) phone));
        return standIn;
    }

    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "queryLocalInterface": return proxy;
            case "isIdle": return callState == TelephonyManager.CALL_STATE_IDLE;
            case "isRinging": return callState == TelephonyManager.CALL_STATE_RINGING;
        }
        throw new UnsupportedOperationException(method.getName());
    }
}
