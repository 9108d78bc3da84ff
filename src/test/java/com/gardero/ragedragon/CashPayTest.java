/*
 * Drives CashPay.getInstance().startPay under Robolectric with a set-up MainActivity, then checks
 * the alert it shows and the delayed hand-off to paySuccess. Shadows swap the stub Alipay for one
 * that always pays, and they capture the paySuccess arguments in static fields. Posted work runs
 * only when the main looper is idled.
 */
package com.gardero.ragedragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.alipay.Alipay;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CashPayTest {
	/**
	 * Makes every order succeed, where the stub Alipay answers unpaid.
	 */
	@Implements(Alipay.class)
	public static class PaidAlipay {
		@Implementation
		public static boolean pay(Activity activity, String price, String subject, String content) {
			return true;
		}
	}

	/**
	 * Replaces CashPay.paySuccess so that it records the handle and subject instead of running.
	 */
	@Implements(CashPay.class)
	public static class NativeGame {
		static int sHandle;
		static String sSubject;

		@Implementation
		protected void paySuccess(int callBackHandle, String subject) {
			sHandle = callBackHandle;
			sSubject = subject;
		}
	}

	/**
	 * Handle 7 and subject 龙蛋 are what paidItemReachesGameAfter100ms expects back, and the result
	 * is null when no dialog appeared.
	 */
	private AlertDialog pay() {
		CashPay.getInstance().startPay("6", "龙蛋", "一枚龙蛋", 7);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void assertDialog(AlertDialog dialog, String title, String message) {
		assertEquals(title, shadowOf(dialog).getTitle());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void unpaidOrderShowsFailure() {
		Robolectric.buildActivity(MainActivity.class).setup();
		assertDialog(pay(), "支付失败", "订单未支付。");
	}

	@Test
	@Config(shadows = PaidAlipay.class)
	public void paidOrderShowsSuccess() {
		Robolectric.buildActivity(MainActivity.class).setup();
		assertDialog(pay(), "支付成功", "您获得了龙蛋!");
	}

	@Test
	@Config(shadows = { PaidAlipay.class, NativeGame.class })
	public void paidItemReachesGameAfter100ms() {
		Robolectric.buildActivity(MainActivity.class).setup();
		pay();
		// Nothing reaches the game until the looper advances 100 ms.
		assertNull(NativeGame.sSubject);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(7, NativeGame.sHandle);
		assertEquals("龙蛋", NativeGame.sSubject);
	}

	@Test
	public void destroyEndsPayments() {
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		// After destroy, no dialog is shown.
		assertNull(pay());
	}
}
