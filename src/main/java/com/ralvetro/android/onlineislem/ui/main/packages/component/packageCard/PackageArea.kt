/*
 * Draws the upper part of a package card from a PackageCardDTO. The top row puts the title in a
 * left column weighted 0.55 and a scrolling strip of 28dp benefit icons in a right column weighted
 * 0.45. The bottom row shows the special description when there is one, and otherwise a styled
 * summary built from the main benefits. Each section checks its DTO field for null first, so
 * missing data leaves that piece out. itemHeaderTitle and itemIndex are used only to build the
 * setId tags, which keeps each tag distinct per card and per position.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF91949B
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.addEmptyLines
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.card.PackageCardDTO

/**
 * The caller's modifier is applied only to the outer Column. Every inner Row and Column builds its
 * own modifier from scratch.
 */
@Composable
fun PackageArea(
    packageCardDTO: PackageCardDTO,
    itemIndex: Int,
    modifier: Modifier,
    itemHeaderTitle: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // The weights split the row's width. If the benefit list is null or empty, the icon
            // column is never emitted. This column is then the only weighted child and takes the
            // whole width.
            Column(modifier = Modifier.weight(0.55f).wrapContentHeight()) {

                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                    // A null title leaves this Row empty. Otherwise the text goes through
                    // addEmptyLines(2) and is capped at two lines.
                    packageCardDTO.title?.let {
                        Text(
                            text = it.addEmptyLines(2),
                            modifier = Modifier.fillMaxWidth().setId("ui-main-package-component-packageCard-packageArea-title-$itemHeaderTitle-$itemIndex"),
                            color = Color.Black,
                            fontSize = dimens.fontSize.l1,
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.Bold,
                            maxLines = 2
                        )
                    }
                }
            }

            packageCardDTO.packageTariffBenefitList?.let { packageTariffBenefitList ->
                if (packageTariffBenefitList.isNotEmpty()) {
                    Column(modifier = Modifier.weight(0.45f)) {
                        LazyRow {
                            // items is called with a count rather than the list, so the lambda
                            // receives an index and looks up the element itself.
                            items(packageTariffBenefitList.size) { subjectInfoDescriptionImageListIndex ->
                                val packageTariffBenefitItem = packageTariffBenefitList[subjectInfoDescriptionImageListIndex]
                                // The drawable is passed as previewPlaceholder, which Landscapist
                                // uses in Compose preview mode instead of loading the URL.
                                val placeholder = painterResource(R.drawable.ic_add_account_sysabex)
                                // A null imageUrl is turned into an empty string model rather than
                                // skipping the item, so the icon slot is still laid out.
                                GlideImage(imageModel = { packageTariffBenefitItem.imageUrl ?: "" }, modifier = Modifier.size(28.dp), previewPlaceholder = placeholder)
                            }
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {

            // The Elvis branch runs when specialCardDetails or its description is null. When the
            // description is present, let returns Unit from Text, which is non-null, so the
            // fallback is never reached.
            packageCardDTO.specialCardDetails?.description?.let {
                Text(
                    text = it.addEmptyLines(2),
                    modifier = Modifier.fillMaxWidth().padding(top = dimens.spacing.xxs),
                    color = Color.Black,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = dimens.fontSize.l2,
                    overflow = TextOverflow.Visible,
                    maxLines = 2
                )
            } ?: run {
                // Without a special description, the main benefits are listed instead
                packageCardDTO.mainBenefitList?.let { mainBenefitList ->
                    if (mainBenefitList.isNotEmpty()) {
                        // Value and unit each get a trailing space, even when null. For example,
                        // benefits (10, GB, Internet) and (5, null, SMS) produce "10 GB Internet •
                        // 5  SMS". The numbers and units are bold, and the names and separators
                        // use C_FF91949B.
                        val test = buildAnnotatedString {
                            mainBenefitList.forEachIndexed { index, mainBenefit ->
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, fontFamily = greyCliff)) {
                                    append("${mainBenefit.value ?: ""} ")
                                    append("${mainBenefit.unitValue ?: ""} ")
                                }
                                withStyle(style = SpanStyle(color = Color.C_FF91949B, fontWeight = FontWeight.Medium, fontFamily = greyCliff)) {
                                    append(mainBenefit.name ?: "")
                                }
                                // The bullet is added only between entries. A single benefit
                                // therefore gets no separator.
                                if (index != mainBenefitList.lastIndex) {
                                    withStyle(style = SpanStyle(color = Color.C_FF91949B, fontFamily = greyCliff)) {
                                        append(" \u2022 ")
                                    }
                                }
                            }
                        }
                        // This summary is centered, while the special description above is aligned
                        // to the start. Only this branch and the title are tagged with setId; the
                        // description Text is not. Both texts use the same two-line cap with
                        // visible overflow.
                        Text(
                            text = test.addEmptyLines(2),
                            modifier = Modifier.fillMaxWidth().setId("ui-main-package-component-packageCard-packageArea-description-$itemHeaderTitle-$itemIndex").padding(top = dimens.spacing.s2),
                            color = Color.Black,
                            fontFamily = greyCliff,
                            textAlign = TextAlign.Center,
                            fontSize = dimens.fontSize.m1,
                            lineHeight = dimens.fontSize.l1,
                            overflow = TextOverflow.Visible,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}
