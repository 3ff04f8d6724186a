/*
 * A view model runs an unlink-me confirmation flow. setUnlinkMeDialogPageManagerData loads dialog
 * labels from a page manager into the StateFlow UI state, then raises the page-data LiveData flag.
 * unlinkMe calls the account repository: it turns loading on before the call and sets the success
 * or error flag once the call returns. setUnlinkMeKeysToDefaultValue clears the page-data, success
 * and error flags so they can signal again.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.account.domain.repository.AccountRepository
import com.ralvetro.account.domain.usecase.GetUnlinkMeDialogDescriptionKeyUseCase
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubSettingsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val getUnlinkMeDialogDescriptionKeyUseCase: GetUnlinkMeDialogDescriptionKeyUseCase
) : BaseViewModel() {

    /**
     * The dialog strings default to empty, so the dialog shows blank labels until the page-manager
     * data has loaded.
     */
    private val _uiState = MutableStateFlow(SubSettingsUIState())
    val uiState: StateFlow<SubSettingsUIState> = _uiState.asStateFlow()

    private val _unlinkMePageDataState = MutableLiveData<Boolean>()
    val unlinkMePageDataState: LiveData<Boolean>
        get() = _unlinkMePageDataState

    private val _unlinkMeSuccessState = MutableLiveData<Boolean>()
    val unlinkMeSuccessState: LiveData<Boolean>
        get() = _unlinkMeSuccessState

    private val _unlinkMeErrorState = MutableLiveData<Boolean>()
    val unlinkMeErrorState: LiveData<Boolean>
        get() = _unlinkMeErrorState

    private val _unlinkMeLoadingState = MutableLiveData<Boolean>()
    val unlinkMeLoadingState: LiveData<Boolean>
        get() = _unlinkMeLoadingState

    /**
     * Loading is set synchronously, before the coroutine starts, so observers see it at once.
     */
    fun unlinkMe(type: String) {
        _unlinkMeLoadingState.value = true
        viewModelScope.launch {
            val result = accountRepository.unlinkMe(type = type)

            // Success and error each set their own flag, and each turns loading off in its own
            // branch.
            if (result.isSuccess) {
                _unlinkMeSuccessState.value = true
                _unlinkMeLoadingState.value = false
            }
            if (result.exceptionOrNull() != null) {
                _unlinkMeErrorState.value = true
                _unlinkMeLoadingState.value = false
            }
        }
    }

    /**
     * The loading flag is not reset here; only unlinkMe changes it.
     */
    fun setUnlinkMeKeysToDefaultValue() {
        _unlinkMePageDataState.value = false
        _unlinkMeSuccessState.value = false
        _unlinkMeErrorState.value = false
    }

    /**
     * If getPageManager returns null, the UI state is not changed and the page-data flag is not
     * raised.
     */
    fun setUnlinkMeDialogPageManagerData() {
        viewModelScope.launch {
            val data =
                pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)

            data?.let {
                // The description key comes from the use case at runtime. Its "%@" is replaced
                // with the MSISDN, or with an empty string when none is available, so a label
                // "Unlink %@?" becomes "Unlink ?".
                _uiState.update { state ->
                    state.copy(
                        dialogUnlinkMeTitle = getLabel(it, "add.other.account.unlinkme.check.title"),
                        dialogUnlinkMeDescription = getLabel(it, getUnlinkMeDialogDescriptionKeyUseCase()).replace("%@", AccountUtils.getMsisdn() ?: ""),
                        dialogUnlinkMeErrorDescription = getLabel(
                            it, "add.other.account.unlinkme.other.error.desc"
                        ),
                        dialogUnlinkMeSuccessDescription = getLabel(
                            it, "add.other.account.unlinkme.success.desc"
                        ),
                        dialogUnlinkMePositiveButtonTitle = getLabel(
                            it, "add.other.account.unlinkme.check.button.right"
                        ),
                        dialogUnlinkMeNegativeButtonTitle = getLabel(
                            it, "add.other.account.unlinkme.check.button.left"
                        ),
                    )
                }
                // The flag is set after the state update, so an observer reacting to it reads the
                // filled-in labels.
                _unlinkMePageDataState.value = true
            }
        }
    }

    /**
     * The page-data update changes only the dialog fields; copy keeps isLoading and
     * isSevenDaysOfAfterBirthdate at their current values.
     */
    data class SubSettingsUIState(
        val isLoading: Boolean = false,
        val isSevenDaysOfAfterBirthdate: Boolean? = null,
        val dialogUnlinkMeTitle: String = "",
        val dialogUnlinkMeDescription: String = "",
        val dialogUnlinkMeErrorDescription: String = "",
        val dialogUnlinkMeSuccessDescription: String = "",
        val dialogUnlinkMePositiveButtonTitle: String = "",
        val dialogUnlinkMeNegativeButtonTitle: String = "",
        )
}
