/*
 * Declares the binding for the face verification screen layout. It holds the views that layout
 * exposes: an included small header binding, the face verification view, and message and warning
 * text views. It also holds the bindable view model slot. Its static inflate and bind methods both
 * resolve to the face verification layout resource, and ViewDataBinding builds the concrete
 * subclass that fills these fields.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionFaceVerificationViewModel;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.tneuro.util.NFaceVerificationClientView;

public abstract class FragmentDigitalSubscriptionFaceVerificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDigitalSubscriptionHeaderSmallBinding header;

  @NonNull
  public final NFaceVerificationClientView nFaceView;

  @NonNull
  public final TTextView textViewMessage;

  @NonNull
  public final TTextView textViewWarning;

  /**
   * Written by the subclass setter, which also marks it dirty. The subclass's executeBindings
   * reads it to fill the views.
   */
  @Bindable
  protected DigitalSubscriptionFaceVerificationViewModel mDigitalSubscriptionFaceVerificationViewModel;

  /**
   * Every view arrives already resolved by the subclass. _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentDigitalSubscriptionFaceVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDigitalSubscriptionHeaderSmallBinding header,
      NFaceVerificationClientView nFaceView, TTextView textViewMessage, TTextView textViewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nFaceView = nFaceView;
    this.textViewMessage = textViewMessage;
    this.textViewWarning = textViewWarning;
  }

  @NonNull
  public static FragmentDigitalSubscriptionFaceVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionFaceVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentDigitalSubscriptionFaceVerificationBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_face_verification, null, false, component);
  }

  public static FragmentDigitalSubscriptionFaceVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionFaceVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the layout id passed here selects which
    // binding is built for it.
    return (FragmentDigitalSubscriptionFaceVerificationBinding)bind(component, view, R.layout.fragment_digital_subscription_face_verification);
  }
}
