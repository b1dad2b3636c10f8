/*
 * Stand-in for the vivo device class that only that maker's phones have: it answers from one static
 * bit mask that a test sets, 0 (no feature) by default. Test sources only; never in the main jar.
 */
package android.util;

public class FtFeature {
    /** The device's features, a bit mask: 0x20 a notch, 0x08 rounded corners. */
    public static int features;

    public static boolean isFeatureSupport(int mask) {
        return (features & mask) != 0;
    }
}
