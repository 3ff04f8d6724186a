/*
 * Connects AddAccountFragment to its layout with ButterKnife. The constructor looks up each
 * required view by resource id, casts it to the field's type and stores it on the fragment. It
 * also wires three views (the permission row, the birth-date field and the bottom button) to the
 * fragment's click handlers through debouncing listeners. unbind reverses this: it nulls the
 * fragment's view fields and detaches the three listeners, so the fragment no longer holds the
 * view hierarchy. The listened-to views are also kept in this object's own fields, because unbind
 * needs them after the fragment's references are cleared.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AddAccountFragment_ViewBinding<T extends AddAccountFragment>
  implements Unbinder
{
  /**
   * Fragment whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;
  /**
   * The clickable views are kept here as well as on the target, so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View viewBirthDate;
  private View viewButtonBottom;
  private View viewPermission;
  
  /**
   * Every lookup is required: a missing id or a wrong view type makes ButterKnife throw, and the
   * quoted description (field, plus method for clickable views) names the culprit in that error.
   * The target is final so the anonymous listeners can call back into it.
   */
  public AddAccountFragment_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.textViewAddAccountWarning = finder.findRequiredViewAsType(source, R.id.textViewAddAccountWarning, "field 'textViewAddAccountWarning'", TTextView.class);
    target.linearLayoutAddAccount = finder.findRequiredViewAsType(source, R.id.linearLayoutAddAccount, "field 'linearLayoutAddAccount'", LinearLayout.class);
    // Clickable views are first found as plain Views and then cast, so the same View object is
    // both stored on the target and given the listener.
    View permissionView = finder.findRequiredView(source, R.id.linearLayoutAddAccountPermission, "field 'linearLayoutAddAccountPermission' and method 'onClickPermissionText'");
    target.linearLayoutAddAccountPermission = finder.castView(permissionView, R.id.linearLayoutAddAccountPermission, "field 'linearLayoutAddAccountPermission'", LinearLayout.class);
    this.viewPermission = permissionView;
    // Tapping the permission row calls onClickPermissionText; the debouncing listener ignores
    // rapid repeat clicks.
    this.viewPermission.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClickPermissionText(view);
      }
    });
    target.inputLayoutIdNumber = finder.findRequiredViewAsType(source, R.id.inputLayoutIdNumber, "field 'inputLayoutIdNumber'", TextInputLayout.class);
    target.inputLayoutBirthDate = finder.findRequiredViewAsType(source, R.id.inputLayoutBirthDate, "field 'inputLayoutBirthDate'", TextInputLayout.class);
    target.editTextIdNumber = finder.findRequiredViewAsType(source, R.id.editTextIdNumber, "field 'editTextIdNumber'", TEditText.class);
    View birthDateView = finder.findRequiredView(source, R.id.editTextBirthDate, "field 'editTextBirthDate' and method 'onClickBirthDate'");
    target.editTextBirthDate = finder.castView(birthDateView, R.id.editTextBirthDate, "field 'editTextBirthDate'", TEditText.class);
    this.viewBirthDate = birthDateView;
    this.viewBirthDate.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClickBirthDate(view);
      }
    });
    target.checkBoxAddAccountPermission = finder.findRequiredViewAsType(source, R.id.checkBoxAddAccountPermission, "field 'checkBoxAddAccountPermission'", TCheckBox.class);
    target.textViewAddAccountPermisson = finder.findRequiredViewAsType(source, R.id.textViewAddAccountPermisson, "field 'textViewAddAccountPermisson'", TTextView.class);
    View buttonView = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
    target.buttonBottom = finder.castView(buttonView, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    this.viewButtonBottom = buttonView;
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
    // The local copy is checked before anything is cleared, so calling unbind a second time throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLoadingProgressBar = null;
    target.textViewAddAccountWarning = null;
    target.linearLayoutAddAccount = null;
    target.linearLayoutAddAccountPermission = null;
    target.inputLayoutIdNumber = null;
    target.inputLayoutBirthDate = null;
    target.editTextIdNumber = null;
    target.editTextBirthDate = null;
    target.checkBoxAddAccountPermission = null;
    target.textViewAddAccountPermisson = null;
    target.buttonBottom = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep the
    // anonymous listeners, and through them the fragment, reachable.
    viewBirthDate.setOnClickListener(null);
    viewBirthDate = null;
    viewButtonBottom.setOnClickListener(null);
    viewButtonBottom = null;
    viewPermission.setOnClickListener(null);
    viewPermission = null;

    this.target = null;
  }
}
