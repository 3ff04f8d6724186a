/*
 * Implements a one-argument Boolean callback that writes each value it receives into a shared
 * MutableState. The Lambda arity of 1 matches its single parameter.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ComposableSingletons_InputsFormsComponentsKt_5_1_1(
  private val checked: MutableState<Boolean>
) : Lambda<Unit>(1), (Boolean) -> Unit {
  /**
   * Writing value notifies Compose readers of checked, so they recompose with the new flag.
   */
  public override fun invoke(it: Boolean) {
    checked.value = it
  }
}
