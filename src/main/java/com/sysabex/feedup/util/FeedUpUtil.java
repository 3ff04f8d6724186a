/*
 * UI and log helpers for the dialogs. showLoadingDialog stores its dialog in a static field that
 * hideLoadingDialog later dismisses. showLoadingDialog works on the calling thread directly.
 * hideLoadingDialog and showDialogFragment post their work with runOnUiThread and do nothing when
 * the activity is null or finishing. The three log getters assume FeedUp has an instance.
 */
package com.sysabex.feedup.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.R;
import com.sysabex.feedup.ui.BaseDialogFragment;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the dialogs: the loading dialog, showing a dialog fragment, the screenshot bitmap and
 * FeedUp's logs. Network callbacks call them off the main thread, so UI work is posted to it.
 */
public final class FeedUpUtil {

	/**
	 * Only the most recently shown dialog is kept; showing twice without hiding leaves the first
	 * one reachable only through its returned reference.
	 */
	private static Dialog loadingDialog;

	private FeedUpUtil() {
	}

	/**
	 * Runs on the calling thread, so it must be called on the main thread. The dialog can't be
	 * cancelled, so it stays until hideLoadingDialog or the returned reference dismisses it.
	 */
	public static Dialog showLoadingDialog(Context context) {
		loadingDialog = new Dialog(context);
		loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loadingDialog.setCancelable(false);
		loadingDialog.setContentView(R.layout.feedup_dialog_loading);
		loadingDialog.show();
		return loadingDialog;
	}

	public static void hideLoadingDialog(Activity activity) {
		// The dialog is captured now, so a later showLoadingDialog call before the post runs
		// doesn't change which dialog is dismissed.
		final Dialog dialog = loadingDialog;
		if (activity != null && !activity.isFinishing() && dialog != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// isShowing keeps a second hide from dismissing an already closed dialog.
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
		}
	}

	public static void showDialogFragment(Activity activity, final FragmentManager fragmentManager,
										  final BaseDialogFragment dialogFragment) {
		if (activity != null && !activity.isFinishing() && dialogFragment != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The fragment's class name serves as its tag.
					dialogFragment.show(fragmentManager, dialogFragment.getClass().getName());
				}
			});
		}
	}

	public static String getCurrentFormattedDate() {
		// A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
		return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
	}

	/**
	 * PNG in Base64; null for no image.
	 */
	public static String encodeToString(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	public static Bitmap getBitmapFromView(View view) {
		// Width and height are raised to at least 1, since createBitmap rejects zero; a view not
		// yet laid out gives a 1x1 bitmap.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(bitmap));
		return bitmap;
	}

	public static List<String> getReachAbilityLog() {
		return FeedUp.getInstance().getNetworkLog();
	}

	public static List<String> getConsoleLog() {
		return FeedUp.getInstance().getConsoleLog();
	}

	public static List<String> getActivityLog() {
		return FeedUp.getInstance().getActivityLog();
	}
}
