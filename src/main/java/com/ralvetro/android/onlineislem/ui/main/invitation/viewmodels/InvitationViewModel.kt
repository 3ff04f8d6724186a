/*
 * Holds the state of a contact invitation screen. A StateFlow of InvitationScreenUIState carries
 * the contact lists, the selection, the SMS balance and the invite target, while a separate
 * LiveData drives a loading indicator. The invited-people list is read from Prefs on each call
 * rather than kept in memory, so filtering, sorting and tab counts follow whatever was last
 * stored. A typical sequence sets the target, loads contacts with setAllContactList, fetches the
 * SMS balance with getUsageCards, toggles contacts, then calls inviteUsers, which sends the
 * selected numbers and, on success, records them in Prefs before running the callback.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.main.invitation.util.sortPersonList
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.ContactDTO
import com.ralvetro.data.model.response.InviteRequestDTO
import com.ralvetro.data.model.response.InviteResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.invitation.invite.InviteContactRepository
import com.ralvetro.data.network.repositories.usage.UsageRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.InvitedPersonData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InvitationViewModel @Inject constructor(
    private val usageRepository: UsageRepository,
    private val inviteContactRepository: InviteContactRepository,
    internal val prefs: Prefs
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(InvitationScreenUIState())
    val uiState: StateFlow<InvitationScreenUIState> = _uiState.asStateFlow()

    /**
     * Written from both getUsageCards and inviteUsers through value assignment, which LiveData
     * only allows on the main thread; the viewModelScope coroutines here run there by default.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> = _showLoadingLiveData

    fun setWhereToInviteEnum(whereToInvite: WhereToInviteEnum) {
        _uiState.update { currentState ->
            currentState.copy(
                whereToInvite = whereToInvite
            )
        }
    }

    fun searchContact(searchKey: String) {
        _uiState.update { currentState ->
            val allContactListToShow: MutableList<ContactDTO> =
                if (searchKey.isNotBlank()) {
                    // Matching is a case-insensitive substring test on the name, so "ali" matches
                    // "Alice"; contacts with a null name never match. A blank key such as "  "
                    // restores the whole list.
                    currentState.allContactList.filter { it.name?.lowercase()?.contains(searchKey.lowercase()) == true }
                } else {
                    currentState.allContactList
                }.toMutableList()
            // The shown list always passes through sortPersonList with the stored invited list and
            // the current target, so search results keep the same ordering rules as the rest of
            // the screen.
            currentState.copy(
                allContactListToShow = sortPersonList(
                    allContactListToShow,
                    getAlreadyInvitedList(),
                    currentState.whereToInvite
                )
            )
        }

    }

    /**
     * The first tab counts every loaded contact, invited or not. The second counts stored invited
     * entries of the current target type, deduplicated by msisdn, so a number stored twice counts
     * once.
     */
    fun getTabItems(): List<String> {
        val tabOne =
            getCmsValueAsString(
                "invitation.tab.name.contact.list",
                PageManager.InvitationPageManager
            ) + " (${uiState.value.allContactList.size})"

        val tabTwo =
            getCmsValueAsString(
                "invitation.tab.name.invited",
                PageManager.InvitationPageManager
            ) + " (${
                getAlreadyInvitedList().filter { it.type == uiState.value.whereToInvite.type }
                    .distinctBy { it.msisdn }
                    .size
            })"
        return listOf(
            tabOne,
            tabTwo
        )
    }

    fun getUsageCards() {
        viewModelScope.launch {
            setLoadingState(true)
            val result = usageRepository.getBalanceSuspend()
            result.onSuccess {
                // A successful call without data is handled like a failure. Every branch clears
                // the loading flag it set at the start.
                it.data?.let { balanceResponse ->
                    // show success UI state
                    setLoadingState(false)
                    _uiState.update { currentState: InvitationScreenUIState ->
                        currentState.copy(
                            totalSmsCount = balanceResponse.totalRemainingSmsPackage
                        )
                    }
                } ?: run {
                    // show error state
                    setErrorState()
                    setLoadingState(false)
                }
            }
            result.onFailure {
                // show error state
                setErrorState()
                setLoadingState(false)
            }
        }
    }

    fun setAllContactList(
        allContactList: List<ContactDTO>,
        whereToInvite: WhereToInviteEnum
    ) {
        // A contact counts as invited when the stored list contains an entry with its number (a
        // null number becomes "") and the given target type, so the same number invited to a
        // different target still appears as not invited.
        val notInvitedItems: List<ContactDTO> = allContactList.filter {
            getAlreadyInvitedList().contains(
                InvitedPersonData(it.number ?: "", whereToInvite.type)
            ).not()
        }
        val invitedItemsAsSorted: List<ContactDTO> = allContactList.filter {
            getAlreadyInvitedList().contains(
                InvitedPersonData(it.number ?: "", whereToInvite.type)
            )
        }.sortedBy { contactDTO: ContactDTO ->
            (contactDTO.name ?: "")
        }
        // Both lists are replaced with the same concatenation, which discards any active search
        // filter.
        _uiState.update { currentState ->
            currentState.copy(
                allContactList = notInvitedItems + invitedItemsAsSorted,
                allContactListToShow = notInvitedItems + invitedItemsAsSorted
            )
        }
    }

    /**
     * Inviting users to the application
     * sending the selected contacts' numbers to the backend
     */
    fun inviteUsers(
        invitationType: String,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            // The invitation type is sent in lowercase.
            inviteContactRepository.inviteContact(
                invitationType.lowercase(),
                convertMsisdnListForRequest(_uiState.value.selectedContactList)
            ).collect { result: ResponseState<InviteResponseDTO> ->
                when (result) {
                    is ResponseState.Success -> {
                        _showLoadingLiveData.value = false
                        _uiState.update { currentState ->
                            currentState.copy(
                                allInvitedNumbers = result.data.data ?: listOf()
                            )
                        }
                        result.data.data?.let {
                            // Only a non-empty list overwrites the stored successful numbers, so
                            // an empty reply leaves the previous value in place.
                            if (it.isNotEmpty()) {
                                prefs.setSuccessfulInvitedNumberList(it)
                            }
                        }
                        // Every selected contact is recorded locally with the type as passed in;
                        // contacts without a number are recorded with an empty number.
                        val personDataList = _uiState.value.selectedContactList.map {
                            InvitedPersonData(it.number ?: "", invitationType)
                        }
                        prefs.addInvitedNumberToList(personDataList.toMutableList())
                        onSuccess()
                    }

                    is ResponseState.Error -> {
                        _showLoadingLiveData.value = false
                        // show error state
                        setErrorState()
                    }

                    is ResponseState.Loading -> {
                        // Loading emissions alone decide when the indicator turns on; Success and
                        // Error turn it off.
                        _showLoadingLiveData.value = result.loading
                    }
                }
            }
        }
    }

    fun getAlreadyInvitedList(): ImmutableList<InvitedPersonData> {
        return prefs.getInvitedNumberList().toImmutableList()
    }

    fun getSuccessfulInvitedNumbers(): List<String>? {
        // Duplicates are removed; the result is null when Prefs returns null.
        return prefs.getSuccessfulInvitedNumberList()?.distinct()
    }

    fun addOrRemoveContact(
        isSelected: Boolean,
        contactDTO: ContactDTO
    ) {
        _uiState.update { currentState ->
            val selectedContacts =
                if (isSelected) {
                    // Adding does not check for an existing entry, and removal drops only the
                    // first equal element.
                    currentState.selectedContactList + contactDTO
                } else {
                    currentState.selectedContactList - contactDTO
                }.toList()

            val allContactListToShow = sortPersonList(
                currentState.allContactListToShow.toMutableList(),
                getAlreadyInvitedList(),
                currentState.whereToInvite
            )

            currentState.copy(
                allContactListToShow = allContactListToShow,
                selectedContactList = selectedContacts,
                selectedContactListSize = selectedContacts.size,
                isInviteButtonEnabled = selectedContacts.isNotEmpty(),
                isSmsEnough = currentState.totalSmsCount >= selectedContacts.size
            )
        }
    }

    fun getSmsMessageForInvitationType(): String {
        // Only TO_APP uses the inner SMS text; every other target uses the outer text.
        return when (_uiState.value.whereToInvite == WhereToInviteEnum.TO_APP) {
            true -> {
                getCmsValueAsString(
                    "invitation.SMS.body.inner",
                    PageManager.InvitationPageManager
                )
            }

            false -> {
                getCmsValueAsString(
                    "invitation.SMS.body.outer",
                    PageManager.InvitationPageManager
                )
            }
        }
    }

    private fun setLoadingState(shouldShow: Boolean) {
        _showLoadingLiveData.value = shouldShow
    }

    internal fun setErrorState() {
        // Nothing in this class sets the flag back to false.
        _uiState.update { currentState: InvitationScreenUIState ->
            currentState.copy(showErrorDialog = true)
        }
    }

    /**
     * Immutable snapshot replaced through copy inside update, so each change emits a new value to
     * collectors of uiState.
     */
    data class InvitationScreenUIState(
        val allInvitedNumbers: List<String> = emptyList(),
        val allContactList: List<ContactDTO> = emptyList(),
        val allContactListToShow: List<ContactDTO> = emptyList(),
        val selectedContactList: List<ContactDTO> = emptyList(),
        val selectedContactListSize: Int = 0,
        val totalSmsCount: Long = 0L,
        val isInviteButtonEnabled: Boolean = false,
        val isSmsEnough: Boolean = true,
        val showErrorDialog: Boolean? = false,
        val whereToInvite: WhereToInviteEnum = WhereToInviteEnum.TO_APP
    )

    private fun convertMsisdnListForRequest(selectedContactList: List<ContactDTO>): InviteRequestDTO {
        val numbers = mutableListOf<String>()
        /**
         * Contacts without a number are skipped, so three selected contacts with one missing
         * number produce a request with two numbers.
         */
        selectedContactList.forEach {
            it.number?.let { msisdn -> numbers.add(msisdn) }
        }
        return InviteRequestDTO(numbers)
    }
}
