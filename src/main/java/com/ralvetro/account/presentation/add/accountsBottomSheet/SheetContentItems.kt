/*
 * Fills a lazy column with one row per account, and is passed where a LazyListScope builder is
 * expected. Each row takes its placeholder and description from the view model. Tapping a row
 * hides the sheet in the given coroutine scope, sends an analytics event, then asks the view model
 * to check the account type with a lambda that calls the switch callback. The remove-mode flag is
 * read from the UI state as the rows compose.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_E8E8E8
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.obsalio.ObsalioHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lists the added accounts in the sheet, with a divider between consecutive rows.
internal class SheetContentItems(
    private val accountList: List<AccountDto>,
    private val prefixId: String,
    private val accountsSheetViewModel: AccountsSheetViewModel,
    private val uiStateDelegate: State<AccountListBottomSheetUiState>,
    private val coroutineScope: CoroutineScope,
    private val localContext: Context,
    private val sheetState: ModalBottomSheetState,
    private val switchAccountFlow: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null key makes the list key rows by position, so removing an account shifts the
        // identity of every later row.
        lazyColumn.items(
            count = accountList.size,
            key = null,
        ) { index ->
            val accountDto = accountList[index]
            // The row prefix appends the index and a dash, so prefix "acc" gives "acc0-", "acc1-";
            // a null msisdn becomes an empty string in every use.
            AddedAccountItem(
                prefixId = "$prefixId$index-",
                modifier = Modifier.fillMaxWidth(),
                profilePlaceholder = accountsSheetViewModel.getProfilePlaceholder(accountDto),
                accountDescription = accountsSheetViewModel.getAccountDescription(accountDto),
                accountMsisdn = accountDto.msisdn.orEmpty(),
                isLoginAccount = AccountUtils.isLogInAccount(accountDto.msisdn.orEmpty()),
                removeSingleAccount = uiStateDelegate.value.removeSingleAccount,
                onClickDeleteAccount = accountsSheetViewModel::onClickDeleteAccount,
                onAccountItemClicked = {
                    accountsSheetViewModel.updateClickedAccountMsisdn(accountDto.msisdn.orEmpty())
                    coroutineScope.launch { sheetState.hide() }
                    ObsalioHelper.sendLowBatteryEvent(localContext)
                    accountsSheetViewModel.checkAccountTypeAndSwitch(
                        accountNumber = accountDto.msisdn.orEmpty(),
                        accountType = accountDto.accountType,
                    ) { switchAccountFlow(accountDto.msisdn.orEmpty()) }
                },
            )
            // lastIndex is size - 1, so three accounts get dividers after rows 0 and 1 only, and
            // an empty list emits no items.
            if (index < accountList.lastIndex) {
                HorizontalDivider(thickness = 1.dp, color = Color.C_E8E8E8)
            }
        }
    }
}
