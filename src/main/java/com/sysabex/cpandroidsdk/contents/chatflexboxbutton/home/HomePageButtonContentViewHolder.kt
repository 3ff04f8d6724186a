/*
 * Styles a single home page button from the Template and connects its tap to an optional callback.
 * bind first applies the shared flexButton configuration and a background tint. Only when
 * template.homePageButton exists does it then set the font, text size, label and an optional icon
 * loaded by Glide, each with a fixed fallback. A tap disables the button and invokes the callback.
 */
package com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.HomePageButtonLayoutItemBinding
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.dp
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely
import com.sysabex.cpandroidsdk.utils.extensions.toIntSafely
import com.sysabex.cpandroidsdk.utils.textview.ChatBotTextEditor

class HomePageButtonContentViewHolder(private val binding: HomePageButtonLayoutItemBinding) : RecyclerView
.ViewHolder(binding.root) {
    fun bind(template: Template, flexboxOnItemClick: (() -> Unit)? = null) {
        binding.homePageButton.configure(template.flexButton, paddingVertical = 8, paddingHorizontal = 16)

        // If the template gives no background colour, "#FFFFFF" is the fallback passed to
        // preventColorNull for the tint.
        val bgColor = template.homePageButton?.backgroundColor.preventColorNull("#FFFFFF")

        binding.homePageButton.backgroundTintList = ColorStateList.valueOf(bgColor)

        // Font, size, label and icon are applied only inside this block. Without homePageButton,
        // the button keeps what configure and the layout gave it.
        template.homePageButton?.let { button ->

            listOf(button.text?.font?.name, "GreycliffCF-Medium")
                .firstOrNull { it != null }?.let {
                    // The list ends with the non-null "GreycliffCF-Medium", so a font name is
                    // always found and findFont always runs here.
                    val typeface = ChatBotTextEditor.findFont(binding.root.context.assets, it)
                    binding.homePageButton.typeface = typeface
                }

            // The size is read with 12 as the toIntSafely fallback and applied in sp. If font or
            // size is null, the list is empty and the text size is left unchanged.
            listOfNotNull(button.text?.font?.size?.toIntSafely(12))
                .firstOrNull()?.let { value ->
                    binding.homePageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.toFloat())
                }

            // "Ana Menü" is used when defaultValue is null, so text is never null at this point.
            val text = listOfNotNull(button.text?.defaultValue, "Ana Menü").firstOrNull { it != null }

            button.iconUrl?.let { icon ->
                if (icon.isNotEmpty()) {
                    // An empty iconUrl skips loading altogether.
                    Glide.with(binding.root.context)
                        .load(icon)
                        .error(R.drawable.ic_user)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The drawable is mutated before rasterising so that the change
                                // does not touch a shared instance. It is then scaled to a 12.dp
                                // square bitmap and set as the left compound drawable.
                                resource.mutate().toBitmap(12.dp, 12.dp).let {
                                    val drawable = BitmapDrawable(binding.root.resources, it)
                                    binding.homePageButton.setCompoundDrawablesWithIntrinsicBounds(
                                        drawable, null, null, null
                                    )
                                }
                            }
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }
            }

            text?.let {
                binding.homePageButton.text = text
                binding.homePageButton.isAllCaps = false
            }
        }

        binding.maxChar = 42

        template.flexButton?.cornerRadius?.toFloatSafely(8.0f)

        binding.homePageButton.setOnClickListener {
            // The button is disabled before the callback runs, which blocks repeat taps.
            // setOnClickListener on the next bind makes the view clickable again.
            binding.homePageButton.isClickable = false
            flexboxOnItemClick?.invoke()
        }
    }
}
