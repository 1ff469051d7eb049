/*
 * Tests each Assert check under Robolectric by changing the shadow of the matching system service
 * and asserting the result before and after. JUnit builds a new instance per test, so the fields
 * are rebuilt each time.
 */
package com.test.function;

import static android.content.Context.*;
import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AssertTest {

    Context mContext = RuntimeEnvironment.getApplication();
    Assert mAssert = new Assert(mContext);

    @Test
    public void isMyServiceRunning() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName("com.a", "com.a.PlayService");
        ShadowActivityManager manager = Shadow.extract(mContext.getSystemService(ACTIVITY_SERVICE));
        // One running service is listed, so any other class name must give false.
        manager.setServices(Collections.singletonList(info));
        assertTrue(mAssert.isMyServiceRunning("com.a.PlayService"));
        assertFalse(mAssert.isMyServiceRunning("com.a.Other"));
    }

    @Test
    public void isAudioPlay() {
        ShadowAudioManager audio = Shadow.extract(mContext.getSystemService(AUDIO_SERVICE));
        // The shadow starts with no music active, so false is expected before the flag is set.
        assertFalse(mAssert.isAudioPlay());
        audio.setIsMusicActive(true);
        assertTrue(mAssert.isAudioPlay());
    }

    @Test
    public void isScreenOff() {
        ShadowPowerManager power = Shadow.extract(mContext.getSystemService(POWER_SERVICE));
        assertFalse(mAssert.isScreenOff());
        power.setIsInteractive(false);
        assertTrue(mAssert.isScreenOff());
    }

    @Test
    public void isKeyguardLock() {
        ShadowKeyguardManager keyguard = Shadow.extract(mContext.getSystemService(KEYGUARD_SERVICE));
        assertFalse(mAssert.isKeyguardLock());
        keyguard.setKeyguardLocked(true);
        assertTrue(mAssert.isKeyguardLock());
    }

    @Test
    public void isApkInstall() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.a.player";
        ShadowPackageManager packages = Shadow.extract(mContext.getPackageManager());
        packages.installPackage(info);
        assertTrue(mAssert.isApkInstall("com.a.player"));
        // "com.a" is a prefix of the installed name yet counts as not installed, so whole names
        // must match.
        assertFalse(mAssert.isApkInstall("com.a"));
    }

    @Test
    public void isNumeric() {
        assertTrue(mAssert.isNumeric("0123456789"));
        // An empty string counts as numeric, while a minus sign or decimal point does not.
        assertTrue(mAssert.isNumeric(""));
        assertFalse(mAssert.isNumeric("-1"));
        assertFalse(mAssert.isNumeric("1.5"));
    }

    @Test
    public void noPhoneServiceMeansNoCall() {
        // With no telephony service, both call checks must give false rather than fail.
        ShadowServiceManager.setServiceAvailability(TELEPHONY_SERVICE, false);
        assertFalse(mAssert.isCalling());
        assertFalse(mAssert.isDailing());
    }
}
