/*
 * Renders the empty-result block for the bill detail list: a divider, a centered empty-state image
 * and a bold centered message. The message depends on a shared result code. When the code equals
 * 1, the response's own result message is shown; otherwise a constant from
 * SysabexBillSummaryActivity is shown. The composable is an extension on LazyItemScope, so it is
 * emitted as an item inside a lazy list.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.data.model.response.ItemisedBillResponseDto

/**
 * The result code is observable state, so a change to its value recomposes the message below. The
 * response object is only read here, never modified.
 */
internal class BillDetailNoDataItem(
    private val resultCode: MutableIntState,
    private val itemisedBillDto: ItemisedBillResponseDto
) {
    @Composable
    fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier.fillMaxSize().background(Color.PaleGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalDivider(thickness = 1.dp, color = Color.Grey400)

            Image(
                painter = painterResource(id = R.drawable.ic_icons_info_error_empty),
                contentDescription = stringResource(id = R.string.content_description_usages_not_found),
                modifier = Modifier
                    .padding(
                        top = dimens.spacing.xxl,
                        bottom = dimens.spacing.m1
                    ).align(Alignment.CenterHorizontally),
            )
            // Either branch must yield a non-null string, because the chosen value is asserted
            // non-null. For example, resultCode 1 with a null result message throws instead of
            // rendering. Any other code, such as 0 or 2, takes the constant branch.
            Text(
                text = (if (resultCode.intValue == 1) {
                    itemisedBillDto.resultMessage
                } else {
                    SysabexBillSummaryActivity.CMS_KEY_BILL_DETAIL_POPUP_NO_DATA
                })!!,
                modifier = Modifier.padding(top = dimens.spacing.xs).setId("ui-main-card-bills-detail-box-noData-text"),
                color = Color.C_FF2D3C49,
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
