/*
 * Shows a full-screen dialog with a single description text, built through the nested Builder,
 * which needs with() to be called before build() because its context is lateinit.
 */
package com.ralvetro.android.onlineislem.ui.dialog

import android.content.Context
import android.view.ViewGroup
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutShakeWinSurpriseBinding

class TShakeWinSurpriseDialog(context: Context) :
    TBaseDialog<LayoutShakeWinSurpriseBinding>(context) {

    private var description: String? = null

    class Builder {

        private var text: String? = null
        private lateinit var context: Context

        fun with(context: Context): Builder {
            this.context = context
            return this
        }

        fun setDescription(description: String?): Builder {
            text = description
            return this
        }

        /**
         * Returns the base dialog type; the description may be null, which leaves the text view
         * empty.
         */
        fun build(): TBaseDialog<LayoutShakeWinSurpriseBinding> {
            val shakeWinSurpriseDialog = TShakeWinSurpriseDialog(context)
            shakeWinSurpriseDialog.description = text
            return shakeWinSurpriseDialog
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.layout_shake_win_surprise
    }

    override fun populateUi() {
        binding?.textView?.text = description
        // Stretches the window to the full screen each time the UI is populated, overriding the
        // window's default size.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
