/*
 * Stand-in for the Unity engine's UnityPlayer, which is not rebuilt here. It holds only the one
 * member that the plug-in reads: the activity that the game runs in, set by the host.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Nothing here assigns it, so it stays null until the host sets it; in Unity, the engine's
     * UnityPlayer sets it to the game's activity.
     */
    public static Activity currentActivity;
}
