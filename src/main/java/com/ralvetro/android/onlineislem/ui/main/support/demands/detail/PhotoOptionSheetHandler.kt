/*
 * Handles an option picked from a modal bottom sheet by starting to hide the sheet and then
 * recording the choice in the photo option view model.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.material.ModalBottomSheetState
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.core.model.ProfilePhotoOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PhotoOptionSheetHandler(
    private val coroutineScope: CoroutineScope,
    private val photoOptionViewModel: PhotoOptionViewModel,
    private val sheetState: ModalBottomSheetState
) : Function1<ProfilePhotoOption, Unit> {
    override fun invoke(photoOption: ProfilePhotoOption) {
        // hide() suspends, so it runs in a launched coroutine; the view model update below runs at
        // once and does not wait for the sheet to close.
        coroutineScope.launch {
            sheetState.hide()
        }
        // Only TAKE_PHOTO and PICK_PHOTO reach the view model; any other option only closes the
        // sheet.
        when (photoOption) {
            ProfilePhotoOption.TAKE_PHOTO -> photoOptionViewModel.setPhotoOption(
                ProfilePhotoOption.TAKE_PHOTO)
            ProfilePhotoOption.PICK_PHOTO -> photoOptionViewModel.setPhotoOption(
                ProfilePhotoOption.PICK_PHOTO)
            else -> { /* No action required */
            }
        }
    }
}
