/*
 * Renders one package card's upper area: a fixed-size remote image on the left and, on the right,
 * a column with the package title at the top and a one-paragraph benefit summary at the bottom.
 * The title and benefit list come straight from the PackageCardDTO, while the image URL is passed
 * separately. The benefit text is built once as a styled AnnotatedString, then shown only when
 * both the list and the title are non-null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF91949B
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.addEmptyLines
import com.ralvetro.data.model.card.PackageCardDTO

@Composable
fun ImagePackageArea(
    packageCardDTO: PackageCardDTO,
    imageUrl: String,
    modifier: Modifier
) {
    // SpaceBetween pushes the image column to the start and the text column to the end of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 120×90 box is fixed, and ContentScale.Fit scales the whole image inside it
            // keeping its aspect ratio, so wide or tall images leave blank bands rather than being
            // cropped; the painter resource is the placeholder Landscapist uses in Compose
            // previews.
            GlideImage(
                imageModel = { imageUrl },
                modifier = Modifier
                    .width(120.dp)
                    .height(90.dp),
                imageOptions = ImageOptions(
                    contentScale = ContentScale.Fit
                ),
                previewPlaceholder = painterResource(R.drawable.ic_account_add_v4)
            )
        }

        // The height of 90.dp equals the image height, so with SpaceBetween the title sits at the
        // top and the benefit row at the bottom of the image's span.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .height(90.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            val title = packageCardDTO.title

            Row(
                modifier = Modifier
                    .padding(top = dimens.spacing.xs)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null title leaves this row empty; no placeholder text is drawn.
                title?.let {
                    Text(
                        text = it.addEmptyLines(lineCount = 1),
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = Color.Black,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }

            val mainBenefitList = packageCardDTO.mainBenefitList
            // Example: entries (value "10", unitValue "GB", name "Internet") and (value "500",
            // unitValue "DK", name "Minutes") produce "10 GB Internet • 500 DK Minutes", with the
            // numbers and units bold and the names and separator grey.
            val mainBenefitString: AnnotatedString = buildAnnotatedString {
                mainBenefitList?.forEachIndexed() { index, item ->
                    val value = item.value ?: ""
                    val unitValue = item.unitValue ?: ""
                    val name = item.name ?: ""

                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff
                        )
                    ) {
                        append(value + " ")
                        append(unitValue + " ")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = Color.c_FF91949B,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff
                        )
                    ) {
                        append(name)
                    }

                    // The separator goes only between entries, never after the last one; a
                    // one-item list has none.
                    if (index != mainBenefitList.lastIndex) {
                        withStyle(
                            style = SpanStyle(
                                color = Color.c_FF91949B,
                                fontFamily = greyCliff
                            )
                        ) {
                            append(" • ")
                        }
                    }
                }
            }

            // A non-null but empty list still enters this branch and shows an empty string.
            mainBenefitList?.let {
                Row(
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.xs)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The benefit text is gated on the title as well, so a card with benefits but
                    // no title shows neither line.
                    title?.let {
                        Text(
                            text = mainBenefitString.addEmptyLines(lineCount = 1),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = Color.Black,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }
            }
        }
    }
}
