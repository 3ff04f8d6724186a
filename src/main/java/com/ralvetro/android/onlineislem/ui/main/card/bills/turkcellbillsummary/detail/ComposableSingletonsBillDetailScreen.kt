/*
 * Holds one composable lambda that shows a loading spinner inside a lazy list item. Because it is
 * an object property, the lambda is created once and shared by every caller rather than rebuilt on
 * each composition.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF00b6f1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal object ComposableSingletonsBillDetailScreen {
  /**
   * A full-width column centers the spinner horizontally within the list item.
   */
  val lambda1: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
      // An indeterminate spinner sized from the theme's dimens, padded on all sides and tinted
      // with C_FF00b6f1.
      CircularProgressIndicator(modifier = Modifier.padding(dimens.spacing.m1).size(dimens.size.l), color = Color.C_FF00b6f1)
    }
  }
}
