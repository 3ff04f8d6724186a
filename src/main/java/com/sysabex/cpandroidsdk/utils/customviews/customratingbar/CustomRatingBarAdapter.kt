/*
 * Supplies a RecyclerView with ratingStarCount star images and keeps the current rating.
 * onBindViewHolder decides each star's state from its position against the rating, and takes its
 * image from the template URLs or from the drawable resources. A tap sets the rating to that
 * star's count, rebinds every star and reports the new value to the OnStarClickListener. The
 * drawable setters only store ids, so new images show at the next bind.
 */
package com.sysabex.cpandroidsdk.utils.customviews.customratingbar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.loadWithCallback

/**
 * The stars of a [CustomRatingBar]: stars up to the rating show the selected image, the rest the
 * unselected one. A template's checked and unchecked icon URLs win over the images. Each star is
 * an equal share of the list width, less the top margin.
 */
internal class CustomRatingBarAdapter(
    private val context: Context,
    private val ratingStarCount: Int,
    private val textViewTopMargin: Int,
    private val recyclerViewWidth: Int,
    private val onStarClickListener: OnStarClickListener,
    private val templatePopup: Template.Stars.Popup? = null,
    private val templateIntent: Template.Stars.Intent? = null,
) : RecyclerView.Adapter<CustomRatingBarAdapter.StarViewHolder>() {

    private var rating = 0f
    private var selectedStarImageRes: Int = R.drawable.ic_survey_star_active
    private var unselectedStarImageRes: Int = R.drawable.ic_survey_star_passive

    class StarViewHolder(val star: ImageView) : RecyclerView.ViewHolder(star)

    fun setRating(rating: Float) {
        this.rating = rating
        notifyDataSetChanged()
    }

    fun getRating(): Float = rating

    fun setSelectedStarImageRes(res: Int?) {
        res?.let { selectedStarImageRes = it }
    }

    fun setUnselectedStarImageRes(res: Int?) {
        res?.let { unselectedStarImageRes = it }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder {
        val star = LayoutInflater.from(context).inflate(R.layout.item_star_drawable, parent, false) as ImageView
        if (recyclerViewWidth > 0 && ratingStarCount > 0) {
            // Integer division: a 500 px list with 3 stars gives each star 166 px, leaving 2 px; a
            // width or count of 0 keeps the layout's own width.
            star.layoutParams = star.layoutParams.apply { width = recyclerViewWidth / ratingStarCount }
        }
        star.setPadding(0, textViewTopMargin, 0, 0)
        return StarViewHolder(star)
    }

    override fun onBindViewHolder(holder: StarViewHolder, position: Int) {
        // Positions are 0 based and the rating counts stars, so with rating 3, positions 0 to 2
        // are selected; a rating of 2.5 also selects position 2.
        val selected = position < rating
        // For the matching state, the popup template's URL is tried before the intent template's.
        val iconUrl = if (selected) templatePopup?.checked?.iconUrl ?: templateIntent?.checked?.iconUrl
        else templatePopup?.unchecked?.iconUrl ?: templateIntent?.unchecked?.iconUrl
        val res = if (selected) selectedStarImageRes else unselectedStarImageRes
        if (iconUrl.isNullOrEmpty()) holder.star.setImageResource(res)
        else holder.star.loadWithCallback(context, iconUrl, errorImage = res)
        holder.star.setOnClickListener {
            setRating((position + 1).toFloat())
            onStarClickListener.onEvent(R.id.custom_star_imageView, (position + 1).toFloat())
        }
    }

    override fun getItemCount(): Int = ratingStarCount
}
