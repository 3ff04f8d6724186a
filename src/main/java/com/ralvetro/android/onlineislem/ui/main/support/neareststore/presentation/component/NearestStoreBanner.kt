/*
 * Draws one nearest-store card with the name and a tappable map picture, the opening hours, phone,
 * work plan and address, plus an accessibility icon outside the card when the store is
 * barrier-free. The hour list is filtered into valid entries and formatted into lines, and both
 * are held with remember so recomposition reuses them. The map picture and the address row share
 * one tap action. It is an OpenInMaps built from the caller's redirect callback, the store and a
 * remembered URL prefix, so both hand the same coordinates link to the caller. Each child gets an
 * id made from viewTagId plus its own suffix.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.HourInfoResponseDto

/**
 * The caller's modifier is chained into the card and into most children inside it, not applied to
 * the outer layout.
 */
@Composable
fun NearestStoreBanner(
    modifier: Modifier,
    nearestStoreData: NearestStoreData,
    viewTagId: String,
    redirectToShopOnMap: (String) -> Unit,
) {
    // OpenInMaps reads this prefix at tap time and appends the coordinates to it. It is remembered
    // so the same state object survives recomposition, and nothing here writes to it.
    val googleMapsUrl = remember { mutableStateOf("https://www.google.com.tr/maps/dir//") }

    // Keyed on the hour list, so filtering reruns only when a different list arrives. A null list
    // becomes empty, which later selects the placeholder branch.
    val validHourList = remember(nearestStoreData.hourInfoList) {
        nearestStoreData.hourInfoList?.filter { it.isValid() } ?: emptyList()
    }

    // Makes one display line per valid entry: day Mon, open 09:00 and close 18:00 give "Mon: 09:00
    // - 18:00". It is keyed on the filtered list, so it follows that list's changes.
    val hourLines = remember(validHourList) {
        validHourList.map { "${it.day}: ${it.openHour} - ${it.closeHour}" }
    }

    // The outer layout takes a fresh Modifier, so only the inner card and its children carry the
    // caller's modifier.
    ConstraintLayout(
        modifier = Modifier
            .setId("$viewTagId-item")
            .fillMaxWidth()
            .background(Color.Transparent)
    ) {
        // Creates one reference for the card and one for the accessibility image, which is placed
        // only when the store is barrier-free.
        val (cardOfNearestStoreInfo, wheelchairImage) = createRefs()

        // The 35dp top padding comes after constrainAs, so the card's constrained box includes a
        // transparent band above the white surface.
        Card(
            modifier = modifier
                .setId("$viewTagId-item-card")
                .constrainAs(cardOfNearestStoreInfo, ConstrainToParentTop)
                .padding(top = 35.dp)
                .background(Color.Transparent),
            shape = RoundedCornerShape(getDimens().radius.s2),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Column {
                // SpaceBetween with the name weighted 1f means the name takes whatever width the
                // 120dp map picture leaves.
                Row(
                    modifier = modifier
                        .setId("$viewTagId-item-row-shop-name-and-shop-map-image")
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // A null store name shows as an empty heading rather than hiding the row.
                    ShopName(
                        text = nearestStoreData.storeName ?: "",
                        modifier = modifier
                            .setId("$viewTagId-item-shop-name")
                            .weight(1f),
                        viewTagId = viewTagId
                    )
                    // The click is set before the padding, so the whole 120dp square is tappable
                    // while the picture is drawn inset on its end and bottom.
                    Image(
                        painter = painterResource(id = R.drawable.img_shop_on_map),
                        contentDescription = stringResource(
                            id = R.string.content_description_shop_on_google_map
                        ),
                        modifier = modifier
                            .setId("$viewTagId-item-shop-on-map-image")
                            .size(120.dp)
                            .clickable(onClick = OpenInMaps(redirectToShopOnMap, nearestStoreData, googleMapsUrl))
                            .padding(end = 20.dp, bottom = 31.dp),
                    )
                }
                Column(modifier = modifier.padding(start = 20.dp)) {
                    // With no valid hours, the heading is skipped and a single invisible HourItem
                    // is drawn instead, so the section still takes up about one line of height.
                    if (validHourList.isNotEmpty()) {

                        Text(
                            text = stringResource(id = R.string.text_of_available_times_of_shop),
                            modifier = modifier
                                .setId("$viewTagId-itemText-of-available-times-of-shop")
                                .padding(bottom = getDimens().spacing.s1),
                            color = Color.grey700,
                            fontSize = getDimens().fontSize.s2,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = greyCliff,
                            letterSpacing = getDimens().letterSpacing.minus_xxxs,
                            lineHeight = getDimens().fontSize.m3
                        )

                        // Each line is its own HourItem, so every hour line carries the same id
                        // suffix.
                        hourLines.forEach { hourInfo ->
                            HourItem(text = hourInfo, viewTagId = viewTagId, visible = true)
                        }
                    } else {
                        // This text only sizes the invisible placeholder. At alpha 0 it is still
                        // measured and laid out but not seen.
                        HourItem(
                            text = stringResource(id = R.string.text_of_available_times_of_shop),
                            viewTagId = viewTagId,
                            visible = false
                        )
                    }
                    // The phone line appears only when a number exists, and the number fills the
                    // string resource's format argument.
                    if (nearestStoreData.tel != null) {
                        Text(
                            text = stringResource(id = R.string.text_of_shop_phone, nearestStoreData.tel),
                            modifier = modifier
                                .setId("$viewTagId-item-text-of-shop-phone")
                                .padding(bottom = getDimens().spacing.m1),
                            color = Color.grey500,
                            fontSize = getDimens().fontSize.s2,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                            lineHeight = getDimens().fontSize.m3
                        )
                    }
                    // The work plan follows the same rule: absent means no line, and present fills
                    // the format argument.
                    if (nearestStoreData.workPlanDescription != null) {
                        Text(
                            text = stringResource(id = R.string.text_of_work_plan_description, nearestStoreData.workPlanDescription),
                            modifier = modifier
                                .setId("$viewTagId-item-text-of-work-plan-description")
                                .padding(bottom = getDimens().spacing.m1),
                            color = Color.grey500,
                            fontSize = getDimens().fontSize.s2,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                            lineHeight = getDimens().fontSize.m3
                        )
                    }

                    // Tapping anywhere on the row (pin, address or arrow) runs the same map action
                    // as the picture. The 25dp bottom padding is applied before clickable, so that
                    // strip lies outside the tap area.
                    Row(
                        modifier = modifier
                            .setId("$viewTagId-item-row-address-and-arrow-toward-right-icon")
                            .padding(bottom = 25.dp)
                            .clickable(onClick = OpenInMaps(redirectToShopOnMap, nearestStoreData, googleMapsUrl)),
                    ) {
                        // The pin gets a 30dp box with 11dp end padding, so the drawn pin is
                        // narrower than its box and the padding sets the gap before the address.
                        RecyclerImageBasic(
                            modifier = modifier
                                .setId("$viewTagId-item-row-address-and-arrow-toward-right-icon-image")
                                .size(30.dp)
                                .align(Alignment.CenterVertically)
                                .padding(end = 11.dp),
                            res = R.drawable.ic_pin_purple,
                            contentDescription = stringResource(id = R.string.content_description_icon_pin_purple)
                        )
                        // A null address becomes empty text, and long addresses stop at three
                        // lines with an ellipsis.
                        Text(
                            text = nearestStoreData.address.orEmpty(),
                            modifier = modifier
                                .setId("$viewTagId-item-row-address-and-arrow-toward-right-icon-text-of-address")
                                .align(Alignment.CenterVertically)
                                .padding(end = 13.dp),
                            fontSize = getDimens().fontSize.s3,
                            fontWeight = FontWeight.W400,
                            fontFamily = greyCliff,
                            letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                            lineHeight = getDimens().fontSize.m3,
                            color = Color.grey700,
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis
                        )
                        RecyclerImageBasic(
                            modifier = modifier
                                .setId("$viewTagId-item-row-address-and-arrow-toward-right-icon-arrow-toward-right-icon")
                                .width(6.dp)
                                .height(11.dp)
                                .padding(end = getDimens().spacing.m1)
                                .align(Alignment.CenterVertically),
                            res = R.drawable.ic_path_nearest_store,
                            contentDescription = stringResource(id = R.string.content_description_icon_path_of_nearest_shop)
                        )
                    }
                }
            }
        }
        // The flag is compared with true, so null counts as not barrier-free; then no image is
        // drawn and the second reference stays unused.
        if (nearestStoreData.isBarrierFree == true) {
            // Uses a fresh Modifier rather than the caller's, and is placed by
            // NearestStoreBannerConstraints instead of the card's parent-top rule.
            Image(
                painter = painterResource(id = R.drawable.icon_accessibility),
                contentDescription = stringResource(
                    id = R.string.content_description_logo_accessibility
                ),
                modifier = Modifier
                    .constrainAs(wheelchairImage, NearestStoreBannerConstraints)
                    .setId("$viewTagId-item-wheelchair-image")
                    .size(70.dp)
                    .padding(end = getDimens().spacing.xl)
            )
        }
    }
}

// The dark grey of the banner's headings and address.
private val Color.Companion.grey700 get() = Color(0xFF2D3C49)

/**
 * The store's name in the banner's heading style, cut to two lines.
 */
@Composable
private fun ShopName(text: String, modifier: Modifier, viewTagId: String) {
    // The 20dp start and top padding are added on top of the caller's modifier, which already
    // carries the row's weight.
    Text(
        text = text,
        modifier = modifier.padding(start = 20.dp, top = 20.dp),
        color = Color.grey700,
        fontSize = getDimens().fontSize.m1,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        letterSpacing = getDimens().letterSpacing.minus_xxxs,
        lineHeight = getDimens().fontSize.l2,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * A plain drawable image.
 */
@Composable
private fun RecyclerImageBasic(modifier: Modifier, res: Int, contentDescription: String) {
    Image(painter = painterResource(id = res), contentDescription = contentDescription, modifier = modifier)
}

/**
 * Draws one hour line or, with visible false, an invisible placeholder. Alpha only changes
 * drawing, so the text still takes its full height in the column.
 */
@Composable
internal fun HourItem(text: String, viewTagId: String, visible: Boolean) {
    Text(
        text = text,
        modifier = Modifier.alpha(if (visible) 1f else 0f)
            .setId("$viewTagId-item-text-of-available-times-of-shop"),
        color = Color.grey500,
        fontSize = getDimens().fontSize.s2,
        fontWeight = FontWeight.SemiBold,
        fontFamily = greyCliff,
        letterSpacing = getDimens().letterSpacing.minus_xxxxs,
        lineHeight = getDimens().fontSize.m3
    )
}

/**
 * An entry counts only if the day, opening hour and closing hour are all non-null and not blank;
 * for example, an empty closeHour drops the whole entry.
 */
private fun HourInfoResponseDto.isValid(): Boolean =
    !day.isNullOrBlank() && !openHour.isNullOrBlank() && !closeHour.isNullOrBlank()
