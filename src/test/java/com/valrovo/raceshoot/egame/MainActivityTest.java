/*
 * Robolectric tests that drive MainActivity's payment, exit and more-games calls against the stub
 * SDKs. They check what those calls print to a captured System.out and, for payments, the message
 * of the latest alert dialog. Each test gets a fresh activity, and the static EgamePay.paid flag
 * is reset afterwards so no test inherits another's setting.
 */
package com.valrovo.raceshoot.egame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import cn.egame.terminal.paysdk.EgamePay;

import java.io.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private MainActivity activity;

	@Before
	public void start() {
		// Redirected before setup, so the exact-match assertions below also require that building
		// the activity prints nothing.
		System.setOut(new PrintStream(out, true));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void restore() {
		System.setOut(stdout);
		EgamePay.paid = false;
	}

	private void assertPay(String alias, String sent, String dialog) {
		activity.Pay(alias);
		// Drains the main looper so that work the activity posted there has run before the checks.
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(out.toString().contains("SDKManager.CallBack(" + sent + ")"));
		assertEquals(dialog, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void payReportsFailureUnpaidAndSuccessPaid() {
		// With paid false the stub fails with code 1, which should reach Unity as "-1,1,A1".
		assertPay("A1", "-1,1,A1", "支付失败,错误代码是:1");
		EgamePay.paid = true;
		assertPay("B2", "0,-1,B2", "道具B2购买成功");
	}

	@Test
	public void exitGameQuitsGame() {
		activity.ExitGame();
		assertEquals("SDKManager.RealQuitGame(exit)\n", out.toString());
	}

	@Test
	public void moreGameOpensSdkPage() {
		activity.MoreGame();
		assertEquals("EgamePay.moreGame\n", out.toString());
	}
}
