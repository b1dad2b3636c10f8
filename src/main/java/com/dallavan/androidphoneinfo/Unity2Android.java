/*
 * Answers device questions for a Unity game through reflection. It finds the current activity
 * through UnityPlayer's static currentActivity field, caches it, and uses it for a connectivity
 * check and for notch height lookups. getNotchHeight picks a branch by a substring of the
 * upper-cased Build.MANUFACTURER. Each branch first asks whether the screen has a notch, then
 * measures the height in pixels. On API 28 and above, the display cutout insets serve as the
 * fallback for other makers. Vendor calls run through reflection and swallow failures, returning
 * false or 0 instead, while callUnity sends a string message back to a named game object.
 */
package com.dallavan.androidphoneinfo;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Unity2Android {
    /**
     * Tag shared by every log call in this class, so filtering on it shows the whole detection
     * trace.
     */
    private static String LogTag = "AndroidPhoneInfo";

    // Vivo 公司刘海屏判断及尺寸的API
    private static final int VIVO_NOTCH = 0x00000020;//是否有刘海
    /**
     * Feature flag passed to FtFeature.isFeatureSupport by vivoHasFILLET; VIVO_NOTCH is the one
     * vivoHasNotch passes.
     */
    private static final int VIVO_FILLET = 0x00000008;//是否有圆角

    /**
     * Filled on the first successful lookup in getActivity; while reflection fails it stays null,
     * so each later call tries again.
     */
    private Activity _unityActivity;

    /**
     * Lazily reads UnityPlayer.currentActivity by reflection and swallows lookup errors, so
     * callers get null when the class or field is absent. Every connectivity and notch method
     * below calls it to reach resources, the window, the class loader or system services.
     */
    Activity getActivity() {
        if (_unityActivity == null) {
            try {
                Class classtype = Class.forName("com.unity3d.player.UnityPlayer");
                Field f = classtype.getDeclaredField("currentActivity");
                // The argument to Field.get is ignored for a static field, so passing the Class
                // object works.
                _unityActivity = (Activity) f.get(classtype);
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            }
        }
        return _unityActivity;
    }

    /**
     * Calls the static UnitySendMessage(gameObject, method, args) by reflection. It returns true
     * once the call returns, and false on any reflection failure, including an exception thrown
     * inside the target.
     */
    boolean callUnity(String gameobjectName, String functionName, String args) {
        try {
            Class classtype = Class.forName("com.unity3d.player.UnityPlayer");
            Method m = classtype.getMethod("UnitySendMessage", String.class, String.class, String.class);
            m.invoke(classtype, gameobjectName, functionName, args);
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Below API 23 it relies on the legacy NetworkInfo connected state. From 23 on, a network
     * counts only if its capabilities report cellular, VPN or Wi-Fi transport, so an active
     * network with none of those yields false. A missing ConnectivityManager also gives false.
     */
    public boolean isConnected() {
        ConnectivityManager CM = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (CM != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo ni = CM.getActiveNetworkInfo();
                //判断网络是否已经连接
                return ni != null && ni.isConnected();
            } else {
                Network network = CM.getActiveNetwork();
                // A null capabilities object short-circuits the check below to false.
                NetworkCapabilities nwc = CM.getNetworkCapabilities(network);
                return nwc != null && (nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nwc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            }
        } else {
            return false;
        }
    }


    /**
     * Returns the notch height in pixels, or 0 when none is found. Manufacturer substrings are
     * tested in this fixed order. A matched maker never falls through to the cutout API, even when
     * its own detection fails: for example, a matched maker whose reflection throws returns 0.
     */
    public int getNotchHeight() {
        String manufature = getManufature().toUpperCase(); //获取设备厂商
        if (manufature.contains("HUAWEI")) {//华为
            return getNotchSize_HuaWei();
        } else if (manufature.contains("XIAOMI")) {//小米
            return getNotchSize_XiaoMi();
        } else if (manufature.contains("OPPO")) { // oppo
            return getNotchSize_Oppo();
        } else if (manufature.contains("VIVO")) {//vivo
            return getNotchSize_Vivo();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (hasNotchInScreen_Custom()) {
                return getNotchSize_Custom();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    // 获取设备厂商
    @SuppressWarnings("All")
    private String getManufature() {
        String manufacturer = Build.MANUFACTURER;
        Log.d(LogTag, "GetManufature: " + manufacturer);
        return manufacturer;
    }

    // 获取设备型号
    @SuppressWarnings("All")
    private String getModel() {
        String model = Build.MODEL;
        Log.d(LogTag, "GetModel: " + model);
        return model;
    }


    /**
     * 华为
     */
    private int getNotchSize_HuaWei() {
        int height = 0;
        if (hasNotchInScreen_HuaWei()) {
            // huawei获取刘海尺寸：width、height
            height = getNotchHeight_HuaWei();

        } else {
            height = 0;
        }
        return height;
    }

    /**
     * Loads a vendor helper through the activity's class loader. Its static hasNotchInScreen
     * result counts as true only when its string form equals TRUE, ignoring case.
     */
    private boolean hasNotchInScreen_HuaWei() {
        boolean ret = false;
        try {
            Class HwNotchSizeUtil = getActivity().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            Object hasNotchInScreen = get.invoke(HwNotchSizeUtil);
            Log.e(LogTag, "hasNotchInScreen_huawei: " + hasNotchInScreen.toString());
            if (hasNotchInScreen != null) {
                ret = hasNotchInScreen.toString().toUpperCase().equals("TRUE");
            } else {
                ret = false;
            }
            Log.e(LogTag, "hasNotchInScreen_huawei: " + ret);
        } catch (ClassNotFoundException e) {
            Log.e(LogTag, "error hasNotchInScreen_huawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e(LogTag, "error hasNotchInScreen_huawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e(LogTag, "error hasNotchInScreen_huawei Exception: " + e.getMessage());
        } finally {
            // Returning from finally discards any exception in flight, so a failure at any step
            // above ends as false, never as a throw.
            return ret;
        }
    }

    /**
     * 获取刘海尺寸：width、height[0]：刘海宽度 height[1]：刘海高度
     */
    private int getNotchHeight_HuaWei() {
        int height = 0;
        try {
            Class HwNotchSizeUtil = getActivity().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            int[] notchSize = (int[]) get.invoke(HwNotchSizeUtil);
            // Only index 1 is kept. If the invoke or the cast fails, the finally block returns the
            // initial 0.
            height = notchSize[1];
        } catch (ClassNotFoundException e) {
            Log.e(LogTag, "error getNotchHeight_huawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e(LogTag, "error getNotchHeight_huawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e(LogTag, "error getNotchHeight_huawei Exception: " + e.getMessage());
        } finally {
            return height;
        }
    }

    // 小米
    private int getNotchSize_XiaoMi() {
        int height = 0;
        if (hasNotchInScreen_XiaoMi()) {
            height = getNotchHeight_XiaoMi();

        } else {
            height = 0;
        }
        return height;
    }

    /**
     * 判断是否有刘海：读取系统属性 ro.miui.notch，值为 1 表示刘海屏
     */
    private boolean hasNotchInScreen_XiaoMi() {
        boolean hasNotch = false;
        try {
            Class SystemProperties = getActivity().getClassLoader().loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class);
            // The property comes back as a string and is parsed as an integer: 1 gives true and
            // any other number gives false. A non-numeric value throws NumberFormatException,
            // which the generic catch turns into false.
            Object ret = get.invoke(SystemProperties, "ro.miui.notch");
            if (ret != null) {
                Log.d(LogTag, "hasNotchInScreen_XiaoMi： " + ret);
                if (Integer.parseInt((String) ret) == 1) {
                    hasNotch = true;
                } else {
                    hasNotch = false;
                }
            }
        } catch (ClassNotFoundException e) {
            Log.e(LogTag, "error hasNotchInScreen_XiaoMi ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e(LogTag, "error hasNotchInScreen_XiaoMi NoSuchMethodException");
        } catch (Exception e) {
            Log.e(LogTag, "error hasNotchInScreen_XiaoMi Exception: " + e.getMessage());
        } finally {
            return hasNotch;
        }
    }

    /**
     * 获取刘海高度：先读 notch_height，若存在 status_bar_height 则以其为准
     */
    private int getNotchHeight_XiaoMi() {
        int height = 0;

        // getIdentifier returns 0 when the framework defines no such dimen, and the > 0 check then
        // skips the read.
        int resourceId = getActivity().getResources().getIdentifier("notch_height", "dimen", "android");
        Log.d(LogTag, "getNotchHeight_XiaoMi notch_height resourceId： " + resourceId);
        if (resourceId > 0) {
            height = getActivity().getResources().getDimensionPixelSize(resourceId);
            Log.d(LogTag, "getNotchHeight_XiaoMi notch_height： " + height);
        }

        // If neither dimen exists, the result stays 0 even though the notch check passed.
        resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        Log.d(LogTag, "getNotchHeight_XiaoMi status_bar_height resourceId： " + resourceId);
        if (resourceId > 0) {
            height = getActivity().getResources().getDimensionPixelSize(resourceId);
            Log.d(LogTag, "getNotchHeight_XiaoMi status_bar_height： " + height);
        }
        return height;
    }

    /**
     * oppo 刘海屏判断及尺寸
     */
    private int getNotchSize_Oppo() {
        int height = 0;
        if (hasNotchInScreen_Oppo()) {
            height = getNotchHeight_Oppo();

        } else {
            height = 0;
        }
        return height;
    }

    private boolean hasNotchInScreen_Oppo() {
        boolean ret = false;
        try {
            // Asks the package manager for a vendor feature name; a true result sends
            // getNotchSize_Oppo to the constant height below.
            ret = getActivity().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            Log.e(LogTag, "hasNotchInScreen_Oppo: " + ret);
        } finally {
            // The return in finally means an exception from getActivity or the package manager
            // still ends as false.
            return ret;
        }
    }

    private int getNotchHeight_Oppo() {
        // Constant result, not read from the device; callers receive it as the height whenever the
        // feature check passes.
        return 80;
    }

    /**
     * vivo 刘海、圆角屏判断及尺寸
     */
    private int getNotchSize_Vivo() {
        int height = 0;
        if (hasNotchInScreen_Vivo()) {
            height = getNotchHeight_Vivo();

        } else {
            height = 0;
        }
        return height;
    }

    private boolean hasNotchInScreen_Vivo() {
        // True when either the notch flag or the rounded-corner flag is supported, so rounded
        // corners alone still produce a non-zero height.
        return vivoHasNotch() || vivoHasFILLET();
    }

    private boolean vivoHasNotch() {
        boolean ret = false;
        try {
            Class FtFeature = getActivity().getClassLoader().loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // The reflected Boolean is unboxed here; a failure at any step, including a null
            // result, leaves ret false through the finally return.
            ret = (boolean) get.invoke(FtFeature, VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            Log.e(LogTag, "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e(LogTag, "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e(LogTag, "hasNotchAtVivo Exception");
        } finally {
            return ret;
        }
    }

    private boolean vivoHasFILLET() {
        boolean ret = false;
        try {
            Class FtFeature = getActivity().getClassLoader().loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // Same reflection path as vivoHasNotch, differing only in the flag passed.
            ret = (boolean) get.invoke(FtFeature, VIVO_FILLET);
        } catch (ClassNotFoundException e) {
            Log.e(LogTag, "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e(LogTag, "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e(LogTag, "hasNotchAtVivo Exception");
        } finally {
            return ret;
        }
    }

    /**
     * vivo 刘海高度取状态栏高度
     */
    private int getNotchHeight_Vivo() {
        int height = 0;
        // Yields 0 when the framework has no status_bar_height dimen.
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 判断是否有刘海，返回true表示刘海屏
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private boolean hasNotchInScreen_Custom() {
        Log.d(LogTag, "enter hasNotchInScreen_Custom");
        boolean ret = false;
        // getRootWindowInsets returns null until the decor view is attached to a window, so a call
        // made earlier reports no notch.
        WindowInsets windowInsets = getActivity().getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // Any cutout with a non-null bounding-rect list counts as a notch here.
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            ret = false;
        } else {
            ret = true;
            Log.d(LogTag, "hasNotchInScreen_Custom true");
        }
        return ret;
    }

    /**
     * 获取刘海高度
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private int getNotchSize_Custom() {
        int height = 0;
        // Repeats the checks in hasNotchInScreen_Custom, so this method also returns 0 on its own
        // if called without them.
        WindowInsets windowInsets = getActivity().getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return height;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return height;
        }

        // Each safe inset is how far the cutout intrudes from that edge. For example, top 84 with
        // the other three at 0 gives 84, and a landscape cutout with left 96 gives 96.
        int[] safeInsets = {displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetBottom()
                , displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetRight()};
        // top、bottom、left、right 中的最大值，作为NotchHeight
        height = 0;
        // Starting from 0 means the result is 0 when all four insets are 0.
        for (int inset : safeInsets) {
            if (height < inset) {
                height = inset;
            }
        }

        Log.d(LogTag, "getNotchSize_Custom : " + height);
        return height;
    }

}
