/*
 * Stand-in for the Unity engine, which loads this plug-in: not the engine, only the two members that
 * the bridge reaches by reflection. Test sources only; never in the main jar.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /** The game's Activity, set by the player as it starts. */
    public static Activity currentActivity;

    /** Delivers a message to a GameObject's method in the game; here it only logs what it gets. */
    public static void UnitySendMessage(String gameObject, String method, String args) {
        System.out.println("UnitySendMessage: " + gameObject + "." + method + "(" + args + ")");
    }
}
