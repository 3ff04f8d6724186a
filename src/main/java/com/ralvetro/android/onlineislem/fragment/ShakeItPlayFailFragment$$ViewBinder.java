/*
 * Connects ShakeItPlayFailFragment to its layout. bind looks up the title, the two text views and
 * the button by id, and stores each on the target. It wires taps through debouncing listeners: the
 * first text calls onClickText1, the second calls onClickText2, and the button calls
 * onClickFailScreenButton. unbind nulls the same four fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class ShakeItPlayFailFragment$$ViewBinder<T extends ShakeItPlayFailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textview_shake_it_fail_title, "field 'textviewShakeItFailTitle'");
    target.textviewShakeItFailTitle = finder.castView(view, R.id.textview_shake_it_fail_title, "field 'textviewShakeItFailTitle'");
    view = finder.findRequiredView(source, R.id.textview_shake_it_fail_text1, "field 'textViewShakeItFailText1' and method 'onClickText1'");
    target.textViewShakeItFailText1 = finder.castView(view, R.id.textview_shake_it_fail_text1, "field 'textViewShakeItFailText1'");
    // Each clickable view gets its own debouncing listener, which drops further taps until it
    // re-enables itself. The target method then decides, from its status, whether a tap does
    // anything.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickText1();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_shake_it_fail_text2, "field 'textViewShakeItFailText2' and method 'onClickText2'");
    target.textViewShakeItFailText2 = finder.castView(view, R.id.textview_shake_it_fail_text2, "field 'textViewShakeItFailText2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickText2();
      }
    });
    view = finder.findRequiredView(source, R.id.button_shake_it_fail, "field 'buttonFailScreen' and method 'onClickFailScreenButton'");
    target.buttonFailScreen = finder.castView(view, R.id.button_shake_it_fail, "field 'buttonFailScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFailScreenButton();
      }
    });
  }

  @Override public void unbind(T target) {
    target.textviewShakeItFailTitle = null;
    target.textViewShakeItFailText1 = null;
    target.textViewShakeItFailText2 = null;
    target.buttonFailScreen = null;
  }
}
