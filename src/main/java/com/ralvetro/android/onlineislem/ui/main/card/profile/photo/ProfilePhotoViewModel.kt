/*
 * Backs a profile screen. CMS titles and the settings lists are merged into one
 * ProfileScreenUiState StateFlow, while loading and error signals go through LiveData.
 * getSettingList collects the repository Flow in viewModelScope and routes each ResponseState.
 * Loading sets the loading flag, Success copies buttonSettings and listSettings into the UI state,
 * and Error publishes the message. initCmsValues and getSettingList both use copy inside update,
 * so each replaces only its own fields and neither erases the other's.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProfilePhotoViewModel @Inject constructor(
    private val repository: ProfilePhotoRepository,
    private val prefs: Prefs,
    private val cmsHelper: CmsHelper,
) : ViewModel() {

    fun getIsUserWantClubTheme(): Boolean = prefs.getIsUserWantClubTheme()

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _errorInfoLiveData = MutableLiveData<String?>()
    val uploadProfilePhotoSuccess = MutableLiveData(false)
    val deletedProfilePhotoSuccess = MutableLiveData(false)
    var accountDto: MutableStateFlow<AccountDto?> = MutableStateFlow(null)
        private set

    /**
     * This runs after construction, so _uiState, which is declared further down, is already
     * initialized when it is called.
     */
    fun initCmsValues() {
        _uiState.update {
            it.copy(
                profileTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "v3.profile.title"),
                changeAccountText = cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "v3.profile.switchaccount.title"),
            )
        }
    }

    private val _uiState = MutableStateFlow(ProfileScreenUiState())
    val uiState: StateFlow<ProfileScreenUiState> = _uiState.asStateFlow()
    /**
     * Each call starts a new collection, so repeated calls run side by side and whichever Success
     * arrives last sets the lists.
     */
    fun getSettingList(accountType: String) {
        viewModelScope.launch {
            repository.getSettingList(accountType = accountType).collect { data ->
                when (data) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = data.loading
                    is ResponseState.Success -> {
                        // copy keeps profileTitle and changeAccountText, so calling this before or
                        // after initCmsValues makes no difference.
                        _uiState.update {
                            it.copy(buttonSettings = data.data.buttonSettings, listSettings = data.data.listSettings)
                        }
                    }
                    is ResponseState.Error -> {
                        // The UI state is left as it was, so lists from an earlier success stay on
                        // screen next to the error.
                        _errorInfoLiveData.value = data.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Read-only views, so only this ViewModel can post loading and error values.
     */
    val errorInfoLiveData: LiveData<String?> get() = _errorInfoLiveData
    val showLoadingLiveData: LiveData<Boolean> get() = _showLoadingLiveData

}
