/*
 * Bottom navigation bar that gives every menu item a numeric badge and lets callers show, update
 * or clear it by item id. At construction, menuView takes the bar's first child as its menu view,
 * and initBadges then wraps an inflated badge layout in a hidden ConstraintLayout added to each
 * item view. setBadgeValue finds an item's badge text and toggles that wrapper's visibility, and
 * clearBadgeTexts hides every wrapper and empties its text. menuView must stay declared above the
 * init block, since property initializers and init blocks run in source order.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvetro.android.onlineislem.R

class TBottomNavigationView constructor(
    context: Context, attrs: AttributeSet
) : BottomNavigationView(context, attrs) {

    /**
     * Throws NoSuchElementException if the bar has no children, and ClassCastException if the
     * first child is not a BottomNavigationMenuView.
     */
    private val menuView = children.first() as BottomNavigationMenuView

    init {
        initBadges(R.layout.view_navigation_badge)
    }

    private companion object {
         const val BADGE_MIN_WIDTH_HEIGHT = 12
         const val BADGE_MARGIN_TOP = 7
         const val BADGE_MARGIN_LEFT = 0
    }

    fun toPx(value: Int): Int {
        // Uses the system display density, not the context's; with a density of 2.75, toPx(7)
        // gives 19.25, which is truncated to 19.
        val density = Resources.getSystem().displayMetrics.density
        return (value * density).toInt()
    }

    fun setBadgeValue(@IdRes resId: Int, count: Int) {
        // An id that matches no item, or a view of another type, leaves every value null, so the
        // call does nothing.
        val viewItem = menuView.findViewById<View>(resId) as? BottomNavigationItemView
        val badgeParent = viewItem?.findViewById<ConstraintLayout>(R.id.bottom_bar_badge)
            ?.parent as? ViewGroup
        val textView = viewItem?.findViewById<TextView>(R.id.bottom_bar_badge_text)

        if (count > 0) {
            textView?.text = count.toString()
            badgeParent?.visibility = View.VISIBLE
        } else {
            // A count of zero or below hides the badge but keeps the old number in its text.
            badgeParent?.visibility = View.GONE
        }
    }

    fun clearBadgeTexts() {
        menuView.children.forEach { menuItemView ->
            if (menuItemView is BottomNavigationItemView) {
                val badge = menuItemView.findViewById<ConstraintLayout>(R.id.bottom_bar_badge)!!
                val viewParent = badge.parent as ViewGroup
                // Hides the wrapper container added by initBadges, the same view that
                // setBadgeValue toggles.
                viewParent.visibility = View.GONE
                menuItemView.findViewById<TextView>(R.id.bottom_bar_badge_text)!!.text = null
            }
        }
    }

    // Adds a hidden badge container to every menu item
    private fun initBadges(@LayoutRes badgeLayoutId: Int) {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val itemCount: Int = menuView.childCount
        // With a 1080 px screen and 4 items this gives 270; an item count of 0 throws
        // ArithmeticException.
        val itemWidth = screenWidth / itemCount
        val topMargin = toPx(BADGE_MARGIN_TOP)
        val midMargin = toPx(BADGE_MARGIN_LEFT)

        for (i in 0 until itemCount) {
            val view = menuView.getChildAt(i)
            val item = view as BottomNavigationItemView

            val container = ConstraintLayout(context).apply {
                visibility = View.GONE
            }

            // Inflating with a null parent drops the layout root's XML layout params, so size and
            // position come only from the ConstraintSet below, which finds the badge by its root
            // id.
            val badge = View.inflate(container.context, badgeLayoutId, null).also {
                container.addView(it)
            }

            ConstraintSet().apply {
                constrainWidth(badge.id, ConstraintSet.WRAP_CONTENT)
                constrainMinWidth(badge.id, toPx(BADGE_MIN_WIDTH_HEIGHT))
                constrainHeight(badge.id, toPx(BADGE_MIN_WIDTH_HEIGHT))
                // The start margin is half the item width plus midMargin, e.g. 135 + 0 px for a
                // 270 px item, which places the badge's start edge at the item's horizontal
                // centre.
                connect(badge.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, itemWidth / 2 + midMargin)
                connect(badge.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topMargin)
                applyTo(container)
            }
            item.addView(container)
        }
    }
}
