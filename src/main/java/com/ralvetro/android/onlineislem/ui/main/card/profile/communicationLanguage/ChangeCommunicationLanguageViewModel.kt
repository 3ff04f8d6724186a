/*
 * Holds the communication language picked in the list and a flag saying it changed. The list
 * adapter writes them, and observers read them as read-only LiveData.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralvetro.data.model.settings.CommunicationLanguageDto

class ChangeCommunicationLanguageViewModel : ViewModel() {

    private val languageChanged = MutableLiveData<Boolean>()
    private val languageDto = MutableLiveData<CommunicationLanguageDto>()


    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun setLanguageChanged(languageChanged: Boolean) {
        this.languageChanged.value = languageChanged
    }

    fun setLanguageDto(languageDto: CommunicationLanguageDto) {
        this.languageDto.value = languageDto
    }

    fun getLanguageChanged(): LiveData<Boolean> =
        languageChanged


    fun getLanguageDto(): LiveData<CommunicationLanguageDto> = languageDto


    companion object {
        /**
         * Scoping to the activity gives the adapter and its host screen one shared instance.
         */
        fun create(activity: FragmentActivity): ChangeCommunicationLanguageViewModel {
            return ViewModelProvider(activity)[ChangeCommunicationLanguageViewModel::class.java]
        }
    }
}
