/*
 * Renders a compact spinner: a fixed label pinned to the start of a constrained row and the
 * current selection, with an expand arrow, pinned to the end. Tapping the selection toggles a
 * locally remembered expanded flag, which adds a dropdown box under the end anchor. Picking an
 * entry stores it as the new selection, collapses the dropdown and then reports the entry to the
 * caller. Every tagged element gets an id built from viewIdPrefix plus a fixed suffix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * spinnerItemList must not be empty, because the first item is read as the initial selection and
 * indexing an empty list throws.
 */
@Composable
fun ZoneSpinner(
  modifier: Modifier = Modifier,
  viewIdPrefix: String,
  spinnerItemList: List<TSpinnerItem>,
  fixedText: String,
  onSelectionChanged: (TSpinnerItem) -> Unit
) {
  // remember has no key, so the initial selection is taken once, on first composition. A later
  // list whose first item differs does not reset it.
  var selectedSpinnerItem by remember {
    mutableStateOf(spinnerItemList[0])
  }
  var expanded by remember {
    mutableStateOf(false)
  }

  // Both styles are built once and kept across recompositions. The non-selected style is shared by
  // the fixed label and the dropdown's ordinary items.
  val selectedItemTextStyle by remember {
    mutableStateOf(
      TextStyle(
        color = Color.primary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
      )
    )
  }
  val nonselectedItemTextStyle by remember {
    mutableStateOf(
      TextStyle(
        color = Color.c_FF253342,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = greyCliff,
      )
    )
  }

  Box(
    modifier = modifier.setId("$viewIdPrefix-container"),
    contentAlignment = Alignment.CenterStart,
  ) {
    ConstraintLayout(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = dimens.spacing.m1,
          end = dimens.spacing.m1,
          bottom = dimens.spacing.m1
        )
    ) {
      // unselectedSpinnerView is constrained only while the dropdown is shown. It is still created
      // on every pass so the three refs stay in a stable order.
      val (fixedTextRef, unselectedSpinnerView, selectedSpinnerView) = createRefs()
      Text(
        text = fixedText,
        modifier = Modifier
          .padding(top = dimens.spacing.m1)
          .setId("$viewIdPrefix-fixed-text")
          .constrainAs(ref = fixedTextRef) {
            start.linkTo(anchor = parent.start)
          },
        style = nonselectedItemTextStyle
      )
      // The selected row and the dropdown box both link their end to the parent end, so the menu
      // opens under the right-aligned selection, opposite the start-anchored label.
      val rowModifier = Modifier
        .padding(top = dimens.spacing.m1)
        .constrainAs(ref = selectedSpinnerView) {
          end.linkTo(anchor = parent.end)
        }
      Row(
        modifier = rowModifier
          .clickable {
            // A tap on an open spinner closes it again, because this flips the flag rather than
            // setting it.
            expanded = !expanded
          }
          .setId("$viewIdPrefix-selected-spinnerview-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        Text(
          text = selectedSpinnerItem.title,
          modifier = Modifier
            .setId("$viewIdPrefix-selected-text")
            .padding(end = dimens.spacing.xxxs),
          style = selectedItemTextStyle
        )
        Icon(
          painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
          contentDescription = "spinner expand more icon",
          modifier = Modifier
            .size(size = dimens.spacing.l),
          tint = Color.primary
        )
      }
      // The box is composed only while expanded is true, so the menu always receives true here and
      // closes by being removed.
      if (expanded) {
        Box(
          modifier = Modifier
            .constrainAs(ref = unselectedSpinnerView) {
              end.linkTo(anchor = parent.end)
            }
            .setId("$viewIdPrefix-unselected-spinnerview-box"),
          contentAlignment = Alignment.CenterStart
        ) {
          TSpinnerDropdownMenu(
            modifier = Modifier.background(Color.White),
            viewIdPrefix = viewIdPrefix,
            expanded = expanded,
            onDismissRequest = {
              expanded = false
            },
            itemList = spinnerItemList,
            selectedItem = selectedSpinnerItem,
            itemTextStyle = nonselectedItemTextStyle,
            selectedItemTextStyle = selectedItemTextStyle,
            onItemSelected = {
              selectedSpinnerItem = it
              expanded = false
              onSelectionChanged(it)
            }
          )
        }
      }
    }
  }
}
