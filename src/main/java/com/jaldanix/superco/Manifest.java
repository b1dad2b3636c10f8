/*
 * Holds permission name strings in Manifest.permission as compile-time constants, each starting
 * with the app's package prefix, so code can refer to a permission without repeating its literal
 * text.
 */
package com.jaldanix.superco;

public final class Manifest {
    public static final class permission {
        /**
         * Permission to receive from Xiaomi Server.
         */
        public static final String MIPUSH_RECEIVE = "com.jaldanix.superco.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.jaldanix.superco.permission.PROCESS_PUSH_MSG";
        /**
         * Unlike its siblings, this name puts a push segment before the permission segment.
         */
        public static final String MESSAGE = "com.jaldanix.superco.push.permission.MESSAGE";
        public static final String PUSH_WRITE_PROVIDER = "com.jaldanix.superco.permission.PUSH_WRITE_PROVIDER";
        public static final String PUSH_PROVIDER = "com.jaldanix.superco.permission.PUSH_PROVIDER";
        public static final String C2D_MESSAGE = "com.jaldanix.superco.permission.C2D_MESSAGE";
        public static final String KW_SDK_BROADCAST = "com.jaldanix.superco.permission.KW_SDK_BROADCAST";
        public static final String TT_PANGOLIN = "com.jaldanix.superco.openadsdk.permission.TT_PANGOLIN";
    }
}
