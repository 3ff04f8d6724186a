/*
 * Draws the nearest store's details inside a ConstraintLayout: its type name, store name, address,
 * phone number, up to three opening-hour lines and a map-directions image.
 * NearestStoreBannerLayoutContent opens the ConstraintLayout, builds NearestStoreBannerContent
 * with that layout's scope and calls it at once inside the content lambda. invoke then creates
 * eight references and links each child's top to the bottom of the child above it, so the vertical
 * order comes only from these link targets. Tapping the image sends the map URL state's value,
 * with the address appended, to redirectToShopOnMap.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.addEmptyLines
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.toTurkishPhoneFormat

import java.util.Locale

/**
 * Holds everything one render needs. invoke must run inside the content of the ConstraintLayout
 * whose scope is passed in, because constrainAs and createRefs are members of that scope.
 */
class NearestStoreBannerContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val nearestStoreData: NearestStoreData,
    private val viewTagId: String,
    private val validHourList: List<*>,
    private val hourLines: List<String>,
    private val redirectToShopOnMap: (String) -> Unit,
    private val googleMapsUrlDelegate: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        // Resetting the scope before creating references keeps each composition's references from
        // piling up on top of those made by earlier passes.
        scope.reset()
        with(scope) {
            // createRefs returns a destructurable set of references, and the eight below are taken
            // by position. Adding a child means taking another component, not reordering these.
            val refs = createRefs()
            val companyRef = refs.component1()
            val titleRef = refs.component2()
            val addressRef = refs.component3()
            val phoneIconRef = refs.component4()
            val phoneTextRef = refs.component5()
            val timeIconRef = refs.component6()
            val hoursColumnRef = refs.component7()
            val mapButtonRef = refs.component8()
            val shop = nearestStoreData

            // Uppercasing with the Turkish locale keeps Turkish letters correct, so a lowercase
            // 'i' becomes the dotted capital 'İ'. A null typeName gives empty text.
            Text(
                text = shop.typeName?.uppercase(Locale("TR", "tr")).orEmpty(),
                modifier = Modifier.constrainAs(companyRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }.setId("$viewTagId-item-text-company"),
                color = Color.C_FF253342,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.xl,
                lineHeight = dimens.fontSize.m3
            )

            AutoSizeText(
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(companyRef.bottom)
                    start.linkTo(parent.start)
                }.setId("$viewTagId-item-text-shop-title"),
                text = shop.storeName.orEmpty(),
                color = Color.C_FF253342,
                textStyle = TextStyle(
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxs,
                    lineHeight = dimens.fontSize.l2
                )
            )

            // A null address becomes an empty string before addEmptyLines(2) runs, and no more
            // than two lines are drawn.
            Text(
                text = shop.address.orEmpty().addEmptyLines(2),
                modifier = Modifier.constrainAs(addressRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                }.setId("$viewTagId-item-text-shop-address")
                    .padding(top = dimens.spacing.xxs),
                color = Color(0xFF99A6C0),
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3,
                overflow = TextOverflow.Visible,
                maxLines = 2
            )

            Icon(
                painter = painterResource(id = R.drawable.icons_device_telephone),
                contentDescription = stringResource(id = R.string.content_description_icon_device_telephone),
                modifier = Modifier.constrainAs(phoneIconRef) {
                    top.linkTo(addressRef.bottom)
                    start.linkTo(parent.start)
                }.padding(top = dimens.spacing.xs)
                    .setId("$viewTagId-item-icon-of-shop-phone")
            )

            // The phone text links its top to the address, just as the icon does, so the two share
            // one row, and its start follows the icon's end.
            Text(
                text = shop.tel.toTurkishPhoneFormat().orEmpty(),
                modifier = Modifier.constrainAs(phoneTextRef) {
                    top.linkTo(addressRef.bottom)
                    start.linkTo(phoneIconRef.end)
                }.setId("$viewTagId-item-text-of-shop-phone")
                    .padding(start = dimens.spacing.xxs, top = dimens.spacing.xs),
                color = Color.primary,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )

            // The opening hours row stays in the layout but is hidden when there are no valid hours
            val hoursAlpha = if (validHourList.isNotEmpty()) 1.0f else 0.0f

            // Alpha only changes how the icon looks. The icon still takes its space, so the hours
            // row keeps the same height whether validHourList is empty or not.
            Icon(
                painter = painterResource(id = R.drawable.icons_time_default),
                contentDescription = stringResource(id = R.string.content_description_available_times_of_shop),
                modifier = Modifier.alpha(hoursAlpha).constrainAs(timeIconRef) {
                    top.linkTo(phoneIconRef.bottom)
                    start.linkTo(parent.start)
                }.padding(top = dimens.spacing.xs)
                    .setId("$viewTagId-item-icon-of-available-times-of-shop")
            )

            // The column links to the phone icon's bottom and the time icon's end, which places it
            // to the right of the hidden or visible time icon.
            Column(
                modifier = Modifier.constrainAs(hoursColumnRef) {
                    top.linkTo(phoneIconRef.bottom)
                    start.linkTo(timeIconRef.end)
                }.padding(start = dimens.spacing.xxs, top = dimens.spacing.xs)
                    .setId("$viewTagId-item-text-of-available-times-of-shop-column"),
                verticalArrangement = Arrangement.Top
            ) {
                // Three slots are always composed, whatever the size of hourLines. For example,
                // with one line, slot 0 gets that text and true, while slots 1 and 2 get an empty
                // string and false. Any line past index 2 is never shown.
                for (i in 0 until 3) {
                    val line = hourLines.getOrNull(i)
                    HourItem(line.orEmpty(), "$viewTagId-$i", line != null)
                }
            }

            Image(
                painter = painterResource(id = R.drawable.button_map_directions),
                contentDescription = stringResource(id = R.string.content_description_image_map_directions),
                modifier = Modifier.constrainAs(mapButtonRef) {
                    // The image is pinned only to the parent's bottom-end corner and is not linked
                    // to any other child.
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }.setId("$viewTagId-item-button-for-opening-shop-location-on-map")
                    .clickable {
                        // The URL state is read at tap time, so a change to it after composition
                        // is still used. For example, a value of "U" and an address of "A" pass
                        // "UA".
                        redirectToShopOnMap(googleMapsUrlDelegate.value.orEmpty() + shop.address.orEmpty())
                    }
            )
        }
    }
}

/**
 * The store details block of NearestStoreBannerCardContent: a ConstraintLayout whose children
 * NearestStoreBannerContent places.
 */
@Suppress("LongParameterList")
@Composable
internal fun NearestStoreBannerLayoutContent(
    modifier: Modifier,
    viewTagId: String,
    nearestStoreData: NearestStoreData,
    validHourList: List<*>,
    hourLines: List<String>,
    redirectToShopOnMap: (String) -> Unit,
    googleMapsUrl: MutableState<String>
) {
    // The composable only wires arguments into the class. The MutableState is passed on as is, so
    // the click handler sees the caller's later updates.
    ConstraintLayout(modifier = modifier) {
        // The instance is built and invoked inside the ConstraintLayout lambda, passing `this` as
        // the scope, together with 0 and an empty lambda for changedFlags and onHelpersChanged.
        NearestStoreBannerContent(
            this, 0, {}, nearestStoreData, viewTagId, validHourList, hourLines, redirectToShopOnMap, googleMapsUrl
        )()
    }
}
