/*
 * Makes a window-managed chat bubble draggable by rewriting its WindowManager layout params as the
 * finger moves. On release it can snap to the left or right screen edge, and it reports short
 * presses to a listener as taps on the child under the finger. ACTION_DOWN records the starting
 * params, pointer position and press time, recomputes the right snap bound and stops any running
 * snap. ACTION_MOVE offsets the params by the pointer's travel and reports the new position to the
 * layout coordinator. ACTION_UP starts the snap, ends the drag with the coordinator and checks for
 * a tap.
 */
package com.ralvetro.android.onlineislem.ui.chatbot.bubbles

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import kotlin.math.min
import tf.BillSelector

class ChatBotBubbleLayout(context: Context, attrs: AttributeSet) : BubbleLayout(context, attrs) {
    /**
     * When false, a released bubble stays where it was dropped.
     */
    private var stickToWall = true
    private var windowManager: WindowManager? = null
    private var downX = 0f
    private var downY = 0f
    /**
     * Params position captured at ACTION_DOWN; drag offsets are added to it, and it is null when
     * the view had no params.
     */
    private var startParamX: Int? = 0
    private var startParamY: Int? = 0
    /**
     * Rightmost x the bubble snaps to, refreshed on every ACTION_DOWN.
     */
    private var stickX = 0
    private var pressTime: Long = 0
    var listener: BubbleTapListener? = null

    // Moves the bubble step by step towards the target point, finishing after 400 ms
    private inner class StickAnimator : Runnable {
        /**
         * Holds the destination given to start, not the position the move began from.
         */
        private var startX = 0f
        private var startY = 0f
        private var startTime: Long = 0
        /**
         * Frames run on the main looper, the thread that updates the window layout.
         */
        private val handler = Handler(Looper.getMainLooper())

        fun start(x: Float, y: Float) {
            this.startX = x
            this.startY = y
            this.startTime = System.currentTimeMillis()
            handler.post(this)
        }

        /**
         * Drops a pending frame so that an unfinished snap does not move the bubble during a new
         * drag.
         */
        fun cancel() {
            handler.removeCallbacks(this)
        }

        override fun run() {
            BillSelector.animateTo(
                rootView?.parent,
                getViewParams()
            ) { _, it ->
                val progress = min(1f, (System.currentTimeMillis() - startTime) / 400f)
                // Each frame moves the remaining gap times the elapsed fraction: after 200 ms
                // progress is 0.5, so a gap of 200 between it.x and startX gives a step of 100.
                val deltaX = (startX - it.x) * progress
                val deltaY = (startY - it.y) * progress
                moveBy(
                    deltaX,
                    deltaY
                )
                // The last frame runs with progress 1 and covers whatever gap remains.
                if (progress < 1f)
                    handler.post(this)
            }
        }
    }

    private var stickAnimator = StickAnimator()

    init {
        // ChatBotBubbleService later replaces this manager through setWindowManager.
        setWindowManager(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        makeClickable()
    }

    /**
     * Searches children from last to first, so the child drawn on top wins, and descends into
     * nested groups. Only leaf views whose on-window rectangle holds the point are returned; null
     * when none does.
     */
    private fun findChildAt(
        viewGroup: ViewGroup,
        x: Int,
        y: Int
    ): View? {
        for (i in viewGroup.childCount - 1 downTo 0) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                // A nested group returns early only on a match; otherwise the search goes on with
                // earlier siblings.
                findChildAt(child, x, y)?.let { return it }
            } else {
                val location = IntArray(2)
                child.getLocationInWindow(location)
                val rect = Rect(
                    location[0],
                    location[1],
                    location[0] + child.width,
                    location[1] + child.height
                )
                if (rect.contains(x, y)) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * Example: with stickX 900 the midpoint is 450, so a bubble dropped at x 500 snaps to 900 and
     * one at 300 snaps to 0, keeping its y.
     */
    private fun stickToWall() {
        if (!stickToWall) return
        val right = stickX / 2
        if (getViewParams() != null)
            BillSelector.animateTo(
                getViewParams()?.x,
                getViewParams()?.y
            ) {x, y ->
                val dest = if (x >= right) stickX.toFloat() else 0f
                stickAnimator.start(dest, y.toFloat())
            }
    }

    private fun handleTap(x: Float, y: Float) {
        // Only releases within 150 ms of ACTION_DOWN count as taps, and only when a listener is
        // set.
        if (System.currentTimeMillis() - pressTime < 150) {
            listener?.apply {
                findChildAt(this@ChatBotBubbleLayout, x.toInt(), y.toInt())?.also {
                    onViewTapped(it)
                }
            }
        }
    }

    /**
     * toInt truncates each delta toward zero, so a delta of 0.7 moves nothing.
     */
    private fun moveBy(deltaX: Float, deltaY: Float) {
        getViewParams()?.x = getViewParams()?.x?.plus(deltaX.toInt()) ?: deltaX.toInt()
        getViewParams()?.y = getViewParams()?.y?.plus(deltaY.toInt()) ?: deltaY.toInt()
        getWindowManager()?.updateViewLayout(this, getViewParams())
    }

    /**
     * Example: a display 1080 px wide and a bubble 180 px wide give stickX 900.
     */
    private fun computeStickBound() {
        val display = DisplayMetrics()
        getWindowManager()?.defaultDisplay?.getMetrics(
            display
        )
        val size = Point()
        getWindowManager()?.defaultDisplay?.getSize(
            size
        )
        stickX = size.x - width
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startParamX = getViewParams()?.x
                    startParamY = getViewParams()?.y
                    downX = event.rawX
                    downY = event.rawY
                    pressTime = System.currentTimeMillis()
                    computeStickBound()
                    // Stopping the snap here keeps it from moving the bubble under the finger.
                    stickAnimator.cancel()
                }
                // The snap starts first, then the coordinator learns the drag ended, then the tap
                // is checked.
                MotionEvent.ACTION_UP -> {
                    stickToWall()
                    getLayoutCoordinator()?.onDragEnded(this)
                    handleTap(event.x, event.y)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Raw screen coordinates are used because the view itself moves: params x 100,
                    // down at raw 300 and pointer now at 350 give x 150.
                    val paramsX = startParamX?.plus((event.rawX - downX).toInt())
                    val paramsY = startParamY?.plus((event.rawY - downY).toInt())
                    getViewParams()?.x = paramsX!!
                    getViewParams()?.y = paramsY!!
                    getWindowManager()?.updateViewLayout(this, getViewParams())
                    getLayoutCoordinator()?.onPositionChanged(this, paramsX, paramsY)
                }
            }
        }
        return false
    }

    private fun makeClickable() {
        isClickable = true
    }

    fun setShouldStickToWall(shouldStick: Boolean) {
        this.stickToWall = shouldStick
    }

    override fun setWindowManager(windowManager: WindowManager?) {
        this.windowManager = windowManager
    }

    override fun getWindowManager(): WindowManager? = this.windowManager

    interface BubbleTapListener {
        fun onViewTapped(view: View)
    }

    companion object
}
