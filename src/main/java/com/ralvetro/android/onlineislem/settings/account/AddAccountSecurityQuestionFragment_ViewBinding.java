/*
 * Connects AddAccountSecurityQuestionFragment's view fields to the views found in source, routes
 * bottom-button clicks to onClickButtonBottom, and undoes all of this in unbind. The constructor
 * must run before the fragment touches any bound field, and unbind may be called only once.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AddAccountSecurityQuestionFragment_ViewBinding<T extends AddAccountSecurityQuestionFragment> implements Unbinder {
  protected T target;

  private View buttonView;

  public AddAccountSecurityQuestionFragment_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is missing or
    // the view has another type, and the quoted text names the field in that error.
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.layoutAddAccountSecurityQuestion = finder.findRequiredViewAsType(source, R.id.layoutAddAccountSecurityQuestion, "field 'layoutAddAccountSecurityQuestion'", LinearLayout.class);
    target.spinnerQuestion = finder.findRequiredViewAsType(source, R.id.spinnerQuestion, "field 'spinnerQuestion'", Spinner.class);
    target.inputLayoutAnswer = finder.findRequiredViewAsType(source, R.id.inputLayoutAnswer, "field 'inputLayoutAnswer'", TextInputLayout.class);
    target.textViewSecurityQuestionInfo = finder.findRequiredViewAsType(source, R.id.textViewSecurityQuestionInfo, "field 'textViewSecurityQuestionInfo'", TTextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    // The button view is kept so that unbind can remove the click listener set on it next.
    buttonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not submit twice.
    buttonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonBottom(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.contentLoadingProgressBar = null;
    target.layoutAddAccountSecurityQuestion = null;
    target.spinnerQuestion = null;
    target.inputLayoutAnswer = null;
    target.textViewSecurityQuestionInfo = null;
    target.buttonBottom = null;

    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
