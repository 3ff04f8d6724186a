/*
 * Holds fourteen composable lambdas as internal fields of one object, so each lambda is built once
 * and every read of a field returns that same instance. All bodies are empty, so invoking any of
 * them emits no UI and ignores its arguments.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

object `ComposableSingletons$LayoutsComponentsKt` {
  internal val lambda_1: @Composable () -> Unit = @Composable {
  }

  /**
   * Takes a scroll state and a boolean state holder but reads neither, so neither the scroll
   * position nor the flag changes.
   */
  internal val lambda_2: @Composable (ScrollState, MutableState<Boolean>) -> Unit = @Composable { _, _ ->
  }

  internal val lambda_3: @Composable () -> Unit = @Composable {
  }

  internal val lambda_4: @Composable () -> Unit = @Composable {
  }

  internal val lambda_5: @Composable () -> Unit = @Composable {
  }

  internal val lambda_6: @Composable () -> Unit = @Composable {
  }

  internal val lambda_7: @Composable () -> Unit = @Composable {
  }

  internal val lambda_8: @Composable () -> Unit = @Composable {
  }

  internal val lambda_9: @Composable () -> Unit = @Composable {
  }

  internal val lambda_10: @Composable () -> Unit = @Composable {
  }

  /**
   * Runs with a ConstraintLayoutScope receiver and a ConstrainedLayoutReference, yet creates no
   * constraints or children from them.
   */
  internal val lambda_11: @Composable ConstraintLayoutScope.(ConstrainedLayoutReference) -> Unit =
      @Composable
      { _ ->
  }

  internal val lambda_12: @Composable () -> Unit = @Composable {
  }

  internal val lambda_13: @Composable () -> Unit = @Composable {
  }

  internal val lambda_14: @Composable () -> Unit = @Composable {
  }
}
