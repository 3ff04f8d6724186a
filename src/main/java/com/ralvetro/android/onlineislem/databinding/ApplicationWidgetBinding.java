/*
 * Binds the widget container, a FrameLayout root holding six panels: error, force-update, loading,
 * login, my-account and no-connection. inflate builds the layout and forwards it to bind. bind
 * finds each panel by id and delegates to that panel's own binding class, so the result gives
 * typed access to every panel's views. If a panel or one of its inner views cannot be found,
 * binding stops with a NullPointerException naming the missing id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class ApplicationWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ApplicationWidgetErrorBinding errorBinding;

  @NonNull
  public final ApplicationWidgetForceupdateBinding forceUpdateBinding;

  @NonNull
  public final ApplicationWidgetLoadingBinding loadingBinding;

  @NonNull
  public final ApplicationWidgetLoginBinding loginBinding;

  @NonNull
  public final ApplicationWidgetMyaccountBinding myAccountBinding;

  @NonNull
  public final ApplicationWidgetNoconnectionBinding noConnectionBinding;

  private ApplicationWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ApplicationWidgetErrorBinding errorBinding,
      @NonNull ApplicationWidgetForceupdateBinding forceUpdateBinding,
      @NonNull ApplicationWidgetLoadingBinding loadingBinding,
      @NonNull ApplicationWidgetLoginBinding loginBinding,
      @NonNull ApplicationWidgetMyaccountBinding myAccountBinding,
      @NonNull ApplicationWidgetNoconnectionBinding noConnectionBinding) {
    this.rootView = rootView;
    this.errorBinding = errorBinding;
    this.forceUpdateBinding = forceUpdateBinding;
    this.loadingBinding = loadingBinding;
    this.loginBinding = loginBinding;
    this.myAccountBinding = myAccountBinding;
    this.noConnectionBinding = noConnectionBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so the parent still
    // supplies layout params; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.application_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationWidgetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.relativeLayoutError;
      View errorBinding = rootView.findViewById(id);
      // A null result skips the rest of the block and jumps to the throw below, so later panels
      // are never looked up.
      if (errorBinding == null) {
        break missingId;
      }
      // The panel binding searches only this panel's subtree, which is why the same logo id can
      // appear in several panels and still resolve to each panel's own view; that call may throw
      // its own missing-id exception.
      ApplicationWidgetErrorBinding binding_errorBinding = ApplicationWidgetErrorBinding.bind(errorBinding);

      id = R.id.relativeLayoutForceUpdate;
      View forceUpdateBinding = rootView.findViewById(id);
      if (forceUpdateBinding == null) {
        break missingId;
      }
      ApplicationWidgetForceupdateBinding binding_forceUpdateBinding = ApplicationWidgetForceupdateBinding.bind(forceUpdateBinding);

      id = R.id.relativeLayoutLoading;
      View loadingBinding = rootView.findViewById(id);
      if (loadingBinding == null) {
        break missingId;
      }
      ApplicationWidgetLoadingBinding binding_loadingBinding = ApplicationWidgetLoadingBinding.bind(loadingBinding);

      id = R.id.relativeLayoutLogin;
      View loginBinding = rootView.findViewById(id);
      if (loginBinding == null) {
        break missingId;
      }
      ApplicationWidgetLoginBinding binding_loginBinding = ApplicationWidgetLoginBinding.bind(loginBinding);

      id = R.id.relativeLayoutMyAccount;
      View myAccountBinding = rootView.findViewById(id);
      if (myAccountBinding == null) {
        break missingId;
      }
      ApplicationWidgetMyaccountBinding binding_myAccountBinding = ApplicationWidgetMyaccountBinding.bind(myAccountBinding);

      id = R.id.relativeLayoutWidgetNoConnection;
      View noConnectionBinding = rootView.findViewById(id);
      if (noConnectionBinding == null) {
        break missingId;
      }
      ApplicationWidgetNoconnectionBinding binding_noConnectionBinding = ApplicationWidgetNoconnectionBinding.bind(noConnectionBinding);

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ApplicationWidgetBinding((FrameLayout) rootView, binding_errorBinding,
          binding_forceUpdateBinding, binding_loadingBinding, binding_loginBinding,
          binding_myAccountBinding, binding_noConnectionBinding);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
