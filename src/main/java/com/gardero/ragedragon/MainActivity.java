/*
 * Hands the activity to CashPay when it is created, and calls CashPay.destory on destruction ahead
 * of the superclass teardown.
 */
package com.gardero.ragedragon;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CashPay.init(this);
	}

	@Override
	protected void onDestroy() {
		CashPay.destory();
		super.onDestroy();
	}
}
