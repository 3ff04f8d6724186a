/*
 * Supplies ActionPerformer by taking an ActionManager from its provider and passing it through
 * ObsalioDaggerModule.provideActionPerformer.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideActionPerformerFactory implements Factory<ActionPerformer> {
  private final ObsalioDaggerModule module;

  private final Provider<ActionManager> actionManagerProvider;

  public ObsalioDaggerModule_ProvideActionPerformerFactory(ObsalioDaggerModule module, Provider<ActionManager> actionManagerProvider) {
    this.module = module;
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public ActionPerformer get() {
    // Keeps no cached result: each call asks the provider again and re-runs the module method.
    return provideActionPerformer(module, actionManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideActionPerformerFactory create(ObsalioDaggerModule module, Provider<ActionManager> actionManagerProvider) {
    return new ObsalioDaggerModule_ProvideActionPerformerFactory(module, actionManagerProvider);
  }

  public static ActionPerformer provideActionPerformer(ObsalioDaggerModule instance, Object actionManager) {
    // The argument arrives as Object and is cast to ActionManager, so any other type throws
    // ClassCastException. A null from the module throws NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActionPerformer((ActionManager) actionManager));
  }
}
