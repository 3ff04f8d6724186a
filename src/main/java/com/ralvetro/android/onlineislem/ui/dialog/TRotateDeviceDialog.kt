/*
 * Shows a prompt with an image loaded from a URL and a description, and dims the screen behind it.
 * The Builder needs with() before build(), because its context is lateinit and reading it unset
 * throws.
 */
package com.ralvetro.android.onlineislem.ui.dialog

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.DialogRotateDeviceBinding
import com.ralvetro.core.extension.loadFromURL

@StabilityInferred(parameters = 0)
class TRotateDeviceDialog(
    context: Context,
) : TBaseDialog<DialogRotateDeviceBinding>(context) {
    /**
     * Both values may stay null, and they are handed to loadFromURL and the text view as they are.
     */
    private var imageUrl: String? = null
    private var description: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_rotate_device
    }

    override fun populateUi() {
        binding?.let { binding ->
            binding.imageViewRotate.loadFromURL(imageUrl)
            binding.textViewDescription.text = description
        }
        // The attributes are read, changed and assigned back because the window applies new layout
        // params only on assignment. dimAmount runs from 0, no dimming, to 1, fully dark, so 0.7
        // darkens the content behind the dialog strongly.
        window?.let {
            val params = it.attributes
            params.dimAmount = 0.7f
            it.attributes = params
        }
    }

    class Builder {
        private lateinit var context: Context
        private var imageUrl: String? = null
        private var description: String? = null

        fun with(context: Context): Builder {
            this.context = context
            return this
        }

        fun setImageUrl(imageUrl: String?): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun setDescription(description: String?): Builder {
            this.description = description
            return this
        }

        /**
         * The declared return type is the base type, so callers only see the TBaseDialog API.
         */
        fun build(): TBaseDialog<DialogRotateDeviceBinding> {
            val dialog = TRotateDeviceDialog(context)
            dialog.imageUrl = imageUrl
            dialog.description = description
            return dialog
        }
    }
}
