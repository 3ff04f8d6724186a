/*
 * Holds the photo action chosen in the dialog, so that the dialog and its host activity can share
 * this ViewModel and pass the choice through LiveData.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvetro.core.model.ProfilePhotoOption

class PhotoOptionViewModel : ViewModel() {

    private val _photoOption = MutableLiveData<ProfilePhotoOption>()
    val photoOption: LiveData<ProfilePhotoOption>
        get() = _photoOption

    fun setPhotoOption(option: ProfilePhotoOption) {
        // setValue must be called on the main thread, and every caller here is a click listener.
        _photoOption.value = option
    }

}
