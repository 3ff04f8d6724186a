/*
 * A card view that inflates its own layout and exposes text, color and image-URL properties. Each
 * property setter stores the value and pushes it straight into the matching child view. Callers
 * set it up only by assigning these properties and registering a button listener, so the child
 * views show the layout's own values until a property is first assigned.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TButton
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.databinding.ImageUrlDataBinding.setImageUrl
import com.ralvetro.core.extension.loadFromURL
import com.ralvetro.core.util.ColorUtil

class LandingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var descriptionView: TTextView
    private lateinit var button: TButton
    private lateinit var imageView: AppCompatImageView
    private lateinit var iconView: AppCompatImageView
    private lateinit var backgroundImageView: AppCompatImageView
    private lateinit var cardView: MaterialCardView

    /**
     * Initial values are written to the backing fields without running the setters, so the
     * lateinit views, which are bound later in init, are never touched before they exist.
     */
    var description: String = ""
        set(value) {
            field = value
            descriptionView.setText(value)
        }

    @ColorInt
    var descriptionTextColor: Int = ColorUtil.getColorFromHexString("00000")
        set(value) {
            field = value
            descriptionView.setTextColor(value)
        }

    var buttonText: String = ""
        set(value) {
            field = value
            button.setText(value)
        }

    @ColorInt
    var buttonColor: Int = ColorUtil.getColorFromHexString("00000")
        set(value) {
            // mutate() gives this button its own copy of the background, so the new color does not
            // leak into other views that share the drawable. A background that is not a
            // GradientDrawable is left unchanged, but the field still records the color.
            field = value
            (button.background.mutate() as? GradientDrawable)?.setColor(value)
        }

    @ColorInt
    var buttonTextColor: Int = ColorUtil.getColorFromHexString("00000")
        set(value) {
            field = value
            button.setTextColor(value)
        }

    @ColorInt
    var cardBgColor: Int = ColorUtil.getColorFromHexString("00000")
        set(value) {
            field = value
            cardView.setCardBackgroundColor(value)
        }

    var iconUrl: String = ""
        set(value) {
            field = value
            iconView.loadFromURL(value)
        }

    var imageUrl: String = ""
        set(value) {
            field = value
            imageView.loadFromURL(value)
        }

    var backgroundImageUrl: String = ""
        set(value) {
            field = value
            backgroundImageView.setImageUrl(value, null, null, 0)
        }

    init {
        // Inflating with this as the root adds the layout's children directly under this
        // ConstraintLayout, which the lookups below depend on.
        View.inflate(context, R.layout.landing_card_view, this)

        // Each lookup throws if the inflated layout lacks the id.
        descriptionView = findViewById<TTextView>(R.id.textViewSectionDescription)!!
        button = findViewById<TButton>(R.id.buttonSection)!!
        imageView = findViewById<AppCompatImageView>(R.id.imageViewSectionImage)!!
        iconView = findViewById<AppCompatImageView>(R.id.imageViewSectionIcon)!!
        backgroundImageView = findViewById<AppCompatImageView>(R.id.imageViewBg)!!
        cardView = findViewById<MaterialCardView>(R.id.mCardView)!!
    }

    /**
     * Replaces any earlier listener on the button.
     */
    fun setOnButtonClickListener(listener: () -> Unit) {
        button.setOnClickListener { listener.invoke() }
    }
}
