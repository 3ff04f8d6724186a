/*
 * Holds process-wide session state for the signed-in user and works out the active account from
 * it. The login response's own accounts and the separately stored other accounts are merged by
 * getAccountList and deduplicated by msisdn. activeAccountIndex selects from that merge, or from
 * the other accounts when it is 100 or above. Most properties read through getActiveAccount, so
 * each read rebuilds the lists from current state instead of caching. Until setLoginResponse or
 * otherAccounts supplies accounts, account queries return null or false.
 */
package com.ralvetro.data.util

import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.model.CustomerType
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.account.OtherAccountDto
import com.ralvetro.data.model.account.toAccountList
import com.ralvetro.data.model.enums.AccountProductType
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.login.AppTheme
import com.ralvetro.data.model.response.LoginResponseDto
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.insider.InsiderEvents

object AccountUtils {

    var currentAppThemeId: Int? = null
    val appTheme = MutableLiveData<AppTheme?>(null)
    var activeAccountForOtherAccount: AccountDto? = null

    /**
     * Setting this also saves the old value in previousAccountIndex. -1 means no account is chosen
     * (see isNonLogin), 0 up to the merged size picks from getAccountList, and 100 plus n picks
     * the nth other account.
     */
    var activeAccountIndex: Int = -1
        set(value) {
            previousAccountIndex = field
            field = value
        }

    private var previousAccountIndex = -1

    var loginResponseDto: LoginResponseDto? = null
    var otherAccounts: MutableList<OtherAccountDto>? = null
    var currentCustomerPackageName: String? = null
    var topupTransactionId: String? = null

    var solCustomerStatus: String? = null

    var topUpMsisdn: String? = null

    var topUpMsisdnForPrepaid: String? = null

    val isSolAccount: Boolean
        get() {
            // Every read of this property reports the result to InsiderEvents, not only when the
            // value changes.
            val isSolAccount = getActiveAccount()?.accountType == AccountType.SOL
            InsiderEvents.setSolAccount(isSolAccount)
            return isSolAccount
        }

    val isAccountTypeNone: Boolean
        get() = getActiveAccount()?.accountType == AccountType.NONE

    val activeAccountCustomerType: String
        get() = getActiveAccount()?.customerType ?: ""

    val isPaymentTypePrepaid: Boolean
        get() = getActiveAccount()?.paymentType?.equals("PREPAID", true) == true

    val isPaymentTypePostpaid: Boolean
        get() = getActiveAccount()?.paymentType?.equals("POSTPAID", true) == true

    fun checkSolAccount(accountDto: AccountDto?) = accountDto?.accountType == AccountType.SOL

    fun isUserHaveAnySolAccount() = getAccountList()?.any { it.accountType == AccountType.SOL } ?: false

    /**
     * Returns null rather than false when there is no account list or the list is empty.
     */
    fun isUserHaveOnlySolAccount(): Boolean? {
        return getAccountList()?.toList()?.takeIf { it.isNotEmpty() }?.all { it.accountType == AccountType.SOL }
    }

    val isProductTypeCorporateAdditionalData: Boolean
        get() = getActiveAccount()?.productType == AccountProductType.CORPORATE_DATA_TYPE.value

    val isProductTypeHybrid: Boolean
        get() = getActiveAccount()?.productType == AccountProductType.HYBRID_GSM.value

    val isUserHaveSuperBox: Boolean
        get() = getActiveAccount()?.productType == AccountProductType.POSTPAID_SUPERBOX.value

    fun getActiveAccount(shouldRestartAppIfAccountDtoIsNull: Boolean = false): AccountDto? {
        val accountList = getAccountList().orEmpty()
        val otherAccountList = this.otherAccountList?.toAccountList().orEmpty()
        var accountDto: AccountDto? = null
        when {
            // Own accounts come first in the merged list, so an index below its size can also
            // reach a deduplicated other account.
            accountList.isNotEmpty() && (activeAccountIndex >= 0 && activeAccountIndex < accountList.size) -> {
                accountDto = accountList[activeAccountIndex]
            }
            // Other accounts are indexed starting from 100
            otherAccountList.isNotEmpty() && ((activeAccountIndex - 100) in 0 until otherAccountList.size) -> {
                // A set activeAccountForOtherAccount overrides the indexed entry. For example,
                // index 101 with no override picks otherAccountList[1].
                accountDto = activeAccountForOtherAccount ?: otherAccountList[activeAccountIndex - 100]
            }
        }

        // Logs, starts the restart, and still returns an empty AccountDto so the caller gets a
        // non-null value.
        if (accountDto == null && shouldRestartAppIfAccountDtoIsNull) {
            FCrashlytics.logIt("accountDto is null")
            AppUtils.hardRestartApp(CoreLibApplication.instance)
            accountDto = AccountDto()
        }
        return accountDto
    }

    /**
     * Looks only in the merged list, so a previous index of -1, or of 100 and up, yields null.
     */
    val previousAccount get() = getAccountList()?.getOrNull(previousAccountIndex)

    fun getMsisdn() = getActiveAccount()?.msisdn

    /**
     * Splits ten digits 3-3-2-2, e.g. 5321234567 becomes 532 123 45 67. A null msisdn becomes the
     * text null.
     */
    val msisdnFormatted get() = getMsisdn().toString().replace("(\\d{3})(\\d{3})(\\d{2})(\\d{2})".toRegex(), "$1 $2 $3 $4")

    /**
     * For example, 5321234567 gives 905321234567, while 905321234567 is returned unchanged.
     */
    fun getMsisdnWithTrCountryCode() = getMsisdn()?.let {
        if (!it.startsWith("90")) {
            return@let "90$it"
        }
        return@let it
    }

    fun getEmail() = getActiveAccount()?.email

    fun isLoggedIn() = this.getActiveAccount() != null

    /**
     * The account handling of an accepted chatbot offer whose push-click key is "dfv" or "ncx"
     * (ChatbotView). The first commit holds their calls only, no body and nothing that says what
     * the handling is: they do nothing (README).
     */
    fun handleDfv() = Unit

    fun handleNcx() = Unit

    val isDisabledAccount get() = getActiveAccount()?.isDisabled ?: false

    val isActiveAccountCorporate get() = getActiveAccount()?.customerType == CustomerType.CORPORATE.value

    val isActiveAccountIndividual get() = getActiveAccount()?.customerType == CustomerType.INDIVIDUAL.value

    fun getAccountList(shouldRestartAppIfAccountDtoIsNull: Boolean = false): MutableList<AccountDto>? {
        val accountList = this.loginResponseDto?.accountList?.toMutableList().orEmpty()
        val otherAccounts = this.otherAccountList?.toAccountList().orEmpty()
        // distinctBy keeps the first of any duplicates, so an msisdn found in both sources keeps
        // its own-account entry. Null comes back only when both sources are empty and no restart
        // was requested.
        return when {
            accountList.isEmpty() && otherAccounts.isEmpty() -> {
                if (shouldRestartAppIfAccountDtoIsNull) {
                    FCrashlytics.logIt("getAccountList can't be null")
                    AppUtils.hardRestartApp(CoreLibApplication.instance)
                    mutableListOf()
                } else null
            }
            else -> accountList.plus(otherAccounts).distinctBy { it.msisdn }.toMutableList()
        }
    }

    /**
     * An empty list is turned into null, so callers see null whether the list is unset or empty.
     */
    val otherAccountList get() = this.otherAccounts?.takeIf { it.isNotEmpty() }?.toMutableList()

    fun isLogInAccount(accountMsisdn: String): Boolean {
        return accountMsisdn == this.loginResponseDto?.loginMsisdn
    }

    fun isLogInAccountCorporate(): Boolean {
        return getAccountList()?.firstOrNull { it.msisdn == this.loginResponseDto?.loginMsisdn }?.customerType == CustomerType.CORPORATE.value
    }

    /**
     * Falls back through orZero when the number matches no other account.
     */
    fun getOtherAccountLastVerifyTime(number: String) = this.otherAccountList?.firstOrNull { it.msisdn == number }?.lastVerifyTime.orZero()

    val isNonLogin: Boolean
        get() = activeAccountIndex == -1

    fun updateActiveSolAccountIndex() {
        val accountList = getAccountList().orEmpty()
        val otherAccounts = this.otherAccountList.orEmpty()
        var activeAccountIndex = this.activeAccountIndex
        accountList.indexOfFirst { it.accountType == AccountType.SOL }.also {
            if (it != -1) {
                // Converts the merged position to the 100-based scheme. For example, with 3 merged
                // accounts, 2 other accounts and SOL at position 2, this gives 101. With no SOL
                // account the index stays unchanged.
                activeAccountIndex = if (isMsisdnOtherAccount(accountList[it].msisdn.orEmpty()))
                    it + 100 - accountList.size + otherAccounts.size
                else it
            }
        }
        this.activeAccountIndex = activeAccountIndex
    }

    /**
     * Compares the raw type text, because it reads otherAccounts directly instead of the converted
     * list.
     */
    val firstOtherSolAccount get() = otherAccounts?.firstOrNull { it.accountType == "SOL" }

    val firstSolAccount get() = getAccountList()?.firstOrNull { it.accountType == AccountType.SOL }

    fun isMsisdnOtherAccount(number: String): Boolean {
        return this.otherAccountList?.any { it.msisdn == number } ?: false
    }

    fun findMsisdnFromNumber(number: String?): String? {
        if (number == null) return null
        // Matches when the given number contains an account msisdn, e.g. +905321234567 resolves to
        // 5321234567.
        return getAccountList()?.firstOrNull { number.contains(it.msisdn.orEmpty()) }?.msisdn
    }

    fun areAllSolAccountsFromOther(): Boolean {
        val accountList = getAccountList().orEmpty()
        // Requires at least one SOL account, so with none the result is false.
        return accountList.filter { it.accountType == AccountType.SOL }.any()
                && accountList.filter { it.accountType == AccountType.SOL }.all { isMsisdnOtherAccount(it.msisdn.orEmpty()) }
    }

    fun updateAccountIndex(msisdn: String) {
        val accountIndexMap = mutableMapOf<String, Int>()
        getAccountList()?.forEachIndexed { index, account ->
            account.msisdn?.let { msisdnValue ->
                accountIndexMap[msisdnValue] = index
            }
        }

        // Runs after the own-account pass, so an msisdn present in both sources ends up with its
        // 100-based other index.
        otherAccountList?.forEachIndexed { index, account ->
            account.msisdn?.let { msisdnValue ->
                accountIndexMap[msisdnValue] = index + 100
            }
        }

        // An msisdn found in neither list is passed through orZero.
        activeAccountIndex = accountIndexMap[msisdn].orZero()
    }

    fun setLoginResponse(responseDto: LoginResponseDto?) {
        loginResponseDto = responseDto
    }
}
