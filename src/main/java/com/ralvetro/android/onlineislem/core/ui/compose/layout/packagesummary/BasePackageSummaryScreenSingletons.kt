/*
 * Defines composable lambdas as top-level internal values. Each is built once when the file's
 * properties are initialized and can be reused wherever a composable slot with the matching
 * receiver type is expected. Two of them are lazy list item content that emit only a vertical gap.
 * The other four are ConstraintLayoutScope content: each takes the top bar's constrained reference
 * from its caller and passes it, with fixed texts, styles and a price list, into
 * BasePackageSummaryScreen. Every text style here uses the greyCliff family and sizes read from
 * dimens, so changing those theme values restyles all four screens together.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

import kotlinx.collections.immutable.persistentListOf

/**
 * Lazy list item content whose only child is a Spacer of dimens.spacing.s2 height. Because its
 * receiver is LazyItemScope, it can be used only where a lazy item builder is in scope.
 */
@Suppress("MagicNumber")
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(dimens.spacing.s2))
}
/**
 * Has the same body as lambda1 but is a separate value, so two slots can each hold their own
 * instance, and editing one does not change the other.
 */
@Suppress("MagicNumber")
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(dimens.spacing.s2))
}
/**
 * Screen with three price entries in list order: a short SemiBold lead line, the amount at
 * fontSize.xxl with a "TL/Ay" subText at fontSize.m1, and a trailing line in grey500 instead of
 * primary. The row data comes from summaryScreenUIModel(), which is called each time this lambda
 * runs, and the trailing lambda passed to BasePackageSummaryScreen is empty.
 */
@Suppress("MagicNumber")
internal val lambda3: @Composable ConstraintLayoutScope.(topBarRef: ConstrainedLayoutReference) -> Unit = { topBarRef ->
    BasePackageSummaryScreen(
        topBarRef = topBarRef,
        uiModel = summaryScreenUIModel(),
        priceDetails = persistentListOf(
            // initial price
            PriceDetailInfo(
                text = "ilk ay ücretsiz",
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff
                )
            ),
            // current price
            PriceDetailInfo(
                text = "1000",
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.xxl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                ),
                subText = "TL/Ay",
                subTextStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            ),
            // last price
            PriceDetailInfo(
                text = "son 11 ay",
                textStyle = TextStyle(
                    color = Color.grey500,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff
                )
            ),
        ),
        bottomButtonText = "İşlemi Tamamla"
    ) {}
}
/**
 * Uses the same three-entry layout as lambda3, but the amount uses fontSize.l3 rather than xxl.
 * The trailing line carries its own figure inside its text, so nothing in it is computed from the
 * amount above.
 */
@Suppress("MagicNumber")
internal val lambda4: @Composable ConstraintLayoutScope.(topBarRef: ConstrainedLayoutReference) -> Unit = { topBarRef ->
    BasePackageSummaryScreen(
        topBarRef = topBarRef,
        uiModel = summaryScreenUIModel(),
        priceDetails = persistentListOf(
            // initial price
            PriceDetailInfo(
                text = "Online'a özel ilk 3 ay",
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff
                )
            ),
            // current price
            PriceDetailInfo(
                text = "560",
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.l3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                ),
                subText = "TL/AY",
                subTextStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            ),
            // last price
            PriceDetailInfo(
                text = "Sonraki 9 ay 465 TL",
                textStyle = TextStyle(
                    color = Color.grey500,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff
                )
            ),
        ),
        bottomButtonText = "İşlemi Tamamla"
    ) {}
}
/**
 * Has two price entries only: a Medium-weight grey500 label placed ahead of the amount, and no
 * trailing line. The amount and subText styles match those in lambda3.
 */
@Suppress("MagicNumber")
internal val lambda5: @Composable ConstraintLayoutScope.(topBarRef: ConstrainedLayoutReference) -> Unit = { topBarRef ->
    BasePackageSummaryScreen(
        topBarRef = topBarRef,
        uiModel = summaryScreenUIModel(),
        priceDetails = persistentListOf(
            // total label
            PriceDetailInfo(
                text = "Toplam",
                textStyle = TextStyle(
                    color = Color.grey500,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            ),
            // current price
            PriceDetailInfo(
                text = "1350",
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.xxl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                ),
                subText = "TL/Ay",
                subTextStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            ),
        ),
        bottomButtonText = "İşlemi Tamamla"
    ) {}
}
/**
 * The only lambda here that builds PackageSummaryScreenUIModel inline: it has four rows, the third
 * of which adds an additional text with an empty click handler, and infoTexts holds the same
 * sentence as staticInfoText. The single price entry sets subText without a subTextStyle, so that
 * text gets whatever default PriceDetailInfo supplies, and its main color is c_FF253342 rather
 * than primary.
 */
@Suppress("MagicNumber")
internal val lambda6: @Composable ConstraintLayoutScope.(topBarRef: ConstrainedLayoutReference) -> Unit = { topBarRef ->
    BasePackageSummaryScreen(
        topBarRef = topBarRef,
        uiModel = PackageSummaryScreenUIModel(
            rows = persistentListOf(
                PackageSummaryRowUIModel(title = "Adres", desc = "Örnekşehir / Merkez-Deneme Mahallesi, Örnek Sokak No:1 Daire:1"),
                PackageSummaryRowUIModel(title = "Altyapı Hizmeti", desc = "Superbox 5G"),
                PackageSummaryRowUIModel(
                    title = "Güncel Kampanya",
                    desc = "Internet 100 Mbps + Telefon + TV Paket",
                    additionalText = "TÜMÜNÜ GÖR",
                    onAdditionalTextClick = {}
                ),
                PackageSummaryRowUIModel(
                    title = "İptal Edilecek Ürünler",
                    desc = "Internet 50 Mbps"
                )
            ),
            infoTexts = persistentListOf("Kampanya süresi 12 ay olup, sonrasında normal fiyatlandırma uygulanacaktır."),
            staticInfoText = "Kampanya süresi 12 ay olup, sonrasında normal fiyatlandırma uygulanacaktır."
        ),
        priceDetails = persistentListOf(
            PriceDetailInfo(
                text = "199,90 TL",
                textStyle = TextStyle(
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                ),
                subText = "/ay"
            )
        ),
        bottomButtonText = "Onayla ve Devam Et"
    ) {}
}
