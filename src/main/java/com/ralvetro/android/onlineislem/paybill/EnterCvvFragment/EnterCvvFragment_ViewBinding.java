/*
 * Connects EnterCvvFragment's annotated fields and click methods to the inflated layout. The
 * constructor assigns each required view into the fragment's package-private fields and routes
 * clicks on the info text and the CVV button through debouncing listeners. unbind clears the
 * fields and listeners and may run only once.
 */
package com.ralvetro.android.onlineislem.paybill.EnterCvvFragment;

import android.support.annotation.CallSuper;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;

// Generated code from Butter Knife. Do not modify!
public class EnterCvvFragment_ViewBinding<T extends EnterCvvFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View viewTextViewInfo;

  private View viewButtonBottomCvv;

  public EnterCvvFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, naming the field in the message.
    target.textInputEditTextCardCvv = finder.findRequiredViewAsType(source, R.id.textInputEditTextCardCvv, "field 'textInputEditTextCardCvv'", TextInputEditText.class);
    target.textInputCardCvv = finder.findRequiredViewAsType(source, R.id.textInputCardCvv, "field 'textInputCardCvv'", TextInputLayout.class);
    view = finder.findRequiredView(source, R.id.textViewInfo, "field 'textViewInfo' and method 'clickWhatIsCvv'");
    target.textViewInfo = finder.castView(view, R.id.textViewInfo, "field 'textViewInfo'", TextView.class);
    viewTextViewInfo = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // opens the info dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWhatIsCvv(v);
      }
    });
    view = finder.findRequiredView(source, R.id.buttonBottomCvv, "field 'buttonBottomCvv' and method 'clickCardFragmentButtonButtom'");
    target.buttonBottomCvv = finder.castView(view, R.id.buttonBottomCvv, "field 'buttonBottomCvv'", TButton.class);
    viewButtonBottomCvv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCardFragmentButtonButtom(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of failing on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textInputEditTextCardCvv = null;
    target.textInputCardCvv = null;
    target.textViewInfo = null;
    target.buttonBottomCvv = null;

    // Each listener holds the fragment, so removing it stops the views from keeping the fragment
    // reachable.
    viewTextViewInfo.setOnClickListener(null);
    viewTextViewInfo = null;
    viewButtonBottomCvv.setOnClickListener(null);
    viewButtonBottomCvv = null;

    this.target = null;
  }
}
