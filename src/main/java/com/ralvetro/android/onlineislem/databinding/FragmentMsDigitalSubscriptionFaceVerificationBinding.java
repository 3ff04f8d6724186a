/*
 * Declares the typed views of a face verification layout: a small header binding, the face
 * verification view and two text views. It also holds one bindable view model field. Static
 * inflate and bind factories go through ViewDataBinding with
 * R.layout.fragment_ms_digital_subscription_face_verification, and the cast result is this
 * abstract type. The constructor only stores the views it is given and passes the local field
 * count to the base class.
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
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionFaceVerificationViewModel;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.tneuro.util.NFaceVerificationClientView;

public abstract class FragmentMsDigitalSubscriptionFaceVerificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderSmallBinding header;

  @NonNull
  public final NFaceVerificationClientView nFaceView;

  @NonNull
  public final TTextView textViewMessage;

  @NonNull
  public final TTextView textViewWarning;

  /**
   * Bindable view model, protected so that a subclass can set it and read it when binding views.
   */
  @Bindable
  protected MsDigitalSubscriptionFaceVerificationViewModel mDigitalSubscriptionFaceVerificationViewModel;

  protected FragmentMsDigitalSubscriptionFaceVerificationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LayoutMsDigitalSubscriptionHeaderSmallBinding header,
      NFaceVerificationClientView nFaceView, TTextView textViewMessage, TTextView textViewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nFaceView = nFaceView;
    this.textViewMessage = textViewMessage;
    this.textViewWarning = textViewWarning;
  }

  @NonNull
  public static FragmentMsDigitalSubscriptionFaceVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and without attaching, so the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsDigitalSubscriptionFaceVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, using the given component.
    return ViewDataBinding.<FragmentMsDigitalSubscriptionFaceVerificationBinding>inflateInternal(inflater, R.layout.fragment_ms_digital_subscription_face_verification, null, false, component);
  }

  public static FragmentMsDigitalSubscriptionFaceVerificationBinding bind(@NonNull View view) {
    // Binds an existing view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsDigitalSubscriptionFaceVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view against this layout id and casts the result to this type.
    return (FragmentMsDigitalSubscriptionFaceVerificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ms_digital_subscription_face_verification);
  }
}
