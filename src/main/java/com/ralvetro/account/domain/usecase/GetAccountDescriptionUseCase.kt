/*
 * Builds the description text for an account on the settings page. It reads one of two CMS strings
 * through CmsHelper, and it also asks AccountUtils whether the msisdn belongs to another account,
 * which decides whether a suffix is added.
 */
package com.ralvetro.account.domain.usecase

import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

class GetAccountDescriptionUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {
    /**
     * Builds the settings-page description for an account; SOL accounts use the SOL CMS text and
     * every other type, including null, uses the Sysabex text.
     */
    operator fun invoke(account: AccountDto, otherAccountDescription: String): String {
        val descriptionValue = when (account.accountType) {
            AccountType.SOL -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSettingsPageManager,
                ACCOUNT_SOL_DESC_KEY
            )

            else -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSettingsPageManager,
                ACCOUNT_SYSABEX_DESC_KEY
            )
        }

        // A null msisdn is checked as an empty string. For example, if the CMS text is "Mobile"
        // and the label is "Other", an msisdn that counts as another account yields "Mobile
        // (Other)".
        return if (AccountUtils.isMsisdnOtherAccount(account.msisdn.orEmpty()))
            "$descriptionValue ($otherAccountDescription)"
        else
            descriptionValue
    }

    companion object {
        private const val ACCOUNT_SOL_DESC_KEY = "account.accounttype.sol.description"

        private const val ACCOUNT_SYSABEX_DESC_KEY = "account.accounttype.sysabex.description"
    }
}
