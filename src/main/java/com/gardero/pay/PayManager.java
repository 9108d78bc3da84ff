/*
 * Charges through Alipay and reports the result to one listener; startPay does nothing until a
 * listener is set, and again after onUnInit clears it.
 */
package com.gardero.pay;

import android.app.Activity;

import com.alipay.Alipay;
import com.gardero.pay.impl.IOnPayResultListener;

public class PayManager {
	private Activity mActivity;
	private IOnPayResultListener mListener;

	public PayManager(Activity activity) {
		this.mActivity = activity;
	}

	public void setOnPayResultListener(IOnPayResultListener listener) {
		this.mListener = listener;
	}

	public void startPay(int paymentMethod, String price, String subject, String content) {
		if (mListener == null) {
			return;
		}
		boolean paid = Alipay.pay(mActivity, price, subject, content);
		// Success sends an empty error text, and failure sends the fixed unpaid message.
		mListener.OnPayEnd(paymentMethod, paid, paid ? "" : "订单未支付。", subject);
	}

	public void onUnInit() {
		mListener = null;
	}
}
