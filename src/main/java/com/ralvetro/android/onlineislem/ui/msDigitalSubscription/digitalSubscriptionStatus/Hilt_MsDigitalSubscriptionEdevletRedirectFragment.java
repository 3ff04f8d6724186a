/*
 * Connects a digital-subscription fragment to Hilt. On attach, it wraps the host context once and
 * then injects fields once, through a component manager that is built lazily. getContext and the
 * layout inflater both return contexts wrapped with this fragment, and the default view-model
 * factory is routed through Hilt. Both onAttach overloads call super first, so the host context
 * exists before the wrapper is built and before injection runs.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class MsDigitalSubscriptionEdevletRedirectFragment extends so field injection happens when the fragment is attached, and its
 * view models come from Hilt's factory.
 */
public abstract class Hilt_MsDigitalSubscriptionEdevletRedirectFragment<T extends androidx.databinding.ViewDataBinding, E extends com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel> extends com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment<T, E> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and never cleared, so every later getContext call returns this same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() has gone null.
   */
  private boolean disableGetContextFix;

  /**
   * Created lazily by componentManager(). It is volatile so that the unlocked null check there
   * sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the second null check in componentManager(), so two threads racing on a null field
   * create only one manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so each instance injects at most once even though both onAttach
   * overloads call inject.
   */
  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this package can extend this base; the layout id passes
   * straight to the base fragment.
   */
  Hilt_MsDigitalSubscriptionEdevletRedirectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs first so the fragment is attached, and super.getContext() below returns the host
    // instead of null.
    super.onAttach(context);
    initializeComponentContext();
    // Fields are injected before control returns to the subclass's onAttach, so they are ready for
    // the rest of its body.
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity would keep the old component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If both overloads run for one attach, the null check and the injected flag turn the second
    // pass into a no-op.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // A later attach to the same activity skips this block and keeps the first wrapper.
    if (componentContext == null) {
      // Reads the raw host through super so that this class's getContext override is not
      // re-entered.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, and after detach, the fragment has no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // This is a no-op after the first attach, so callers always get the same wrapper back.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the base inflater gives inflated views a context tied to this fragment instead of
    // the bare host.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Declared final, so subclasses cannot override it; it always delegates to the shared manager.
   */
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once, from inside the lock in componentManager(). Subclasses may override it to
   * supply another manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after the first call, the unlocked read returns without taking the
    // lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Guarded by the flag so a second attach does not inject again.
   */
  protected void inject() {
    if (!injected) {
      // If the injector throws, the flag stays set and a later attach does not retry. The cast
      // assumes this instance is a MsDigitalSubscriptionEdevletRedirectFragment.
      injected = true;
      ((MsDigitalSubscriptionEdevletRedirectFragment_GeneratedInjector) this.generatedComponent()).injectMsDigitalSubscriptionEdevletRedirectFragment(UnsafeCasts.<MsDigitalSubscriptionEdevletRedirectFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory as the delegate for view models that Hilt does not provide itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
