/*
 * Runs the safe internet profile step of a transfer flow. On creation it fills the CMS texts and
 * stepper nodes, then loads the profile options for the saved `offerId`. It keeps all of this in
 * one immutable UI state exposed as a `StateFlow`, and changes it as options, sub profiles and the
 * bottom sheet are picked. On continue it checks the campaign held by
 * `TransferOperationsStateHolder`: it either fetches a valid phone number and writes it to the
 * order line before going to the summary, or goes to the summary straight away. Navigation is
 * signalled through `destination`, which stays set until `onNavigated` clears it.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles

import androidx.annotation.DrawableRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.transfer.domain.extension.moveTvGsm
import com.ralvetro.android.onlineislem.superonline.transfer.domain.extension.stayOnScreen
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InternetOption
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.SafeInternetProfilesModel
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.GetValidPhoneNumberUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.SetOrderLinePropertyUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.safeinternetprofiles.GetSafeInternetOptionsModelUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the dependencies; `savedStateHandle` is read once for `offerId` and not kept as a
 * field.
 */
@HiltViewModel
class SafeInternetProfilesViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val solTransferRepository: SolTransferRepository,
    private val operationsStateHolder: TransferOperationsStateHolder,
    savedStateHandle: SavedStateHandle,
    private val getSafeInternetOptionsModel: GetSafeInternetOptionsModelUseCase,
    private val getValidPhoneNumberUseCase: GetValidPhoneNumberUseCase,
    private val setOrderLinePropertyUseCase: SetOrderLinePropertyUseCase,
) : ViewModel() {

    /**
     * Every change goes through `update` with `copy`, so collectors always receive a new state
     * instance and never a mutated one.
     */
    private val _uiState = MutableStateFlow(SolSafeInternetOptionsUiState())
    internal val uiState: StateFlow<SolSafeInternetOptionsUiState> = _uiState.asStateFlow()
    /**
     * When the "offerId" argument is absent this becomes an empty string, which is still passed to
     * the repository.
     */
    private val offerId = savedStateHandle.get<String>("offerId").orEmpty()
    /**
     * Compared with `item.code` in `onItemSelectionChange`, where it picks the family icon and is
     * the only code that gets filter text.
     */
    private val familyProfileCode = "GI3"
    /**
     * The only code for which selecting an option does not open the bottom sheet.
     */
    private val noProfileCode = "GI1"

    /**
     * The dialog click handlers are stored in the state, so the screen runs whichever lambdas the
     * last `showDialog` call set.
     */
    data class SolSafeInternetOptionsUiState(
        val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),
        val topBarTitle: String? = null,
        val dialogMessage: String? = null,
        val dialogTitle: String? = null,
        val dialogBottomButtonText: String? = null,
        val dialogSecondaryButtonText: String? = null,
        val dialogPrimaryButtonClick: () -> Unit = {},
        val dialogSecondaryButtonClick: () -> Unit = {},
        val isLoading: Boolean = false,
        val showDialog: Boolean = false,
        val isSuccessDialog: Boolean? = false,
        val title: String? = null,
        val description: String? = null,
        val bottomButtonText: String? = null,
        val buttonEnabled: Boolean = false,
        val showBottomSheet: Boolean = false,
        val internetOptions: SafeInternetProfilesModel? = null,
        val selectedProfileOption: InternetOption? = null,
        val selectedSubProfileIndex: Int? = null,
        @DrawableRes val profileIcon: Int = R.drawable.ic_contacts_family,
        val profileDescription: String? = null,
        val filterDescription: String? = null,
        val destination: String? = null,
    )

    /**
     * `setCmsValues` runs synchronously before the load coroutine is launched, so the first states
     * already carry the stepper and texts.
     */
    init {
        setCmsValues()
        getSafeInternetOptions(offerId)
    }

    internal fun updateOperationsState() {
        // Works on a single snapshot of the current state, so the sub profile index and main
        // option come from the same state.
        _uiState.value.let { state ->
            // Prefer the chosen sub profile, fall back to the main profile option
            operationsStateHolder.updateState(
                selectedSafeInternetItem = state.selectedSubProfileIndex?.let {
                    // For example, index 1 with two sub profiles sends the second sub profile.
                    // Index 5, or no sub profiles, gives null, and then the main option is sent
                    // instead.
                    state.selectedProfileOption?.subProfiles?.getOrNull(it)
                }
                    ?: state.selectedProfileOption,
            )
        }
    }

    /**
     * Only hides the dialog; its text and handlers stay in the state until the next `showDialog`
     * overwrites them.
     */
    fun dismissDialog() {
        _uiState.update { it.copy(showDialog = false) }
    }

    private fun getSafeInternetOptions(offerId: String) {
        // The collection runs in `viewModelScope`, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            solTransferRepository.getSafeInternetProfiles(offerId).collect {
                when (it) {
                    is ResponseState.Error -> {
                        // The error dialog's button only closes it, and `isSuccessDialog` comes
                        // from `stayOnScreen` for the error code.
                        showDialog(
                            message = it.errorMessage,
                            primaryButtonClick = { dismissDialog() },
                            isSuccessDialog = cmsHelper.stayOnScreen(it.errorCode),
                        )
                    }

                    is ResponseState.Loading -> {
                        // The spinner follows the flag carried by each Loading emission, so it can
                        // be switched both on and off here.
                        _uiState.update { state -> state.copy(isLoading = it.loading) }
                    }

                    is ResponseState.Success -> {
                        // Only the options are replaced; any current selection fields are left as
                        // they are.
                        _uiState.update { state ->
                            state.copy(
                                internetOptions = getSafeInternetOptionsModel.invoke(it.data),
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setCmsValues() {
        val pageManager = PageManager.NativeSolPageManager
        // The CAMPAIGN node is set before `stepperNodeItems` is read below, so any change
        // `setSelectedNode` makes to the holder's state is included in the copy.
        operationsStateHolder.setSelectedNode(
            OperationsScreenType.CAMPAIGN,
        )

        _uiState.update {
            it.copy(
                stepperNodeItems = operationsStateHolder.state.value.stepperNodeItems,
                topBarTitle = cmsHelper.getCmsValueAsString(
                    pageManager,
                    SolTransferScreens.SolTransferSafeInternetProfilesScreen.title ?: "",
                ),
                title = cmsHelper.getCmsValueAsString(
                    pageManager,
                    "sol.uag.secureinternet.profile.title",
                ),
                description = cmsHelper.getCmsValueAsString(
                    pageManager,
                    "sol.uag.secureinternet.profile.text",
                ),
                bottomButtonText = cmsHelper.getCmsValueAsString(
                    pageManager,
                    "sol.uag.secureinternet.continue.button",
                ),
            )
        }
    }

    /**
     * A null options model, a null list or an out-of-range index leaves the state unchanged.
     */
    fun onItemSelectionChange(index: Int) {
        _uiState.value.internetOptions?.let {
            // The list is read outside `update`, and the selection flags are rebuilt from it. For
            // example, with three options and index 1, only the second gets `isSelected = true`.
            it.safeInternetOptions?.let { list ->
                list.getOrNull(index)?.let { item ->
                    _uiState.update { state ->
                        state.copy(
                            buttonEnabled = true,
                            showBottomSheet = item.code != noProfileCode,
                            internetOptions = state.internetOptions?.copy(
                                safeInternetOptions = list.mapIndexed { i, it ->
                                    it.copy(isSelected = i == index)
                                },
                            ),
                            selectedProfileOption = item,
                            profileIcon = if (item.code == familyProfileCode) {
                                // Icon for the option whose code equals `familyProfileCode`.
                                R.drawable.ic_contacts_family
                            } else {
                                // Icon for every other code, including `noProfileCode`.
                                R.drawable.ic_child
                            },
                            profileDescription = cmsHelper.getCmsValueAsString(
                                PageManager.NativeSolPageManager,
                                "sol.uag.secureinternet.profile.${item.code}.description.text",
                            ),
                            filterDescription = if (item.code == familyProfileCode) {
                                // Filter text uses a code-specific key and exists only for the
                                // family code.
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeSolPageManager,
                                    "sol.uag.secureinternet.profile.${item.code}.selectfilter.text",
                                )
                            } else {
                                // Clears filter text left over from an earlier family selection.
                                null
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets the screen close or reopen the sheet without changing the selection.
     */
    fun updateShowBottomSheet(isShown: Boolean) {
        _uiState.update {
            it.copy(showBottomSheet = isShown)
        }
    }

    /**
     * The index is not checked here; `updateOperationsState` guards it with `getOrNull` and falls
     * back to the main option.
     */
    fun updateSubProfileIndex(index: Int) {
        _uiState.update {
            it.copy(selectedSubProfileIndex = index)
        }
    }

    /**
     * Resets the button, every `isSelected` flag and the sub profile index, but leaves
     * `selectedProfileOption` as it was.
     */
    fun dismissSelectedProfileOption() {
        _uiState.update {
            it.copy(
                buttonEnabled = false,
                internetOptions = it.internetOptions?.copy(
                    safeInternetOptions = it.internetOptions.safeInternetOptions!!.map { item ->
                        item.copy(isSelected = false)
                    },
                ),
                selectedSubProfileIndex = null,
            )
        }
    }

    fun onBottomButtonClicked() {
        viewModelScope.launch {
            // A missing campaign or a null `showTvMsisdn` counts as false through `orFalse`, which
            // leads straight to the summary.
            if (operationsStateHolder.state.value.selectedCampaign?.showTvMsisdn.orFalse()) {
                getValidPhoneNumber()
            } else {
                updateDestination(SolTransferScreens.SolTransferOperationsSummaryScreen.route)
            }
        }
    }

    private fun getValidPhoneNumber() {
        viewModelScope.launch {
            // Loading, error and success each update the same UI state as the options load does.
            getValidPhoneNumberUseCase.invoke().collect {
                when (it) {
                    is ResponseState.Error -> {
                        // `moveTvGsm` decides from the error code whether to route to the GSM
                        // approve screen instead of showing a dialog.
                        if (cmsHelper.moveTvGsm(it.errorCode)) {
                            updateDestination(SolTransferScreens.SolTransferGSMApproveScreen.route)
                        } else {
                            // The primary button click dismisses the dialog.
                            showDialog(
                                message = it.errorMessage,
                                primaryButtonClick = { dismissDialog() },
                            )
                        }
                    }

                    is ResponseState.Loading -> {
                        _uiState.update { state -> state.copy(isLoading = it.loading) }
                    }

                    is ResponseState.Success -> {
                        // Reads the TV number from the validated phone data, which may be absent.
                        val tvMobilePhone = it.data.validPhoneNumber?.tvMobilePhone
                        // Both null and empty numbers are sent to the GSM approve screen.
                        if (tvMobilePhone.isNullOrEmpty()) {
                            updateDestination(SolTransferScreens.SolTransferGSMApproveScreen.route)
                        } else {
                            // The TV number is non-null here, while the game number is passed on
                            // even when null.
                            setOrderLineProperty(
                                tvMobilePhone,
                                it.data.validPhoneNumber?.gameMobilePhone,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The default title and button text are looked up in the CMS on each call that does not pass
     * them, and `isSuccessDialog` defaults to false.
     */
    private fun showDialog(
        title: String? = cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "popup.generalerror.title",
        ),
        message: String? = null,
        primaryButtonText: String? = cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "popup.generalerror.button.text",
        ),
        secondaryButtonText: String? = null,
        isSuccessDialog: Boolean? = false,
        primaryButtonClick: () -> Unit = {},
        secondaryButtonClick: () -> Unit = {},
    ) {
        // Sets every dialog field in one update, so nothing from an earlier dialog is left behind
        // except where a parameter's own default applies.
        _uiState.update {
            it.copy(
                dialogMessage = message,
                dialogTitle = title,
                dialogBottomButtonText = primaryButtonText,
                dialogSecondaryButtonText = secondaryButtonText,
                dialogPrimaryButtonClick = primaryButtonClick,
                dialogSecondaryButtonClick = secondaryButtonClick,
                showDialog = true,
                isSuccessDialog = isSuccessDialog,
            )
        }
    }

    private fun updateDestination(destination: String?) {
        // The screen navigates when this becomes non-null. It must call `onNavigated` afterwards,
        // or the same route stays set.
        _uiState.update { it.copy(destination = destination) }
    }

    fun onNavigated() {
        // Resetting to null stops the same route from being acted on again when the state is
        // collected again.
        _uiState.update { it.copy(destination = null) }
    }

    /**
     * The order line is written with both numbers; only success moves on to the summary.
     */
    private fun setOrderLineProperty(tvMsisdn: String, gameMsisdn: String?) {
        viewModelScope.launch {
            setOrderLinePropertyUseCase.invoke(tvMsisdn, gameMsisdn).collect {
                when (it) {
                    is ResponseState.Error -> {
                        // Errors show the same dismiss-only dialog as the options load, using
                        // `stayOnScreen` for `isSuccessDialog`.
                        showDialog(
                            message = it.errorMessage,
                            primaryButtonClick = { dismissDialog() },
                            isSuccessDialog = cmsHelper.stayOnScreen(it.errorCode),
                        )
                    }

                    is ResponseState.Loading -> {
                        _uiState.update { state -> state.copy(isLoading = it.loading) }
                    }

                    is ResponseState.Success -> {
                        // Same summary route as the path used when the campaign needs no TV
                        // number.
                        updateDestination(SolTransferScreens.SolTransferOperationsSummaryScreen.route)
                    }
                }
            }
        }
    }
}
