/*
 * Supplies the CreationExtras used when a ViewModel is created, preferring a caller-given producer
 * over the activity's own defaults.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ClearTabResponsesCreationExtras36(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  /**
   * Defaults are used only when extrasProducer is null; otherwise the producer runs again on every
   * invoke.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
