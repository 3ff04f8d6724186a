/*
 * Renders the packages-and-services card from the UI state of a PackageServiceCardViewModel
 * obtained through hiltViewModel, and hands that view model back to the caller through a
 * MutableState. The state flow is collected once, and a with block exposes its fields directly, so
 * every text, image and button below reads the latest state and recomposes when it changes. The
 * layout is a row holding an image column and a name column, followed by one of three
 * inspect-button arrangements chosen by isSpacerViewVisible and showCampaignButton. Every click
 * goes through the hosting BaseActivity: each button sends its analytics events and calls
 * redirectDeeplink. When loaded state says there is no content, PackageServiceConstantCardScreen
 * is drawn instead.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose

import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.BaseActivity

/**
 * Takes a MutableState owned by the caller instead of returning the view model, so the caller can
 * reach this card's view model as a BaseCardViewModel once this has composed; until the first
 * composition the caller sees whatever value it stored there itself.
 */
@Composable
fun PackageServiceScreen(viewModelState: MutableState<BaseCardViewModel?>) {
    // hiltViewModel returns the same instance for the nearest ViewModelStoreOwner on every
    // recomposition, so the loaded state lives outside this composable and survives
    // recompositions.
    val viewModel: PackageServiceCardViewModel = hiltViewModel()
    // Runs on every recomposition, not just the first; because the same reference is written each
    // time, the state's default equality policy sees no change and readers are not invalidated
    // again. The assignment compiles only because PackageServiceCardViewModel is a
    // BaseCardViewModel.
    viewModelState.value = viewModel
    // collectAsState without an initial value means packageServiceUiState is a StateFlow; reading
    // .value inside the with block below is what makes this composable recompose on each new
    // state.
    val packageUiState = viewModel.packageServiceUiState.collectAsState()
    // Precondition: the composition context must be a ContextWrapper whose baseContext is a
    // BaseActivity, otherwise either as cast throws ClassCastException on the first composition.
    // The captured activity is used later by every click handler for redirectDeeplink and
    // getString.
    val baseActivity = (LocalContext.current as ContextWrapper).baseContext as BaseActivity
    // Colour of the thin accent bar beside the date: a fixed colour for isSolAccount accounts,
    // otherwise the theme's primaryColor, read through a safe call so a null appTheme value passes
    // null on to toColor.
    val changeCampaignButtonBackgroundColor = if (AccountUtils.isSolAccount)
        Color.c_FF3FB0E8
    else AccountUtils.appTheme.value?.primaryColor.toColor()

    // with brings the state's fields, such as loading, showContent, imageUrl, title and the button
    // objects, into scope as bare names, which is why the nested lambdas use title or imageUrl
    // without a qualifier.
    with(packageUiState.value) {
        // Nothing is emitted, not even the fallback card, until loading is exactly false and
        // contentLoaded is true; the == false comparison means a null loading, where the type
        // allows one, counts as still loading.
        if (loading == false && contentLoaded) {
            // Once loaded, showContent picks between the dynamic card below and the static
            // fallback in the else branch.
            if (showContent) {
                // The outer column holds the image and name row, then at most one of the three
                // button arrangements that follow it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            top = dimens.spacing.l,
                            bottom = dimens.spacing.m2
                        )
                        .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The two columns split the width left after the fixed spacer by weight: 0.8
                    // against 1f gives the image column 0.8 / 1.8, about 44%, and the text column
                    // about 56%, for example 180 dp and 225 dp out of 405 dp.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column(
                            modifier = Modifier.weight(0.8f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Because padding comes after width and height, the start padding is
                            // taken out of the fixed 128 by 96 dp box, so the image area is 128 dp
                            // minus dimens.spacing.m1 wide. The transparent container means only
                            // the image shows inside the rounded shape.
                            Card(
                                modifier = Modifier
                                    .width(128.dp)
                                    .height(96.dp)
                                    .padding(
                                        start = dimens.spacing.m1
                                    )
                                    .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-image-box"),
                                shape = RoundedCornerShape(dimens.radius.m1),
                                colors = CardDefaults.cardColors(
                                    containerColor = Color.Transparent,
                                ),
                            ) {
                                // The image model is a lambda that reads imageUrl from the state.
                                // FillHeight scales the image until its height fills the card
                                // while keeping its aspect ratio, and anything outside the card's
                                // rounded shape is clipped by the Card.
                                GlideImage(
                                    imageModel = { imageUrl },
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-image"),
                                    imageOptions = ImageOptions(
                                        contentDescription = stringResource(id = R.string.content_description_used_package_image),
                                        contentScale = ContentScale.FillHeight
                                    ),
                                )
                            }
                            // The date block appears only when isSpacerViewVisible is true; the
                            // same flag also decides below whether the inspect button sits in the
                            // right column or spans the whole card.
                            if (isSpacerViewVisible == true) {
                                Spacer(modifier = Modifier.height(dimens.spacing.l))
                                Row(
                                    modifier = Modifier.wrapContentSize(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Draws a 4 by 40 dp accent bar. Padding is applied before
                                    // clip and size, so the s2 gap lies outside the bar, and the
                                    // clip rounds only the end side, 4 dp top and bottom, before
                                    // background fills it with
                                    // changeCampaignButtonBackgroundColor.
                                    Spacer(
                                        modifier = Modifier
                                            .padding(end = dimens.spacing.s2)
                                            .clip(
                                                RoundedCornerShape(
                                                    topStart = 0.dp,
                                                    topEnd = 4.dp,
                                                    bottomEnd = 4.dp,
                                                    bottomStart = 0.dp
                                                )
                                            )
                                            .height(40.dp)
                                            .width(4.dp)
                                            .background(changeCampaignButtonBackgroundColor)
                                    )
                                    Column(
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // orEmpty turns a null title into an empty string, so the
                                        // Text is still laid out with one line of height and the
                                        // date below it keeps its position.
                                        Text(
                                            text = startToEndDateTitle.orEmpty(),
                                            modifier = Modifier.setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-start-to-end-date-title-text"),
                                            color = Color.grey600,
                                            style = TextStyle(
                                                fontSize = 13.sp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = greyCliff,
                                                lineHeight = dimens.fontSize.m3
                                            )
                                        )
                                        // The date value is drawn in the extra-bold style through
                                        // AutoSizeText; a null startToEndDate also becomes an
                                        // empty string here.
                                        AutoSizeText(
                                            modifier = Modifier.setId("ui-main-card-myproducts-myproductscompose-start-to-end-date-text"),
                                            text = startToEndDate.orEmpty(),
                                            color = Color.blackApp,
                                            textStyle = TextStyle(
                                                fontSize = dimens.fontSize.m1,
                                                fontWeight = FontWeight.ExtraBold,
                                                fontFamily = greyCliff,
                                                lineHeight = dimens.fontSize.xl
                                            ),
                                        )
                                    }
                                }
                            }
                        }

                        // A fixed gap of dimens.size.m between the two columns; it is subtracted
                        // from the row width before the weights are applied.
                        Spacer(modifier = Modifier.width(dimens.size.m))

                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    top = 6.dp,
                                    end = dimens.spacing.m1
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The name, the detail link and the description share a fixed 90 dp
                            // height, so the inspect button below starts at the same offset
                            // whatever the name length. Four lines of the name at a 20 sp line
                            // height take 80 sp, which is 80 dp at font scale 1 and leaves about
                            // 10 dp for the link or description.
                            Column(
                                modifier = Modifier.fillMaxWidth().height(90.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // maxLines stops the name at four lines, and longer names are cut
                                // after the fourth line.
                                Text(
                                    text = packageName.orEmpty(),
                                    modifier = Modifier.setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-package-name-text"),
                                    color = Color.blackApp,
                                    maxLines = 4,
                                    style = TextStyle(
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = greyCliff,
                                        lineHeight = 20.sp
                                    ),
                                )
                                // The detail link is drawn only when packageDetailButton exists
                                // and its url is non-null and non-empty. Its label is the state's
                                // title field, not the button's own title, because title resolves
                                // through the with receiver.
                                packageDetailButton?.let { button ->
                                    if (button.url?.isNotEmpty() == true) {
                                        Text(
                                            text = title.orEmpty(),
                                            modifier = Modifier
                                                .clickable {
                                                    // The url checked above is captured by this lambda,
                                                    // so a click navigates with the value from the
                                                    // composition that drew the link.
                                                    baseActivity.redirectDeeplink(
                                                        button.url
                                                    )
                                                }
                                                .padding(top = dimens.spacing.m1)
                                                .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-package-detail-text-button"),
                                            color = Color.primary,
                                            style = TextStyle(
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.ExtraBold,
                                                letterSpacing = 0.01.sp,
                                                fontFamily = greyCliff,
                                                lineHeight = dimens.fontSize.xl
                                            )
                                        )
                                    }
                                }
                                // The description is shown only for isSolAccount accounts and only
                                // when packageDescription is non-null; an empty string still
                                // produces an empty Text.
                                if (AccountUtils.isSolAccount) {
                                    packageDescription?.let { description ->
                                        Text(
                                            text = description,
                                            modifier = Modifier
                                                .padding(top = dimens.spacing.xxs)
                                                .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-package-description-text"),
                                            color = Color.blackApp,
                                            style = TextStyle(
                                                fontSize = dimens.fontSize.s2,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = greyCliff,
                                                lineHeight = dimens.fontSize.m3
                                            )
                                        )
                                    }
                                }
                            }
                            // First of three mutually exclusive inspect-button layouts: inside the
                            // right column, under the 90 dp block. With showCampaignButton false,
                            // isSpacerViewVisible true selects this one and false selects the
                            // full-width one below; a null value, where the type allows one,
                            // selects neither, so no inspect button appears.
                            if (isSpacerViewVisible == true && showCampaignButton == false) {
                                Spacer(modifier = Modifier.height(18.dp))
                                // The button is drawn only when inspectPackagesButton and its
                                // title are both non-null, and that title becomes the label
                                // through it.
                                inspectPackagesButton?.let { button ->
                                    button.title?.let {
                                        // The click order is: Obsalio event, then navigation, then
                                        // GTM screen view. The GTM string is resolved from the
                                        // activity at click time.
                                        TButton(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-inspect-packages-button-1"),
                                            contentPadding = PaddingValues(0.dp),
                                            shape = RoundedCornerShape(dimens.spacing.l),
                                            onClick = {
                                                ObsalioHelper.sendViewPackagesEvent()
                                                baseActivity.redirectDeeplink(
                                                    DeepLinkNativeScreenEnum.TCELLPACKAGES.value
                                                )
                                                AnalyticsUtil.sendGTMScreenView(
                                                    baseActivity.getString(
                                                        R.string.gtm_event_tum_urunlerim
                                                    )
                                                )
                                            }
                                        , content = {
                                            Text(
                                                text = it,
                                                modifier = Modifier
                                                    .padding(
                                                        horizontal = dimens.spacing.m1,
                                                        vertical = dimens.spacing.s2
                                                    )
                                                    .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-inspect-packages-button-title-text-1"),
                                                color = Color.blackApp,
                                                style = TextStyle(
                                                    fontSize = 15.sp,
                                                    fontWeight = FontWeight.Bold,
                                                    letterSpacing = 0.4.sp,
                                                    fontFamily = greyCliff,
                                                    lineHeight = dimens.fontSize.xl
                                                )
                                            )
                                        })
                                    }
                                }
                            }
                        }
                    }

                    // Second layout: with no date block and no campaign button, the inspect button
                    // moves out of the row and spans the card beneath it, inset by
                    // dimens.spacing.xl on both sides and centred.
                    if (isSpacerViewVisible == false && showCampaignButton == false) {
                        inspectPackagesButton?.let { button ->
                            button.title?.let {
                                // The handler is the same as the in-column button's. It targets
                                // the fixed DeepLinkNativeScreenEnum.TCELLPACKAGES value, so
                                // button.url is not used in either of these two layouts.
                                TButton(
                                    modifier = Modifier
                                        .padding(
                                            start = dimens.spacing.xl,
                                            top = dimens.spacing.l,
                                            end = dimens.spacing.xl
                                        )
                                        .fillMaxWidth()
                                        .align(Alignment.CenterHorizontally)
                                        .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-inspect-packages-button-2"),
                                    contentPadding = PaddingValues(0.dp),
                                    shape = RoundedCornerShape(dimens.spacing.l),
                                    onClick = {
                                        ObsalioHelper.sendViewPackagesEvent()
                                        baseActivity.redirectDeeplink(
                                            DeepLinkNativeScreenEnum.TCELLPACKAGES.value
                                        )
                                        AnalyticsUtil.sendGTMScreenView(
                                            baseActivity.getString(
                                                R.string.gtm_event_tum_urunlerim
                                            )
                                        )
                                    }
                                , content = {
                                    Text(
                                        text = it,
                                        modifier = Modifier
                                            .padding(
                                                horizontal = dimens.spacing.m1,
                                                vertical = dimens.spacing.s2
                                            )
                                            .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-inspect-packages-button-title-text-2"),
                                        color = Color.blackApp,
                                        style = TextStyle(
                                            fontSize = 15.sp,
                                            fontWeight = FontWeight.Bold,
                                            letterSpacing = 0.4.sp,
                                            fontFamily = greyCliff,
                                            lineHeight = dimens.fontSize.xl
                                        )
                                    )
                                })
                            }
                        }
                    }

                    // Third layout: when showCampaignButton is true, the inspect button becomes a
                    // SECONDARY TButton followed by the PRIMARY change-campaign button, whatever
                    // the value of isSpacerViewVisible.
                    if (showCampaignButton) {
                        // The 18 dp gap is added only when the date block is shown in the left
                        // column.
                        if (isSpacerViewVisible == true) {
                            Spacer(modifier = Modifier.height(18.dp))
                        }
                        inspectPackagesButton?.let { button ->
                            button.title?.let {
                                // Unlike the other two inspect buttons, this one navigates to the
                                // button's own url and passes
                                // HandleResultCaller.SetDeeplinkUrlAndFinishActivity to
                                // redirectDeeplink. The Obsalio event is sent before the
                                // navigation call and the screen-view event after it, as in the
                                // other two layouts.
                                TButton(
                                    modifier = Modifier
                                        .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-inspect-packages-button-secondary")
                                        .padding(horizontal = dimens.spacing.m1)
                                        .fillMaxWidth(),
                                    style = TButtonStyle.SECONDARY,
                                    text = it,
                                    onClick = {
                                        ObsalioHelper.sendViewPackagesEvent()
                                        baseActivity.redirectDeeplink(
                                            button.url,
                                            HandleResultCaller.SetDeeplinkUrlAndFinishActivity
                                        )
                                        AnalyticsUtil.sendGTMScreenView(
                                            baseActivity.getString(
                                                R.string.gtm_event_tum_urunlerim
                                            )
                                        )
                                    }
                                )
                            }
                        }
                        // The gap between the two campaign-layout buttons is emitted even when one
                        // or both buttons are skipped because their data is null.
                        Spacer(modifier = Modifier.setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-spacer").height(dimens.size.xs))
                        // Needs changeCampaignButton and its title. The click logs a GA4 event
                        // whose button-name parameter is that title, and only then redirects to
                        // the button's url, so the event is always sent before navigation starts.
                        changeCampaignButton?.let { button ->
                            button.title?.let { title ->
                                TButton(
                                    modifier = Modifier
                                        .setId("ui-main-card-myproducts-myproductscompose-package-and-services-card-change-campaign-button")
                                        .padding(horizontal = dimens.spacing.m1)
                                        .fillMaxWidth(),
                                    style = TButtonStyle.PRIMARY,
                                    text = title,
                                    onClick = {
                                        AnalyticsUtil.sendGA4Event(
                                            R.string.ga_event_name_kampanyadgs_kampanyani_yenile_click,
                                            mapOf(baseActivity.getString(R.string.ga_event_parameter_name_button_name) to title)
                                        )
                                        baseActivity.redirectDeeplink(button.url)
                                    }
                                )
                            }
                        }
                    }
                }
            } else {
                // Loaded but showContent is false: the static card is drawn instead, and none of
                // the state's package fields are read.
                PackageServiceConstantCardScreen()
            }
        }
    }
}
