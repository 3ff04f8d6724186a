/*
 * Abstract data-binding base for the activity_paymentoptions layout, exposing four child views as
 * public final fields that a subclass passes to the protected constructor. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding's inflateInternal and bind
 * with this layout's ID, then cast the result. The versions without a component use
 * DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityPaymentoptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TTextView textView;

  /**
   * Stores the four views exactly as the subclass passes them, after super has run; this class
   * does no view lookup of its own.
   */
  protected ActivityPaymentoptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout,
      TTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Deprecated
  public static ActivityPaymentoptionsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout ID is a subtype of this class.
    return (ActivityPaymentoptionsBinding)bind(component, view, R.layout.activity_paymentoptions);
  }

  public static ActivityPaymentoptionsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentoptionsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, so unlike the no-parent overloads this one can add the
    // inflated view to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentoptionsBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityPaymentoptionsBinding)inflateInternal(inflater, R.layout.activity_paymentoptions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentoptionsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivityPaymentoptionsBinding)inflateInternal(inflater, R.layout.activity_paymentoptions, null, false, component);
  }

  @NonNull
  public static ActivityPaymentoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
