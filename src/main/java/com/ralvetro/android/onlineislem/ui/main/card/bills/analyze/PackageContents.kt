/*
 * Shows the main package section of the bill analysis screen and a button that leads to a package
 * upgrade. The section title, button label and button target all come from CMS values read through
 * the view model's cmsHelper on the bill page manager. Nothing is kept as state here: each
 * recomposition renders whatever package list and name the caller passes in. The package block
 * appears only when both inputs are present, but the upgrade button is rendered in every case.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.analyze

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.color82Black
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.bill.MainPackageDetail
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

/**
 * The view model defaults to a Hilt-provided instance and is used only for its cmsHelper. The list
 * and name are nullable so the caller can pass missing package data straight through.
 */
@Composable
fun PackageContents(viewModel: BillAnalyzeViewModel = hiltViewModel(), mainPackageDetailList: List<MainPackageDetail>?, mainPackageName: String?) {
    // The context is read here, in composable scope, because the button's onClick lambda runs
    // outside composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = dimens.spacing.m1, top = dimens.spacing.m1, end = dimens.spacing.m1, bottom = dimens.spacing.m2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty value for either input hides the title, the name, the row and the
        // spacer. Once both checks pass, mainPackageName is smart-cast to a non-null String, so
        // the second Text can take it directly.
        if (!mainPackageDetailList.isNullOrEmpty() && !mainPackageName.isNullOrEmpty()) {
            Text(
                text = viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.analyze.main.package.title"),
                modifier = Modifier.padding(bottom = dimens.spacing.xs),
                color = Color.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Black,
                fontFamily = greyCliff
            )
            Text(
                text = mainPackageName,
                modifier = Modifier.padding(bottom = dimens.spacing.m1),
                color = Color.blackTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )

            // The row scrolls horizontally and holds one column per package detail, each separated
            // by a fixed 43.dp end padding.
            LazyRow(
                modifier = Modifier.padding(start = dimens.spacing.xs)
            ) {
                items(mainPackageDetailList) {
                    Column(
                        modifier = Modifier.padding(end = 43.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The icon depends on the group type. "DATA" gives the cellular icon and
                        // "VOICE" gives the telephone icon. Any other value, a null group or a
                        // null type falls to the comment icon.
                        Icon(
                            painter = painterResource(
                                id =
                                when (it.group?.groupType) {
                                    "DATA" -> R.drawable.icons_internet_cellular
                                    "VOICE" -> R.drawable.icons_device_telephone
                                    else -> R.drawable.icons_comment
                                }
                            ),
                            contentDescription = String.format(stringResource(id = R.string.content_description_dynamic_icon), it.zoneTypeName ?: "")
                        )
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            // The value and its unit sit side by side, and a null in either is
                            // shown as an empty string. For example, value "10" with unit "GB"
                            // renders as "10" followed by "GB".
                            Text(
                                text = it.value ?: "",
                                modifier = Modifier.padding(end = 3.dp),
                                color = Color.blackApp,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff
                            )
                            Text(
                                text = it.unitType ?: "",
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff
                            )
                        }
                        // The zone name appears under the value. It is the same text used in the
                        // icon's content description, with null becoming empty in both places.
                        Text(
                            text = it.zoneTypeName ?: "",
                            color = Color.color82Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff
                        )
                    }
                }
            }

            // The spacer belongs to the conditional block, so the gap above the button exists only
            // when the package section is shown.
            Spacer(modifier = Modifier.height(dimens.size.m))
        }

        // On click, the analytics event is sent first, using the button label as its third
        // argument. The deeplink is opened only after that. Both the label and the URL are read
        // from CMS at click time, not cached from composition.
        TButton(modifier = Modifier.fillMaxWidth(), text = viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.analyze.upgrade.package.button.name"), style = TButtonStyle.PRIMARY, onClick = {
            AnalyticsUtil.sendGAEvent(
                context.getString(R.string.gtm_event_category_bill_payment),
                context.getString(R.string.gtm_event_action_click),
                viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.analyze.upgrade.package.button.name")
            )
            context.redirectDeeplink(
                viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.analyze.upgrade.package.button.url")
            )
        })
    }
}
