/*
 * Tests the Unity2Android bridge inside a Robolectric Activity that is published through
 * UnityPlayer.currentActivity, the way the Unity player publishes it. Each test sets up fake
 * device state, then checks isConnected or getNotchHeight: active network capabilities or
 * NetworkInfo, the SDK level, the manufacturer, window cutout insets, system properties, package
 * features, or the static state of HwNotchSizeUtil and FtFeature. Static state outlives a single
 * test, so @After puts the notch size, the feature mask and SDK_INT back to their starting values.
 */
package com.dallavan.androidphoneinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Insets;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.FtFeature;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.huawei.android.util.HwNotchSizeUtil;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

/** The bridge joined as Unity joins it: the game's Activity in UnityPlayer.currentActivity. */
@RunWith(RobolectricTestRunner.class)
public class Unity2AndroidTest {
    /**
     * JUnit builds a new instance for every test, so this holds the runner's SDK level from before
     * any test changes it, and resetDevice restores it.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private Activity activity;
    private ConnectivityManager connectivity;
    private Unity2Android bridge;

    @Before
    public void joinAsUnity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        connectivity = activity.getSystemService(ConnectivityManager.class);
        // Set before the bridge exists, because the bridge is given no Activity and finds it here.
        UnityPlayer.currentActivity = activity;
        bridge = new Unity2Android();
    }

    @After
    public void resetDevice() {
        // Without these resets, a notch or mask set by one test would carry into the next test's
        // answers.
        HwNotchSizeUtil.notchSize = new int[] {0, 0};
        FtFeature.features = 0;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void isConnectedOnWifi() {
        activeTransport(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(bridge.isConnected());
    }

    @Test
    public void isConnectedFalseOnOtherTransportOrNoNetwork() {
        // Only Wi-Fi counts as connected: Ethernet gives false.
        activeTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        assertFalse(bridge.isConnected());

        activeTransport(NetworkCapabilities.TRANSPORT_WIFI);
        // Wi-Fi capabilities with no active NetworkInfo also give false, so the bridge must need
        // both to answer true.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(bridge.isConnected());
    }

    @Test
    public void isConnectedBelowApi23FollowsNetworkInfo() {
        // Capabilities that API 23 and up reject, so only the NetworkInfo path can answer true.
        activeTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        // SDK_INT is lowered after the capabilities are set, so the Ethernet capabilities stay in
        // place but go unused.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);

        activeNetworkInfo(NetworkInfo.State.CONNECTED);
        assertTrue(bridge.isConnected());

        activeNetworkInfo(NetworkInfo.State.DISCONNECTED);
        assertFalse(bridge.isConnected());
    }

    @Test
    public void notchHeightIsLargestSafeInsetOfCutout() {
        ShadowBuild.setManufacturer("Google");
        // Insets.of takes left, top, right, bottom. A left inset of 90 beats the top of 60, so the
        // result is the largest of the four sides, not just the top.
        cutout(Insets.of(90, 60, 0, 0));
        assertEquals(90, bridge.getNotchHeight());
    }

    @Test
    public void notchHeightOfOtherMakerWithoutCutoutOrBelowApi28IsZero() {
        ShadowBuild.setManufacturer("Google");
        assertEquals(0, bridge.getNotchHeight());

        // This cutout would give 60, but at API 27 the cutout path is skipped and the result is 0.
        cutout(Insets.of(0, 60, 0, 0));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        assertEquals(0, bridge.getNotchHeight());
    }

    @Test
    public void notchHeightOnHuaweiIsNotchSizeHeight() {
        ShadowBuild.setManufacturer("HUAWEI");
        cutout(Insets.of(0, 60, 0, 0));
        // On HUAWEI the cutout is ignored, and notchSize {0, 0} gives 0. With {300, 75}, index 1
        // (the height) is returned.
        assertEquals(0, bridge.getNotchHeight());

        HwNotchSizeUtil.notchSize = new int[] {300, 75};
        assertEquals(75, bridge.getNotchHeight());
    }

    @Test
    public void notchHeightOnXiaomiFollowsMiuiNotchProperty() {
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowSystemProperties.override("ro.miui.notch", "1");
        assertEquals(statusBarHeight(), bridge.getNotchHeight());

        // Only the exact value "1" switches the notch on. Any other value, such as "yes", gives 0.
        ShadowSystemProperties.override("ro.miui.notch", "yes");
        assertEquals(0, bridge.getNotchHeight());
    }

    @Test
    public void notchHeightOnOppoFollowsHeteromorphismFeature() {
        ShadowBuild.setManufacturer("OPPO");
        assertEquals(0, bridge.getNotchHeight());

        shadowOf(activity.getPackageManager())
                .setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
        // With the feature present, the bridge returns a fixed 80 rather than a measured value.
        assertEquals(80, bridge.getNotchHeight());
    }

    @Test
    public void notchHeightOnVivoCountsRoundedCorners() {
        ShadowBuild.setManufacturer("vivo");
        assertEquals(0, bridge.getNotchHeight());

        // Bit 0x08 (rounded corners) alone is enough for vivo to report the status bar height.
        FtFeature.features = 0x08;
        assertEquals(statusBarHeight(), bridge.getNotchHeight());
    }

    private void activeTransport(int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // The capabilities are attached to the current active network, which is the one the bridge
        // is expected to query.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    private void activeNetworkInfo(NetworkInfo.State state) {
        // The type is Wi-Fi, subtype 0 and available is true, so only the state decides the
        // result.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    /** A cutout with these safe insets in the decor view's root window insets. */
    private void cutout(Insets safeInsets) {
        WindowInsets insets = new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(safeInsets, null, null, null, null))
                .build();
        // Sets the private field that the decor view's root window insets are read from. Without
        // it, the Activity has no cutout.
        ReflectionHelpers.setField(activity.getWindow().getDecorView().getViewRootImpl(),
                "mLastWindowInsets", insets);
    }

    private int statusBarHeight() {
        Resources resources = activity.getResources();
        int height = resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android"));
        // If this were 0, the Xiaomi and vivo checks would match a bridge that always returns 0.
        assertTrue(height > 0);
        return height;
    }
}
