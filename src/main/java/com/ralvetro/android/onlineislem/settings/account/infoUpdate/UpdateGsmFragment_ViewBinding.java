/*
 * Looks up the update-GSM fragment's title text view, GSM edit text and bottom button in the given
 * source and assigns them to the fragment's fields. It also routes debounced clicks on the button
 * to the fragment's onClickButtonBottom. unbind undoes all of this: it nulls those fields,
 * detaches the click listener and drops the target, so a second unbind call throws
 * IllegalStateException.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class UpdateGsmFragment_ViewBinding<T extends UpdateGsmFragment> implements Unbinder {
	protected T target;
	private View viewButtonBottom;
	
	public UpdateGsmFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;
		
		View view;
		target.textViewChangeGsmTitle = finder.findRequiredViewAsType(source, R.id.textViewChangeGsmTitle, "field 'textViewChangeGsmTitle'", TTextView.class);
		target.editTextGsm = finder.findRequiredViewAsType(source, R.id.editTextGsm, "field 'editTextGsm'", EditText.class);
		// The button is found as a plain View first so that the same reference can be kept in
		// viewButtonBottom, which unbind needs in order to remove the listener.
		view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
		target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
		viewButtonBottom = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickButtonBottom(v);
			}
		});
	}
	
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, so repeated calls fail fast instead of touching
		// cleared references.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		
		target.textViewChangeGsmTitle = null;
		target.editTextGsm = null;
		target.buttonBottom = null;
		
		viewButtonBottom.setOnClickListener(null);
		viewButtonBottom = null;
		
		this.target = null;
	}
}
