/*
 * View binding for layout_decoder_radibutton_item, whose root view is itself the radio button, so
 * rootView and radioButton hold the same object. inflate always inflates without attaching. It
 * adds the view to the parent only when asked, then hands the root to bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class LayoutDecoderRadibuttonItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private LayoutDecoderRadibuttonItemBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecoderRadibuttonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the radio button itself rather than the parent,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.layout_decoder_radibutton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecoderRadibuttonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecoderRadibuttonItemBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming the parameter, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

   // A root that is not an AppCompatRadioButton makes this cast throw ClassCastException.
   AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    return new LayoutDecoderRadibuttonItemBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
