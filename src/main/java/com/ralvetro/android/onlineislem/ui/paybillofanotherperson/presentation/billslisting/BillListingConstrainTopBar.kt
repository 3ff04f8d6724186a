/*
 * Places an element spacingL below the given top bar reference and insets it by spacingM1 from the
 * parent's start and end edges.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BillListingConstrainTopBar(
  private val topBarRef: ConstrainedLayoutReference,
  private val spacingL: Dp,
  private val spacingM1: Dp
  ): (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.apply {
      top.linkTo(topBarRef.bottom, spacingL)
      start.linkTo(parent.start, spacingM1)
      end.linkTo(parent.end, spacingM1)
      // fillToConstraints sizes the height from the vertical constraints rather than from the
      // content.
      height = Dimension.fillToConstraints
    }
  }
}
