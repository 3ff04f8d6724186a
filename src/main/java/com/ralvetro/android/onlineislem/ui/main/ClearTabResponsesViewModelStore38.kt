/*
 * Returns the activity's ViewModelStore when invoked, reading it from the activity at call time
 * rather than at construction.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ClearTabResponsesViewModelStore38(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
