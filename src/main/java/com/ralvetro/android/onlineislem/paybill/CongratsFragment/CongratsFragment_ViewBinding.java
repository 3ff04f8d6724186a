/*
 * Connects CongratsFragment's annotated fields and click methods to the inflated layout. The
 * constructor finds each view by id, assigns it straight into the fragment's package-private
 * fields, and attaches debouncing click listeners for the three buttons. unbind reverses all of it
 * and may run only once per binding.
 */
package com.ralvetro.android.onlineislem.paybill.CongratsFragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;

// Generated code from Butter Knife. Do not modify!
public class CongratsFragment_ViewBinding<T extends CongratsFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the listeners from the clickable views.
   */
  private View viewTButton;

  private View viewButtonBottomSend;

  private View viewAutoPaymentSubmit;

  public CongratsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception that quotes this text if the layout lacks the id, so
    // each field named here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tButton, "field 'tButton' and method 'sendMail'");
    target.tButton = finder.castView(view, R.id.tButton, "field 'tButton'", TButton.class);
    viewTButton = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not send two email requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMail(v);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.editTextEmail = finder.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", TEditText.class);
    target.textViewDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    view = finder.findRequiredView(source, R.id.buttonBottomSend, "field 'buttonBottomSend' and method 'backMyAccount'");
    target.buttonBottomSend = finder.castView(view, R.id.buttonBottomSend, "field 'buttonBottomSend'", TButton.class);
    viewButtonBottomSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backMyAccount(v);
      }
    });
    target.textViewMail = finder.findRequiredViewAsType(source, R.id.textViewMail, "field 'textViewMail'", TextView.class);
    target.linearLayoutAutoPayment = finder.findRequiredViewAsType(source, R.id.linearLayoutAutoPayment, "field 'linearLayoutAutoPayment'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tAutoPaymentSubmitButton, "field 'buttontAutoPaymentSubmit' and method 'autoPaymentSubmit'");
    target.buttontAutoPaymentSubmit = finder.castView(view, R.id.tAutoPaymentSubmitButton, "field 'buttontAutoPaymentSubmit'", TButton.class);
    viewAutoPaymentSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.autoPaymentSubmit();
      }
    });
    target.textViewAutoPaymentDescription = finder.findRequiredViewAsType(source, R.id.textViewAutoPaymentDescription, "field 'textViewAutoPaymentDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of failing on the already cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields drops its references to views that belong to a destroyed
    // layout.
    target.tButton = null;
    target.editTextEmail = null;
    target.textViewDescription = null;
    target.buttonBottomSend = null;
    target.textViewMail = null;
    target.linearLayoutAutoPayment = null;
    target.buttontAutoPaymentSubmit = null;
    target.textViewAutoPaymentDescription = null;

    // Detaching the listeners matters because each one holds the fragment as its target.
    viewTButton.setOnClickListener(null);
    viewTButton = null;
    viewButtonBottomSend.setOnClickListener(null);
    viewButtonBottomSend = null;
    viewAutoPaymentSubmit.setOnClickListener(null);
    viewAutoPaymentSubmit = null;

    this.target = null;
  }
}
