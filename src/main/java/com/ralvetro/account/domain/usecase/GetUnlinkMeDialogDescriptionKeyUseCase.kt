/*
 * Chooses the CMS key for the unlink dialog description from the shared AccountUtils.isSolAccount
 * flag, so the result follows that global state at call time, not any argument.
 */
package com.ralvetro.account.domain.usecase

import com.ralvetro.data.util.AccountUtils

import javax.inject.Inject

class GetUnlinkMeDialogDescriptionKeyUseCase @Inject constructor() {
    operator fun invoke(): String {
        return if (AccountUtils.isSolAccount) UNLINK_ME_SOL_DIALOG_DESCRIPTION_KEY else UNLINK_ME_TCELL_DIALOG_DESCRIPTION_KEY
    }

    companion object {
        private const val UNLINK_ME_SOL_DIALOG_DESCRIPTION_KEY = "unlink.other.account.sol.info.desc"
        private const val UNLINK_ME_TCELL_DIALOG_DESCRIPTION_KEY = "unlink.other.account.tcell.info.desc"
    }
}
