/*
 * Declares a two-button dialog that adds nothing to TButtonDialog. Its Builder creates one with
 * the inherited context and lets the base build(dialog) configure it.
 */
package com.ralvetro.core.dialog

import android.content.Context

import com.ralvetro.core.databinding.LayoutDialogBinding
import com.ralvetro.core.dialog.base.TBaseDialogNew
import com.ralvetro.core.dialog.base.TButtonDialog

class TTwoButtonDialog(context: Context) : TButtonDialog(context) {

    class Builder : BaseDialogBuilder() {
        override fun build(): TBaseDialogNew<LayoutDialogBinding> {
            val dialog = TTwoButtonDialog(context)
            super.build(dialog)
            return dialog
        }
    }
}
