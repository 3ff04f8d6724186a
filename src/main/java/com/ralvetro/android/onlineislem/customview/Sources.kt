package com.ralvetro.android.onlineislem.customview

/** Where [RxImagePickerFragment] takes the image from: a new camera shot or the gallery. */
enum class Sources {
    CAMERA,
    GALLERY
}
