/*
 * Looks up the fragment's four bound views by resource ID in the source and assigns them to its
 * fields. It also wires the button to onClickButtonForgetMe through a debouncing listener. The
 * fields stay unset until this constructor runs. unbind clears them and removes the listener, and
 * a second unbind throws IllegalStateException.
 */
package com.ralvetro.android.onlineislem.settings.password;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ForgetMeFragment_ViewBinding<T extends ForgetMeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View viewButtonForgetMe;

  public ForgetMeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.textViewSettingsInfo = finder.findRequiredViewAsType(source, R.id.textViewSettingsInfo, "field 'textViewSettingsInfo'", TTextView.class);
    // The description names both the field and the method, and it is used in the error raised when
    // the required view is absent.
    view = finder.findRequiredView(source, R.id.buttonForgetMe, "field 'buttonForgetMe' and method 'onClickButtonForgetMe'");
    target.buttonForgetMe = finder.castView(view, R.id.buttonForgetMe, "field 'buttonForgetMe'", TButton.class);
    viewButtonForgetMe = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // cannot open several confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonForgetMe();
      }
    });
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.relativeLayoutSettings = finder.findRequiredViewAsType(source, R.id.relativeLayoutSettings, "field 'relativeLayoutSettings'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewSettingsInfo = null;
    target.buttonForgetMe = null;
    target.contentLoadingProgressBar = null;
    target.relativeLayoutSettings = null;

    viewButtonForgetMe.setOnClickListener(null);
    viewButtonForgetMe = null;

    this.target = null;
  }

  }
