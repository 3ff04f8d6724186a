/*
 * Creates an AddNewCardFragment_ViewBinding for the target, finder and source, so ButterKnife can
 * bind the fragment's annotated views and clicks.
 */
package com.ralvetro.android.onlineislem.paybill.AddNewCardFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddNewCardFragment_ViewBinder implements ViewBinder<AddNewCardFragment> {
  @Override
  public Unbinder bind(Finder finder, AddNewCardFragment target, Object source) {
    return new AddNewCardFragment_ViewBinding<>(target, finder, source);
  }
}
