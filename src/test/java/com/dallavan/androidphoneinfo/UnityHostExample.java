package com.dallavan.androidphoneinfo;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the Unity player's part and no more. It opens the game's Activity, puts it where
 * the player keeps it, creates the bridge as Unity's AndroidJavaObject does and prints its answers.
 * Run it with {@code mvn -B -q test -Dtest=UnityHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Unity2Android bridge = new Unity2Android();
        System.out.println("isConnected: " + bridge.isConnected());
        System.out.println("getNotchHeight: " + bridge.getNotchHeight());
    }
}
