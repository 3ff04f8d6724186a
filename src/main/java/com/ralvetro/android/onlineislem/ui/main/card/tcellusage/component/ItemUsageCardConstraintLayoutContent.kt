/*
 * Lays out one balance usage card inside a ConstraintLayout scope: title with an optional icon, a
 * package line, the used amount beside the limit, a progress bar, remaining-day and renewal texts,
 * and, when flags allow, either a downgrade button row or a multiply/extend button row. Every
 * element gets a reference from a single createRefs call, and each position is a link between
 * references, so an element may anchor to one declared later. Test ids combine viewIdPrefix, the
 * element kind and itemIndex, so several cards on one screen get distinct ids. Multiply and extend
 * taps go back to the caller through redirectUrlForMultiplyAndExtendButtons, while the downgrade
 * button opens its CMS deep link itself.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.CustomLinearProgressBarWithDot
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Secondary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.getActivity
import com.ralvetro.data.model.balance.BalanceDtoV3
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.analytics.AnalyticsUtil


/**
 * Can only be called from a ConstraintLayout content lambda because it extends
 * ConstraintLayoutScope; the caller prepares the annotated used text, renewal text, button titles
 * and visibility flags, and this function only places and wires them.
 */
@Composable
fun ConstraintLayoutScope.ItemUsageCardLayout(
	dto: BalanceDtoV3,
	viewIdPrefix: String,
	itemIndex: Int,
	annotatedRemainingAmountOfUseText: AnnotatedString,
	isThereMultiplyAndExtend: Boolean,
	renewalEndDayText: String,
	eligibleToDowngrade: Boolean,
	isTheMultiplyAndExtendButtonsShowing: Boolean,
	currentPage: Int,
	isClickedFromHomeScreen: Boolean,
	context: Context,
	cmsHelper: CmsHelper,
	multiplyButton: MultiplyAndExtendButtonGroup?,
	extendButton: MultiplyAndExtendButtonGroup?,
	multiplyButtonTitle: String,
	redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
	extendButtonTitle: String
)
{

				// All ten references are created together so any element can link to any other
				// whatever the order in which they are emitted below.
				val (
					titleRef: ConstrainedLayoutReference,
					iconRef: ConstrainedLayoutReference,
					packageNameRef: ConstrainedLayoutReference,
					usedRef: ConstrainedLayoutReference,
					limitRef: ConstrainedLayoutReference,
					boxRef: ConstrainedLayoutReference,
					renewalEndDayRef: ConstrainedLayoutReference,
					remainingDayRef: ConstrainedLayoutReference,
					buttonsRowRef: ConstrainedLayoutReference,
					downgradeRowRef: ConstrainedLayoutReference,
				) = createRefs()
				val marginDefaultSize1 = dimens.spacing.m1
				// A null field2 renders as empty text, and a long title is cut to one line with an
				// ellipsis; it sits m1 to the right of the icon.
				Text(
				text = dto.field2 ?: "",
				modifier = Modifier
					.constrainAs(titleRef) {
						start.linkTo(iconRef.end, marginDefaultSize1)
					}
					.setId("$viewIdPrefix-title-$itemIndex"),
				color = Color.White,
				fontSize = dimens.fontSize.m2,
				fontWeight = FontWeight.Medium,
				fontFamily = GreyCliff,
				letterSpacing = dimens.letterSpacing.minus_xxxxs,
				textAlign = TextAlign.Start,
				maxLines = 1,
				lineHeight = dimens.fontSize.xl,
				overflow = TextOverflow.Ellipsis
				)
				
				// The icon is emitted only when the group has a non-null iconUrl; its test id also
				// carries the group type, so icons of different groups get different ids.
				dto.group?.iconUrl?.let {
					GlideImage(
					imageModel = {
						it
					},
					modifier = Modifier
						.size(dimens.size.l)
						.constrainAs(iconRef) {
							// Pinned to the card's top-left corner, which the title then offsets
							// from.
							start.linkTo(parent.start)
							top.linkTo(parent.top)
						}
						.setId("$viewIdPrefix-icon-$itemIndex-${dto.group?.groupType}")
					)
				
				}
				val marginDefaultSize2 = dimens.spacing.xxs
				// Stacked xxs below the title and start-aligned with it, so it follows the title's
				// horizontal position.
				Text(
				text = dto.field6 ?: "",
				modifier = Modifier
					.constrainAs(packageNameRef) {
						start.linkTo(titleRef.start)
						top.linkTo(titleRef.bottom, marginDefaultSize2)
					}
					.setId("$viewIdPrefix-balance-package-name-text-$itemIndex"),
				color = Color.White,
				fontSize = dimens.fontSize.s3,
				fontWeight = FontWeight.Bold,
				fontFamily = GreyCliff,
				letterSpacing = dimens.letterSpacing.minus_xxxxs,
				textAlign = TextAlign.Start,
				maxLines = 1,
				lineHeight = dimens.fontSize.m3,
				overflow = TextOverflow.Ellipsis
				)
				val marginDefaultSize3 = dimens.spacing.xs
				// Anchored to the left of the limit text, which is tied to the parent end, so the
				// pair hugs the right edge; no size or weight is set here, so those come from the
				// AnnotatedString's spans or the defaults.
				Text(
				text = annotatedRemainingAmountOfUseText,
				modifier = Modifier
					.constrainAs(usedRef) {
						end.linkTo(limitRef.start, marginDefaultSize1)
						top.linkTo(packageNameRef.bottom, marginDefaultSize3)
					}
					.setId("$viewIdPrefix-data-used-text-$itemIndex"),
				color = Color.White,
				fontFamily = GreyCliff,
				lineHeight = dimens.fontSize.m3,
				maxLines = 1
				)
				
				val marginDefaultSize4 = dimens.spacing.xxxs
				// Its bottom is tied to the used text's bottom with an xxxs margin, so the two
				// texts line up at the bottom.
				Text(
				text = dto.field12 ?: "",
				modifier = Modifier
					.constrainAs(limitRef) {
						end.linkTo(parent.end)
						bottom.linkTo(usedRef.bottom, marginDefaultSize4)
					}
					.setId("$viewIdPrefix-limit-data-text-$itemIndex"),
				color = Color.White,
				fontSize = dimens.fontSize.m3,
				fontWeight = FontWeight.Bold,
				fontFamily = GreyCliff,
				letterSpacing = dimens.letterSpacing.minus_xxxxs,
				lineHeight = dimens.fontSize.m3
				)
				
				val marginDefaultSize5 = dimens.spacing.xs
				// Sits xs below the used text and shares its start edge; the Box takes part in
				// layout even when no bar is drawn inside it.
				Box(
				modifier = Modifier.constrainAs(boxRef) {
					top.linkTo(usedRef.bottom, marginDefaultSize5)
					start.linkTo(usedRef.start)
				}
				) {
					// A null balancePercentage draws no bar; for example 45 becomes progress 0.45,
					// and isIndexEqualToCurrentPage is true only for the card whose index matches
					// the current page.
					val percentage = dto.balancePercentage?.toFloat()
					// the balance percentage is 0..100, the bar takes a 0..1 fraction
					if (percentage != null) CustomLinearProgressBarWithDot(
						modifier = Modifier
							.fillMaxWidth()
							.setId("${viewIdPrefix}-progress-bar-$itemIndex")
							.padding(
								start = 0.dp,
								top = dimens.spacing.xs,
								end = 0.dp,
								bottom = 0.dp
							),
						progress = percentage / 100,
						isHomeScreen = isClickedFromHomeScreen,
						isIndexEqualToCurrentPage = itemIndex == currentPage,
						currentPage = currentPage
					)
				}
				Text(
				text = renewalEndDayText,
				modifier = Modifier
					.constrainAs(renewalEndDayRef) {
						// Goes under the buttons row when isThereMultiplyAndExtend is true,
						// otherwise under the remaining-day text, with an xxs gap either way, and
						// shares the remaining-day text's start edge.
						top.linkTo(if (isThereMultiplyAndExtend) buttonsRowRef.bottom else remainingDayRef.bottom, marginDefaultSize2)
						start.linkTo(remainingDayRef.start)
					}
					.setId("$viewIdPrefix-renewal-end-day-text-$itemIndex"),
				color = Color.White,
				fontSize = dimens.fontSize.s3,
				fontWeight = FontWeight.Medium,
				fontFamily = GreyCliff,
				letterSpacing = dimens.letterSpacing.minus_xxxxs,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				lineHeight = dimens.fontSize.m3
				)
				
				val marginDefaultSize7 = dimens.spacing.xxs
				// Anchored to the parent's top-left with an xxs top margin; the renewal text
				// aligns its start to this element.
				Text(
				text = dto.field10 ?: "",
				modifier = Modifier
					.constrainAs(remainingDayRef) {
						top.linkTo(parent.top, marginDefaultSize7)
						start.linkTo(parent.start)
					}
					.setId("$viewIdPrefix-remaining-day-text-$itemIndex"),
				color = Color.White,
				fontSize = dimens.fontSize.m3,
				fontWeight = FontWeight.Bold,
				fontFamily = GreyCliff,
				lineHeight = dimens.fontSize.l2
				)
				
				// The downgrade row appears only when all three hold: the caller's eligibility
				// flag, an individual active account and a postpaid payment type.
				if (eligibleToDowngrade && AccountUtils.isActiveAccountIndividual && AccountUtils.isPaymentTypePostpaid) {
					val marginDefaultSize8 = dimens.spacing.m1
					val marginDefaultSize9 = dimens.spacing.xxxs
					Row(
					modifier = Modifier
						.constrainAs(downgradeRowRef) {
							// Wrapped to its content, vertically tied to the renewal text and the
							// parent top, and starting m1 after the progress box.
							end.linkTo(parent.end)
							top.linkTo(renewalEndDayRef.top)
							bottom.linkTo(renewalEndDayRef.bottom)
							width = Dimension.wrapContent
							height = Dimension.wrapContent
							start.linkTo(boxRef.end, marginDefaultSize8)
							top.linkTo(parent.top, marginDefaultSize9)
						}
						.wrapContentHeight(),
					verticalAlignment = Alignment.Top,
					horizontalArrangement = Arrangement.End
					) {
						// The same two parameters, button name and business unit taken from string
						// resources, go with both the view event and the click event.
						val map = mapOf(
							context.getString(R.string.ga_event_parameter_name_button_name) to context.getString(
								R.string.ga_event_parameter_name_kalankullanimkarti_5GBGeriDon
							),
							context.getString(R.string.ga_event_parameter_name_business_unit) to context.getString(
								R.string.ga_event_customer_gsm_operator_value_sysabex
							)
						)
							
						// Keyed on Unit, the view event fires once when the row enters composition
						// and not on recomposition; it fires again only if the row leaves and
						// re-enters composition.
						LaunchedEffect(key1 = Unit) {
							AnalyticsUtil.sendGA4Event(
							eventNameOrResId = context.getString(R.string.ga_event_name_buton_view),
							customParams = map
							)
						}
						// Title and deep link both come from CMS keys under the same page manager
						// and are read on each composition of the row.
						val buttonTitle = cmsHelper.getCmsValueAsString(
						pm = PageManager.NativeSysabexRedesignPageManager,
						key = "individual.postpaid.balance.button.text"
						)
						val buttonUrl = cmsHelper.getPropertyValueFromDb(
						pm = PageManager.NativeSysabexRedesignPageManager,
						key = "individual.postpaid.balance.button.deeplink"
						)
						//On click listener of downgrade button
						val activity = LocalContext.current.getActivity()
							
						val style = TButtonStyle.PRIMARY
						// A tap sends the click event first and then starts an ACTION_VIEW intent
						// for the CMS deep link; when getActivity returns null, only the event is
						// sent.
						TButton(
						modifier = Modifier
							.height(dimens.size.l2),
						text = buttonTitle,
						style = style,
						onClick = {
							AnalyticsUtil.sendGA4Event(
							eventNameOrResId = context.getString(R.string.ga_event_name_buton_tiklama),
							customParams = map
							)
												
							activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buttonUrl)))
						}
						)
					}
				}
				
				// The buttons row appears only for the data group, whose type is matched
				// case-insensitively against a string resource, and only while the caller reports
				// the buttons as showing.
				if (dto.group?.groupType?.lowercase() == stringResource(
					id = R.string.item_usage_card_naming_data
				).lowercase() && isTheMultiplyAndExtendButtonsShowing)
				{
					val marginDefaultSize10 = dimens.spacing.xs
					val marginDefaultSize11 = dimens.spacing.l
					Row(
					modifier = Modifier
						.constrainAs(buttonsRowRef) {
							// Placed between the progress box end (l margin) and the renewal text
							// start (xs margin), tied to the parent vertically, with its height
							// fixed to the xl spacing value.
							end.linkTo(renewalEndDayRef.start, marginDefaultSize10)
							top.linkTo(parent.top)
							bottom.linkTo(parent.bottom)
							width = Dimension.wrapContent
							height = Dimension.wrapContent
							start.linkTo(boxRef.end, marginDefaultSize11)
						}
						.height(dimens.spacing.xl),
					verticalAlignment = Alignment.Top,
					horizontalArrangement = Arrangement.End
					) {
						// The multiply button exists only when a multiply option is present; its
						// view event label is read from the CMS.
						multiplyButton?.let { multiply ->
							sendGAEventView(
								context,
								cmsHelper.getCmsValueAsString(
									PageManager.NativeGeneralPageManager, "ga.event.kalan.katla.view.el"
								)
							)
							// With an extend option too, the multiply button keeps its default
							// colours, gets end padding to separate it from the extend button, and
							// its tap also sends a click event with the multiply title; on its own
							// it uses Secondary text on black, and its tap only redirects.
							extendButton?.let {
								MultiplyAndExtendButton(
									modifier = Modifier
										.padding(
											end = dimens.spacing.xs,
											bottom = 0.dp
										)
										.setId("${viewIdPrefix}-multiply-button-$itemIndex"),
									text = multiplyButtonTitle,
									onTap = {
										redirectUrlForMultiplyAndExtendButtons(
											multiply.url.orEmpty()
										)
										//add GA event on multiply button click
										sendGAEventClick(context, multiply.title.orEmpty())
									}
								)
							} ?: MultiplyAndExtendButton(
							modifier = Modifier
								.setId("${viewIdPrefix}-multiply-button-$itemIndex"),
							text = multiplyButtonTitle,
							textColor = Color.Secondary,
							buttonColor = Color.Black,
							onTap = {
								redirectUrlForMultiplyAndExtendButtons(
									multiply.url.orEmpty()
								)
							}
							)
						}
						// The extend button sends its own CMS-labelled view event, uses Secondary
						// text on black, and its tap redirects to its url, or to an empty string
						// when the url is null.
						extendButton?.let {
							
							sendGAEventView(
								context,
								cmsHelper.getCmsValueAsString(
									PageManager.NativeGeneralPageManager,
									"ga.event.kalan.uzat.view.el"
								)
							)
							MultiplyAndExtendButton(
								modifier = Modifier.setId("${viewIdPrefix}-extend-button-$itemIndex"),
								text = extendButtonTitle,
								textColor = Color.Secondary,
								buttonColor = Color.Black,
								onTap = {
									redirectUrlForMultiplyAndExtendButtons(
										it.url.orEmpty()
									)
								}
							)
						}
					}
				}
}
