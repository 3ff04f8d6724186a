/*
 * Builds a package summary screen from fixed sample data: four summary rows, two info texts and
 * one monthly price entry, all passed to BasePackageSummaryScreen. The lambda runs inside a
 * ConstraintLayout scope and forwards the caller's top bar reference unchanged. Both click
 * handlers come from the separate objects ComposableSingletonsLayoutsComponents3_1 and
 * ComposableSingletonsLayoutsComponents3_2, and both are empty, so the row action and the bottom
 * button do nothing here.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary.BasePackageSummaryScreen
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary.PackageSummaryRowUIModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary.PackageSummaryScreenUIModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import kotlinx.collections.immutable.persistentListOf

/**
 * Exists only to hold the lambda below; its one field is lateinit but is assigned in init, so no
 * outside reader sees it unset.
 */
internal object ComposableSingletonsLayoutsComponents3 {
    /**
     * The receiver type means the lambda can be invoked only with a ConstraintLayoutScope, such as
     * the one a ConstraintLayout content block provides, along with the reference argument.
     */
    lateinit var `lambda-1`: @Composable ConstraintLayoutScope.(ConstrainedLayoutReference) -> Unit

    /**
     * Only the lambda is created here, once; the row list, disclaimers, models and price list are
     * built inside its body, so they are rebuilt on each invocation. The price entry keeps the
     * amount and its suffix apart, as text with an explicit bold style and as subText.
     */
    init {
        // The topBarRef argument is passed straight to BasePackageSummaryScreen. The caller must
        // already have constrained that reference, or the layout has nothing to anchor to. Only
        // the campaign row sets additionalText and onAdditionalTextClick, so it is the only row
        // that shows an action. The other rows set just a title and a desc.
        `lambda-1` = { topBarRef ->
            val rowItems = persistentListOf(
                PackageSummaryRowUIModel(
                    title = "Adres",
                    desc = "Örnekşehir / Deneme İlçesi, Test Caddesi 1/1",
                ),
                PackageSummaryRowUIModel(
                    title = "Altyapı Hizmeti",
                    desc = "Superbox 5G",

                    ),
                PackageSummaryRowUIModel(
                    title = "Güncel Kampanya",
                    desc = "Internet 100 Mbps + Telefon + TV Paket",
                    additionalText = "TÜMÜNÜ GÖR",
                    onAdditionalTextClick = ComposableSingletonsLayoutsComponents3_1.`lambda-1`,
                ),
                PackageSummaryRowUIModel(
                    title = "İptal Edilecek Ürünler",
                    desc = "Internet 50 Mbps",
                ),
            )

            val disclaimers = persistentListOf(
                "Kampanya süresi 12 ay olup, sonrasında normal fiyatlandırma uygulanacaktır.",
                "Taahhüt süresi 24 aydır. Erken iptal durumunda cezai işlem uygulanabilir.",
            )

            val packageSummaryModel = PackageSummaryScreenUIModel(
                rows = rowItems,
                infoTexts = disclaimers,
            )

            val priceDetails = persistentListOf(
                PriceDetailInfo(
                    text = "199,90 TL",
                    textStyle = TextStyle(
                        color = Color.c_FF253342,
                        fontSize = dimens.fontSize.l1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                    ),
                    subText = "/ay",
                ),
            )

            BasePackageSummaryScreen(
                topBarRef = topBarRef,
                uiModel = packageSummaryModel,
                bottomButtonText = "Onayla ve Devam Et",
                priceDetails = priceDetails,
                onBottomButtonClick = ComposableSingletonsLayoutsComponents3_2.`lambda-1`,
            )
        }
    }
}
