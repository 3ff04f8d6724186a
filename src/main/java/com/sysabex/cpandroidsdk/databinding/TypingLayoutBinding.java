/*
 * Gives field access to the root LinearLayout and the Lottie animation view of typing_layout. The
 * inflate and bind factories route to ViewDataBinding with that layout id. The concrete subclass
 * passes both views to the constructor, and there are no bindable variables.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysabex.cpandroidsdk.R;

@SuppressWarnings("unchecked")
public abstract class TypingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LottieAnimationView typing;

  /**
   * Views arrive from the subclass in this order: root first, then the animation view.
   */
  public TypingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, LottieAnimationView typing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.typing = typing;
  }

  @NonNull
  public static TypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TypingLayoutBinding bind(@NonNull View view) {
    // Wraps an existing typing_layout view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. It forwards the given component together with the typing_layout id.
    return ViewDataBinding.<TypingLayoutBinding>inflateInternal(inflater, R.layout.typing_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TypingLayoutBinding>inflateInternal(inflater, R.layout.typing_layout, null, false, component);
  }

  @Deprecated
  public static TypingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general binding type the library returns.
    return (TypingLayoutBinding)bind(component, view, R.layout.typing_layout);
  }
}
