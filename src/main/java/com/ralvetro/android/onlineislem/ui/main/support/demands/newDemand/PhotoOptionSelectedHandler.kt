/*
 * Closes the bottom sheet and records a take-photo or pick-photo choice in the photo option view
 * model; any other option only closes the sheet.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.material.ModalBottomSheetState
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.core.model.ProfilePhotoOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoOptionSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val photoOptionViewModel: PhotoOptionViewModel,
    private val sheetState: ModalBottomSheetState,
) : (ProfilePhotoOption) -> Unit {
    override fun invoke(option: ProfilePhotoOption) {
        // The hide runs in a launched coroutine, so setPhotoOption below does not wait for the
        // sheet to finish closing.
        coroutineScope.launch { sheetState.hide() }
        when(option) {
            ProfilePhotoOption.TAKE_PHOTO -> photoOptionViewModel.setPhotoOption(ProfilePhotoOption.TAKE_PHOTO)
            ProfilePhotoOption.PICK_PHOTO -> photoOptionViewModel.setPhotoOption(ProfilePhotoOption.PICK_PHOTO)
            else -> {}
        }
    }
}
