/*
 * Shows a modal alert with an icon, a title, a message and an OK button that only dismisses it.
 */
package com.gardero.pay.tools;

import android.app.Activity;
import android.app.AlertDialog;

public class BaseHelper {
	public static void showDialog(Activity activity, String title, String message, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
