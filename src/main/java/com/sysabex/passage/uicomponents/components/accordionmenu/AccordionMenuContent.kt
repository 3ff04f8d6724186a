/*
 * Shows a campaign end-date line above a list of expandable cards, one card per section of the
 * content model, each revealing that section's description through HtmlText. The caller's id
 * prefix is extended for the root, the date text and every card, so each element gets its own id.
 * For each card, a remembered flag lets onExpandFirstTime reach the caller at most once for that
 * section while the card stays in composition, however often the card calls its
 * sendGA4EventForSelectedCampaign callback.
 */
package com.sysabex.passage.uicomponents.components.accordionmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CampaignExpandableCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF455366
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.uicomponents.model.accordionmenu.AccordionMenuContentUiModel
import com.sysabex.passage.uicomponents.model.accordionmenu.AccordionMenuUiModel

/**
 * viewIdPrefix and layoutInfoBackgroundColor have no defaults, so every caller must pass them,
 * while onExpandFirstTime defaults to doing nothing.
 */
@Composable
fun AccordionMenuContent(
    modifier: Modifier = Modifier,
    uiModel: AccordionMenuContentUiModel,
    campaignEndDateTextColor: Color = Color.C_FF455366,
    viewIdPrefix: String,
    layoutInfoBackgroundColor: Color,
    onExpandFirstTime: (AccordionMenuUiModel) -> Unit = {},
) {
    // The spacedBy gap of s1 goes between the date text and each card, not before the first child
    // or after the last one.
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-root")
            .background(layoutInfoBackgroundColor),
        verticalArrangement = Arrangement.spacedBy(
            space = dimens.spacing.s1,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The text fills the full width so that TextAlign.Center centres it across the whole
        // column.
        Text(
            text = uiModel.campaignEndDateText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spacing.l, bottom = dimens.spacing.s1)
                .setId("$viewIdPrefix-end-date"),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = campaignEndDateTextColor,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Normal,
                fontFamily = greyCliff,
            ),
        )
        // When sections is null or empty, only the date text is drawn. Because remember is called
        // inside the loop, Compose ties each flag to its position in the loop, and the flag resets
        // when that card leaves composition.
        uiModel.sections?.forEachIndexed { index, model ->
            val expandedOnce = remember { mutableStateOf(false) }
            // The index keeps ids unique when titles repeat: prefix "menu" with title "Fees" at
            // index 0 and 1 gives "menu-Fees-0" and "menu-Fees-1". The callback checks the flag
            // before setting it, so the first call passes the model on and later calls only set it
            // to true again.
            CampaignExpandableCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m2),
                viewIdPrefix = "$viewIdPrefix-${model.title}-$index",
                endSpacing = dimens.spacing.m2,
                collapsedIconRes = R.drawable.ic_expand_more,
                expandedIconRes = R.drawable.ic_expand_less,
                collapsedIconContentDescRes = R.string.content_description_arrow_down,
                expandedIconContentDescRes = R.string.content_description_arrow_up,
                header = {
                    Text(
                        text = model.title,
                        style = TextStyle(
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Normal,
                            fontFamily = greyCliff,
                        ),
                    )
                },
                sendGA4EventForSelectedCampaign = {
                    if (!expandedOnce.value) onExpandFirstTime.invoke(model)
                    expandedOnce.value = true
                },
            ) {
                // The body has bottom padding of s1 and uses the smaller s1 font size in grey500,
                // while the header title uses m1 in blackApp.
                HtmlText(
                    text = model.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimens.spacing.s1),
                    style = TextStyle(
                        color = Color.grey500,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff,
                    ),
                )
            }
        }
    }
}
