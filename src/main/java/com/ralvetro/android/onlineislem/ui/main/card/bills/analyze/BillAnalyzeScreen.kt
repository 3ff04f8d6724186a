/*
 * Builds the bill analysis screen from a Hilt-provided view model whose state flow is collected
 * into uiState, so each state change recomposes the screen. On first composition it logs a screen
 * view and requests package info. It requests package usages again whenever invoiceDates changes.
 * While uiState.showErrorDialog is true it hands control to the caller's dialog callback and hides
 * the content. Otherwise it shows a scrollable column below the top bar, with an optional invoice
 * spinner and usage bar graph above the package contents.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.analyze

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.ZoneSpinner
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

@Composable
fun BillAnalyzeScreen(
    model: BillAnalyzeViewModel = hiltViewModel(),
    invoiceDates: List<String> = emptyList(),
    onClickToBack: () -> Unit,
    showErrorDialog: () -> Unit
) {
    val uiState by model.uiState.collectAsState()

    // Keyed on Unit, so this runs once when the screen enters composition, not on recompositions.
    // The analytics name is the same CMS value used as the top bar title.
    LaunchedEffect(key1 = Unit, block = {
        AnalyticsUtil.sendGTMScreenView(
            model.cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.analyze.back.button.name")
        )
        model.getPackageInfo()
    })

    // Keying on the list restarts the request only when a different invoiceDates list is passed
    // in. An unchanged list does not request again.
    LaunchedEffect(key1 = invoiceDates) {
        model.getPackageUsagesOnAnalyze(invoiceDates)
    }

    // Keyed on the flag, so showErrorDialog fires once each time the flag changes to true, not on
    // every recomposition while it stays true.
    LaunchedEffect(uiState.showErrorDialog, block = {
        if (uiState.showErrorDialog == true) {
            showErrorDialog()
        }
    })

    // With enabled set to false, this handler does not intercept system back presses; the top bar
    // button is what calls onClickToBack here.
    BackHandler(enabled = false, onBack = onClickToBack)

    TopBarWithColoredStatusBarLayout(
        topBarTitle = model.cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.analyze.back.button.name"),
        topBarButtonViewId = "Fatura-Analiz-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_black,
        topBarButtonOnClick = onClickToBack,
        topBarTitleViewId = "Fatura-Analiz-top-bar-title",
        topBarColor = Color.primary,
    ) { topBarRef ->
        val (screenItemsRef) = createRefs()
        val scrollState = rememberScrollState()

        // Content is hidden while the error dialog is shown
        if (uiState.showErrorDialog == true) return@TopBarWithColoredStatusBarLayout

        Column(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(screenItemsRef) {
                    // These four links bound the column between the bottom of the top bar and the
                    // bottom of the parent. fillToConstraints gives the scrolling column that
                    // space as its height, so it does not overlap the bar.
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The spinner and bar graph appear only when the spinner list is non-null and
            // non-empty. PackageContents below is always shown.
            if (uiState.spinnerItemList != null && uiState.spinnerItemList!!.isNotEmpty()) {

                ZoneSpinner(
                    spinnerItemList = uiState.spinnerItemList ?: emptyList(),
                    fixedText = model.cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.analyze.invoice.count"),
                    onSelectionChanged = { model.setSelectedSpinnerItem(it) },
                    viewIdPrefix = "fatura-analiz-spinner"
                )

                PackageUsageAnalysisWithBarGraph(
                    uiState.selectedSpinnerItem,
                    uiState.barHeightList,
                    uiState.barTopTextList,
                    uiState.monthList
                )
            }

            PackageContents(
                mainPackageDetailList = uiState.mainPackageDetailList,
                mainPackageName = uiState.mainPackageName
            )
        }
    }
}
