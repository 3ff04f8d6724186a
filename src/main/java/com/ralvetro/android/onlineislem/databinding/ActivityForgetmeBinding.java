/*
 * Declares the typed holder for the activity_forgetme layout, exposing its button, close image,
 * two containers and four text views as final fields. The static factories either inflate the
 * layout or bind an existing view. Both paths go through the data binding library, which builds
 * the concrete subclass and fills these fields through the protected constructor. There is no
 * variable to set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityForgetmeBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonForgetMe;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutForgetMe;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewForgetMeInfo;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass maps each slot to
   * its parameter.
   */
  protected ActivityForgetmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonForgetMe, AppCompatImageView imageViewClose, RelativeLayout layoutTop,
      LinearLayout linearLayoutForgetMe, TTextView textViewBack, TTextView textViewForgetMeInfo,
      TTextView textViewSectionDescription, TTextView textViewSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgetMe = buttonForgetMe;
    this.imageViewClose = imageViewClose;
    this.layoutTop = layoutTop;
    this.linearLayoutForgetMe = linearLayoutForgetMe;
    this.textViewBack = textViewBack;
    this.textViewForgetMeInfo = textViewForgetMeInfo;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  @NonNull
  public static ActivityForgetmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToParent false leave attaching the root to the caller.
    return ViewDataBinding.<ActivityForgetmeBinding>inflateInternal(inflater, R.layout.activity_forgetme, null, false, component);
  }

  public static ActivityForgetmeBinding bind(@NonNull View view) {
    // Uses the default component; the overload that takes a component is marked deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated elsewhere, using this layout's id to choose the binding.
    return (ActivityForgetmeBinding)bind(component, view, R.layout.activity_forgetme);
  }
}
