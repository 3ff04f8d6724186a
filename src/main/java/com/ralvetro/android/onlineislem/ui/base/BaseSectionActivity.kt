/*
 * Base activity for section screens, using activity_base_section by default. populateUI binds the
 * header views and fills the title, description and back label from overridable properties. It
 * also wires the back and close actions and paints the header gradient. setSectionTitle and
 * setSectionDescription change the header afterwards, so they need populateUI to have run first.
 */
package com.ralvetro.android.onlineislem.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.extension.makeBackgroundGradient
import com.ralvetro.core.util.ColorUtil
import com.sysabex.base.BaseActivityWorkAround
import com.sysabex.local.cms.model.PageManager

abstract class BaseSectionActivity constructor(
    @LayoutRes contentLayoutId: Int = R.layout.activity_base_section
) : BaseActivityWorkAround(contentLayoutId) {

    /**
     * Bound in populateUI; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var textViewBack: TTextView
    protected lateinit var imageViewBack: AppCompatImageView
    protected lateinit var imageViewClose: AppCompatImageView
    protected lateinit var textViewSectionTitle: TTextView
    protected lateinit var textViewSectionDescription: TTextView

    /**
     * Nullable and looked up without !!, so a layout lacking this id simply gets no gradient.
     */
    var linearLayoutBaseSection: View? = null

    protected abstract val sectionTitle: String?
    protected abstract val sectionDescription: String?

    protected open val sectionStartColor: String?
        get() {
            // Both default colors use the same resource, so by default the gradient is a single
            // flat color.
            return ColorUtil.getColorResourceAsString(
                this,
                R.color.c_2855ac
            )
        }

    protected open val sectionEndColor: String?
        get() {
            return ColorUtil.getColorResourceAsString(
                this,
                R.color.c_2855ac
            )
        }


    override fun populateUI(savedInstanceState: Bundle?) {
        // The !! makes a layout that lacks any of these five ids fail here with a
        // NullPointerException.
        textViewBack = findViewById<TTextView>(R.id.textViewBack)!!
        imageViewBack = findViewById<AppCompatImageView>(R.id.imageViewBack)!!
        imageViewClose = findViewById<AppCompatImageView>(R.id.imageViewClose)!!
        textViewSectionTitle = findViewById<TTextView>(R.id.textViewSectionTitle)!!
        textViewSectionDescription = findViewById<TTextView>(R.id.textViewSectionDescription)!!

        linearLayoutBaseSection = findViewById(R.id.linearLayoutBaseSection)

        // Pass data to the section header views
        sectionTitle?.let { textViewSectionTitle.text = it }
        // A null property leaves the text that the layout already holds.
        sectionDescription?.let { textViewSectionDescription.text = it }
        sectionBackTitle?.let { textViewBack.text = it }

        // Back text and back arrow go through the back dispatcher, so registered back callbacks
        // still run; close calls finish directly and bypasses them.
        textViewBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        imageViewBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        imageViewClose.setOnClickListener {
            finish()
        }

        // A null color is passed on as an empty string.
        linearLayoutBaseSection?.makeBackgroundGradient(
            sectionStartColor.orEmpty(),
            sectionEndColor.orEmpty()
        )
    }

    /**
     * Read from the native general CMS page on every access, not cached.
     */
    protected open val sectionBackTitle: String?
        get() = getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)

    /**
     * A null title is ignored and the current text stays.
     */
    protected fun setSectionTitle(title: String?) {
        title?.let { textViewSectionTitle.text = title }
    }

    protected fun setSectionDescription(description: String?) {
        description?.let { textViewSectionDescription.text = description }
    }
}
