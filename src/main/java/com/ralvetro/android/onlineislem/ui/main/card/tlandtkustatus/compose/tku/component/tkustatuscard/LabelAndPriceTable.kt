/*
 * Renders a three-row debt table for the status card: overdue, due and total debt, each labeled
 * with CMS text from the UI state and drawn by LabelAndDebtRow. The state's debt status key is
 * parsed once into isError. That flag shows the error icon in the first row only and switches the
 * first and last rows from grey300 to iceBlue, while the middle row stays white. Missing debt
 * strings become empty text, and only the total row gets the discounted total and the last-row
 * flag.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkustatuscard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.iceBlue
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuStatusCardUIState
import com.ralvetro.data.model.response.DebtStatusKey

/**
 * Each element's id is viewIdPrefix plus a fixed suffix, so prefix "tku" gives
 * "tku-label-and-price-column", "tku-row1", "tku-row2" and "tku-row3".
 */
@Composable
fun LabelAndPriceTable(
    uiState: TkuStatusCardUIState,
    viewIdPrefix: String
) {
    // A key that matches no enum constant resolves to null, like a null status or key, and leaves
    // isError false.
    val isError =
        uiState.debtStatus?.key?.let { runCatching { DebtStatusKey.valueOf(it) }.getOrNull() } == DebtStatusKey.ERROR
    // Rows stack top to bottom in call order, so overdue comes first and total comes last.
    Column(
        modifier = Modifier
            .setId(viewIdPrefix + "-label-and-price-column")
            .padding(dimens.spacing.m1)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /** overdue debt **/
        LabelAndDebtRow(
            label = uiState.label1InTableFromCms,
            debt = uiState.overDueDebt.orEmpty(),
            discountedTotalDebt = null,
            shouldShowErrorIcon = isError,
            viewIdPrefix = viewIdPrefix + "-row1",
            backgroundColor = if (isError) Color.iceBlue else Color.grey300
        )

        /** due debt **/
        LabelAndDebtRow(
            label = uiState.label2InTableFromCms,
            debt = uiState.dueDebt.orEmpty(),
            discountedTotalDebt = null,
            shouldShowErrorIcon = false,
            viewIdPrefix = viewIdPrefix + "-row2",
            backgroundColor = Color.White
        )

        /** total debt **/
        LabelAndDebtRow(
            label = uiState.label3InTableFromCms,
            debt = uiState.totalDebt.orEmpty(),
            discountedTotalDebt = uiState.discountedTotalDebt,
            shouldShowErrorIcon = false,
            viewIdPrefix = viewIdPrefix + "-row3",
            backgroundColor = if (isError) Color.iceBlue else Color.grey300,
            isLastRow = true
        )

    }
}
