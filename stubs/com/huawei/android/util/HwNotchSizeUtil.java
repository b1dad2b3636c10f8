/*
 * Stand-in for the HUAWEI device class that only that maker's phones have: it answers from one static
 * state that a test sets, and by default reports no notch. Test sources only; never in the main jar.
 */
package com.huawei.android.util;

public class HwNotchSizeUtil {
    /** The device's notch: {width, height} in pixels. */
    public static int[] notchSize = {0, 0};

    public static boolean hasNotchInScreen() {
        return notchSize[1] > 0;
    }

    public static int[] getNotchSize() {
        return notchSize;
    }
}
