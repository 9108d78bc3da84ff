/*
 * Receives the outcome of one payment, with its payment method and subject echoed back.
 */
package com.gardero.pay.impl;

public interface IOnPayResultListener {
	void OnPayEnd(int paymentMethod, boolean isSuccess, String errorContent, String subject);
}
