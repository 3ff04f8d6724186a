package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.card.TransactionCardDTO
import com.sysabex.base.BaseActivity

/**
 * Adapts onOtherTransactionCardClick to a TransactionCardDTO callback and reads cmsHelper from the
 * view model each time it is invoked.
 */
internal class OtherTransactionClickHandler(
    private val context: BaseActivity,
    private val redirectFromCard: (url: String) -> Unit,
    private val viewModel: SysabexPackageViewModel,
) : Function1<TransactionCardDTO, Unit> {

    override fun invoke(transactionCardDTO: TransactionCardDTO) {
        // cmsHelper is passed as a named argument, so its position is not tied to the parameter
        // order.
        onOtherTransactionCardClick(
            transactionCardDTO,
            context,
            redirectFromCard,
            cmsHelper = viewModel.cmsHelper
        )
    }
}
