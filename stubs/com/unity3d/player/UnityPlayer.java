// Stand-in for the Unity engine: prints each message sent to a game object.
package com.unity3d.player;

public class UnityPlayer {
	/**
	 * This stub only prints the call, while Unity delivers the message to the named scene object.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		System.out.println(gameObject + "." + methodName + "(" + message + ")");
	}
}
