/*
 * Holds a pending language choice that one screen part posts and another reacts to: a title and a
 * changed flag, each kept in LiveData. The flag is the trigger. A writer must set the title first
 * and then set the flag to true, since the observer reads the title only when the flag fires. The
 * observer then resets the flag to false.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.languageSettings

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@StabilityInferred(parameters = 0)
class ChangeLanguageViewModel : ViewModel() {
    private val languageChanged = MutableLiveData<Boolean>()
    private val languageTitle = MutableLiveData<String>()
    fun setLanguageChanged(languageChanged: Boolean){
        this.languageChanged.value = languageChanged
    }

    fun setLanguageTitle(title: String){
        this.languageTitle.value = title
    }

    fun getLanguageChanged():LiveData<Boolean>{
        return languageChanged
    }

    fun getLanguageTitle():LiveData<String>{
        return languageTitle
    }

    companion object {
        /**
         * ViewModelProvider returns the instance already kept for this activity if one exists, so
         * every caller passing the same activity shares one flag and title.
         */
        fun create(activity: FragmentActivity): ChangeLanguageViewModel {
            return ViewModelProvider(activity).get(ChangeLanguageViewModel::class.java)
        }
    }
}
