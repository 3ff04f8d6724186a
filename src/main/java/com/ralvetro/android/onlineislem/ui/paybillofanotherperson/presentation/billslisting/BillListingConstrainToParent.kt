/*
 * Anchors a constrained element to the parent's bottom, start and end edges. It has no top link,
 * so the element keeps its own height.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

import androidx.constraintlayout.compose.ConstrainScope

private object BillListingConstrainToParent: (ConstrainScope) -> Unit
{
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.apply {
      bottom.linkTo(parent.bottom)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
    }
  }
}
