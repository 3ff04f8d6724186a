/*
 * Assigns the OTP fragment's views to its fields: the phone title and number, the four PIN edit
 * texts, the minute and second labels and values, the bottom info text and the bottom button. Each
 * view is found in the given source by its resource id and cast to the field's type. Debounced
 * clicks on the bottom button go to onClickButtonBottom. unbind nulls every one of these fields,
 * detaches the listener and drops the target. Calls on the fragment after unbind that touch these
 * views would meet nulls.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class UpdateGsmOtpFragment_ViewBinding<T extends UpdateGsmOtpFragment> implements Unbinder {
	protected T target;
	private View viewButtonBottom;
	
	public UpdateGsmOtpFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;
		
		View view;
		target.textViewPhoneTitle = finder.findRequiredViewAsType(source, R.id.textViewPhoneTitle, "field 'textViewPhoneTitle'", TTextView.class);
		target.textViewPhoneNumber = finder.findRequiredViewAsType(source, R.id.textViewPhoneNumber, "field 'textViewPhoneNumber'", TTextView.class);
		target.editTextNumber1 = finder.findRequiredViewAsType(source, R.id.editTextNumber1, "field 'editTextNumber1'", TEditText.class);
		target.editTextNumber2 = finder.findRequiredViewAsType(source, R.id.editTextNumber2, "field 'editTextNumber2'", TEditText.class);
		target.editTextNumber3 = finder.findRequiredViewAsType(source, R.id.editTextNumber3, "field 'editTextNumber3'", TEditText.class);
		target.editTextNumber4 = finder.findRequiredViewAsType(source, R.id.editTextNumber4, "field 'editTextNumber4'", TEditText.class);
		target.textViewMinute = finder.findRequiredViewAsType(source, R.id.textViewMinute, "field 'textViewMinute'", TTextView.class);
		target.textViewMinuteVal = finder.findRequiredViewAsType(source, R.id.textViewMinuteVal, "field 'textViewMinuteVal'", TTextView.class);
		target.textViewSecond = finder.findRequiredViewAsType(source, R.id.textViewSecond, "field 'textViewSecond'", TTextView.class);
		target.textViewSecondVal = finder.findRequiredViewAsType(source, R.id.textViewSecondVal, "field 'textViewSecondVal'", TTextView.class);
		target.textViewInfoBottom = finder.findRequiredViewAsType(source, R.id.textViewInfoBottom, "field 'textViewInfoBottom'", TTextView.class);
		// The button serves as both a field and a click target. Its raw View is kept in
		// viewButtonBottom so unbind can remove the listener later.
		view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
		target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
		viewButtonBottom = view;
		// DebouncingOnClickListener collapses rapid repeated taps, which limits duplicate PIN
		// requests from one burst of clicks.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickButtonBottom(v);
			}
		});
	}
	
	public void unbind() {
		T target = this.target;
		// A cleared target means the bindings were already released, so a second call throws
		// instead of dereferencing null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		
		target.textViewPhoneTitle = null;
		target.textViewPhoneNumber = null;
		target.editTextNumber1 = null;
		target.editTextNumber2 = null;
		target.editTextNumber3 = null;
		target.editTextNumber4 = null;
		target.textViewMinute = null;
		target.textViewMinuteVal = null;
		target.textViewSecond = null;
		target.textViewSecondVal = null;
		target.textViewInfoBottom = null;
		target.buttonBottom = null;
		
		// The listener is removed before the reference is dropped, so the button no longer holds
		// an anonymous class that points back to the fragment.
		viewButtonBottom.setOnClickListener(null);
		viewButtonBottom = null;
		
		// Clearing the target last marks the binding as released for the check at the top of
		// unbind.
		this.target = null;
	}
}
