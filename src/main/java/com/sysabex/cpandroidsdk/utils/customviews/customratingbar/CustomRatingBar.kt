/*
 * Shows a non-scrolling horizontal row of stars in a RecyclerView and reports the rating the user
 * picks. XML attributes supply the star drawables, the star count and the text margin. The
 * TypedArray holding them is kept, so initRecyclerview can read it again when it is called later
 * with templates and a starting rating. The adapter is built only after a layout pass, because it
 * needs the list's pixel width. This view is passed to it as OnStarClickListener, and onEvent
 * forwards star clicks to the public change listener.
 */
package com.sysabex.cpandroidsdk.utils.customviews.customratingbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.CustomRatingBarBinding

class CustomRatingBar : FrameLayout, OnStarClickListener {

    private lateinit var binding: CustomRatingBarBinding
    /**
     * Kept for the view's lifetime and not recycled here, since every initRecyclerview call reads
     * attributes from it again.
     */
    private var typedArray: TypedArray? = null
    private lateinit var adapter: CustomRatingBarAdapter
    private var ratingStarCount: Int = 5
    private var textViewTopMargin: Int = 2

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * For the one-argument constructor attrs is null, so each read falls back to its default: the
     * active and passive star drawables, 5 stars and a margin of 2.
     */
    private fun init(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_rating_bar,
            this,
            true
        )

        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomRatingBar,
            defStyleAttr,
            defStyleRes
        )
        initRecyclerview()
    }

    /**
     * Each call installs a new layout manager and later a new adapter, so calling it again resets
     * the stars to selectedStartCount.
     */
    fun initRecyclerview(
        templatePopup: Template.Stars.Popup? = null,
        templateIntent: Template.Stars.Intent? = null,
        selectedStartCount: Float = 0f
    ) {
        val selectedStarImageRes = typedArray?.getResourceId(
            R.styleable.CustomRatingBar_selected_star,
            R.drawable.ic_survey_star_active
        )

        val unselectedStarImageRes = typedArray?.getResourceId(
            R.styleable.CustomRatingBar_un_selected_star,
            R.drawable.ic_survey_star_passive
        )

        // 5 is used both when the attribute is absent and when typedArray is null.
        ratingStarCount = typedArray?.getInteger(R.styleable.CustomRatingBar_no_of_stars, 5) ?: 5

        textViewTopMargin =
            typedArray?.getInteger(R.styleable.CustomRatingBar_textview_top_margin, 2) ?: 2

        // Always horizontal and never scrollable
        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(context) {
                override fun setOrientation(orientation: Int) {
                    super.setOrientation(HORIZONTAL)
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        // The adapter needs the measured width of the list
        binding.recyclerView.post {
            adapter = CustomRatingBarAdapter(context,
                ratingStarCount = ratingStarCount,
                textViewTopMargin = textViewTopMargin,
                recyclerViewWidth = binding.recyclerView.width,
                onStarClickListener = this,
                templatePopup = templatePopup,
                templateIntent = templateIntent)
            adapter.setRating(selectedStartCount)
            adapter.setSelectedStarImageRes(selectedStarImageRes)
            adapter.setUnselectedStarImageRes(unselectedStarImageRes)
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Only events from the star image view are forwarded, and the listener receives binding.root
     * rather than this view, with the value passed on as the rating.
     */
    override fun onEvent(id: Int, value: Float) {
        if (id == R.id.custom_star_imageView) {
            onCustomRatingBarChangeListener?.onRatingChange(binding.root, value)
        }
    }

    /**
     * A callback that notifies when the rating has been changed.
     */
    interface OnCustomRatingBarChangeListener {
        fun onRatingChange(customRatingBar: View, rating: Float)
    }

    /**
     * Listener that is notified when a star is clicked.
     */
    var onCustomRatingBarChangeListener: OnCustomRatingBarChangeListener? = null
}
