/*
 * Connects the play screen's layout to ShakeItPlayFragment. bind looks up three views by resource
 * id, stores each in the matching fragment field, and wires taps on the button and on the body
 * text to the fragment's handlers. unbind nulls those same fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class ShakeItPlayFragment$$ViewBinder<T extends com.ralvetro.android.onlineislem.fragment.ShakeItPlayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is missing from the layout. The quoted string
    // names the field and method so that error points at the binding that broke.
    view = finder.findRequiredView(source, R.id.shake_it_play_button, "field 'buttonShakeItPlay' and method 'onClickLetsPlay'");
    target.buttonShakeItPlay = finder.castView(view, R.id.shake_it_play_button, "field 'buttonShakeItPlay'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps, so one quick double tap
    // calls onClickLetsPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLetsPlay();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_shake_it_play_title, "field 'textViewShakeItPlayTitle'");
    target.textViewShakeItPlayTitle = finder.castView(view, R.id.textview_shake_it_play_title, "field 'textViewShakeItPlayTitle'");
    view = finder.findRequiredView(source, R.id.textview_shake_it_play_text, "field 'textviewShakeItPlayText' and method 'onClickText'");
    target.textviewShakeItPlayText = finder.castView(view, R.id.textview_shake_it_play_text, "field 'textviewShakeItPlayText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickText();
      }
    });
  }

  /**
   * unbind clears the view fields so the fragment stops referencing a destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.buttonShakeItPlay = null;
    target.textViewShakeItPlayTitle = null;
    target.textviewShakeItPlayText = null;
  }
}
