/*
 * Draws the header of a subcategory list: a row with a back arrow and the parent category title,
 * an optional all button on its right, and a thin divider below. Taps on the row call onClickBack,
 * and taps on the all button call onClickAllButton. The button's label is read through the view
 * model's CMS helper for the passage page. Whether the button shows is decided once, when its
 * transition state is first remembered.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category.component.subCategory

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel
import com.ralvetro.data.model.response.PasajCategoryDTO
import com.sysabex.local.cms.model.PageManager

@Composable
fun ParentCategoryArea(
    pasajCategoryDTO: PasajCategoryDTO,
    viewModel: PassageCategoryViewModel = hiltViewModel(),
    onClickBack: () -> Unit,
    onClickAllButton: () -> Unit
) {
    val parentCategory = pasajCategoryDTO.parentCategory
    // Starts visible and animates towards the computed target
    val visibleState = remember {
        // remember has no keys, so targetState is worked out on first composition only, and a
        // later pasajCategoryDTO with another level or child list keeps the old target. For
        // example, a categoryLevel of "0" gives false, so the button animates out. A null
        // parentCategory is not equal to "0", so the button stays shown when childCategoryList has
        // items.
        MutableTransitionState(true).apply {
            targetState = parentCategory?.categoryLevel != "0" && pasajCategoryDTO.childCategoryList.isNotEmpty()
        }
    }

    Column {
        // The whole padded row goes back when tapped, but taps on the all label reach that label's
        // own clickable first and call onClickAllButton instead.
        Row(
            modifier = Modifier
                .padding(dimens.spacing.m1)
                .fillMaxWidth()
                .clickable(onClick = onClickBack),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding keeps a small gap between the title group and the all button.
            Row(
                modifier = Modifier
                    .padding(end = dimens.spacing.xs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_icons_arrow_large_back),
                    contentScale = ContentScale.Crop,
                    contentDescription = stringResource(R.string.content_description_arrow_back)
                )
                // With no parent or no title, only the arrow is drawn, and long titles are cut at
                // two lines.
                parentCategory?.title?.let {
                    Text(
                        text = it,
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        maxLines = 2
                    )
                }
            }
            Column {
                // Once the exit animation ends, the content is removed, so SpaceBetween leaves the
                // title group alone on the left.
                AnimatedVisibility(visibleState = visibleState) {
                    Text(
                        text = viewModel.cmsHelper.getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "passage.categories.parent.button.all"
                        ),
                        modifier = Modifier.clickable(
                            onClick = onClickAllButton
                        ),
                        color = Color.primary,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        maxLines = 1
                    )
                }
            }
        }
        // Padding is m1 at the start, 0 on top, m1 at the end and m2 at the bottom, so the line
        // matches the row's side inset and leaves m2 of space below it.
        HorizontalDivider(
            modifier = Modifier
                .padding(
                    dimens.spacing.m1,
                    0.dp,
                    dimens.spacing.m1,
                    dimens.spacing.m2
                )
                .fillMaxWidth(),
            thickness = 1.dp,
            color = Color.grey400
        )

    }

}
