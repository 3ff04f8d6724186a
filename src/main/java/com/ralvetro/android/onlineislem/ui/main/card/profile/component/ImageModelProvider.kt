/*
 * Function object that returns the image model it was built with, which may be null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

class ImageModelProvider(
    private val imageModel: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return imageModel
    }
}
