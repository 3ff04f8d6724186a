/*
 * Butter Knife's entry point for CongratsFragment: bind creates the CongratsFragment_ViewBinding
 * that looks up the views and wires the clicks, and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.paybill.CongratsFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CongratsFragment_ViewBinder implements ViewBinder<CongratsFragment> {
  @Override
  public Unbinder bind(Finder finder, CongratsFragment target, Object source) {
    return new CongratsFragment_ViewBinding<>(target, finder, source);
  }
}
