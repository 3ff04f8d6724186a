/*
 * A loading dialog whose populateUi starts the frame animation drawable set on the layout's
 * progress image, once the base dialog has inflated layout_loading.
 */
package com.ralvetro.core.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import com.ralvetro.core.R
import com.ralvetro.core.databinding.LayoutLoadingBinding
import com.ralvetro.core.dialog.base.TBaseDialogNew

class TLoadingDialog(context: Context) : TBaseDialogNew<LayoutLoadingBinding>(context) {

  override fun populateUi() {
    val animationDrawable = binding?.imageViewProgress?.drawable as AnimationDrawable
    animationDrawable.start()
  }

  override fun getLayoutRes(): Int {
    return R.layout.layout_loading
  }
}
