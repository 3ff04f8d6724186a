/*
 * Displays an image that Glide loads from a path, together with a delete text and a close icon.
 * The Builder stores the path and the text and assigns them straight into the dialog's private
 * fields. populateUi loads the image only for a live host and wires the close icon. The delete
 * action is attached separately through onDelete, once binding exists.
 */
package com.ralvetro.android.onlineislem.ui.dialog

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutImageviewDialogBinding
import com.sysabex.base.HesabimApplication

@StabilityInferred(parameters = 0)
class TImageViewDialog(context: Context) : TBaseDialog<LayoutImageviewDialogBinding>(context) {

    /**
     * Nothing in this class assigns this field, so the close icon always uses the dismiss fallback
     * below.
     */
    private var onCloseIconClickListener: View.OnClickListener? = null
    private var imagePath = ""
    private var deleteText = ""

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.layout_imageview_dialog
    }

    override fun populateUi() {
        binding?.let { binding ->
            val localContext = context
            // Loads the image only while the hosting activity is still alive.
            when {
                localContext is AppCompatActivity && !localContext.isDestroyed && !localContext.isFinishing -> {
                    Glide.with(localContext as Context)
                        .load(imagePath)
                        .into(binding.imageViewSource)
                }
                (localContext as Any).let { it is Fragment && it.isAdded && !it.isRemoving } -> {
                    Glide.with(localContext)
                        .load(imagePath)
                        .into(binding.imageViewSource)
                }
                // This branch covers a context that wraps an activity, where the wrapped activity
                // must still be neither destroyed nor finishing.
                localContext is ContextWrapper
                        && localContext.baseContext is AppCompatActivity
                        && !(localContext.baseContext as AppCompatActivity).isDestroyed
                        && !(localContext.baseContext as AppCompatActivity).isFinishing -> {
                    Glide.with(localContext)
                        .load(imagePath)
                        .into(binding.imageViewSource)
                }
            }
            // If no branch matched, no image is loaded, but the delete text and the close icon are
            // still set.
            binding.textDelete.text = deleteText
            binding.imageViewClose.setOnClickListener(onCloseIconClickListener ?: View.OnClickListener {
                dismiss()
            })
        }
    }

    /**
     * Attaches the callback directly to the binding. If binding is null at call time, nothing is
     * attached and no error is raised, so call this after the dialog's view exists. populateUi
     * never sets this listener.
     */
    fun onDelete(delete: () -> Unit) {
        binding?.textDelete?.setOnClickListener {
            delete()
        }
    }

    class Builder {
        /**
         * The context falls back to the application context when with() is not called. With that
         * context none of the branches in populateUi matches, so no image is loaded.
         */
        private var context: Context = HesabimApplication.applicationContext()
        private var imagePath = ""
        private var deleteText = ""

        fun with(context: Context): Builder {
            this.context = context
            return this
        }

        fun setImagePath(imagePath: String): Builder {
            this.imagePath = imagePath
            return this
        }

        fun setDeleteText(text: String): Builder {
            this.deleteText = text
            return this
        }

        fun build(): TImageViewDialog {
            val dialog = TImageViewDialog(context)
            dialog.imagePath = imagePath
            dialog.deleteText = deleteText
            return dialog
        }
    }
}
