/*
 * Connects TopUpContractFragment's annotated fields to views found in the given source and sends
 * clicks on the bottom button and on the try-again text to the fragment's handler methods. The
 * constructor fills every field and installs the two listeners. unbind reverses this: it clears
 * the fields, removes the listeners and drops the target, and it can run only once per binding.
 */
package com.ralvetro.android.onlineislem.topup.contract;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class TopUpContractFragment_ViewBinding<T extends TopUpContractFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks a binding that has already been released.
   */
  protected T target;

  /**
   * The two clickable views are kept separately so that unbind can remove their listeners after
   * the target's fields are nulled.
   */
  private View buttonBottomView;

  private View textViewTryAgainView;

  public TopUpContractFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id; the description string names the field
    // and method in that failure message.
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickBottomButton'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    buttonBottomView = view;
    // DebouncingOnClickListener turns a rapid double tap into a single call to
    // onClickBottomButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBottomButton();
      }
    });
    // findRequiredViewAsType looks up and casts in one step, failing if the view is absent or of
    // another type.
    target.inputLayoutNameSurname = finder.findRequiredViewAsType(source, R.id.inputLayoutNameSurname, "field 'inputLayoutNameSurname'", TextInputLayout.class);
    target.editTextNameSurname = finder.findRequiredViewAsType(source, R.id.editTextNameSurname, "field 'editTextNameSurname'", TEditText.class);
    target.inputLayoutGsmNo = finder.findRequiredViewAsType(source, R.id.inputLayoutGsmNo, "field 'inputLayoutGsmNo'", TextInputLayout.class);
    target.editTextCardGsmNo = finder.findRequiredViewAsType(source, R.id.editTextCardGsmNo, "field 'editTextCardGsmNo'", TEditText.class);
    target.textViewContract = finder.findRequiredViewAsType(source, R.id.textViewContract, "field 'textViewContract'", TTextView.class);
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", TCheckBox.class);
    target.linearLayoutError = finder.findRequiredViewAsType(source, R.id.linearLayoutError, "field 'linearLayoutError'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.textViewTryAgain, "field 'textViewTryAgain' and method 'onClickTryAgain'");
    target.textViewTryAgain = finder.castView(view, R.id.textViewTryAgain, "field 'textViewTryAgain'", TTextView.class);
    textViewTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTryAgain();
      }
    });
    target.relativeLayoutContent = finder.findRequiredViewAsType(source, R.id.relativeLayoutContent, "field 'relativeLayoutContent'", RelativeLayout.class);
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonBottom = null;
    target.inputLayoutNameSurname = null;
    target.editTextNameSurname = null;
    target.inputLayoutGsmNo = null;
    target.editTextCardGsmNo = null;
    target.textViewContract = null;
    target.checkBox = null;
    target.linearLayoutError = null;
    target.textViewTryAgain = null;
    target.relativeLayoutContent = null;
    target.contentLoadingProgressBar = null;

    // The listeners are removed so the views no longer hold references to the fragment through
    // them.
    buttonBottomView.setOnClickListener(null);
    buttonBottomView = null;
    textViewTryAgainView.setOnClickListener(null);
    textViewTryAgainView = null;

    this.target = null;
  }
}
