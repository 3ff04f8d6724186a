/*
 * Shows search results in a RecyclerView, with one row layout per search category and a click
 * callback that hands the row's url and title back to the host. The category is held in the
 * adapter, not in each item, so `getItemViewType` gives every row the same type and
 * `onCreateViewHolder` picks the matching binding. `onBindViewHolder` routes each holder to a
 * binder that casts the list item to the DTO it expects and fills the data-bound layout. Device
 * rows also load an image, pick between a discount text and a colored stamp, and toggle a
 * favourite through a second callback. Package rows build a gray benefit summary, joined by
 * bullets, with `getCollectedBenefitText`.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSearchAllBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchCampaignBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchDeviceResultBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchHelpBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchPackageBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchTransactionCenterBinding
import com.ralvetro.android.onlineislem.ui.search.sysabex.SearchCategoryType
import com.ralvetro.core.extension.getFont
import com.ralvetro.core.extension.getResourceColor
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.makeBackgroundGradient
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.core.util.SpannableUtil
import com.ralvetro.core.util.TypefaceSpanCompat
import com.ralvetro.data.model.base.BaseDto
import com.ralvetro.data.model.packagetariff.PackageBenefitDto
import com.ralvetro.data.model.search.CommonItemDto
import com.ralvetro.data.model.search.DeviceItemDto
import com.ralvetro.data.model.search.PackageItemDto
import com.ralvetro.data.util.AccountUtils
import javax.inject.Inject

/**
 * The injected `context` is the one used to format the old device price; image loading and package
 * benefit text use each row's own view context instead.
 */
class SysabexSearchAdapter @Inject constructor(private val context: Context) :
    ListAdapter<BaseDto, RecyclerView.ViewHolder>(BaseDTOComparator) {

    /**
     * Decides the view type of every row. It starts as ALL and changes only through
     * `setMCategoryType`.
     */
    private var mCategoryType: SearchCategoryType = SearchCategoryType.ALL
    /**
     * Receives the tapped item's url and title. While it is null, row taps do nothing.
     */
    private var itemClicked: ((String?, String?) -> Unit)? = null
    /**
     * Receives the device and the favourite state the user asked for, meaning the flipped value of
     * `isFav` at bind time.
     */
    private var favoriteClicked: ((DeviceItemDto, Boolean) -> Unit)? = null
    /**
     * Read once when the adapter is built and never reassigned here, so a login or logout later
     * does not change how favourite buttons behave.
     */
    private var loggedIn = AccountUtils.isLoggedIn()

    /**
     * Unknown view types fall back to the ALL layout. Digital service, campaign, platinum and
     * other rows share one campaign binding but keep separate holder classes and view type ids, so
     * RecyclerView recycles them in separate pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DISPLAYING_ALL -> ViewHolderAllResult(
                ItemSearchAllBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            DISPLAYING_DEVICES -> ViewHolderDeviceResult(
                ItemSearchDeviceResultBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            DISPLAYING_PACKAGE -> ViewHolderPackageResult(
                ItemSearchPackageBinding.inflate(layoutInflater, parent, false)
            )
            DISPLAYING_DIGITAL_SERVICE -> ViewHolderDigitalServiceResult(
                ItemSearchCampaignBinding.inflate(layoutInflater, parent, false)
            )
            DISPLAYING_CAMPAIGNS -> ViewHolderCampaignResult(
                ItemSearchCampaignBinding.inflate(layoutInflater, parent, false)
            )
            DISPLAYING_PLATINUM -> ViewHolderPlatinumResult(
                ItemSearchCampaignBinding.inflate(layoutInflater, parent, false)
            )
            DISPLAYING_TRANSACTION_CENTER -> ViewHolderTransactionCenterResult(
                ItemSearchTransactionCenterBinding.inflate(layoutInflater, parent, false)
            )
            DISPLAYING_SUPPORT -> ViewHolderSupportResult(
                ItemSearchHelpBinding.inflate(layoutInflater, parent, false)
            )
            DISPLAYING_OTHER -> ViewHolderOtherResult(
                ItemSearchCampaignBinding.inflate(layoutInflater, parent, false)
            )
            else -> ViewHolderAllResult(
                ItemSearchAllBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    /**
     * Dispatch is on the holder's class, not on the view type. Each binder casts the item with
     * `as?`. If the item is not the DTO a binder expects, it binds nothing and the recycled row
     * keeps its earlier content.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderAllResult -> onBindViewHolderAll(holder, position)
            is ViewHolderDeviceResult -> onBindViewHolderDevice(holder, position)
            is ViewHolderPackageResult -> onBindViewHolderPackage(holder, position)
            is ViewHolderDigitalServiceResult -> onBindViewHolderDigitalServiceResult(
                holder,
                position
            )
            is ViewHolderCampaignResult -> onBindViewHolderCampaignResult(holder, position)
            is ViewHolderPlatinumResult -> onBindViewHolderPlatinumResult(holder, position)
            is ViewHolderTransactionCenterResult -> onBindViewHolderTransactionCenterResult(
                holder,
                position
            )
            is ViewHolderSupportResult -> onBindViewHolderSupportResult(holder, position)
            is ViewHolderOtherResult -> onBindViewHolderOtherResult(holder, position)
        }
    }

    /**
     * `position` is ignored, so one list shows a single category at a time. `setMCategoryType`
     * does not refresh rows, so it should be called before the list is submitted.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mCategoryType) {
            SearchCategoryType.ALL -> DISPLAYING_ALL
            SearchCategoryType.DEVICES -> DISPLAYING_DEVICES
            SearchCategoryType.PACKAGE_AND_TARIFF -> DISPLAYING_PACKAGE
            SearchCategoryType.DIGITAL_SERVICES -> DISPLAYING_DIGITAL_SERVICE
            SearchCategoryType.CAMPAIGNS -> DISPLAYING_CAMPAIGNS
            SearchCategoryType.PLATINUM -> DISPLAYING_PLATINUM
            SearchCategoryType.TRANSACTION_CENTER -> DISPLAYING_TRANSACTION_CENTER
            SearchCategoryType.SUPPORT -> DISPLAYING_SUPPORT
            SearchCategoryType.OTHER -> DISPLAYING_OTHER
        }
    }

    inner class ViewHolderAllResult(val binding: ItemSearchAllBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderDeviceResult(val binding: ItemSearchDeviceResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderPackageResult(val binding: ItemSearchPackageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderDigitalServiceResult(val binding: ItemSearchCampaignBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderCampaignResult(val binding: ItemSearchCampaignBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderPlatinumResult(val binding: ItemSearchCampaignBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderTransactionCenterResult(val binding: ItemSearchTransactionCenterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderSupportResult(val binding: ItemSearchHelpBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderOtherResult(val binding: ItemSearchCampaignBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    private fun onBindViewHolderAll(
        viewHolder: ViewHolderAllResult,
        position: Int
    ) = with(viewHolder) {
        /**
         * Binds the DTO into the layout through data binding. The click listener is set again on
         * every bind so it captures this row's item and not a recycled one.
         */
        val data = getItem(position) as? CommonItemDto
        data?.let {
            binding.setCommonItemDto(data)
            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onBindViewHolderDevice(
        holder: ViewHolderDeviceResult,
        position: Int
    ) = with(holder) {
        val data = getItem(position) as? DeviceItemDto
        data?.let {
            binding.setDeviceItemDto(data)
            // Load the image only while the hosting activity is still alive
            itemView.context.let { context ->
                when {
                    // `Glide.with` throws for an activity that is already destroyed, hence this
                    // check. A destroyed activity fails here, also fails the next check, and then
                    // reaches the ContextWrapper branch. Because its base context is not an
                    // activity, no load starts.
                    context is AppCompatActivity && !context.isDestroyed && !context.isFinishing -> {
                        Glide.with(context).load(data.imageUrl)
                            .into(holder.binding.imageViewDevice)
                    }
                    context is Fragment && context.isAdded && !context.isRemoving -> {
                        Glide.with(context as Fragment).load(data.imageUrl)
                            .into(holder.binding.imageViewDevice)
                    }
                    // Row views often carry a theme wrapper around the activity, so the activity
                    // is looked up as the wrapper's base context. If no branch matches, no load
                    // starts and the image view keeps what it showed before.
                    context is ContextWrapper -> {
                        if ((context).baseContext is AppCompatActivity &&
                            !(context.baseContext as AppCompatActivity).isDestroyed &&
                            !(context.baseContext as AppCompatActivity).isFinishing
                        ) {
                            Glide.with(context).load(data.imageUrl)
                                .into(holder.binding.imageViewDevice)
                        }
                    }
                }
            }

            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)
            }

            // There are three outcomes. With both a discount detail and an original price, only
            // the discount text shows. With neither, but with a stamp title, only the stamp shows.
            // Otherwise both are hidden. For example, discountDetail "%20" with originalPrice null
            // falls through to the stamp check.
            if (!data.discountDetail.isNullOrEmpty() && !data.originalPrice.isNullOrEmpty()) {
                holder.binding.constraintLayoutStamp.hide()
                holder.binding.textViewDiscountDetail.apply {
                    text = data.discountDetail
                    show()
                }
            } else {
                // A non-null stamp whose title is empty counts as having no stamp.
                if (data.stamp?.title.isNullOrEmpty()) {
                    binding.constraintLayoutStamp.hide()
                    binding.textViewDiscountDetail.hide()
                } else {
                    data.stamp?.let { stamp ->
                        holder.binding.textViewDiscountDetail.hide()
                        holder.binding.constraintLayoutStamp.show()

                        // `mutate` gives this view its own copy of the drawable state, so
                        // recoloring one row's stamp does not recolor other views that were
                        // inflated with the same background. The cast expects the layout's
                        // background to be a GradientDrawable.
                        val campaignBackground =
                            holder.binding.constraintLayoutStamp.background.mutate() as GradientDrawable

                        // `Color.parseColor` throws on a string it cannot parse. The catch keeps
                        // the bind going, but any colors after the failing one in this block are
                        // not applied.
                        try {
                            stamp.backgroundColor?.let {
                                campaignBackground.setColor(Color.parseColor(stamp.backgroundColor))
                            }
                            stamp.borderColor?.let {
                                // The stroke is 1 pixel wide.
                                campaignBackground.setStroke(
                                    1,
                                    Color.parseColor(stamp?.borderColor)
                                )
                            }
                            stamp.textColor?.let {
                                holder.binding.textViewCampaignTitle.setTextColor(
                                    Color.parseColor(stamp?.textColor)
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // The old price text is replaced only when a value is present. Visibility is set just
            // below, so an empty string still hides the view.
            data.originalPrice?.let {
                holder.binding.textViewOldPrice.text =
                    SpannableUtil.formatAndGetDiscountDetail(context, it, null, null)
            }
            holder.binding.textViewOldPrice.visibility =
                if (data.originalPrice.isNullOrEmpty()) View.GONE else View.VISIBLE

            // When `averageRating` is null, the rating views keep their visibility from the
            // previous bind. A value of 0 hides both the bar and the number, and any other value
            // shows them.
            data.averageRating?.let {
                if (it.toDouble() == 0.0) {
                    holder.binding.ratingBarDevice.hide()
                    holder.binding.textViewRating.hide()
                } else {
                    holder.binding.ratingBarDevice.show()
                    holder.binding.textViewRating.show()
                }

                try {
                    holder.binding.ratingBarDevice.rating = it.toDouble().toFloat()
                } catch (e: Exception) {
                }
            }

            // A null `isFav` hides the button, so favourites show only for items that carry the
            // flag. When the user is logged out, the button is shown but disabled.
            data.isFav?.let { isFav ->
                if (!loggedIn) {
                    holder.binding.imageButtonFavourite.isEnabled = false
                }
                holder.binding.imageButtonFavourite.show()

                setFavoriteBackground(holder.binding.imageButtonFavourite, isFav)
                // The click reads the `isFav` captured at bind time. For example, with isFav false
                // a tap stores true, swaps to the filled icon at once, and reports true to the
                // callback.
                holder.binding.imageButtonFavourite.setOnClickListener {
                    if (loggedIn) {
                        // The flag is written into the item itself, so the rebind requested next
                        // draws the new state from the same object.
                        data.isFav = !isFav
                        notifyItemChanged(position)
                        setFavoriteBackground(holder.binding.imageButtonFavourite, !isFav)
                    }
                    // This runs outside the login check, so the host is told about every click the
                    // button receives.
                    favoriteClicked?.invoke(data, !isFav)
                }
            } ?: kotlin.run {
                holder.binding.imageButtonFavourite.hide()
            }
            // Stock info shows its text and recolors only the parts it provides. Without stock
            // info, the view is set to gone.
            data.stockInfo?.let {
                holder.binding.textStockInfo.apply {
                    show()
                    text = it.text
                    it.textColor?.let {
                        setTextColor(ColorUtil.getColorFromHexString(it))
                    }
                    it.backgroundColor?.let {
                        setBackgroundColor(ColorUtil.getColorFromHexString(it))
                    }
                }
            } ?: kotlin.run {
                holder.binding.textStockInfo.gone()
            }
        }
    }

    /**
     * Chooses the filled icon for a favourite and the empty outline otherwise.
     */
    private fun setFavoriteBackground(imageButton: ImageButton, state: Boolean) {
        val favoriteIcon = if (state) {
            R.drawable.ic_filled_favorite_24
        } else R.drawable.ic_empty_favorite_24
        imageButton.setImageResource(favoriteIcon)
    }

    @SuppressLint("SetTextI18n")
    private fun onBindViewHolderPackage(
        holder: ViewHolderPackageResult,
        position: Int
    ) = with(holder) {
        val data = getItem(position) as? PackageItemDto
        data?.let {
            val context = itemView.context
            binding.setPackageItemDto(data)
            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)
            }

            // The top strip gets a gradient only when both colors are present. Otherwise it keeps
            // the background it already had.
            ifNotNull(data.startColor, data.endColor) { startColor, endColor ->
                holder.binding.linearLayoutTopColor.makeBackgroundGradient(
                    startColor,
                    endColor,
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT
                )
            }

            // The description is built from the benefit list rather than from a single text field.
            holder.binding.textViewPackageDescription.text =
                getCollectedBenefitText(context = context!!, data.mainBenefitList)

            // A price that has a period is drawn at 16sp, and any other price at 14sp.
            if (data.priceDetails?.period != null) {
                holder.binding.textViewPrice.textSize = 16f
            } else {
                holder.binding.textViewPrice.textSize = 14f
            }
        }
    }

    private fun onBindViewHolderDigitalServiceResult(
        viewHolder: ViewHolderDigitalServiceResult,
        position: Int
    ) = with(viewHolder) {
        val data = getItem(position) as? CommonItemDto
        data?.let {
            binding.setCommonItemDto(data)
            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)
            }
        }
    }

    private fun onBindViewHolderCampaignResult(
        viewHolder: ViewHolderCampaignResult,
        position: Int
    ) = with(viewHolder) {
        val data = getItem(position) as? CommonItemDto
        data?.let {
            binding.setCommonItemDto(data)
            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)

                binding.setCommonItemDto(data)
                itemView.setOnClickListener {
                    itemClicked?.invoke(data.url, data.title)
                }
            }
        }
    }

    private fun onBindViewHolderPlatinumResult(
        viewHolder: ViewHolderPlatinumResult,
        position: Int
    ) = with(viewHolder) {
        val data = getItem(position) as? CommonItemDto
        data?.let {
            binding.setCommonItemDto(data)
            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)
            }
        }
    }

    private fun onBindViewHolderTransactionCenterResult(
        viewHolder: ViewHolderTransactionCenterResult,
        position: Int
    ) = with(viewHolder) {
        val data = getItem(position) as? CommonItemDto
        data?.let {
            binding.setCommonItemDto(data)
            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)
            }
        }
    }

    private fun onBindViewHolderSupportResult(
        viewHolder: ViewHolderSupportResult,
        position: Int
    ) = with(viewHolder) {
        val data = getItem(position) as? CommonItemDto
        data?.let {
            binding.setCommonItemDto(data)
            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)
            }
        }
    }

    private fun onBindViewHolderOtherResult(
        viewHolder: ViewHolderOtherResult,
        position: Int
    ) = with(viewHolder) {
        val data = getItem(position) as? CommonItemDto
        data?.let {
            binding.setCommonItemDto(data)
            itemView.setOnClickListener {
                itemClicked?.invoke(data.url, data.title)
            }
        }
    }

    /**
     * Passing null turns off favourite reporting. The icon still toggles for logged-in users.
     */
    fun setFavoriteClicked(favoriteClicked: ((DeviceItemDto, Boolean) -> Unit)?) {
        this.favoriteClicked = favoriteClicked
    }

    /**
     * Passing null makes every row tap do nothing.
     */
    fun setItemClicked(itemClicked: ((String?, String?) -> Unit)?) {
        this.itemClicked = itemClicked
    }

    /**
     * Only changes the value that later `getItemViewType` calls return. Rows already on screen
     * keep their holders until the list is reset or refreshed.
     */
    fun setMCategoryType(mCategoryType: SearchCategoryType) {
        this.mCategoryType = mCategoryType
    }

    /**
     * Joins every benefit into one line of the form "value unit name", with a gray bullet between
     * entries and none after the last. For example, (10, GB, Internet) and (500, DK, Minutes) give
     * "10 GB Internet • 500 DK Minutes". An empty list gives an empty builder.
     */
    private fun getCollectedBenefitText(
        context: Context,
        benefitList: List<PackageBenefitDto>
    ): SpannableStringBuilder {
        return SpannableStringBuilder()
            .apply {
                benefitList.forEachIndexed { index, benefit ->
                    benefit.apply {
                        // Null parts become empty strings but keep their trailing space. A benefit
                        // with only a name therefore begins with two spaces.
                        val benefitValue = value ?: ""
                        val benefitUnit = unitValue ?: ""
                        val benefitName = name ?: ""

                        val gray = context.getResourceColor(R.color.c_91949b)
                        val color = ForegroundColorSpan(gray)

                        val h = append("$benefitValue ")
                            .append("$benefitUnit ")
                        // `append` returns the same builder, so `h` is the whole text so far.
                        // `start` and `start2` are equal, both marking where this benefit's name
                        // begins.
                        val start = h.length
                        val boldTypeface =
                            TypefaceSpanCompat(context.getFont(R.font.t_font_medium))

                        val start2 = h.length
                        h.append("$benefitName")

                        // Both the medium font and the gray color cover only the name. The value
                        // and unit keep the view's default style. In "10 GB Internet", the spans
                        // start at index 6 and end at 14.
                        h.setSpan(
                            boldTypeface,
                            start2,
                            h.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        h.setSpan(color, start, h.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        // `return@apply` leaves only this benefit's block, which acts like a
                        // continue. Since it is the last index, the loop ends here and no trailing
                        // bullet is added.
                        if (index == benefitList.lastIndex) return@apply

                        var um = context.getResourceColor(R.color.c_91949b)
                        var spanicon = ForegroundColorSpan(um)

                        // The span covers just the three characters of " • " that were appended,
                        // measured back from the new end of the text.
                        val s = append(" • ")
                        s.setSpan(
                            spanicon,
                            s.length - " • ".length,
                            s.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
    }

    /**
     * View type ids, one per search category, that map `getItemViewType` to `onCreateViewHolder`.
     * They only need to be distinct from one another.
     */
    companion object {
        private const val DISPLAYING_ALL = 1
        private const val DISPLAYING_DEVICES = 2
        private const val DISPLAYING_PACKAGE = 3
        private const val DISPLAYING_DIGITAL_SERVICE = 4
        private const val DISPLAYING_CAMPAIGNS = 5
        private const val DISPLAYING_PLATINUM = 6
        private const val DISPLAYING_TRANSACTION_CENTER = 7
        private const val DISPLAYING_SUPPORT = 8
        private const val DISPLAYING_OTHER = 9
    }
}
