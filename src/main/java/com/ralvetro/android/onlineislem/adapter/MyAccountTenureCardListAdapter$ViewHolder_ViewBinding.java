/*
 * Binds the four view fields of a MyAccountTenureCardListAdapter.ViewHolder in the constructor and
 * nulls them in unbind, keeping the target only between those two calls.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class MyAccountTenureCardListAdapter$ViewHolder_ViewBinding<T extends MyAccountTenureCardListAdapter.ViewHolder> implements
    Unbinder {
  protected T target;

  public MyAccountTenureCardListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.tTextViewTenureTitle = finder.findRequiredViewAsType(source, R.id.tTextViewTenureTitle, "field 'tTextViewTenureTitle'", TTextView.class);
    target.textViewTenureBonus = finder.findRequiredViewAsType(source, R.id.textViewTenureBonus, "field 'textViewTenureBonus'", TTextView.class);
    target.textViewExpireOn = finder.findRequiredViewAsType(source, R.id.textViewExpireOn, "field 'textViewExpireOn'", TTextView.class);
    // spinner is looked up without a type, as a plain View.
    target.spinner = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so a second call reaches this check and throws
    // instead of failing on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tTextViewTenureTitle = null;
    target.textViewTenureBonus = null;
    target.textViewExpireOn = null;
    target.spinner = null;

    this.target = null;
  }
}
