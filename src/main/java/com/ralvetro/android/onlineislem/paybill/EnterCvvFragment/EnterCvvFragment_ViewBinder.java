/*
 * Butter Knife's entry point for EnterCvvFragment: bind creates the EnterCvvFragment_ViewBinding
 * that finds its views and wires its two clicks, and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.paybill.EnterCvvFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EnterCvvFragment_ViewBinder implements ViewBinder<EnterCvvFragment> {
  @Override
  public Unbinder bind(Finder finder, EnterCvvFragment target, Object source) {
    return new EnterCvvFragment_ViewBinding<>(target, finder, source);
  }
}
