// Stand-in for the Alipay payment service, which is not here: it answers unpaid for every order.
package com.alipay;

import android.app.Activity;

public class Alipay {
	public static boolean pay(Activity activity, String price, String subject, String content) {
		return false;
	}
}
