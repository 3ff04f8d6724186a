/*
 * Shows a popup that back presses and outside taps cannot close. Its title, both descriptions,
 * button label and icon come from the template's screenshotBlockPopup settings. All views are
 * filled in onCreate, and the complete button and the close button both dismiss it.
 */
package com.sysabex.cpandroidsdk.utils.customviews.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.configure

class ScreenshotBlockerDialog(private val context: Context, private val template: Template): Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screenshot_dialog_layout)
        // The transparent background removes the default dialog backdrop behind the layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        window?.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        // The width is set again on the window attributes after setLayout, which keeps the dialog
        // full width.
        val wmlp = window?.attributes
        wmlp?.width = LayoutParams.MATCH_PARENT
        window?.attributes = wmlp

        // A missing popup config or field falls back to a single space rather than empty text.
        findViewById<TextView>(R.id.titleTextView)!!.text = template.screenshotBlockPopup?.title ?: " "
        findViewById<TextView>(R.id.firstDescriptionTextView)!!.text = template.screenshotBlockPopup?.firstDescription ?: " "
        findViewById<TextView>(R.id.secondDescriptionTextView)!!.text = template.screenshotBlockPopup?.secondDescription ?: " "
        findViewById<AppCompatButton>(R.id.completeButton)!!.apply {
            configure(template.defaultButton)
            // The typeface and size are set after configure, so they replace any values that
            // configure applied.
            typeface = ResourcesCompat.getFont(context, R.font.greycliff_extrabold)
            textSize = 16f
            setOnClickListener {
                dismiss()
            }
            // This is the button label when the template gives none.
            text = template.screenshotBlockPopup?.sendButton ?: "Tamam"
        }

        // ic_protection is passed as the default drawable for the possibly null icon URL.
        findViewById<ImageView>(R.id.mainImageView)!!.loadWithCallback(context, template.screenshotBlockPopup?.iconUrl, R.drawable.ic_protection)

        findViewById<ImageButton>(R.id.closeButton)!!.setOnClickListener {
            dismiss()
        }
    }
}
