/*
 * Styles an AppCompatButton from a Template.Button. configure sets per-state text colors, padding,
 * single-line ellipsis, font, size and label, then installs a StateListDrawable whose entries come
 * from getColorDrawable. An optional icon URL is fetched with Glide and attached as a compound
 * drawable once loading finishes. A second Template.Button can override the font name, size and
 * default label.
 */
package com.sysabex.cpandroidsdk.utils.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.textview.ChatBotTextEditor

internal fun AppCompatButton.configure(
    template: Template.Button?,
    response: Template.Button? = null,
    iconPosition: ButtonIconPosition? = ButtonIconPosition.LEFT,
    paddingVertical: Int? = 8,
    paddingHorizontal: Int? = 10
) {
    // A null template leaves the button untouched, including its text and background.
    template ?: return

    // Order matters: the ColorStateList below pairs its colors with these rows by index, and
    // states[n] also keys the background entries.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_enabled),
    )

    val stateDrawable = StateListDrawable()

    // Enabled text falls back to white, and pressed and disabled text fall back to the enabled
    // color.
    setTextColor(
        ColorStateList(
            states, intArrayOf(
                template.enabled?.textColor?.preventColorNull()
                    ?: Color.parseColor("#FFFFFF"),
                template.pressed?.textColor?.preventColorNull() ?: template.enabled?.textColor.preventColorNull(),
                template.disabled?.textColor?.preventColorNull()
                    ?: template.enabled?.textColor.preventColorNull()
            )
        )
    )
    stateListAnimator = null
    // Both TextView's minHeight and View's minimumHeight are cleared, so the padding alone sets
    // the height.
    minHeight = 0
    minimumHeight = 0
    // The defaults differ: omitting paddingVertical gives 8dp, but passing null explicitly gives
    // 10dp.
    setPadding(
        (paddingHorizontal ?: 10).dp,
        (paddingVertical ?: 10).dp,
        (paddingHorizontal ?: 10).dp,
        (paddingVertical ?: 10).dp
    )
    ellipsize = TextUtils.TruncateAt.END
    maxLines = 1

    template.iconUrl?.takeIf { it.isNotEmpty() }?.let { iconUrl ->
        compoundDrawablePadding = 8.dp
        // The load is asynchronous, so the icon is set after configure returns and can replace
        // compound drawables assigned in between.
        Glide.with(context).load(iconUrl)
            .error(R.drawable.ic_user)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // mutate() keeps the shared drawable state unchanged, and the bitmap is scaled
                    // to 20x20dp.
                    val icon = BitmapDrawable(
                        resources,
                        resource.mutate().toBitmap(20.dp, 20.dp)
                    )

                    // RIGHT and a null position both reach the else branch and put the icon on the
                    // right, while DISABLE clears all four compound drawables.
                    when (iconPosition) {
                        ButtonIconPosition.BOTTOM -> setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            icon
                        )

                        ButtonIconPosition.TOP -> setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
                        ButtonIconPosition.LEFT -> setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                        ButtonIconPosition.DISABLE -> setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        else -> setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    // Only the enabled entry is conditional; pressed and disabled always get one, reusing the
    // enabled gradient when their own is absent.
    template.enabled?.let {
        stateDrawable.addState(states[0], getColorDrawable(template, it.gradientColor))
    }

    template.pressed?.let {
        stateDrawable.addState(states[1], getColorDrawable(template, it.gradientColor))
    } ?: stateDrawable.addState(states[1], getColorDrawable(template, template.enabled?.gradientColor))

    template.disabled?.let {
        stateDrawable.addState(states[2], getColorDrawable(template, it.gradientColor))
    } ?: stateDrawable.addState(states[2], getColorDrawable(template, template.enabled?.gradientColor))

    // The font name is the first non-null of the response font, the template font and
    // GreycliffCF-Medium, so a typeface is always looked up. The label list also ends in a
    // non-null value, so the text is always replaced and all-caps is turned off.
    template.text?.let { textStyles ->
        (
                listOf(
                    response?.text?.font?.name,
                    textStyles.font?.name,
                    "GreycliffCF-Medium"
                ).find {
                    it != null
                }
                )?.let { fName ->
                typeface = ChatBotTextEditor.findFont(
                    context.assets,
                    fName
                )
            }

        // The size is applied only when one of the two sizes is present; otherwise the current
        // text size is kept.
        listOfNotNull(
            response?.text?.font?.size?.toIntSafely(12),
            textStyles.font?.size?.toIntSafely(12)
        ).firstOrNull()?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }

        // An empty current button text is skipped, so the template default or the fixed label
        // applies when neither a response default nor current text is set.
        listOfNotNull(
            response?.text?.defaultValue,
            text.toString().takeIf { it.isNotEmpty() },
            textStyles.defaultValue,
            "Gönder"
        ).find { true }?.let { text = it; isAllCaps = false }
    }

    background = stateDrawable
}

/**
 * Builds a left-to-right three-stop gradient. start defaults to black, and a missing center or end
 * copies the start, so setting only start yields a solid fill. template supplies only the corner
 * radius.
 */
internal fun getColorDrawable(
    template: Template.Button,
    gradients: Template.GradientColor?
) = GradientDrawable(
    GradientDrawable.Orientation.LEFT_RIGHT,
    mutableListOf<Int>().apply {

        gradients?.start?.let {
            add(it.preventColorNull())
        } ?: add(Color.BLACK)

        gradients?.center?.let {
            add(it.preventColorNull())
        } ?: add(first())

        gradients?.end?.let {
            add(it.preventColorNull())
        } ?: add(first())
    }.toIntArray()
).apply {
    // Without cornerRadius, the GradientDrawable keeps square corners.
    template.cornerRadius?.let { cornerRadius = it.toIntSafely(1).dp.toFloat() }
}
