/*
 * Runs a walkthrough over the five bottom-navigation tabs of MainActivity, showing one GuideView
 * tooltip per tab in turn. startTooltip selects the tab for a page index and calls showTooltip,
 * which builds a ToolTipObject from CMS strings and hands it to showTooltipObject. That method
 * inflates the bubble layout and anchors it to the bottom navigation view; dismissing the bubble
 * calls startTooltip with the next page. Pages 0 to 4 form the chain, and page 5 ends it by
 * restoring the previously selected tab and the activity's item listener and reporting completion
 * to AppBarViewModel.
 */
package com.ralvetro.android.onlineislem.util

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityMainBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel
import com.ralvetro.core.customview.guide.GuideView
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * The constructor takes the activity that hosts the tabs, the view model told when the tour ends,
 * and a completion callback that is stored as a public property.
 */
class TooltipUtil(
    private val context: MainActivity,
    private val appBarViewModel: AppBarViewModel,
    val onTooltipFinished: () -> Unit
) {

    companion object {
        /**
         * CMS keys read under PassagePageManager, paired by position with the descriptions below;
         * the fifth pair uses the item6 keys yet is shown for page 4, the fifth tab.
         */
        private const val CMS_KEY_TOOLTIP_TAB_BAR_TITLE_ONE =
            "tabbar.tcell.item1.tooltip.title"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_TITLE_TWO =
            "tabbar.tcell.item2.tooltip.title"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_TITLE_THREE =
            "tabbar.tcell.item3.tooltip.title"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_TITLE_FOUR =
            "tabbar.tcell.item4.gifts.default.tooltip.title"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_TITLE_FIVE =
            "tabbar.tcell.item6.tooltip.title"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_ONE =
            "tabbar.tcell.item1.tooltip.description"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_TWO =
            "tabbar.tcell.item2.tooltip.description"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_THREE =
            "tabbar.tcell.item3.tooltip.description"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_FOUR =
            "tabbar.tcell.item4.gifts.default.tooltip.description"
        private const val CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_FIVE =
            "tabbar.tcell.item6.tooltip.description"

        /**
         * Resolved through the application instance on every access rather than cached, so it
         * always reflects the helper the application currently holds.
         */
        val cmsHelper: CmsHelper
            get() = HesabimApplication.instance.cmsHelper

        /**
         * Each title and description is a getter, so the CMS text is fetched when showTooltip
         * builds the ToolTipObject, not when the class loads.
         */
        private val tooltipTitleOne: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_TITLE_ONE
            )

        private val tooltipTitleTwo: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_TITLE_TWO
            )


        private val tooltipTitleThree: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_TITLE_THREE
            )


        private val tooltipTitleFour: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_TITLE_FOUR
            )


        private val tooltipTitleFive: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_TITLE_FIVE
            )


        private val tooltipDescriptionOne: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_ONE
            )


        private val tooltipDescriptionTwo: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_TWO
            )


        private val tooltipDescriptionThree: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_THREE
            )


        private val tooltipDescriptionFour: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_FOUR
            )


        private val tooltipDescriptionFive: String
            get() = cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager,
                CMS_KEY_TOOLTIP_TAB_BAR_DESCRIPTION_FIVE
            )
    }


    /**
     * Set to true only by startTooltip for pages up to 4; nothing in this class sets it back to
     * false, and outside code can only read it.
     */
    var isTooltipVisible: Boolean = false
        private set

    /**
     * Content and arrow placement for one bubble: leftIconId is drawn at the start of the title,
     * isArrowUp picks which triangle shows, and biasValue is the ConstraintLayout horizontal bias,
     * from 0 to 1, applied to both triangles.
     */
    class ToolTipObject(
        @DrawableRes val leftIconId: Int,
        val title: String,
        val subTitle: String,
        val isArrowUp: Boolean,
        val biasValue: Float
    )

    /**
     * Entry point and also the step called from each dismiss; page defaults to 0 so the first call
     * starts the tour at the home tab.
     */
    fun startTooltip(binding: ActivityMainBinding, page: Int = 0) {
        if (page <= 4) {
            when (page) {
                0 -> {
                    // Selecting the tab first makes the tab being described the active one while
                    // its bubble is shown.
                    binding.bottomNavigationView.selectedItemId = R.id.navigation_sysabex_home
                }
                1 -> {
                    binding.bottomNavigationView.selectedItemId =
                        R.id.navigation_sysabex_package
                }
                2 -> {
                    binding.bottomNavigationView.selectedItemId =
                        R.id.navigation_sysabex_operation
                }
                3 -> {
                    binding.bottomNavigationView.selectedItemId =
                        R.id.navigation_sysabex_gift_box
                }
                4 -> {
                    binding.bottomNavigationView.selectedItemId =
                        R.id.navigation_sysabex_discover
                }
            }
            // The flag is raised after the bubble is requested, for every page from 0 to 4.
            showTooltip(context, binding, page)
            isTooltipVisible = true
        } else {
            // All tab tooltips shown: restore the selected tab and the normal navigation listener
            binding.bottomNavigationView.selectedItemId = context.selectedBottomMenu
            // Reattaches the activity's listener so tab taps go through its normal handling again
            // after the tour.
            binding.bottomNavigationView.setOnItemSelectedListener(context.getNavigationItemListener())
            // Reports that the tooltips have been shown, which is the only completion signal this
            // class sends.
            appBarViewModel.updateTooltipShowStatus(true)
        }
    }


    /**
     * Maps a page index to its icon, CMS texts and arrow bias; all five pages point the arrow
     * down. The bias moves the arrow under its tab, for example 0.08 places it near the left edge
     * for page 0 and 0.50 centres it for page 2.
     */
    private fun showTooltip(context: MainActivity, binding: ActivityMainBinding, page: Int) {
        when (page) {
            0 -> {
                showTooltipObject(
                    ToolTipObject(
                        R.drawable.ic_tooltip_sysabex_home,
                        tooltipTitleOne,
                        tooltipDescriptionOne,
                        false,
                        0.08f
                    ),
                    context,
                    binding,
                    page
                )
            }
            1 -> {
                showTooltipObject(
                    ToolTipObject(
                        R.drawable.ic_tooltip_sysabex_packages,
                        tooltipTitleTwo,
                        tooltipDescriptionTwo,
                        false,
                        0.39f
                    ),
                    context,
                    binding,
                    page
                )
            }
            2 -> {
                showTooltipObject(
                    ToolTipObject(
                        R.drawable.ic_tooltip_sysabex_settings,
                        tooltipTitleThree,
                        tooltipDescriptionThree,
                        false,
                        0.50f
                    ),
                    context,
                    binding,
                    page
                )
            }
            3 -> {
                showTooltipObject(
                    ToolTipObject(
                        R.drawable.ic_tooltip_gift_box,
                        tooltipTitleFour,
                        tooltipDescriptionFour,
                        false,
                        0.61f
                    ),
                    context,
                    binding,
                    page
                )
            }
            4 -> {
                showTooltipObject(
                    ToolTipObject(
                        R.drawable.ic_tooltip_explore,
                        tooltipTitleFive,
                        tooltipDescriptionFive,
                        false,
                        0.91f
                    ),
                    context,
                    binding,
                    page
                )
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showTooltipObject(
        toolTipObject: ToolTipObject,
        context: MainActivity,
        binding: ActivityMainBinding,
        page: Int
    ) {
        // Inflated without a parent because GuideView attaches the bubble itself; the lint
        // suppression covers that null root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_tooltip, null, false)
        // The views are required to exist in view_tooltip, so a missing id throws immediately
        // instead of leaving a null.
        val textView: TextView = view.findViewById<TextView>(R.id.text_title)!!
        val textSubTextView: TextView = view.findViewById<TextView>(R.id.text_subtitle)!!
        val imageViewBottom: ImageView = view.findViewById<ImageView>(R.id.image_bottom_triangle)!!
        val imageViewUp: ImageView = view.findViewById<ImageView>(R.id.image_top_triangle)!!

        // The casts succeed only while both triangles sit directly inside a ConstraintLayout in
        // view_tooltip; otherwise they throw ClassCastException.
        val paramsForBottomArrow = imageViewBottom.layoutParams as ConstraintLayout.LayoutParams
        val paramsForTopArrow = imageViewUp.layoutParams as ConstraintLayout.LayoutParams

        // Zeros mean no drawable on the top, end and bottom sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(toolTipObject.leftIconId, 0, 0, 0)
        textView.text = toolTipObject.title
        textSubTextView.text = toolTipObject.subTitle
        // Exactly one triangle is visible; INVISIBLE rather than GONE keeps the other's space so
        // the bubble height does not change with the arrow direction.
        imageViewBottom.visibility = if (toolTipObject.isArrowUp) View.INVISIBLE else View.VISIBLE
        imageViewUp.visibility = if (toolTipObject.isArrowUp) View.VISIBLE else View.INVISIBLE

        // Both arrows get the same bias so either one lines up with the tab; assigning
        // layoutParams back makes the views apply the changed values.
        paramsForBottomArrow.horizontalBias = toolTipObject.biasValue
        paramsForTopArrow.horizontalBias = toolTipObject.biasValue
        imageViewBottom.layoutParams = paramsForBottomArrow
        imageViewUp.layoutParams = paramsForTopArrow

        // The bubble covers the whole bottom navigation view as target, with a copy of the current
        // tab's icon as sub-target, and can be dismissed by a tap anywhere.
        GuideView.Builder(context)
            .setMessageView(view)
            .setTargetView(binding.bottomNavigationView)
            .setSubTargetView(
                when (page) {
                    0, 1, 2, 3, 4 -> {
                        // A new ImageView holding the tab's own icon drawable; getItem(page)
                        // assumes the menu order matches the page numbering used in startTooltip.
                        val icon = ImageView(context)
                        icon.setImageDrawable(binding.bottomNavigationView.menu.getItem(page).icon)
                        icon
                    }
                    else -> {
                        binding.llFragmentContainer
                    }
                }
            )
            .setDismissType(GuideView.DismissType.ANYWHERE)
            .setGravity(
                when (page) {
                    // Gravity follows tab position: pages 0 and 1 open at the start, page 2 in the
                    // centre, and pages 3 and 4 at the end, keeping the bubble on screen above
                    // edge tabs.
                    0 -> {
                        GuideView.Gravity.BOTTOM_START
                    }
                    1 -> {
                        GuideView.Gravity.BOTTOM_START
                    }
                    2 -> {
                        GuideView.Gravity.BOTTOM_CENTER
                    }
                    3 -> {
                        GuideView.Gravity.BOTTOM_END
                    }
                    4 -> {
                        GuideView.Gravity.BOTTOM_END
                    }
                    else -> {
                        GuideView.Gravity.TOP_END
                    }
                }
            )
            .setGuideListener(object : GuideView.GuideListener {
                // Dismissal drives the sequence; after page 4 the next value is 5, which takes the
                // completion branch in startTooltip instead of showing another bubble.
                override fun onDismiss() {
                    // Move on to the next tab's tooltip
                    val nextPage = page + 1
                    startTooltip(binding, nextPage)
                }

                // Nothing is needed when the bubble appears, since startTooltip already updates
                // isTooltipVisible.
                override fun onShow() {}
            })
            .setDisableDismissAnimation(page < 5)
            .setShowStartAnimation(false)
            .build()
            .show()
    }
}
