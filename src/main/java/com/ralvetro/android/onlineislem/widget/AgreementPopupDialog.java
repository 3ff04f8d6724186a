/*
 * Shows a modal dialog that loads an agreement page from a URL into a WebView, together with a
 * header, a checkbox, and apply and close buttons. Callers build it through create. The views are
 * bound in onCreate, so they are only usable once the dialog has been shown. Apply reports through
 * AgreementListener.onConfirm whether the checkbox is ticked. Close dismisses the dialog and calls
 * onCancel, optionally after a confirm dialog. ProgressWebViewClient shows a progress bar while a
 * page loads.
 */
package com.ralvetro.android.onlineislem.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FontUtils;

public class AgreementPopupDialog extends Dialog {

	private String confirmMessage;
	private Context context;
	String url;
	@Bind(R.id.webview)
	WebView webview;

	@Bind(R.id.buttonApply)
	Button button;

	@Bind(R.id.checkbox)
	CheckBox checkBox;

	private AgreementListener listener;
	private Dialog confirmDialog;
	private boolean confirmOnClose = true;

	@Bind(R.id.textViewAgreementHeader)
	FontTextView textViewAgreementHeader;
	private String headerText;
	@Bind(R.id.progressBarWebView)
	ProgressBar progressBarWebView;

	/**
	 * Factory for the private constructor. confirmOnClose decides whether closing first asks
	 * confirmMessage, and listener receives the outcome of both apply and close.
	 */
	public static AgreementPopupDialog create(Context context, String url, String headerText,
			boolean confirmOnClose, String confirmMessage, AgreementListener listener) {
		return new AgreementPopupDialog(context, url, headerText, confirmOnClose, confirmMessage,
				listener);
	}

	private AgreementPopupDialog(Context context, String url, String headerText,
			boolean confirmOnClose, String confirmMessage, AgreementListener listener) {
		super(context);
		this.url = url;
		this.context = context;
		this.confirmOnClose = confirmOnClose;
		this.confirmMessage = confirmMessage;
		this.listener = listener;
		this.headerText = headerText;
	}

	public interface AgreementListener {

		void onConfirm(boolean isConfirmed);

		void onCancel();
	}

	@Override
	protected void onCreate(Bundle bundle) {

		// requestWindowFeature must run before setContentView, so the title bar is dropped before
		// the content is installed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		setContentView(R.layout.dialogpermissionpopup);
		// Outside touches and the back key cannot dismiss the dialog, so it can only be left
		// through its own buttons.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		// Binding has to follow setContentView so the @Bind fields find their views; the lines
		// below would throw NullPointerException if it came earlier.
		ButterKnife.bind(this);

		textViewAgreementHeader.setText(headerText);
		Typeface typeface =
				FontUtils.getTypeface(getContext(), "fonts/Sysabex_Satura_Bold.ttf");
		button.setTypeface(typeface);
		checkBox.setTypeface(typeface);

		webview.setWebChromeClient(new WebChromeClient());
		// A WebViewClient keeps link navigation inside this WebView and lets ProgressWebViewClient
		// toggle the progress bar on each page load.
		webview.setWebViewClient(new ProgressWebViewClient());
		webview.loadUrl(url);
	}

	@OnClick(R.id.buttonClose)
	public void onClickClose() {

		// With confirmation on, one button of the confirm dialog only dismisses itself and leaves
		// the agreement open, while the other dismisses both dialogs and then calls onCancel.
		if (confirmOnClose) {
			confirmDialog =
					AppUtils.showDialog(AppUtils.DIALOG_TYPE_CONFIRM, confirmMessage,
							context.getString(R.string.commonpopupbuttonnegative),
							context.getString(R.string.commonpopupbuttonpositive), getContext(), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									confirmDialog.dismiss();
								}
							}, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									confirmDialog.dismiss();
									AgreementPopupDialog.this.dismiss();
									listener.onCancel();
								}
							});
		} else {
			AgreementPopupDialog.this.dismiss();
			listener.onCancel();
		}
	}

	@OnClick(R.id.buttonApply)
	public void onClickApply() {
		// Apply never dismisses the dialog; it only reports the checkbox state, so the listener
		// decides what happens next.
		if (checkBox.isChecked()) {
			// Restoring the normal drawable removes any red border that an earlier unticked apply
			// left on the checkbox.
			checkBox.setButtonDrawable(R.drawable.selector_rememberme_checkbox);
			listener.onConfirm(true);
		} else {
			// An unticked apply swaps in the redborder drawable before reporting false, so the box
			// stays marked until the next apply.
			checkBox.setButtonDrawable(R.drawable.selector_rememberme_checkbox_redborder);
			listener.onConfirm(false);
		}
	}
	public class ProgressWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			if (progressBarWebView.getVisibility() != View.VISIBLE) {
				progressBarWebView.setVisibility(View.VISIBLE);
			}
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (progressBarWebView != null) {
				if (progressBarWebView.getVisibility() == View.VISIBLE) {
					progressBarWebView.setVisibility(View.GONE);
				}
			}
			super.onPageFinished(view, url);
		}
	}
}
