/*
 * Connects native game code to a payment library. init builds the single CashPay and registers its
 * result listener, so it must run before getInstance, startPay or destory. startPay stores the
 * callback handle and posts the order to a Handler, which calls PayManager.startPay. On failure
 * the listener shows an error dialog; on success it shows a dialog and, after a delay, queues
 * native paySuccess on the Cocos2d-x GL thread.
 */
package com.gardero.ragedragon;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.gardero.pay.PayManager;
import com.gardero.pay.impl.IOnPayResultListener;
import com.gardero.pay.tools.BaseHelper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CashPay {
	private static final int MSG_STARTPAY = 1;
	private static CashPay sCashPay;
	private static PayManager sPayManager;
	/**
	 * Holds the handle from the latest startPay call; the listener returns it to native code on
	 * success.
	 */
	private int mCallbackHandler;
	/**
	 * Created along with the CashPay instance, so it is bound to the looper of the thread that
	 * called init.
	 */
	private Handler mHandler = new PayHandler();

	private CashPay() {
	}

	public static void init(Activity activity) {
		sPayManager = new PayManager(activity);
		sCashPay = new CashPay();
		sPayManager.setOnPayResultListener(sCashPay.new OnPayResultListener(activity));
	}

	public static CashPay getInstance() {
		return sCashPay;
	}

	public void startPay(String price, String subject, String content, int callBackHandle) {
		mCallbackHandler = callBackHandle;
		// The order is wrapped in a PayObj so the handler can read price, subject and content when
		// it runs.
		Message msg = Message.obtain(mHandler, MSG_STARTPAY, new PayObj(price, subject, content));
		mHandler.sendMessage(msg);
	}

	public static void destory() {
		sPayManager.onUnInit();
	}

	public native void paySuccess(int callBackHandle, String subject);

	private class PayObj {
		private String mPrice;
		private String mSubject;
		private String mContent;

		public PayObj(String price, String subject, String content) {
			this.mPrice = price;
			this.mSubject = subject;
			this.mContent = content;
		}

		public String getPrice() {
			return mPrice;
		}

		public String getSubject() {
			return mSubject;
		}

		public String getContent() {
			return mContent;
		}
	}

	private static class PayHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_STARTPAY:
				PayObj payObj = (PayObj) msg.obj;
				sPayManager.startPay(1, payObj.getPrice(), payObj.getSubject(), payObj.getContent());
				break;
			}
		}
	}

	private class OnPayResultListener implements IOnPayResultListener {
		private Activity mActivity;

		public OnPayResultListener(Activity activity) {
			this.mActivity = activity;
		}

		@Override
		public void OnPayEnd(int paymentMethod, boolean isSuccess, String errorContent, final String subject) {
			if (!isSuccess) {
				BaseHelper.showDialog(mActivity, mActivity.getString(R.string.pay_failed), errorContent,
						R.drawable.infoicon);
			} else {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Native paySuccess runs on the GL thread, not the thread running this
						// Runnable.
						Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
							@Override
							public void run() {
								paySuccess(mCallbackHandler, subject);
							}
						});

					}
				}, 100);

				BaseHelper.showDialog(mActivity, mActivity.getString(R.string.pay_success),
						new StringBuilder(errorContent).append("您获得了").append(subject).append("!").toString(),
						R.drawable.infoicon);
			}

		}

	}
}
