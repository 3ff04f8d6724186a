/*
 * Hands out the activity's default ViewModelProvider.Factory on demand, reading the property from
 * the activity at each invoke rather than at construction.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ClearTabResponsesProviderFactory4(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
