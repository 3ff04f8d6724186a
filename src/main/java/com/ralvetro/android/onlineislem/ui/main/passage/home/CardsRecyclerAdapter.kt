/*
 * Turns one group of home-screen cards into RecyclerView rows, with the row layout picked from the
 * group type string and not from each item. getItemViewType maps cardGroupType to a single
 * view-type id for every position. onCreateViewHolder inflates the matching data-binding layout
 * into a holder, and onBindViewHolder dispatches on the holder's class to a bind method that casts
 * the list item and fills the views. Bind methods set position-based content descriptions, start
 * countdown timers kept on the holder, pick one badge, and attach click listeners that open deep
 * links, send analytics events or go through seamless login. Outside the list, the shared state is
 * the optional view model's response time, the injected login handler, and the global AppVariables
 * written before a seamless login.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.BannerTimer
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerBigBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerBigVerticalBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerSmallBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerSmallFullBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerSmallVerticalBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageCategorizedProductBigBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageMockBigBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageMockSmallBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageProductBigBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageProductSmallBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexCampaignBigBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexCurrentPackageBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexPackageBinding
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexTransactionBinding
import com.ralvetro.android.onlineislem.extension.getRemainingDurationInMillis
import com.ralvetro.android.onlineislem.extension.getSafeContext
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.topup.TopUpActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.AppVariables
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.dpToPx
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.makeBackgroundGradient
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.show
import com.ralvetro.core.extension.toCamelCase
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.core.util.SpannableUtil
import com.ralvetro.core.util.TypefaceSpanCompat
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.CategorizedCardDTO
import com.ralvetro.data.model.card.CurrentPackageCardDTO
import com.ralvetro.data.model.card.DeviceCardDTO
import com.ralvetro.data.model.card.GeneralCampaignCardDTO
import com.ralvetro.data.model.card.PackageCardDTO
import com.ralvetro.data.model.card.TransactionCardDTO
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.model.v4.BannerCardDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.model.GA4ItemsModel
import com.sysabex.analytics.model.ProductEvent
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.base.login.SeamlessLoginHandler
import com.sysabex.local.cms.model.PageManager

import java.util.Calendar

import javax.inject.Inject

/**
 * Every item in cardList is drawn with the one layout chosen by cardGroupType. Each bind method
 * checks the item's DTO class before casting it, so an item of another class leaves the holder
 * unbound. passageHomeViewModel is read only for the banner timers' response time. packageType and
 * cllBckAdditionalPckgOfferId are used only by package-card clicks. openTheLoginPageCallback runs
 * when a banner needs seamless login and the user is logged out. Both callbacks default to no-ops.
 */
@Suppress("UNCHECKED_CAST")
class CardsRecyclerAdapter(
    private val cardGroupType: String,
    private var cardList: List<BaseCardDTO>,
    private val passageHomeViewModel: PassageHomeViewModel? = null,
    private val cardCategoryTitle: String? = null,
    private val packageType: PackagesType? = null,
    private val cllBckAdditionalPckgOfferId: ((String) -> Unit) = {},
    private val openTheLoginPageCallback: () -> Unit = {},
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // This field is not set by the constructor, so it must be assigned before a banner that needs
    // seamless login is clicked while the user is logged in. Reading an unassigned lateinit
    // property throws UninitializedPropertyAccessException.
    @Inject
    lateinit var seamlessLoginHandler: SeamlessLoginHandler
    // This string is fixed when the adapter is built and is passed as the slot or list name in GA4
    // models. With a title of "Telefonlar" it becomes "Pasaj Anasayfa - Telefonlar". A null title
    // is rendered by the string template as the text "null".
    private val creativeSlot: String = "Pasaj Anasayfa - $cardCategoryTitle"
    // This is the shared start of every contentDescription set below. The usual pattern is
    // prefix-viewName-position, so the root of the fourth card gets
    // "ui-main-passage-home-cardViewRoot-3".
    private val viewIdPrefix = "ui-main-passage-home"

    // These are the view-type ids exchanged between getItemViewType and onCreateViewHolder. Only
    // their distinctness matters, and a new card kind needs an id here, a branch in both methods,
    // and a holder branch in onBindViewHolder.
    companion object {
        private const val SMALL_CARD = 10
        private const val DEVICE_SMALL_CARD = 20
        private const val BIG_CARD = 30
        private const val DEVICE_BIG_CARD = 40
        private const val CURRENT_PACKAGE_CARD = 50
        private const val PACKAGE_CARD = 60
        private const val CATEGORIZED_CARD = 70
        private const val CAMPAIGN_BIG_CARD = 80
        private const val OTHER_TRANSACTION_CARD = 90
        private const val MOCK_SMALL_BANNER = 100
        private const val MOCK_BIG_BANNER = 110
        private const val SMALL_CARD_FULL = 120
        private const val SMALL_CARD_VERTICAL = 130
        private const val BIG_CARD_VERTICAL = 140
    }

    // The viewType always comes from getItemViewType, which returns one of these constants. Each
    // branch inflates with attachToRoot false, because RecyclerView attaches the row view itself.
    // The mock banner holders are created here but have no bind branch, so they show their layout
    // exactly as inflated.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BIG_CARD -> {
                val binding = LayoutCardPassageBannerBigBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderBannerBigCard(binding)
            }
            SMALL_CARD -> {
                val binding = LayoutCardPassageBannerSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderBannerSmallCard(binding)
            }
            DEVICE_SMALL_CARD -> {
                val binding = LayoutCardPassageProductSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderDeviceSmallCard(binding)
            }
            DEVICE_BIG_CARD -> {
                val binding = LayoutCardPassageProductBigBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderDeviceBigCard(binding)
            }
            CURRENT_PACKAGE_CARD -> {
                val binding = LayoutCardSysabexCurrentPackageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderCurrentPackageCard(binding)
            }
            PACKAGE_CARD -> {
                val binding = LayoutCardSysabexPackageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderPackageCard(binding)
            }
            CATEGORIZED_CARD -> {
                val binding = LayoutCardPassageCategorizedProductBigBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Two cards per row
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    // The width is computed from the parent's measured size at creation time. With
                    // a 1080 px parent and a 40 dp offset that resolves to 120 px, each card is
                    // (1080 - 120) / 2 = 480 px wide. If the parent has not been measured yet,
                    // measuredWidth is 0 and the result is negative.
                    width = (parent.measuredWidth - 40.dpToPx(parent.context)) / 2
                }
                ViewHolderCategorizedProductBigCard(binding)
            }
            CAMPAIGN_BIG_CARD -> {
                val binding = LayoutCardSysabexCampaignBigBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderCampaignBigCard(binding)
            }
            OTHER_TRANSACTION_CARD -> {
                val binding = LayoutCardSysabexTransactionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderOtherTransactionCard(binding)
            }
            MOCK_SMALL_BANNER -> {
                val binding = LayoutCardPassageMockSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderMockSmallCard(binding)
            }
            MOCK_BIG_BANNER -> {
                val binding = LayoutCardPassageMockBigBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderMockBigCard(binding)
            }
            SMALL_CARD_FULL -> {
                val binding = LayoutCardPassageBannerSmallFullBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderBannerSmallCardFull(binding)
            }
            SMALL_CARD_VERTICAL -> {
                val binding = LayoutCardPassageBannerSmallVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderBannerSmallCardVertical(binding)
            }
            BIG_CARD_VERTICAL -> {
                val binding = LayoutCardPassageBannerBigVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderBannerBigCardVertical(binding)
            }
            else -> {
                // Any view type not listed above falls back to the small banner layout, the same
                // holder that SMALL_CARD produces.
                smallCardViewHolder(parent)
            }
        }
    }

    // This builds the fallback holder with the same inflation as the SMALL_CARD branch, so both
    // share onBindViewHolderBannerSmallCard.
    private fun smallCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutCardPassageBannerSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolderBannerSmallCard(binding)
    }

    // There is one row per card DTO. The count follows cardList as it stands at each call.
    override fun getItemCount(): Int {
        return cardList.size
    }

    // Dispatch uses the holder's class, not the item, so a holder is always paired with the bind
    // method written for its layout. ViewHolderMockSmallCard and ViewHolderMockBigCard match no
    // branch and are left as inflated.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderBannerSmallCard -> {
                onBindViewHolderBannerSmallCard(holder, position)
            }
            is ViewHolderBannerSmallCardFull -> {
                onBindViewHolderBannerSmallCardFull(holder, position)
            }
            is ViewHolderDeviceSmallCard -> {
                onBindViewHolderDeviceSmallCard(holder, position)
            }
            is ViewHolderBannerBigCard -> {
                onBindViewHolderBannerBigCard(holder, position)
            }
            is ViewHolderDeviceBigCard -> {
                onBindViewHolderDeviceBigCard(holder, position)
            }
            is ViewHolderCurrentPackageCard -> {
                onBindViewHolderCurrentPackageCard(holder, position)
            }
            is ViewHolderPackageCard -> {
                onBindViewHolderPackageCard(holder, position)
            }
            is ViewHolderCampaignBigCard -> {
                onBindViewHolderCampaignBigCard(holder, position)
            }
            is ViewHolderOtherTransactionCard -> {
                onBindViewHolderOtherTransactionCard(holder, position)
            }
            is ViewHolderCategorizedProductBigCard -> {
                onBindViewHolderCategorizedProductBigCard(holder, position)
            }
            is ViewHolderBannerSmallCardVertical -> {
                onBindViewHolderBannerSmallVerticalCard(holder, position)
            }
            is ViewHolderBannerBigCardVertical -> {
                onBindViewHolderBannerBigVerticalCard(holder, position)
            }
        }
    }

    // This fills a half-width product card. It sets price texts, sends a view_item_list event,
    // wires a select_item click and shows at most one badge, choosing discount first, then a
    // countdown timer, then the limited-edition text, then the popular text. The timer is stored
    // on the holder so a later bind can cancel it.
    private fun onBindViewHolderCategorizedProductBigCard(
        holder: ViewHolderCategorizedProductBigCard, position: Int,
    ) {
        if (cardList[position] is CategorizedCardDTO) {
            val cardDTO = cardList[position] as CategorizedCardDTO
            holder.binding.categorizedCardDTO = cardList[position] as CategorizedCardDTO

            with(holder.binding) {
                cardViewRoot.contentDescription = "$viewIdPrefix-cardViewRoot-$position"
                textViewTitle.contentDescription = "$viewIdPrefix-textViewTitle-$position"
                textViewPopular.contentDescription = "$viewIdPrefix-textViewPopular-$position"
                textViewDiscountDetail.contentDescription = "$viewIdPrefix-textViewDiscountDetail-$position"
                textViewTimer.contentDescription = "$viewIdPrefix-textViewTimer-$position"
                textViewLimited.contentDescription = "$viewIdPrefix-textViewLimited-$position"
                imageViewProduct.contentDescription = "$viewIdPrefix-imageViewProduct-$position"
                textViewPrice.contentDescription = "$viewIdPrefix-textViewPrice-$position"
                textViewOldPrice.contentDescription = "$viewIdPrefix-textViewOldPrice-$position"
                textViewPriceType.contentDescription = "$viewIdPrefix-textViewPriceType-$position"
                textViewOldPriceType.contentDescription = "$viewIdPrefix-textViewOldPriceType-$position"

                // The old price line appears only when a non-blank discounted price exists. The
                // struck value shown there is cashPrice, formatted by SpannableUtil with the
                // c_ff3d71 color resource and no currency or detail.
                val showOldPrice = !cardDTO.discountedCashPrice.isNullOrBlank()
                textViewOldPrice.isVisible = showOldPrice
                textViewOldPriceType.isVisible = showOldPrice
                if (showOldPrice) {
                    cardDTO.cashPrice?.let { cashPrice ->
                        holder.binding.textViewOldPrice.text = SpannableUtil
                            .formatAndGetDiscountDetail(
                                holder.binding.constraintLayoutRoot.context,
                                cashPrice,
                                null,
                                null,
                                R.color.c_ff3d71
                            )
                    }
                }

                // This event is sent from the bind step, so it fires again every time RecyclerView
                // rebinds this position, for example after scrolling back to it.
                cardDTO.analyticInfo?.let { analyticInfo ->
                    val itemName = analyticInfo.itemName
                    val imageUrl = cardDTO.imageUrl
                    val creativeSlot = creativeSlot
                    val cardCategoryTitle = cardCategoryTitle
                    val index = position.toString()
                    val itemId = analyticInfo.itemId
                    val itemName2 = analyticInfo.itemName
                    val itemCategory = analyticInfo.itemCategory
                    val itemVariant = analyticInfo.itemVariant
                    val itemBrand = analyticInfo.itemBrand
                    // The price string is turned into a number by dropping dots and turning the
                    // comma into a decimal point. For example "1.299,90" becomes "1299,90", then
                    // "1299.90", then 1299.9. A null cashPrice yields a null price.
                    val price = cardDTO.cashPrice?.replace(".", "")?.replace(",", ".")?.toDouble()
                    // GA4ItemsModel is filled by position here, so each argument's place must
                    // match its constructor order exactly. The same layout is repeated in the
                    // click handler and in the device small card.
                    AnalyticsUtil.sendGA4RecommendedEvent(
                        eventNameResId = "view_item_list",
                        recommendationModel = GA4ItemsModel(
                            cardCategoryTitle,
                            imageUrl,
                            null,
                            itemBrand,
                            itemCategory,
                            null,
                            null,
                            null,
                            itemId,
                            null,
                            creativeSlot,
                            itemName2,
                            itemVariant,
                            index,
                            price,
                            null,
                            itemName,
                            null,
                            null,
                            null
                        )
                    )
                }

                // The deep link opens before the select_item event is built. Unlike the bind-time
                // event, this one also carries buttonUrl, and index is the position captured at
                // bind time.
                cardViewRoot.setOnClickListener { view ->
                    view?.let {
                        cardDTO.buttonUrl?.let { url ->
                            view.context.redirectDeeplink(url)
                        }
                        cardDTO.analyticInfo?.let { analyticInfo ->
                            val itemName = analyticInfo.itemName
                            val imageUrl = cardDTO.imageUrl
                            val creativeSlot = creativeSlot
                            val cardCategoryTitle = cardCategoryTitle
                            val index = position.toString()
                            val itemId = analyticInfo.itemId
                            val itemName2 = analyticInfo.itemName
                            val itemCategory = analyticInfo.itemCategory
                            val itemVariant = analyticInfo.itemVariant
                            val itemBrand = analyticInfo.itemBrand
                            val price =
                                cardDTO.cashPrice?.replace(".", "")?.replace(",", ".")?.toDouble()
                            AnalyticsUtil.sendGA4RecommendedEvent(
                                eventNameResId = "select_item",
                                recommendationModel = GA4ItemsModel(
                                    cardCategoryTitle,
                                    imageUrl,
                                    null,
                                    itemBrand,
                                    itemCategory,
                                    null,
                                    null,
                                    null,
                                    itemId,
                                    null,
                                    creativeSlot,
                                    itemName2,
                                    itemVariant,
                                    index,
                                    price,
                                    null,
                                    itemName,
                                    cardDTO.buttonUrl,
                                    null,
                                    null
                                )
                            )
                        }
                    }
                }

                // The discounted price wins whenever it is non-blank; otherwise cashPrice is
                // shown, and that can be null.
                textViewPrice.text = cardDTO.discountedCashPrice?.takeIf { it.isNotBlank() } ?: cardDTO.cashPrice

                // A discount badge needs all three of percentage, discounted price and cash price
                // to be non-empty. These checks use isNullOrEmpty, while showOldPrice above uses
                // isNullOrBlank, so a whitespace-only discounted price is handled differently by
                // the two.
                val showDiscount = !cardDTO.discountPercentage.isNullOrEmpty() &&
                    !cardDTO.discountedCashPrice.isNullOrEmpty() &&
                    !cardDTO.cashPrice.isNullOrEmpty()
                // Any timer from an earlier bind of this holder is stopped, and the three optional
                // badge texts are hidden. The chain below then shows only the one it picks.
                holder.timer?.cancel()
                textViewTimer.gone()
                textViewLimited.gone()
                textViewPopular.gone()
                if (showDiscount) {
                    layoutBadge.hide()
                    textViewDiscountDetail.text = cardDTO.discountPercentage
                    textViewDiscountDetail.show()
                } else if (cardDTO.campaignInfo?.limitedDuration != null) {
                    holder.timer?.cancel()
                    // limitedDuration is treated as minutes and turned into milliseconds, so 15
                    // gives 15 × 60 × 1000 = 900000 ms. No timer starts when the product is zero
                    // or negative.
                    val millis =
                        cardDTO.campaignInfo?.limitedDuration?.times(60)?.times(1000L)
                    millis?.let {
                        if (it > 0) {
                            // CategorizedProductTimer gets the binding through this.
                            // CountDownTimer.start() returns the timer itself, so the running
                            // instance is what the holder keeps.
                            holder.timer = CategorizedProductTimer(millis, this).start()
                        }
                    }
                } else if (cardDTO.campaignInfo?.limitedEdition != null) {
                    layoutBadge.show()
                    textViewLimited.text = cardDTO.campaignInfo?.limitedEdition
                    textViewLimited.show()
                } else if (cardDTO.campaignInfo?.popular != null) {
                    layoutBadge.show()
                    textViewPopular.text = cardDTO.campaignInfo?.popular
                    textViewPopular.show()
                } else {
                    layoutBadge.hide()
                }
                // This runs after the badge chain and decides the discount text's visibility on
                // its own, based only on showDiscount.
                textViewDiscountDetail.isVisible = showDiscount
            }
        }
    }

    // This binds a small banner. It can show a position label, sends analytics and then runs
    // seamless-login or deep-link handling on click, and can start a countdown adjusted for the
    // time since the card data was fetched.
    private fun onBindViewHolderBannerSmallCard(
        holder: ViewHolderBannerSmallCard, position: Int,
    ) {
        // With recycling turned off, RecyclerView does not put this holder back in its pool for
        // reuse at another position. That keeps the BannerTimer attached to this holder writing
        // only into this card's textViewTimer.
        holder.setIsRecyclable(false)

        if (cardList[position] is BannerCardDTO) {
            val bannerDto = cardList[position] as BannerCardDTO
            holder.binding.bannerCardDTO = bannerDto

            // When InsiderEvents enables it, the label reads one-based position over list size;
            // for position 0 of 5 cards it shows "1/5".
            if (InsiderEvents.isBannerPositionVisible()) {
                holder.binding.cardViewPosition.isVisible = true
                holder.binding.textViewPosition.text = "${position + 1}/${cardList.size}"
            }

            with(holder.binding) {
                cardViewRoot.contentDescription = "$viewIdPrefix-cardViewRoot-$position"
                textViewTimer.contentDescription = "$viewIdPrefix-textViewTimer-$position"
            }

            // Analytics are sent only when the banner has a title. The navigation step in
            // handleSeamlessLogin runs either way.
            holder.binding.cardViewRoot.setOnClickListener {
                bannerDto.title?.let {
                    AnalyticsUtil.sendGAEvent(
                        holder.itemView.context.getString(R.string.gtm_event_category_banner),
                        holder.itemView.context.getString(R.string.gtm_event_action_click),
                        it
                    )
                    val pageGroupName = TUtil.getPageGroupName()
                    // This local String shadows the Int parameter inside the lambda. Later uses in
                    // this block, including position.toString(), act on the string.
                    val position = position.toString()
                    val bannerType = holder.itemView.context.getString(R.string.gtm_banner_type_small)
                    AnalyticsUtil.sendGTMPromoEvent("view_item", null, it, pageGroupName, position, bannerType)

                    val insiderAttributes = mapOf(
                        "banner_title" to it,
                        "banner_position" to position.toString()
                    )
                    InsiderEvents.sendEvent("banner_click", insiderAttributes)
                }
                handleSeamlessLogin(bannerDto, it, holder.itemView)
            }

            // The countdown subtracts the time spent since the response. If the remaining duration
            // is 600000 ms and the response was received 30000 ms ago, timeDiff is 30000 and the
            // timer starts at 570000 ms.
            bannerDto.remainingDuration?.let { duration ->
                holder.timer?.cancel()
                val currentTimeInMillis = Calendar.getInstance().timeInMillis
                val responseTimeInMillis =
                    passageHomeViewModel?.onGetResponseTimeMillis?.value.orZero()
                val timeDiff = currentTimeInMillis - responseTimeInMillis

                val remainingDurationInMillis = bannerDto.remainingDuration.getRemainingDurationInMillis()

                // A timer starts only when showRemaining is true and time is left after the
                // adjustment. Otherwise any earlier timer stays cancelled and textViewTimer keeps
                // whatever the binding layout shows.
                if (duration.showRemaining == true && remainingDurationInMillis - timeDiff > 0) {
                    // BannerTimer is built with a 1000 ms interval, this holder's timer view, the
                    // four unit labels and timeUp text. The started instance is stored so the next
                    // bind can cancel it.
                    holder.timer = BannerTimer(
                        millisInFuture = remainingDurationInMillis - timeDiff,
                        countDownInterval = 1000,
                        textViewTimer = holder.binding.textViewTimer,
                        dayLabel = duration.dayLabel,
                        hourLabel = duration.hourLabel,
                        minuteLabel = duration.minuteLabel,
                        secondLabel = duration.secondLabel,
                        timeUpText = bannerDto.timeUp
                    ).start()
                }
            }
        }
    }

    // This does the same as the small banner bind, with a full-width layout. It sets no content
    // descriptions and sends a GA4 select_promotion event instead of the GA and promo events.
    private fun onBindViewHolderBannerSmallCardFull(
        holder: ViewHolderBannerSmallCardFull, position: Int,
    ) {
        holder.setIsRecyclable(false)

        if (cardList[position] is BannerCardDTO) {
            val bannerDto = cardList[position] as BannerCardDTO
            holder.binding.bannerCardDTO = bannerDto

            if (InsiderEvents.isBannerPositionVisible()) {
                holder.binding.cardViewPosition.isVisible = true
                holder.binding.textViewPosition.text = "${position + 1}/${cardList.size}"
            }

            holder.binding.cardViewRoot.setOnClickListener {
                bannerDto.title?.let {
                    // From here on inside this title block, position is a String. index and
                    // creativeSlot in the GA4 model are both that string.
                    val position = position.toString()

                    it.let { bannerTitle ->
                        val imageUrl = bannerDto.imageUrl
                        val listName = holder.itemView.context.getString(R.string.ga_event_parameter_name_pasaj_main_slider)
                        val index = position.toString()
                        // Named arguments fill only component, creative, list name, slot and item
                        // name. Every other GA4ItemsModel field is left at its default.
                        val itemsModel =  GA4ItemsModel(
                            componentName = "Main Slider",
                            creativeName = imageUrl,
                            itemListName = listName,
                            creativeSlot = index,
                            itemName = bannerTitle)
                        AnalyticsUtil.sendGA4EcommerceEvent(eventNameResId = "select_promotion", ecommerceModel = itemsModel)
                    }

                    val insiderAttributes = mapOf(
                        "banner_title" to it,
                        "banner_position" to position.toString()
                    )
                    InsiderEvents.sendEvent("banner_click", insiderAttributes)
                }
                handleSeamlessLogin(bannerDto, it, holder.itemView)
            }

            // The timer logic is the same as the small banner's: the remaining time minus the time
            // since the response, started only when showRemaining is true and the result is
            // positive.
            bannerDto.remainingDuration?.let { duration ->
                holder.timer?.cancel()
                val currentTimeInMillis = Calendar.getInstance().timeInMillis
                val responseTimeInMillis =
                    passageHomeViewModel?.onGetResponseTimeMillis?.value.orZero()
                val timeDiff = currentTimeInMillis - responseTimeInMillis

                val remainingDurationInMillis = bannerDto.remainingDuration.getRemainingDurationInMillis()

                if (duration.showRemaining == true && remainingDurationInMillis - timeDiff > 0) {
                    holder.timer = BannerTimer(
                        millisInFuture = remainingDurationInMillis - timeDiff,
                        countDownInterval = 1000,
                        textViewTimer = holder.binding.textViewTimer,
                        dayLabel = duration.dayLabel,
                        hourLabel = duration.hourLabel,
                        minuteLabel = duration.minuteLabel,
                        secondLabel = duration.secondLabel,
                        timeUpText = bannerDto.timeUp
                    ).start()
                }
            }
        }
    }

    // A banner that needs seamless login stores its service name and flag in the global
    // AppVariables before anything else happens. After that, a logged-in user gets a token request
    // through the injected handler, and a logged-out user goes through openTheLoginPageCallback. A
    // banner that needs no seamless login just opens its buttonUrl, if any.
    private fun handleSeamlessLogin(
        bannerDto: BannerCardDTO, view: View, itemView: View,
    ) {
        if (bannerDto.seamlessLoginRequired) {
            // These globals are written before the token request or the login page opens, so code
            // that runs after login can read which service the banner asked for.
            AppVariables.seamlessLoginServiceName = bannerDto.seamlessLoginServiceName
            AppVariables.seamlessLoginRequired = bannerDto.seamlessLoginRequired
            if (AccountUtils.isLoggedIn()) {
                // This uses the item view's context, and needs the lateinit handler to be
                // assigned.
                seamlessLoginHandler.getSeamlessLoginToken(itemView.context)
            } else {
                openTheLoginPageCallback()
            }
        } else {
            // The view passed in is the clicked view, and its context is used for
            // redirectDeeplink.
            bannerDto.buttonUrl?.let { url ->
                view.context.redirectDeeplink(url)
            }
        }
    }

    // This vertical banner binds without a timer or recycling changes. A view_promotion event is
    // sent on every bind, and a click sends select_promotion and the banner_click event, then runs
    // the same seamless-login rules as handleSeamlessLogin, written out inline.
    private fun onBindViewHolderBannerSmallVerticalCard(
        holder: ViewHolderBannerSmallCardVertical, position: Int,
    ) {
        if (cardList[position] is BannerCardDTO) {
            val bannerDTO = cardList[position] as BannerCardDTO
            holder.binding.bannerCardDTO = bannerDTO

            val cardName = cardCategoryTitle?.toCamelCase()
            // The content description puts the camel-cased category title straight before
            // "CardViewRoot". A null title appears as "null" in the string.
            holder.binding.cardViewRoot.contentDescription =
                "$viewIdPrefix-${cardName}CardViewRoot-$position"

            if (InsiderEvents.isBannerPositionVisible()) {
                holder.binding.cardViewPosition.isVisible = true
                holder.binding.textViewPosition.text = "${position + 1}/${cardList.size}"
            }

            // This view_promotion event is sent from bind only when the banner has a title, so it
            // repeats each time the row is rebound.
            bannerDTO.title?.let {
                AnalyticsUtil.sendGA4EcommerceEvent(
                    eventNameResId = "view_promotion",
                    ecommerceModel = GA4ItemsModel(
                        componentName = cardCategoryTitle,
                        creativeName = bannerDTO.imageUrl,
                        itemListName = creativeSlot,
                        creativeSlot = position.toString(),
                        itemName = it,
                    )
                )
            }

            holder.binding.cardViewRoot.setOnClickListener {
                bannerDTO.title?.let {
                    AnalyticsUtil.sendGA4EcommerceEvent(
                        eventNameResId = "select_promotion",
                        ecommerceModel = GA4ItemsModel(
                            componentName = cardCategoryTitle,
                            creativeName = bannerDTO.imageUrl,
                            itemListName = creativeSlot,
                            itemName = it,
                            creativeSlot = position.toString()
                        )
                    )

                    val insiderAttributes = mapOf(
                        "banner_title" to it,
                        "banner_position" to position.toString()
                    )
                    InsiderEvents.sendEvent("banner_click", insiderAttributes)
                }
                // This matches handleSeamlessLogin step by step. A change to one path must be
                // copied to the other to keep vertical and horizontal banners the same.
                if (bannerDTO.seamlessLoginRequired) {
                    AppVariables.seamlessLoginServiceName = bannerDTO.seamlessLoginServiceName
                    AppVariables.seamlessLoginRequired = bannerDTO.seamlessLoginRequired
                    if (AccountUtils.isLoggedIn()) {
                        seamlessLoginHandler.getSeamlessLoginToken(holder.itemView.context)
                    } else {
                        openTheLoginPageCallback()
                    }
                } else {
                    bannerDTO.buttonUrl?.let { url ->
                        it.context.redirectDeeplink(url)
                    }
                }
            }
        }
    }

    // This large vertical banner sends view_promotion on bind and select_promotion on click, then
    // opens buttonUrl. It has no seamless-login, position-label or timer handling.
    private fun onBindViewHolderBannerBigVerticalCard(
        holder: ViewHolderBannerBigCardVertical, position: Int,
    ) {
        if (cardList[position] is BannerCardDTO) {
            holder.binding.bannerCardDTO = cardList[position] as BannerCardDTO
            val bannerDTO = cardList[position] as BannerCardDTO

            with(holder.binding) {
                bannerDTO.title?.let {
                    AnalyticsUtil.sendGA4EcommerceEvent(
                        eventNameResId = "view_promotion",
                        ecommerceModel = GA4ItemsModel(
                            componentName = cardCategoryTitle,
                            creativeName = bannerDTO.imageUrl,
                            itemListName = creativeSlot,
                            creativeSlot = position.toString(),
                            itemName = it,
                        )
                    )
                }
                cardViewRoot.setOnClickListener {
                    bannerDTO.title?.let {
                        AnalyticsUtil.sendGA4EcommerceEvent(
                            eventNameResId = "select_promotion",
                            ecommerceModel = GA4ItemsModel(
                                componentName = cardCategoryTitle,
                                creativeName = bannerDTO.imageUrl,
                                itemListName = creativeSlot,
                                itemName = it,
                                creativeSlot = position.toString()
                            )
                        )
                    }
                    bannerDTO.buttonUrl?.let { url ->
                        it.context.redirectDeeplink(url)
                    }
                }
            }
        }
    }

    // This binds a small device card. It sets content descriptions built from the category title,
    // fills the price tag from installment and discount fields, wires a select_item click, and
    // then picks one badge.
    private fun onBindViewHolderDeviceSmallCard(
        holder: ViewHolderDeviceSmallCard, position: Int,
    ) {
        if (cardList[position] is DeviceCardDTO) {
            val deviceCardDTO = cardList[position] as DeviceCardDTO
            val cardName = cardCategoryTitle?.toCamelCase()
            holder.binding.deviceCardDTO = cardList[position] as DeviceCardDTO

            with(holder.binding) {
                cardViewRoot.contentDescription = "$viewIdPrefix-${cardName}CardViewRoot-$position"
                textViewTitle.contentDescription = "$viewIdPrefix-${cardName}TextViewTitle-$position"
                textViewPopular.contentDescription = "$viewIdPrefix-${cardName}TextViewPopular-$position"
                textViewDiscountDetail.contentDescription = "$viewIdPrefix-${cardName}TextViewDiscountDetail-$position"
                textViewTimer.contentDescription = "$viewIdPrefix-${cardName}TextViewTimer-$position"
                textViewPopular.contentDescription = "$viewIdPrefix-${cardName}-$position"
                textViewLimited.contentDescription = "$viewIdPrefix-${cardName}TextViewLimited-$position"
                imageView.contentDescription = "$viewIdPrefix-${cardName}ImageView-$position"

                with(layoutPriceTag) {
                    textViewInstallmentAmount.contentDescription =
                        "$viewIdPrefix-${cardName}TextViewInstallmentAmount-$position"
                    textViewPrice.contentDescription = "$viewIdPrefix-${cardName}TextViewPrice-$position"
                    textViewOldPrice.contentDescription = "$viewIdPrefix-${cardName}TextViewOldPrice-$position"

                    // The installment group is shown only when installmentPrice is present, and
                    // hidden otherwise, so a recycled holder does not keep a previous card's
                    // installment text.
                    deviceCardDTO.installmentPrice?.let { installmentPrice ->
                        groupLeft.show()
                        textViewInstallmentAmount.text = SpannableUtil.formatAndGetInstallmentPrice(
                            installmentPrice,
                            deviceCardDTO.installmentDetail
                        )
                    } ?: run {
                        groupLeft.gone()
                    }

                    // With a discounted price, the main price shows the discounted value and the
                    // old price line shows the regular price with discountDetail in c_ff3d71.
                    // Without one, the old price line is hidden and the regular price takes the
                    // main slot.
                    deviceCardDTO.discountedPrice?.let { discountedPrice ->
                        textViewOldPrice.show()
                        textViewPrice.text = SpannableUtil.formatAndGetDiscountedPrice(
                            discountedPrice,
                            deviceCardDTO.currency
                        )
                        textViewOldPrice.text = SpannableUtil.formatAndGetDiscountDetail(
                            textViewOldPrice.context,
                            deviceCardDTO.price,
                            deviceCardDTO.currency,
                            deviceCardDTO.discountDetail,
                            R.color.c_ff3d71
                        )
                    } ?: run {
                        textViewOldPrice.gone()
                        textViewPrice.text = SpannableUtil.formatAndGetDiscountedPrice(
                            deviceCardDTO.price,
                            deviceCardDTO.currency
                        )
                    }
                }

                // Navigation is guarded by the view check, but the analytics block below runs on
                // every click whether or not a URL exists.
                cardViewRoot.setOnClickListener { view ->
                    view?.let {
                        deviceCardDTO.buttonUrl?.let { url ->
                            view.context.redirectDeeplink(url)
                        }
                    }
                    deviceCardDTO.analyticInfo?.let { analyticInfo ->
                        val itemName = analyticInfo.itemName
                        val imageUrl = deviceCardDTO.imageUrl
                        val creativeSlot = creativeSlot
                        val cardCategoryTitle = cardCategoryTitle
                        val index = position.toString()
                        val itemId = analyticInfo.itemId
                        val itemName2 = analyticInfo.itemName
                        val itemCategory = analyticInfo.itemCategory
                        val itemVariant = analyticInfo.itemVariant
                        val itemBrand = analyticInfo.itemBrand
                        // This parses the price the same way as the categorized card, so
                        // "2.499,00" becomes 2499.0. A null price gives a null value in the event.
                        val price = deviceCardDTO.price?.replace(".", "")?.replace(",", ".")?.toDouble()
                        AnalyticsUtil.sendGA4RecommendedEvent(
                            eventNameResId = "select_item",
                            recommendationModel = GA4ItemsModel(
                                cardCategoryTitle,
                                imageUrl,
                                null,
                                itemBrand,
                                itemCategory,
                                null,
                                null,
                                null,
                                itemId,
                                null,
                                creativeSlot,
                                itemName2,
                                itemVariant,
                                index,
                                price,
                                null,
                                itemName,
                                deviceCardDTO.buttonUrl,
                                null,
                                null
                            )
                        )
                    }
                }

                // The badge chain here hides the texts it does not use inside each branch, instead
                // of resetting them all first. A discount badge needs both discountDetail and
                // discountedPrice to be non-empty, and after that the timer, limited edition and
                // popular are tried in that order.
                holder.timer?.cancel()
                if (!deviceCardDTO.discountDetail.isNullOrEmpty() && !deviceCardDTO.discountedPrice.isNullOrEmpty()) {
                    textViewTimer.gone()
                    textViewPopular.gone()
                    textViewLimited.gone()
                    layoutBadge.show()
                    textViewDiscountDetail.text = deviceCardDTO.discountDetail
                    textViewDiscountDetail.show()
                } else if (deviceCardDTO.campaignInfo?.limitedDuration != null) {
                    textViewDiscountDetail.gone()
                    textViewPopular.gone()
                    textViewLimited.gone()
                    holder.timer?.cancel()
                    // This uses the same minutes-to-milliseconds conversion as the categorized
                    // card; for example 2 becomes 120000 ms. The holder keeps the
                    // DeviceSmallCardTimer so the next bind can cancel it.
                    val millis = deviceCardDTO.campaignInfo?.limitedDuration?.times(60)?.times(1000L)
                    millis?.let {
                        if (it > 0) {
                            holder.timer = DeviceSmallCardTimer(millis, this).start()
                        }
                    }
                } else if (deviceCardDTO.campaignInfo?.limitedEdition != null) {
                    textViewDiscountDetail.gone()
                    textViewPopular.gone()
                    textViewTimer.gone()
                    layoutBadge.show()
                    textViewLimited.text = deviceCardDTO.campaignInfo?.limitedEdition
                    textViewLimited.show()
                } else if (deviceCardDTO.campaignInfo?.popular != null) {
                    textViewDiscountDetail.gone()
                    textViewLimited.gone()
                    textViewTimer.gone()
                    layoutBadge.show()
                    // Only the popular branch changes the title's line count, setting it to three
                    // lines while the popular badge shows.
                    textViewTitle.setLines(3)
                    textViewPopular.text = deviceCardDTO.campaignInfo?.popular
                    textViewPopular.show()
                } else {
                    // When no badge applies, layoutBadge is hidden. The single texts keep whatever
                    // visibility earlier binds left.
                    layoutBadge.hide()
                }
            }
        }
    }

    // This binds a large banner. It sets two content descriptions, and a click sends a GA click
    // event and a promo event when a title exists, then opens buttonUrl.
    private fun onBindViewHolderBannerBigCard(
        holder: ViewHolderBannerBigCard, position: Int,
    ) {
        if (cardList[position] is BannerCardDTO) {
            holder.binding.bannerCardDTO = cardList[position] as BannerCardDTO
            val bannerDTO = cardList[position] as BannerCardDTO

            with(holder.binding) {
                cardViewRoot.contentDescription = "$viewIdPrefix-cardViewRoot-$position"
                textViewTitle.contentDescription = "$viewIdPrefix-textViewTitle-$position"
            }

            holder.binding.cardViewRoot.setOnClickListener {
                bannerDTO.title?.let {
                    AnalyticsUtil.sendGAEvent(
                        holder.itemView.context.getString(R.string.gtm_event_category_banner),
                        holder.itemView.context.getString(R.string.gtm_event_action_click),
                        it
                    )
                    val pageGroupName = TUtil.getPageGroupName()
                    // This shadowing String is the position passed to sendGTMPromoEvent, along
                    // with the big-banner type string.
                    val position = position.toString()
                    val bannerType = holder.itemView.context.getString(R.string.gtm_banner_type_big)
                    AnalyticsUtil.sendGTMPromoEvent("view_item", null, it, pageGroupName, position, bannerType)
                }
                bannerDTO.buttonUrl?.let { url ->
                    it.context.redirectDeeplink(url)
                }
            }
        }
    }

    // This binds a large device card. The price tag works like the small device card, but the old
    // price uses SpannableUtil's overload without a color. The click sends a product event, and
    // the badge chain has no discount branch.
    private fun onBindViewHolderDeviceBigCard(
        holder: ViewHolderDeviceBigCard, position: Int,
    ) {
        if (cardList[position] is DeviceCardDTO) {
            val deviceCardDTO = cardList[position] as DeviceCardDTO
            holder.binding.deviceCardDTO = cardList[position] as DeviceCardDTO

            with(holder.binding) {
                cardViewRoot.contentDescription = "$viewIdPrefix-cardViewRoot-$position"
                textViewPopular.contentDescription = "$viewIdPrefix-textViewPopular-$position"
                textViewTimer.contentDescription = "$viewIdPrefix-textViewTimer-$position"
                textViewPopular.contentDescription = "$viewIdPrefix-textViewPopular-$position"
                textViewLimited.contentDescription = "$viewIdPrefix-textViewLimited-$position"

                with(layoutPriceTag) {
                    textViewInstallmentAmount.contentDescription = "$viewIdPrefix-textViewInstallmentAmount-$position"
                    textViewPrice.contentDescription = "$viewIdPrefix-textViewPrice-$position"
                    textViewOldPrice.contentDescription = "$viewIdPrefix-textViewOldPrice-$position"

                    // The group is made visible first and hidden only when installmentPrice is
                    // null, which undoes a hide left by an earlier bind.
                    groupLeft.show()
                    deviceCardDTO.installmentPrice?.let { installmentPrice ->
                        textViewInstallmentAmount.text = SpannableUtil.formatAndGetInstallmentPrice(
                            installmentPrice,
                            deviceCardDTO.installmentDetail
                        )
                    } ?: run {
                        groupLeft.gone()
                    }

                    deviceCardDTO.discountedPrice?.let { discountedPrice ->
                        textViewOldPrice.show()
                        textViewPrice.text = SpannableUtil.formatAndGetDiscountedPrice(
                            discountedPrice,
                            deviceCardDTO.currency
                        )
                        textViewOldPrice.text = SpannableUtil.formatAndGetDiscountDetail(
                            layoutPriceTag.textViewOldPrice.context,
                            deviceCardDTO.price,
                            deviceCardDTO.currency,
                            deviceCardDTO.discountDetail
                        )
                    } ?: run {
                        textViewOldPrice.gone()
                        textViewPrice.text = SpannableUtil.formatAndGetDiscountedPrice(
                            deviceCardDTO.price,
                            deviceCardDTO.currency
                        )
                    }
                }

                // The deep link, the GA click event and the product event all happen inside the
                // view check, in that order.
                cardViewRoot.setOnClickListener { view ->
                    view?.let {
                        deviceCardDTO.buttonUrl?.let { url ->
                            it.context.redirectDeeplink(url)
                        }

                        AnalyticsUtil.sendGAEvent(
                            holder.itemView.context.getString(R.string.gtm_event_category_ecommerce),
                            holder.itemView.context.getString(R.string.gtm_event_action_product_click)
                        )

                        // This reads the DTO from the binding at click time, not from the local
                        // deviceCardDTO captured at bind. Both are the same object unless the
                        // binding's variable is changed in between.
                        holder.binding.deviceCardDTO?.analyticInfo?.let { analyticInfo ->
                            val product = ProductEvent(
                                "select_content",
                                analyticInfo.itemId,
                                analyticInfo.itemName,
                                analyticInfo.itemCategory,
                                analyticInfo.itemVariant,
                                analyticInfo.itemBrand,
                                analyticInfo.price,
                                cardCategoryTitle
                            )

                            AnalyticsUtil.sendGTMProductEvent(product)
                        }
                    }
                }

                // All optional badge texts are hidden and any earlier timer is stopped first. The
                // chain below then picks the timer, the limited edition text or the popular text,
                // in that order.
                holder.timer?.cancel()
                textViewTimer.gone()
                textViewLimited.gone()
                textViewPopular.gone()
                if (deviceCardDTO.campaignInfo?.limitedDuration != null) {
                    holder.timer?.cancel()
                    // A limitedDuration of 30 becomes 1800000 ms. Values of zero or less start no
                    // DeviceBigCardTimer.
                    val millis =
                        deviceCardDTO.campaignInfo?.limitedDuration?.times(60)?.times(1000L)
                    millis?.let {
                        if (it > 0) {
                            holder.timer = DeviceBigCardTimer(millis, this).start()
                        }
                    }
                } else if (deviceCardDTO.campaignInfo?.limitedEdition != null) {
                    layoutBadge.show()
                    textViewLimited.text = deviceCardDTO.campaignInfo?.limitedEdition
                    textViewLimited.show()
                } else if (deviceCardDTO.campaignInfo?.popular != null) {
                    layoutBadge.show()
                    textViewPopular.text = deviceCardDTO.campaignInfo?.popular
                    textViewPopular.show()
                } else {
                    layoutBadge.hide()
                }
            }
        }
    }

    // Only the data-binding variable is set here. Everything this card shows comes from the
    // layout's bindings to CurrentPackageCardDTO.
    private fun onBindViewHolderCurrentPackageCard(
        holder: ViewHolderCurrentPackageCard, position: Int,
    ) {
        if (cardList[position] is CurrentPackageCardDTO) {
            holder.binding.currentPackageCardDTO = cardList[position] as CurrentPackageCardDTO
        }
    }

    // This binds a package card. It colors the top strip, shows an optional badge, builds a styled
    // benefit summary, and then picks an image layout or a text layout with benefit icons. It also
    // styles the price for an upsell or puts back the holder's saved defaults, and wires a click
    // that opens a deep link or a top-up screen.
    private fun onBindViewHolderPackageCard(holder: ViewHolderPackageCard, position: Int) {
        if (cardList[position] is PackageCardDTO) {
            holder.binding.packageCardDTO = cardList[position] as PackageCardDTO
            val packageCardDTO = cardList[position] as PackageCardDTO
            val mainBenefitList = packageCardDTO.mainBenefitList
            val priceDetails = packageCardDTO.priceDetails

            // The border color is applied first, and specialCardDetails.cardColor is applied after
            // it, so when both exist the special card color is the one shown.
            priceDetails?.borderColor?.let {
                holder.binding.linearLayoutTopColor.setBackgroundColor(
                    ColorUtil.getColorFromHexString(it)
                )
            }

            packageCardDTO.specialCardDetails?.cardColor?.let {
                holder.binding.linearLayoutTopColor.setBackgroundColor(
                    ColorUtil.getColorFromHexString(it)
                )
            }

            // The builder collects every benefit into one styled string, which goes into either
            // the image-layout or the text-layout description below.
            var benefitDescriptionBuilder = SpannableStringBuilder()
            if (packageCardDTO.badgeDto != null) {
                holder.binding.cardViewBadge.show()
                packageCardDTO.badgeDto?.let { badge ->
                    badge.backgroundColor?.let { backgroundColor ->
                        holder.binding.cardViewBadge.setCardBackgroundColor(
                            ColorUtil.getColorFromHexString(
                                backgroundColor
                            )
                        )
                    }
                }
                packageCardDTO.badgeDto?.let { badge ->
                    badge.title?.let { title ->
                        holder.binding.textViewBadgeTitle.text = title
                    }
                }
            } else {
                holder.binding.cardViewBadge.gone()
            }

            // For each benefit, "value unit name" is added, and items are joined by " • ". For
            // example (5, GB, Data) and (100, min, Calls) give "5 GB Data • 100 min Calls".
            // Missing fields become empty strings, so the spaces stay in place.
            mainBenefitList?.let { benefitList ->
                for (j in 0 until benefitList.size) {
                    benefitDescriptionBuilder = benefitDescriptionBuilder.apply {
                        val benefitValue = benefitList.get(j).value ?: ""
                        val benefitUnitValue = benefitList.get(j).unitValue ?: ""
                        val benefitName = benefitList.get(j).name ?: ""

                        holder.itemView.context?.let { context ->
                            val color = ContextCompat.getColor(context, R.color.c_91949b)
                            // SpannableStringBuilder.append returns the same builder, so
                            // start.length is the current length. fStartIndex and start2 therefore
                            // both mark where the benefit name begins.
                            val start = append("$benefitValue ").append("$benefitUnitValue ")
                            val foregroundColorSpan = ForegroundColorSpan(color)
                            val fStartIndex = start.length
                            val typefaceSpan = TypefaceSpanCompat(
                                ResourcesCompat.getFont(
                                    holder.itemView.context,
                                    R.font.t_font_medium
                                )
                            )
                            val start2 = length
                            append(benefitName)
                            // Both spans cover only the name just added: the medium font and the
                            // c_91949b color. The value and unit before it keep the text view's
                            // own style.
                            setSpan(typefaceSpan, start2, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(
                                foregroundColorSpan,
                                fStartIndex,
                                length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        // The separator is added after every benefit except the last one and
                        // colored with c_91949b. A single benefit gets no separator.
                        if (j != benefitList.lastIndex) {
                            val fStartIndex: Int
                            val color = ContextCompat.getColor(holder.itemView.context, R.color.c_91949b)
                            val foregroundColorSpan = ForegroundColorSpan(color)
                            fStartIndex = length
                            append(" • ")
                            setSpan(
                                foregroundColorSpan,
                                fStartIndex,
                                length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }

            // A new benefit-icon adapter is made on each bind when the list exists. It is attached
            // only in the text-layout branch, and only when the list is not empty.
            val packageCardBenefitListRecyclerAdapter =
                packageCardDTO.packageTariffBenefitList?.let {
                    PackageCardBenefitListRecyclerAdapter(it)
                }
            val scrollTouchListener = ScrollTouchListener()
            // imagePackageUrl holds the result of the Glide chain, not the URL. It is null when
            // imageUrl is null, and that is what selects the text layout below.
            val imagePackageUrl = packageCardDTO.imageUrl?.let { imageUrl ->
                holder.binding.constraintLayoutImagePackage.show()
                holder.binding.constraintLayoutPackage.gone()
                holder.binding.textViewImagePackageDescription.text = benefitDescriptionBuilder
                holder.binding.textViewImagePackageName.text = packageCardDTO.title
                holder.itemView.context?.let { context ->
                    Glide.with(context).load(imageUrl).into(holder.binding.imageViewPackage)
                }
            }

            // In the text layout, the image layout is hidden and the name and benefit summary go
            // into the package text views. The icon list appears only when there are tariff
            // benefits.
            imagePackageUrl ?: run {
                holder.binding.constraintLayoutPackage.show()
                holder.binding.constraintLayoutImagePackage.gone()
                packageCardDTO.packageTariffBenefitList?.let { packageTariffBenefitList ->
                    if (packageTariffBenefitList.isNotEmpty()) {
                        holder.binding.recyclerViewBenefitIcons.apply {
                            visibility = View.VISIBLE
                            // A horizontal LinearLayoutManager with reverseLayout set to true
                            // places the first benefit icon at the end side and adds the others
                            // toward the start.
                            layoutManager = LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                true
                            )
                            adapter = packageCardBenefitListRecyclerAdapter
                            addOnItemTouchListener(scrollTouchListener)
                        }
                    }
                }
                holder.binding.textViewPackageDescription.text = benefitDescriptionBuilder
                holder.binding.textViewPackageName.text = packageCardDTO.title
            }

            // An upsell card shows the upsell title, turns the price texts white, and paints the
            // bottom area with a gradient. The gradient's two colors are read from CMS keys on
            // PassagePageManager.
            packageCardDTO.upsellTitle?.let {
                holder.binding.apply {
                    textViewUpsell.show()
                    textViewUpsell.text = it
                    textViewPrice.setTextColor(ContextCompat.getColor(textViewPrice.context, R.color.white))
                    textViewPriceUnit.setTextColor(ContextCompat.getColor(textViewPriceUnit.context, R.color.white))
                    val minColor =
                        HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "packages.upsell.min.color"
                        )
                    val maxColor =
                        HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "packages.upsell.max.color"
                        )
                    constraintLayoutBottom.makeBackgroundGradient(minColor, maxColor)
                }
            } ?: run {
                // Without an upsell, the colors and background saved when the holder was created
                // are put back. A holder reused after an upsell card so loses the white text and
                // the gradient.
                holder.binding.apply {
                    textViewUpsell.gone()
                    textViewPrice.setTextColor(holder.defaultPriceColors)
                    textViewPriceUnit.setTextColor(holder.defaultPriceUnitColors)
                    constraintLayoutBottom.background = holder.defaultBottomBackground
                }
            }

            // A click opens buttonUrl when present. Only without it does a prepaid detail start
            // TopUpActivity on the TOPUPPAYMENT screen with its id, product type and payment type.
            // After that, the offer-id callback and a GA component click event run in every case.
            holder.binding.cardViewRoot.setOnClickListener {
                // The hard cast needs the view's context, as returned by getSafeContext, to be a
                // BaseActivity; any other type throws ClassCastException on click.
                val baseActivity = it.getSafeContext() as BaseActivity
                val buttonUrl = packageCardDTO.buttonUrl
                if (buttonUrl != null) {
                    it.context.redirectDeeplink(buttonUrl)
                } else if (packageCardDTO.prepaidDetail != null) {
                    packageCardDTO.prepaidDetail?.let { prepaidDetail ->
                        baseActivity.startActivity(
                            TopUpActivity.newIntent(
                                baseActivity,
                                DeepLinkNativeScreenEnum.TOPUPPAYMENT,
                                prepaidDetail.id,
                                prepaidDetail.productType,
                                prepaidDetail.paymentType
                            )
                        )
                    }
                }

                // The offer id goes to the callback only when this adapter was built for
                // additional packages and the card's cpcmOfferId is not empty.
                if (packageType?.packagesType == PackagesType.ADDITIONAL_PACKAGE.packagesType) {
                    if (!packageCardDTO.cpcmOfferId.isNullOrEmpty()) {
                        packageCardDTO.cpcmOfferId?.let {
                            cllBckAdditionalPckgOfferId(it)
                        }
                    }
                }

                // This sends the component click event with the card title as its label, whether
                // or not navigation happened.
                AnalyticsUtil.sendGAEvent(
                    baseActivity.getString(R.string.gtm_event_category_component),
                    baseActivity.getString(R.string.gtm_event_action_click),
                    packageCardDTO.title
                )
            }
        }
    }

    // This binds a large campaign card. The layout's data binding handles display, and a click
    // opens buttonUrl when present.
    private fun onBindViewHolderCampaignBigCard(
        holder: ViewHolderCampaignBigCard, position: Int,
    ) {
        if (cardList[position] is GeneralCampaignCardDTO) {
            holder.binding.generalCampaignCardDTO = cardList[position] as GeneralCampaignCardDTO
            val campaignDTO = cardList[position] as GeneralCampaignCardDTO

            holder.binding.cardViewRoot.setOnClickListener {
                campaignDTO.buttonUrl?.let { url ->
                    it.context.redirectDeeplink(url)
                }
            }
        }
    }

    // This binds the row for another transaction. A click may send the ObsalioHelper event, then
    // opens buttonUrl and sends a GA click event, and each bind loads the icon through Glide.
    private fun onBindViewHolderOtherTransactionCard(
        holder: ViewHolderOtherTransactionCard, position: Int,
    ) {
        if (cardList[position] is TransactionCardDTO) {
            holder.binding.transactionCardDTO = cardList[position] as TransactionCardDTO

            val transactionCardDTO = cardList[position] as TransactionCardDTO

            holder.binding.cardViewRoot.setOnClickListener {
                // The Obsalio event is chosen by comparing the card title to a localized string,
                // so it depends on the server title matching the app's translation exactly.
                if (transactionCardDTO.title == it.context.getString(R.string.obsalio_event_label_operation_for_another_line)){
                    ObsalioHelper.sendClickOperationForAnotherLineEvent()
                }
                transactionCardDTO.buttonUrl?.let { url ->
                    it.context.redirectDeeplink(url)
                }
                // A GA event is sent only when the app's current activity is MainActivity, and its
                // activeTab is used as the event category.
                val currentActivity = HesabimApplication.getInstance().currentActivity
                if (currentActivity is MainActivity) {
                    AnalyticsUtil.sendGAEvent(
                        (HesabimApplication.getInstance().currentActivity as MainActivity).activeTab,
                        it.context.getString(R.string.gtm_event_action_click),
                        transactionCardDTO.title
                    )
                }
            }

            // The icon is loaded on every bind, so a recycled holder gets this card's image. A
            // null imageUrl is passed to Glide as is.
            Glide.with(holder.binding.imageViewOperationIcon.context)
                .load(transactionCardDTO.imageUrl).into(holder.binding.imageViewOperationIcon)
        }
    }

    // The position is ignored, so every row in this adapter has the same view type. PACKAGE_CARD
    // and COMPACT_PACKAGE_CARD share one layout, and an unknown group type falls back to
    // SMALL_CARD.
    override fun getItemViewType(position: Int): Int {
        return when (cardGroupType) {
            "BANNER_BIG_CARD" -> BIG_CARD
            "BANNER_SMALL_CARD" -> SMALL_CARD
            "BANNER_SMALL_CARD_FULL" -> SMALL_CARD_FULL
            "BANNER_SMALL_CARD_VERTICAL" -> SMALL_CARD_VERTICAL
            "BANNER_BIG_CARD_VERTICAL" -> BIG_CARD_VERTICAL
            "DEVICE_SMALL_CARD" -> DEVICE_SMALL_CARD
            "DEVICE_BIG_CARD" -> DEVICE_BIG_CARD
            "CURRENT_PACKAGE_CARD" -> CURRENT_PACKAGE_CARD
            "PACKAGE_CARD" -> PACKAGE_CARD
            "COMPACT_PACKAGE_CARD" -> PACKAGE_CARD
            "CATEGORIZED_CARD" -> CATEGORIZED_CARD
            "CAMPAIGN_BIG_CARD" -> CAMPAIGN_BIG_CARD
            "OTHER_TRANSACTION_CARD" -> OTHER_TRANSACTION_CARD
            "MOCK_SMALL_BANNER" -> MOCK_SMALL_BANNER
            "MOCK_BIG_BANNER" -> MOCK_BIG_BANNER
            else -> {
                SMALL_CARD
            }
        }
    }

    // The timer lives on the holder so the next bind can cancel the countdown started by the
    // previous one.
    inner class ViewHolderBannerSmallCard(val binding: LayoutCardPassageBannerSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }

    inner class ViewHolderBannerSmallCardFull(val binding: LayoutCardPassageBannerSmallFullBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }

    // This holder keeps no timer, since vertical small banners start no countdown.
    inner class ViewHolderBannerSmallCardVertical(val binding: LayoutCardPassageBannerSmallVerticalBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderDeviceSmallCard(val binding: LayoutCardPassageProductSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }

    inner class ViewHolderBannerBigCard(val binding: LayoutCardPassageBannerBigBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderBannerBigCardVertical(val binding: LayoutCardPassageBannerBigVerticalBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderDeviceBigCard(val binding: LayoutCardPassageProductBigBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }

    inner class ViewHolderCurrentPackageCard(val binding: LayoutCardSysabexCurrentPackageBinding) :
        RecyclerView.ViewHolder(binding.root)

    // The default colors and background are read once, from the freshly inflated layout, before
    // any bind changes them. onBindViewHolderPackageCard puts them back for cards without an
    // upsell.
    inner class ViewHolderPackageCard(val binding: LayoutCardSysabexPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val defaultPriceColors = binding.textViewPrice.textColors
        val defaultPriceUnitColors = binding.textViewPriceUnit.textColors
        val defaultBottomBackground = binding.constraintLayoutBottom.background
    }

    inner class ViewHolderCampaignBigCard(val binding: LayoutCardSysabexCampaignBigBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderOtherTransactionCard(val binding: LayoutCardSysabexTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    // This holds the CategorizedProductTimer started for a limited-duration product, so that
    // rebinding can cancel it.
    inner class ViewHolderCategorizedProductBigCard(val binding: LayoutCardPassageCategorizedProductBigBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }

    // Both mock holders keep their binding private, and onBindViewHolder has no branch for them.
    inner class ViewHolderMockSmallCard(private val binding: LayoutCardPassageMockSmallBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderMockBigCard(private val binding: LayoutCardPassageMockBigBinding) :
        RecyclerView.ViewHolder(binding.root)
}
