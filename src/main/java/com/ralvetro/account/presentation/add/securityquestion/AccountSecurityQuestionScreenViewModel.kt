/*
 * Drives a screen where the user picks a security question from a server-supplied list, types an
 * answer and submits it. All screen state lives in one immutable AccountSecurityQuestionUiState
 * held in a MutableStateFlow, and every handler replaces it through update and copy. Submitting
 * runs three repository calls in a fixed chain: set the question, then add the account, then
 * reload accounts, with each call's Success starting the next. Only the last step's Success sets
 * isSuccess. An error from any step lands in errorMessage until onShownDialog clears it, and the
 * CMS texts are read once at construction.
 */
package com.ralvetro.account.presentation.add.securityquestion

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.account.R
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.network.complaint.ComboItem
import com.ralvetro.data.model.request.loginsdk.SetSecurityQuestionRequestDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AccountSecurityQuestionScreenViewModel @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository,
    private val cmsHelper: CmsHelper,
    private val prefs: Prefs
) : ViewModel() {

    /**
     * Only this class writes the backing flow, and the UI observes it read-only through uiState.
     * Using update applies each copy to the latest value, so handlers that change different fields
     * do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(AccountSecurityQuestionUiState())
    val uiState: StateFlow<AccountSecurityQuestionUiState> = _uiState.asStateFlow()

    init {
        // The fetch is launched without waiting, so the CMS texts below are usually set before any
        // response arrives. Both paths use update with copy, so neither one drops the other's
        // fields.
        getSecurityQuestionList()
        _uiState.update {
            it.copy(
                errorDialogTitle = getCmsData("settings.addaccount.popup.title"),
                errorDialogButtonText = getCmsData("settings.addaccount.ok.button.title"),
                successDialogTitle = getCmsData("settings.addaccount.congratulations.title"),
                successDialogDescription = getCmsData("settings.addaccount.congratulations.description"),
                successDialogButtonText = getCmsData("settings.addaccount.backto.settings.button.title"),
                descriptionText = getCmsData("settings.addaccount.sol.security.description"),
                explanationText = getCmsData("settings.addaccount.sol.security.explaination"),
                solSecurityQuestionTitle = getCmsData("settings.addaccount.sol.security.question.title"),
                solSecurityAnswerTitle = getCmsData("settings.addaccount.sol.security.answer.title"),
                submitButtonText = getCmsData("settings.addaccount.account.list.submit.button.title")
            )
        }
    }

    fun updateIsAccountAddedState(state : Boolean) {
        // The preference is written in viewModelScope, so the write is cancelled if the ViewModel
        // is cleared first.
        viewModelScope.launch {
            prefs.setIsAccountAdded(state)
        }
    }

    fun getSecurityQuestionList() {
        viewModelScope.launch {
            // The isLoading flag simply mirrors the flag carried by each Loading emission. Success
            // also forces it to false.
            accountSettingsRepository.getSecurityQuestionList().collect {
                if (it is ResponseState.Error) {
                    _uiState.update { state ->
                        state.copy(
                            errorMessage = it.errorMessage
                        )
                    }
                } else if (it is ResponseState.Loading) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = it.loading
                        )
                    }
                } else if (it is ResponseState.Success) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            questions = it.data.questionsList?.map { item ->
                                ComboItem(
                                    item.id.toString(),
                                    item.question ?: ""
                                )
                            } ?: listOf(),
                        )
                    }
                }
            }
        }
    }

    fun setSecurityQuestion() {
        viewModelScope.launch {
            accountSettingsRepository.setSecurityQuestion(
                SetSecurityQuestionRequestDTO(
                    securityQuestionId = _uiState.value.selectedItem?.comboKey?.toLong().orZero(),
                    answer = _uiState.value.answer
                )
            ).collect {
                if (it is ResponseState.Error) {
                    _uiState.update { state ->
                        state.copy(
                            errorMessage = it.errorMessage
                        )
                    }
                } else if (it is ResponseState.Loading) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = it.loading
                        )
                    }
                } else if (it is ResponseState.Success) {
                    // This starts the second step of the chain in a new coroutine, so this
                    // collector does not wait for the account-add result.
                    getAccountAdd()
                }
            }
        }
    }

    fun getAccountAdd() {
        viewModelScope.launch {
            accountSettingsRepository.getAccountAdd().collect {
                if (it is ResponseState.Error) {
                    _uiState.update { state ->
                        state.copy(
                            errorMessage = it.errorMessage
                        )
                    }
                } else if (it is ResponseState.Loading) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = it.loading
                        )
                    }
                } else if (it is ResponseState.Success) {
                    // This starts the final reload only after the account add has succeeded.
                    getAccountReload()
                }
            }
        }
    }

    fun getAccountReload() {
        viewModelScope.launch {
            // The reload forces an account update rather than relying on previously loaded account
            // data.
            accountSettingsRepository.getAccountReload(forceSysabexAccountUpdate = true).collect {
                if (it is ResponseState.Error) {
                    _uiState.update { state ->
                        state.copy(
                            errorMessage = it.errorMessage
                        )
                    }
                } else if (it is ResponseState.Loading) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = it.loading
                        )
                    }
                } else if (it is ResponseState.Success) {
                    // isSuccess stays true until setSuccessStateToFalse is called, so the success
                    // state persists across recompositions.
                    _uiState.update { state ->
                        state.copy(
                            isSuccess = true
                        )
                    }
                }
            }
        }
    }

    fun onQuestionsContainerClicked() {
        _uiState.update {
            // Each click flips the menu, so a second click on the container closes it again.
            it.copy(isExpanded = !it.isExpanded)
        }
    }

    fun onQuestionsDropdownDismissRequest() {
        _uiState.update {
            it.copy(isExpanded = false)
        }
    }

    fun onQuestionsDropdownMenuItemClicked(newSelectedItem: ComboItem) {
        _uiState.update {
            // Picking a question marks its input as filled and closes the menu in a single state
            // change.
            it.copy(
                selectedItem = newSelectedItem,
                questionInputState = TInputContainerState.FILLED,
                isExpanded = false
            )
        }
    }

    fun setSuccessStateToFalse() {
        _uiState.update { it.copy(isSuccess = false) }
    }

    // A question must be selected and the answer must have at least two characters
    fun onSubmitButtonClicked() {
        when {
            // The length check counts raw characters, including spaces. So "a" fails and shows the
            // CMS wrong-answer message, while "ab" or even two spaces proceeds to
            // setSecurityQuestion.
            _uiState.value.selectedItem == null || _uiState.value.answer.length < 2 -> {
                _uiState.update { it.copy(
                    errorMessage = getCmsData("settings.addaccount.sol.security.wrong.answer.message")
                ) }
            }

            else -> setSecurityQuestion()
        }
    }

    fun onAnswerContainerClicked() {
        _uiState.update {
            it.copy(answerInputState = TInputContainerState.EDITABLE)
        }
    }

    fun onAnswerEditableChange(text: String) {
        _uiState.update {
            it.copy(answer = text)
        }
    }

    fun onAnswerEditableFieldDone() {
        _uiState.update {
            it.copy(
                answerInputState = if (uiState.value.answer.isBlank()) {
                    TInputContainerState.IDLE
                } else {
                    TInputContainerState.FILLED
                }
            )
        }
    }

    fun onShownDialog() {
        _uiState.update {
            // Clearing errorMessage matters because StateFlow does not emit a value equal to the
            // current one. Without this reset, the same error text arriving again would not reach
            // the UI.
            it.copy(
                errorMessage = null
            )
        }
    }

    fun getCmsData(key: String): String {
        // Every text on this screen is looked up on the native settings page, so a key missing
        // from that page yields whatever value the helper returns for it.
        return cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, key)
    }

    fun sendAccountSecurityQuestionScreenGAEvent(@StringRes eventResId: Int) {
        // The event always carries the active account's customer type and this route's screen
        // name, so callers only choose the event name resource.
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = eventResId,
            customParams = mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to AccountUtils.activeAccountCustomerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.SecurityQuestionRoute)
            )
        )
    }

    /**
     * All CMS-backed texts default to empty strings until init fills them. isExpanded,
     * selectedItem and the two input states together describe the dropdown and answer field.
     */
    data class AccountSecurityQuestionUiState(
        val isSuccess: Boolean = false,
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val selectedItem: ComboItem? = null,
        val questions: List<ComboItem> = listOf(),
        val answerInputState : TInputContainerState = TInputContainerState.IDLE,
        val answer : String = "",
        val questionInputState : TInputContainerState = TInputContainerState.IDLE,
        val isExpanded : Boolean = false,
        val errorDialogTitle : String = "",
        val errorDialogButtonText : String = "",
        val successDialogTitle: String = "",
        val successDialogDescription: String = "",
        val successDialogButtonText: String = "",
        val descriptionText : String = "",
        val explanationText : String = "",
        val solSecurityQuestionTitle: String = "",
        val solSecurityAnswerTitle: String = "",
        val submitButtonText : String = "",
    )
}
