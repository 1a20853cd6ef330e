// Stand-in for the Egame pay SDK: pay fails unless a test sets paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static boolean paid;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, 1);
		}
	}

	public static void moreGame(Activity activity) {
		System.out.println("EgamePay.moreGame");
	}

	public static void exit(Activity activity, EgameExitListener listener) {
		listener.exit();
	}
}
