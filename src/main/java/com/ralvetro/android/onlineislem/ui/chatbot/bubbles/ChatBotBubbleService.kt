/*
 * Hosts the chat bubble windows for bound clients, which reach it through LocalBinder.
 * attachBubble adds a ChatBotBubbleLayout as an application panel tied to the given token and
 * tracks it in the bubbles list. inflateBubble can build a hidden BubbleContainer, and each
 * addToWindow rebuilds the LayoutCoordinator over the shared window manager and that container.
 * Removal is posted to the main looper, for one bubble through removeBubble or for all of them
 * when the service is unbound.
 */
package com.ralvetro.android.onlineislem.ui.chatbot.bubbles

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.sysabex.base.HesabimApplication
import la.LayoutCoordinator
import vf.AppLogger

class ChatBotBubbleService : Service() {
    private var startY = 0
    private var startX = 0
    /**
     * Replaced by createCoordinator on every addToWindow, after attachBubble has stored the one
     * passed in.
     */
    private var coordinator: LayoutCoordinator? = null
    private val binder = LocalBinder()
    /**
     * Holds each attached bubble once and is cleared on unbind.
     */
    private val bubbles = arrayListOf<ChatBotBubbleLayout>()
    /**
     * Stays null until inflateBubble runs, and createCoordinator passes it as it is.
     */
    private var bubbleView: BubbleContainer? = null
    private var windowManager: WindowManager? = null

    inner class LocalBinder : Binder() {
        fun getService() : ChatBotBubbleService = this@ChatBotBubbleService
    }

    /**
     * Bubbles share the service's window manager so that the service can remove them later. A
     * bubble attached again gets new params but stays in the list only once.
     */
    fun attachBubble(bubble: ChatBotBubbleLayout, token: IBinder, coordinator: LayoutCoordinator, x: Int, y: Int) {
        val params = createParams(x, y, token)
        this.coordinator = coordinator
        bubble.apply {
            setWindowManager(this@ChatBotBubbleService.getWindowManager())
            setViewParams(params)
            setLayoutCoordinator(coordinator)
            if (!bubbles.contains(this)) bubbles.add(this)
        }
        addToWindow(bubble)
    }

    /**
     * A zero id leaves any earlier container in place. Each other id builds a new container, added
     * hidden at 0,0.
     */
    fun inflateBubble(@LayoutRes layoutRes: Int) {
        if(layoutRes != 0) {
            bubbleView = BubbleContainer(this)
            bubbleView?.apply {
                setWindowManager(this@ChatBotBubbleService.getWindowManager())
                setViewParams(createDefaultParams())
                setVisibility(View.GONE)
                LayoutInflater.from(this@ChatBotBubbleService).inflate(layoutRes, this, true)
                addToWindow(this)
            }
        }
    }

    private fun addToWindow(view: BubbleLayout) {
        try {
            createCoordinator()
            // Skipping attached views keeps addView from being called twice for the same view.
            if (!ViewCompat.isAttachedToWindow(view))
                getWindowManager().addView(view, view.getViewParams())
        } catch (e: WindowManager.BadTokenException) {
            AppLogger.d("CHATBOT_BUBBLE_SERVICE", e.message.toString())
        }
    }

    /**
     * TYPE_APPLICATION_PANEL puts the bubble above the window that owns the token.
     * FLAG_NOT_FOCUSABLE leaves key focus with that window.
     */
    private fun createParams(x: Int, y: Int, token: IBinder) : WindowManager.LayoutParams {
        startX = x
        startY = y
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            this.x = x
            this.y = y
            this.token = token
        }
    }

    private fun createDefaultParams() : WindowManager.LayoutParams {
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            this.x = 0
            this.y = 0
            // Null when there is no current activity or its decor view is not attached.
            token = (HesabimApplication.instance.currentActivity)?.window?.decorView?.windowToken
        }
    }

    /**
     * Resolves the system service once and caches it for all later callers.
     */
    fun getWindowManager() : WindowManager {
        return windowManager ?: run {
            getSystemService(WINDOW_SERVICE) as WindowManager
        }.also { manager ->
            windowManager = manager
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Removals are only posted, while the list is cleared at once, so the later removeBubbleLater
     * calls find nothing left to drop from it.
     */
    override fun onUnbind(intent: Intent): Boolean {
        bubbles.forEach {
            postRemove(it)
        }
        bubbles.clear()
        return super.onUnbind(intent)
    }

    private fun postRemove(view: ChatBotBubbleLayout) {
        Handler(Looper.getMainLooper()).post {
            removeBubbleLater(view, service = this@ChatBotBubbleService)
        }
    }

    fun removeBubble(view: ChatBotBubbleLayout) {
        postRemove(view)
    }

    private fun createCoordinator() {
        coordinator = LayoutCoordinator.LayoutCoordinatorBuilder(this)
            .windowManager(getWindowManager())
            .container(bubbleView)
            .build()
    }

    /**
     * Tolerates a null view. The view is removed from the window only if still attached, then from
     * the list, then it loses its children and is hidden.
     */
    private fun removeBubbleLater(view: ChatBotBubbleLayout?, service: ChatBotBubbleService) {
        view?.apply {
            run {
                if (ViewCompat.isAttachedToWindow(this))
                    service.getWindowManager().removeView(this)
                // Breaking right after the remove stops the loop before the list's iterator is
                // used again, which would throw ConcurrentModificationException.
                for (bubble in service.bubbles) {
                    if (bubble == view) {
                        service.bubbles.remove(bubble)
                        break
                    }
                }
                removeAllViews()
               setVisibility(View.GONE)
            }
        }
    }
}
