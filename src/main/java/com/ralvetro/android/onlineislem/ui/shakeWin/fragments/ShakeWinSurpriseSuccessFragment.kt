/*
 * Shows the success screen after a shake gift, built from the ShakeAfterGiftDTO passed in the
 * fragment arguments. populateUI fills the text, the optional gift button and its logo, then
 * creates a MediaPlayer for a bundled raw video and draws it on the vvVideo surface. The lifecycle
 * callbacks share that player: onPause pauses it, onResume restarts it only while the video view
 * is visible, and onDetach releases it. When the video finishes, the view is hidden so it is not
 * replayed.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import android.content.ContextWrapper
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinSurpriseSuccessBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.android.onlineislem.util.navigation.UrlLauncher
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.core.util.storage.SearchHistoryStore
import com.sysabex.hesabim.client.dto.shakewin.ShakeAfterGiftDTO

class ShakeWinSurpriseSuccessFragment : BaseFragment(R.layout.fragment_shakewin_surprise_success) {

    companion object {
        private const val BUNDLE_KEY_SHAKE_AFTER_GIFT_DTO = "bundle.key.shake.after.gift"

        /**
         * Stores the DTO as a Serializable under the same key that populateUI reads back.
         */
        fun newInstance(shakeAfterGiftDTO: ShakeAfterGiftDTO) =
            ShakeWinSurpriseSuccessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_SHAKE_AFTER_GIFT_DTO, shakeAfterGiftDTO)
                }
            }
    }

    /**
     * Assigned only in populateUI. If the arguments are null, it stays unset and the later
     * shakeAfterGiftDTO.run throws UninitializedPropertyAccessException.
     */
    private lateinit var shakeAfterGiftDTO: ShakeAfterGiftDTO

    override fun getPageManager(): PageManager = PageManager.NativeShakeAndWinPageManager

    val binding: FragmentShakewinSurpriseSuccessBinding by FragmentViewBindingDelegate(
        FragmentShakewinSurpriseSuccessBinding::class.java,
        this
    )
    private var mediaPlayer: MediaPlayer? = null

    override fun onDetach() {
        mediaPlayer?.release()
        super.onDetach()
    }

    override fun onPause() {
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // After the completion listener hides vvVideo, isGone is true and a finished video is not
        // restarted. A null vvVideo also yields false here.
        if (binding.vvVideo?.isGone == false) mediaPlayer?.start()
    }

    override fun populateUI(rootView: View) {
        arguments?.run {
            shakeAfterGiftDTO = (getSerializable(BUNDLE_KEY_SHAKE_AFTER_GIFT_DTO) as ShakeAfterGiftDTO)
        }
        binding.acsivClose.setOnClickListener {
            activity?.finish()
        }
        // The gift label lets this@gift reach the DTO inside binding.run, where the plain receiver
        // is the binding.
        shakeAfterGiftDTO.run gift@{
            binding.run {
                tvText.text = this@gift.text
                val button = this@gift.button
                // The button title, logo and click listener are set only when the DTO has a
                // button.
                if (button != null) {
                    acbGift.text = button.title
                    iconUrl?.let { url ->
                        // Load the gift logo only while the hosting screen is still alive
                        val owner: Any? = context
                        // The logo loads only if the context is an AppCompatActivity, or a
                        // ContextWrapper around one, that is neither destroyed nor finishing; in
                        // every other case nothing is loaded.
                        if (owner != null) {
                            if (owner is AppCompatActivity && !owner.isDestroyed && !owner.isFinishing) {
                                Glide.with(this@ShakeWinSurpriseSuccessFragment).load(url).into(acsivGiftLogo)
                            } else if (owner is Fragment && owner.isAdded && !owner.isRemoving) {
                                Glide.with(this@ShakeWinSurpriseSuccessFragment).load(url).into(acsivGiftLogo)
                            } else if (owner is ContextWrapper && owner.baseContext is AppCompatActivity) {
                                if (!(owner.baseContext as AppCompatActivity).isDestroyed &&
                                    !(owner.baseContext as AppCompatActivity).isFinishing
                                ) {
                                    Glide.with(this@ShakeWinSurpriseSuccessFragment).load(url).into(acsivGiftLogo)
                                }
                            }
                        }
                    }
                    acbGift.setOnClickListener {
                        button.url?.let { url ->
                            var result = (activity as BaseActivity).run {
                                UrlLauncher.launch(this, url)
                            }
                            // On success the intent is handed to the application and this screen
                            // closes. The analytics event below is sent whether or not the launch
                            // failed, with the URL as its label.
                            if (!result.hasError()) {
                                HesabimApplication.instance.startAppWith(result.getActivityIntent())
                                activity?.finish()
                            }

                            AnalyticsTracker.traceEvent(
                                getString(R.string.gtm_event_category_shakewin),
                                getString(R.string.gtm_event_action_shakewin_gift_click_url),
                                url
                            )
                        }
                    }
                }
            }
        }
        val uri =
            Uri.parse("android.resource://" + activity?.packageName + "/" + R.raw.shakeandwin_surprise)
        // Any earlier player is released first, so a repeated populateUI does not leave one
        // unreleased.
        mediaPlayer?.release()
        // MediaPlayer.create returns null if the resource cannot be prepared, so every later call
        // on the player is null-safe.
        mediaPlayer = MediaPlayer.create(context, uri)
        mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        // When the sound setting is off, playback is muted rather than skipped.
        if (!SearchHistoryStore.Sound()) {
            mediaPlayer?.setVolume(0f, 0f)
        }
        // The player is started below before the surface may exist. Its display is attached only
        // when surfaceCreated fires.
        binding.vvVideo?.holder?.addCallback(object : SurfaceHolder.Callback2 {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaPlayer?.setDisplay(holder)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }

            override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
            }
        })
        mediaPlayer?.let {
            // The background is cleared only when a player exists, so the view shows the video
            // instead of its placeholder.
            binding.vvVideo?.background = null
            mediaPlayer?.start()
        }
        // The completion handler stops playback and hides the view, and that hidden state is what
        // keeps onResume from starting it again.
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.stop()
            binding.vvVideo?.isGone = true
        }
    }
}
