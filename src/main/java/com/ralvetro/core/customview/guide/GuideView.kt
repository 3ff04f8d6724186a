/*
 * Shows a full-screen overlay on the activity's decor view that dims the screen, cuts a clear
 * rectangle over a target view and places a message view next to it. The Builder collects the
 * views and options, constructs the view and copies the options onto it. Construction measures the
 * target rectangles and positions the message at once, then again after the first global layout.
 * After show attaches the view, onDraw paints the dimmed layer with its hole, and a touch down
 * either dismisses the overlay or is swallowed, depending on the DismissType.
 */
package com.ralvetro.core.customview.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ralvetro.core.R
import com.ralvetro.core.util.AppUtils
import com.sysabex.analytics.TLogger

@SuppressLint("ViewConstructor")
class GuideView(
    context: Context,
    private var targetView: View,
    private var messageView: View,
    private var subTargetView: View,
    private var gravity: Gravity
) : FrameLayout(context) {

    /**
     * The Builder assigns these after init has run, which works because they are only read later,
     * in drawing, touch handling and show.
     */
    private var disableDismissAnimation = false
    private var disableLight = false
    private var showStartAnimation = false
    private var guideListener: GuideListener? = null
    private var dismissType: DismissType? = null
    /**
     * Pixels per dp, used for the 2 dp and 13 dp message offsets.
     */
    private var density = context.resources.displayMetrics.density
    private var xMessageView = 0
    private var yMessageView = 0
    private var targetRectF = RectF()
    private var subTargetRectF = RectF()
    private val emptyPaint = Paint()
    private val mPaint = Paint()
    private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * When init runs, the message view has not been measured yet, so its width and height read as
     * zero. This listener repeats the rectangle and position work once real sizes exist.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        obtainRectFs(true)
    }

    private var mIsShowing = false

    companion object {
        private val XFERMODE_CLEAR: Xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setWillNotDraw(false)
        obtainRectFs(false)
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * The listener pass removes the listener, so the layout-driven recompute happens only once; a
     * touch down also removes it.
     */
    private fun obtainRectFs(fromListener: Boolean) {
        targetRectF = setTarget(targetView)
        subTargetRectF = setTarget(subTargetView)
        setMessageLocation(resolveMessageViewLocation())
        if (fromListener) {
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    /**
     * Gives the view's bounds in screen coordinates. Touch handling compares them with event.x/y,
     * which are local to this overlay, so the two agree when the overlay sits at the screen
     * origin.
     */
    private fun setTarget(target: View): RectF {
        val point = IntArray(2)
        target.getLocationOnScreen(point)
        return RectF(
            point[0].toFloat(),
            point[1].toFloat(),
            (point[0] + target.width).toFloat(),
            (point[1] + target.height).toFloat()
        )
    }

    /**
     * Reads the platform's navigation_bar_height dimen and returns 0 when that resource id is not
     * found.
     */
    private fun getNavigationBarSize(): Int {
        val res = context.resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) res.getDimensionPixelSize(resourceId) else 0
    }

    private fun isLandscape(): Boolean {
        // Any orientation other than portrait, including undefined, counts as landscape here.
        return resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Bitmap.createBitmap throws for a zero width or height, so drawing is skipped until the
        // view has a size.
        if (width <= 0 || height <= 0) {
            TLogger.e("GUIDE_VIEW", "width=$width, height=$height")
            return
        }


        // A new full-size offscreen bitmap is allocated on every draw, which is why the
        // DrawAllocation lint is suppressed.
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        val mCanvas = Canvas(bitmap)
        mPaint.color = ContextCompat.getColor(context, R.color.black_80)
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.isAntiAlias = true
        mCanvas.drawRect(canvas.clipBounds, mPaint)
        // CLEAR sets the covered pixels of the offscreen bitmap to transparent, so the target
        // shows through when the bitmap is drawn onto the real canvas.
        targetPaint.xfermode = XFERMODE_CLEAR
        targetPaint.isAntiAlias = true
        // rect is the same object as targetRectF, so set() also changes the rectangle that touch
        // handling tests. For TOP gravities a target spanning 300..400 becomes a hole from 0 to
        // 400.
        val rect = targetRectF
        when (gravity) {
            Gravity.TOP_START, Gravity.TOP_CENTER, Gravity.TOP_END -> {
                rect.set(
                    rect.left,
                    0f,
                    rect.right,
                    rect.bottom
                )
            }
            else -> {
            }
        }
        // Corner radii of 0 make this a plain rectangle. With the light disabled, the whole screen
        // stays dimmed.
        if (!disableLight) mCanvas.drawRoundRect(rect, 0f, 0f, targetPaint)
        canvas.drawBitmap(bitmap, 0f, 0f, emptyPaint)

    }


    /**
     * Removal from the decor view happens in this same call, whether or not the fade was started.
     * The flag is cleared before onDismiss runs. The context must be an Activity, or the cast
     * throws.
     */
    fun dismiss() {
        if (!disableDismissAnimation) {
            val alphaAnimation = AlphaAnimation(1f, 0f).apply {
                duration = 200
                fillAfter = true
            }
            this.startAnimation(alphaAnimation)
        }

        (this@GuideView.context as Activity).window.decorView.let {
            (it as ViewGroup).removeView(this@GuideView)
        }
        mIsShowing = false
        guideListener?.onDismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // The action is not masked, and only ACTION_DOWN is handled. Every down is consumed even
        // when nothing is dismissed, so the views below never receive it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)


                // A null dismissType, which happens only when the view is built without the
                // Builder, matches nothing, and the overlay stays up.
                when (dismissType) {
                    DismissType.TARGET_VIEW -> if (targetRectF.contains(x, y)) {
                        // The target gets a programmatic click, because the overlay consumed the
                        // real touch.
                        targetView.performClick()
                        dismiss()
                    }
                    DismissType.ANYWHERE -> dismiss()
                    DismissType.OUTSIDE -> if (!isViewContains(messageView, x, y)) {
                        dismiss()
                    }
                    else -> {
                    }
                }


                return true
            }
        }
        return false
    }

    /**
     * Edges are inclusive. The view's screen position is compared with the given coordinates.
     */
    private fun isViewContains(view: View, rx: Float, ry: Float): Boolean {
        val l = IntArray(2)
        view.getLocationOnScreen(l)
        val x = l[0]
        val y = l[1]
        val w = view.width
        val h = view.height
        return !(rx < x || rx > x + w || ry < y || ry > y + h)
    }

    private fun setMessageLocation(point: Point) {
        messageView.x = point.x.toFloat()
        messageView.y = point.y.toFloat()
        requestLayout()
    }

    /**
     * For the CENTER gravities the message is centred on the target: with left 100, target width
     * 80 and message width 200, x = 100 - 100 + 40 = 40. The clamps then keep x within
     * 0..width-messageWidth, and a message wider than the overlay ends up at 0.
     */
    private fun resolveMessageViewLocation(): Point {
        xMessageView = when (gravity) {
            Gravity.BOTTOM_START, Gravity.TOP_START -> 0
            Gravity.BOTTOM_CENTER, Gravity.TOP_CENTER -> (targetRectF.left - messageView.width / 2 + targetView.width / 2).toInt()
            Gravity.BOTTOM_END -> {
                context.resources.displayMetrics.widthPixels - messageView.width
            }
            Gravity.TOP_END -> context.resources.displayMetrics.widthPixels - messageView.width + AppUtils.dpToPx(10, context)
        }

        // leave room for the navigation bar in landscape
        if (isLandscape()) {
            xMessageView -= getNavigationBarSize()
        }

        // keep the message view inside the horizontal bounds
        if (xMessageView + messageView.width > width) {
            xMessageView = width - messageView.width
        }
        if (xMessageView < 0) {
            xMessageView = 0
        }

        // BOTTOM gravities place the message above the target, 2 dp clear of it. With density 2,
        // top 500 and height 120, y = 500 - 120 - 4 = 376. TOP gravities place it at the target's
        // bottom, raised by 13 dp.
        yMessageView = when (gravity) {
            Gravity.BOTTOM_START, Gravity.BOTTOM_CENTER, Gravity.BOTTOM_END -> (targetRectF.top - messageView.height - 2 * density).toInt()
            Gravity.TOP_START, Gravity.TOP_CENTER, Gravity.TOP_END -> (targetRectF.top + targetView.height - 13 * density).toInt()
        }

        // Only a negative y is clamped. Nothing limits the message against the bottom edge.
        if (yMessageView < 0) yMessageView = 0
        return Point(xMessageView, yMessageView)
    }

    /**
     * Fills the decor view and attaches there. onShow fires when the 200 ms fade-in ends, or at
     * once when that animation is off.
     */
    fun show() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        isClickable = false
        (context as Activity).window.decorView.let {
            (it as ViewGroup).addView(this)
        }
        if (showStartAnimation) {
            AlphaAnimation(0f, 1f).apply {
                duration = 200
                fillAfter = true
                startAnimation(this)
                this.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        guideListener?.onShow()
                    }

                    override fun onAnimationStart(animation: Animation?) {}

                })
            }
        } else {
            guideListener?.onShow()
        }
        mIsShowing = true
    }

    enum class DismissType {
        OUTSIDE,
        ANYWHERE,
        TARGET_VIEW
    }

    interface GuideListener {
        fun onDismiss()
        fun onShow()
    }

    /**
     * The naming is inverted relative to placement: BOTTOM_* puts the message above the target,
     * and TOP_* puts it below the target and stretches the hole up to the screen top.
     */
    enum class Gravity {
        BOTTOM_START,
        BOTTOM_CENTER,
        BOTTOM_END,
        TOP_START,
        TOP_CENTER,
        TOP_END
    }

    /**
     * The target, message, sub-target and gravity are lateinit, so build throws
     * UninitializedPropertyAccessException if any of them was never set.
     */
    class Builder(private val context: Context) {

        private lateinit var targetView: View
        private lateinit var messageView: View
        private var disableDismissAnimation = false
        private var disableLight = false
        private var dismissType: DismissType? = null
        private var showStartAnimation = false
        private var guideListener: GuideListener? = null
        private lateinit var subTargetView: View
        private lateinit var gravity: Gravity

        fun setDisableDismissAnimation(disableDismissAnimation: Boolean): Builder {
            this.disableDismissAnimation = disableDismissAnimation
            return this
        }

        fun setDisableLight(setDisableLight: Boolean): Builder {
            this.disableLight = setDisableLight
            return this
        }

        fun setDismissType(dismissType: DismissType): Builder {
            this.dismissType = dismissType
            return this
        }

        fun setGuideListener(guideListener: GuideListener): Builder {
            this.guideListener = guideListener
            return this
        }

        fun setMessageView(messageView: View): Builder {
            this.messageView = messageView
            return this
        }

        fun setShowStartAnimation(showStartAnimation: Boolean): Builder {
            this.showStartAnimation = showStartAnimation
            return this
        }

        fun setSubTargetView(view: View): Builder {
            this.subTargetView = view
            return this
        }

        fun setTargetView(view: View): Builder {
            this.targetView = view
            return this
        }

        fun setGravity(gravity: Gravity): Builder {
            this.gravity = gravity
            return this
        }

        fun build(): GuideView {
            val guideView = GuideView(context, targetView, messageView, subTargetView, gravity)
            // Without an explicit choice, only a touch inside the target rectangle dismisses the
            // overlay.
            guideView.dismissType = dismissType ?: DismissType.TARGET_VIEW
            guideView.disableDismissAnimation = disableDismissAnimation
            guideView.showStartAnimation = showStartAnimation
            guideView.disableLight = disableLight
            guideListener?.let {
                guideView.guideListener = it
            }
            return guideView
        }
    }

}
