// Stand-in for Unity's activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here, while Unity's activity creates and shows the player.
 */
public class UnityPlayerActivity extends Activity {
}
