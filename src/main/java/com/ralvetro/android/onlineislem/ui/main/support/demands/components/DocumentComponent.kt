/*
 * Renders one requested document as a row: a 56dp-high input container with the document's name
 * and status icons, followed by a tappable description. The hasAdded flag drives every visual
 * switch, including the icons, the accessibility texts and which border is drawn. Tapping the
 * container calls onClick. Tapping the description passes the document's url to goDeeplink.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.DashBorder
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.demand.DocumentDTO

/**
 * Keeps no state of its own and only reflects hasAdded on each recomposition. The id is applied to
 * the container through setId.
 */
@Composable
fun DocumentComponent(
    documentDTO: DocumentDTO,
    hasAdded: Boolean,
    id: String,
    goDeeplink: (deeplink: String) -> Unit,
    onClick: () -> Unit,
) {

    Column {

    // Leading slot shows the loaded drawable with the approved accessibility text once the
    // document is added. Otherwise it shows the upload drawable with the plain item text.
    val startIcon = @Composable {

        val resourceId = if (hasAdded) R.drawable.loaded else R.drawable.icons_actions_upload

        Image(painter = painterResource(id = resourceId),
            contentDescription = if (hasAdded) stringResource(R.string.accessibility_demand_document_item_approved) else stringResource(
                R.string.accessibility_demand_document_item
            ))

    }
    // Trailing slot stays empty until the document is added, then shows a right arrow described as
    // the item's detail action.
    val endIcon = @Composable {


        if (hasAdded) {
            Image(painter = painterResource(id = R.drawable.ic_icons_arrow_large_right),
                contentDescription = stringResource(R.string.accessibility_demand_document_item_detail))
        }
    }

    // Idle and filled states share this padding. Zero vertical padding leaves the fixed 56dp
    // height to the content.
    val inputPadding = PaddingValues(horizontal = dimens.spacing.xs, vertical = 0.dp)
    // The two borders exclude each other: when added, the solid border is xxxs wide and the dash
    // has zero width and radius. Otherwise the solid border is zero-width and transparent, and the
    // dash is xxxs wide. A null name gives an empty title, but the view id prefix becomes
    // "documentnull" through string concatenation.
    TInputContainer(modifier = Modifier
        .height(56.dp)
        .setId(id), title = documentDTO.name ?: "", leadingContent = startIcon, trailingContent = endIcon, inputContainerState = TInputContainerState.IDLE, tInputContainerViewIdPrefix = "document" + documentDTO.name, decoration = TInputContainerDecoration(
        activeBorderStroke = BorderStroke(
            width = if (hasAdded) dimens.size.xxxs else dimens.size.zero, color = if (hasAdded) {
            Color(0xFFDEE3ED)
        } else Color.Transparent
        ),
        dashBorder = DashBorder(
            width = if (hasAdded) dimens.size.zero else dimens.size.xxxs, radius = if (hasAdded) dimens.radius.zero else dimens.radius.xxxs
        )), paddingValues = TInputContainerPaddingValues(idleStatePaddingValues = inputPadding, filledStatePaddingValues = inputPadding
    ), onContainerClicked = onClick)

        // A null description shows empty text. A null url still calls goDeeplink, with an empty
        // string.
        Text(text = documentDTO.description ?: "",
            modifier = Modifier
                .clickable { goDeeplink.invoke(documentDTO.url ?: "") }
                .padding(
                    start = dimens.spacing.xxs,
                    top = dimens.spacing.xxs,
                ),
            color = Color.primary,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff)
    }

}
