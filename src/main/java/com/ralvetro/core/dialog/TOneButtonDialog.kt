/*
 * A one-button dialog, which its Builder constructs with the collected context and then configures
 * through the shared BaseDialogBuilder.build before returning it.
 */
package com.ralvetro.core.dialog

import android.content.Context
import com.ralvetro.core.databinding.LayoutDialogBinding
import com.ralvetro.core.dialog.base.TBaseDialogNew
import com.ralvetro.core.dialog.base.TButtonDialog

class TOneButtonDialog(context: Context) : TButtonDialog(context) {

  class Builder : BaseDialogBuilder() {
    override fun build(): TBaseDialogNew<LayoutDialogBinding> {
      return TOneButtonDialog(context).also {
        super.build(it)
      }
    }
  }
}
