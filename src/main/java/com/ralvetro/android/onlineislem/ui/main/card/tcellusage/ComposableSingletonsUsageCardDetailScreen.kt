/*
 * Holds two reusable composable lambdas for lazy list items, each drawing only a vertical Spacer
 * whose height comes from the theme dimensions via getDimens. Both are built once through
 * composableLambdaInstance with a fixed integer key. They are exposed as fields and through
 * getters, so callers share the same instances rather than creating new lambdas on each
 * recomposition.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens

internal object ComposableSingletonsUsageCardDetailScreenKt {
  /**
   * The key passed to composableLambdaInstance is reused as the trace event id below, so tracing
   * output ties back to this lambda.
   */
  @JvmField
  internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
    -938361932, false, object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
          p1: LazyItemScope,
          p2: Composer,
          p3: Int,
        ) {
          // When the masked change flags equal 16 and the composer reports it may skip, the
          // earlier output is kept and the group is closed without drawing.
          if ((p3 and 0x51) == 16 && p2.skipping) {
              p2.skipToGroupEnd()
          } else {
              // Trace start and end are each guarded by isTraceInProgress, so they stay paired and
              // cost nothing when tracing is off.
              if (isTraceInProgress()) {
                  traceEventStart(
                  -938361932,
                  p3,
                  -1,
                  "com.ralvetro.android.onlineislem.ui.main.card.tcellusage.ComposableSingletons\$UsageCardDetailScreenKt.lambda-1.<anonymous> (UsageCardDetailScreen.kt:78)"
                )
              }
              // The Spacer height uses size.l from getDimens; lambda_2 has the same shape but
              // reads size.m.
              Spacer(Modifier.height(getDimens(p2, 0).size.l), p2, 0)
              if (isTraceInProgress()) {
                  traceEventEnd()
              }
          }
        }
    }) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  internal var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1234465557, false,
      object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
          p1: LazyItemScope,
          p2: Composer,
          p3: Int,
        ) {
          if ((p3 and 0x51) == 16 && p2.skipping) {
              p2.skipToGroupEnd()
          } else {
              if (isTraceInProgress()) {
                  traceEventStart(
                  -1234465557,
                  p3,
                  -1,
                  "com.ralvetro.android.onlineislem.ui.main.card.tcellusage.ComposableSingletons\$UsageCardDetailScreenKt.lambda-2.<anonymous> (UsageCardDetailScreen.kt:132)"
                )
              }
              Spacer(Modifier.height(getDimens(p2, 0).size.m), p2, 0)
              if (isTraceInProgress()) {
                  traceEventEnd()
              }
          }
        }
    }) as Function3<LazyItemScope, Composer, Int, Unit>

  internal fun getLambda_1(): Function3<LazyItemScope, Composer, Int, Unit> = lambda_1

  internal fun getLambda_2(): Function3<LazyItemScope, Composer, Int, Unit> = lambda_2
}
