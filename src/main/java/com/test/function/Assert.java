/*
 * Answers yes/no questions about the device: call state, running services, audio playback, screen,
 * keyguard, installed packages, and whether a string is all digits. The call checks ask the
 * telephony binder directly through ServiceManager, while the other device checks go through the
 * Context given at construction, the only state the class keeps. No call order is required.
 */
package com.test.function;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.android.internal.telephony.ITelephony;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 判断手机各种情况的类
 * 
 */
public class Assert {

    /**
     * Must be non-null, since every Context-based check dereferences it without a guard.
     */
    Context mContext;

    public Assert(Context c){
        mContext=c;
    }
    /**
     * 判断是否正在通话
     */
    public boolean isCalling() {

        boolean in_call = false;

        try {
            // If the telephony service is not registered, phone ends up null and false is
            // returned; a RemoteException also falls through to false.
            ITelephony phone = ITelephony.Stub.asInterface(ServiceManager.checkService(Context.TELEPHONY_SERVICE));
            if (phone != null) {
                // Anything other than idle counts, so ringing as well as an active call gives
                // true.
                in_call = !phone.isIdle();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return in_call;

    }

    public boolean isDailing() {

        boolean in_call = false;

        try {
            ITelephony phone = ITelephony.Stub.asInterface(ServiceManager.checkService(Context.TELEPHONY_SERVICE));
            if (phone != null) {
                // Only the ringing state counts here, unlike isCalling, which accepts any non-idle
                // state.
                in_call = phone.isRinging();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return in_call;

    }

    public boolean isMyServiceRunning(String name) {

        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE asks for every running service; name must be the exact fully qualified
        // class name, e.g. com.example.MyService, to match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            if (name.equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    public boolean isAudioPlay() {

        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        return am.isMusicActive();

    }

    public boolean isScreenOff() {

        PowerManager power_manager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);

        return !power_manager.isScreenOn();
    }

    /**
     * The annotation only silences lint about the API level of isKeyguardLocked; it adds no
     * runtime version check.
     */
    @SuppressLint("NewApi")
    public boolean isKeyguardLock() {
        KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);

        return keyguardManager.isKeyguardLocked();
    }

    public boolean isApkInstall(String packageName) {

        boolean isInstall = false;
        PackageManager packageManager = mContext.getPackageManager();
        // Flag 0 requests no extra package details; the scan stops at the first exact package-name
        // match.
        List<PackageInfo> packs = packageManager.getInstalledPackages(0);

        for (PackageInfo apkPackages : packs) {
            if (apkPackages.packageName.equals(packageName)) {
                isInstall = true;
                break;
            }
        }

        return isInstall;
    }

    /**
     * 返回一个布尔值指示一个字符串是否只由数字组成
     * 
     * @param str
     *            需要判断的字符串
     * @return 布尔值指示一个字符串是否只由数字组成
     */
    public boolean isNumeric(String str) {
        // The * quantifier lets an empty string match, so isNumeric("") is true, while "12a" or
        // "-1" fail because matches() needs the whole string to fit.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

}
