/*
 * Connects AddAccountOtpFragment's fields to its layout with ButterKnife. The constructor finds
 * each required view by id, casts it and assigns it to the fragment, then wires the bottom button
 * to onClickButtonBottom through a debouncing listener. unbind nulls those fields and detaches the
 * button's listener. It may run only once, after which target is null.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AddAccountOtpFragment_ViewBinding<T extends AddAccountOtpFragment>
  implements Unbinder
{
  protected T target;
  /**
   * Kept separately so unbind can still reach the button to remove its listener after the target's
   * field is nulled.
   */
  private View viewButtonBottom;
  
  /**
   * A missing id or a mismatched view type makes the lookup throw, and the quoted text names the
   * field in that message. All fields are assigned before the listener is set.
   */
  public AddAccountOtpFragment_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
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
    View buttonView = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(buttonView, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    this.viewButtonBottom = buttonView;
    // Taps reach the fragment's resend handler, and rapid repeat taps are debounced.
    this.viewButtonBottom.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClickButtonBottom(view);
      }
    });
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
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

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    viewButtonBottom.setOnClickListener(null);
    viewButtonBottom = null;

    this.target = null;
  }
}
