/*
 * Base for the registered-cards screen that injects its dependencies once the activity's context
 * exists. The constructor hands the layout id to BaseScreenActivity, then registers a
 * context-available listener. That listener calls inject, which gets the component from this
 * activity and lets SolAllRegisteredCardsActivity_GeneratedInjector fill the subclass's fields.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolAllRegisteredCardsActivity extends BaseScreenActivity {
  /**
   * Makes inject do nothing after its first run, so repeat calls from the listener or elsewhere
   * inject only once.
   */
  private boolean injected = false;

  Hilt_SolAllRegisteredCardsActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SolAllRegisteredCardsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSolAllRegisteredCardsActivity(UnsafeCasts.<SolAllRegisteredCardsActivity>unsafeCast(this));
    }
  }
}
