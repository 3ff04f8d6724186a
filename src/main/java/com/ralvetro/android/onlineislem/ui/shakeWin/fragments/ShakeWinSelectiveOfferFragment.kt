/*
 * Plays a video from the app's assets, then shows two offers, left and right, from the
 * SelectiveOfferResponse passed in the arguments. populateUI reads the response and calls
 * setSurfaceView, which builds the ExoPlayer. When playback reaches idle or ended, the player view
 * is hidden, a view event is sent and the response is bound to the layout with this fragment as
 * handler. For a paid offer, a click opens a popup whose button follows a deeplink; for any other
 * offer it sends analytics and updates a ShakeWinViewModel. onResume reads and clears two
 * AppVariables flags, then either shows an error dialog or moves the shared ShakeWinViewModel to
 * the paid activation screen.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinSelectiveBinding
import com.ralvetro.android.onlineislem.ui.base.BaseBindingFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.OptionOfferType
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinScreenType
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel
import com.ralvetro.core.AppVariables
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.EspressoIdlingResource
import com.ralvetro.data.model.shakewin.SelectiveOfferDto
import com.ralvetro.data.model.shakewin.SelectiveOfferResponse
import com.ralvetro.data.model.shakewin.SelectiveOfferType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.launch

class ShakeWinSelectiveOfferFragment : BaseBindingFragment<FragmentShakewinSelectiveBinding>(R.layout.fragment_shakewin_selective) {

    /**
     * Null until setSurfaceView runs; the lifecycle callbacks use safe calls, so they do nothing
     * before populateUI has built the player.
     */
    private var exoPlayer: ExoPlayer? = null
    private lateinit var mediaDataSourceFactory: DataSource.Factory

    /**
     * Read from the arguments in populateUI; it stays null when newInstance was given null, and
     * then the layout is never bound when the video stops.
     */
    var selectiveOfferResponse : SelectiveOfferResponse? = null

    /**
     * Scoped to the host activity through activityViewModels, so screen and selection changes made
     * here reach the activity and any fragment sharing that ViewModel.
     */
    private val shakeWinViewModel : ShakeWinViewModel by activityViewModels()

    @OptIn(UnstableApi::class)
    private fun setSurfaceView() {
        // Marks the app busy for Espresso until the idle/ended branch of the listener below
        // decrements it, so UI tests wait for the video to stop.
        EspressoIdlingResource.increment()

        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        mediaDataSourceFactory = DefaultDataSource.Factory(requireContext())

        val mediaSource =
            ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(
                MediaItem.fromUri(
                    Uri.parse(
                       "asset:///salla_kazan.mp4"
                    )
                )
            )

        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
        // Scales the video to fill the view while keeping its aspect ratio, cropping whatever
        // overflows.
        exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

        // lifecycleScope runs this block on the main thread and ties it to the fragment's
        // lifecycle; the sound preference decides whether playback is muted.
        lifecycleScope.launch {
            if(!prefs.isShakeWinSoundActive()){
                // Only the volume changes, so the video still plays through and still reaches the
                // ended state that reveals the offers.
                exoPlayer?.volume = 0F
            }

            exoPlayer?.addListener(object : Player.Listener{
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        ExoPlayer.STATE_READY -> {
                            // The placeholder background is cleared only once the player can
                            // render, so the view is never blank while loading.
                            binding?.playerView?.background = null

                        }

                        // Intro video stopped: hide it and show the offers
                        ExoPlayer.STATE_IDLE, ExoPlayer.STATE_ENDED -> {
                            binding?.playerView?.visibility = View.GONE

                            // Both titles are joined with ", "; a null title shows up as the text
                            // "null", so left "A" and right missing give "A, null".
                            AnalyticsUtil.sendGA4Event(
                                eventNameOrResId = R.string.ga_event_name_salla_kazan_cift_hediye_goruntuleme,
                                customParams = mapOf(
                                    getString(R.string.ga_event_parameter_name_list_hediye_name) to "${selectiveOfferResponse?.leftOptionOffer?.title}, ${selectiveOfferResponse?.rightOptionOffer?.title}"
                                )
                            )
                            // Balances the increment made in setSurfaceView.
                            EspressoIdlingResource.decrement()

                            // The offers are bound only after playback stops, never at load time,
                            // so the video always comes before the choice.
                            if(selectiveOfferResponse != null){
                                binding?.setHandler(this@ShakeWinSelectiveOfferFragment)
                                binding?.setSelectiveOfferResponse(selectiveOfferResponse)
                            }
                        }
                    }
                }
            })

            // With no controller and a transparent shutter, the view's background stays visible
            // until STATE_READY clears it.
            binding?.playerView?.useController = false
            binding?.playerView?.setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
            binding?.playerView?.player = exoPlayer
            binding?.playerView?.requestFocus()
        }
    }

    override fun populateUI(rootView: View) {
        arguments?.let {
            // Uses the same key that newInstance writes.
            selectiveOfferResponse = it.getParcelable("bundle.key.response")
        }

        setSurfaceView()
    }

    fun onCloseClicked(){
        // Closing goes through the activity's back dispatcher, so the activity's registered back
        // callbacks decide what happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun onLeftGiftClicked() {
        // A paid offer only opens its popup; every other offer counts as a choice: analytics, then
        // either the fold-offer screen or a direct selection.
        if (checkIsPaidOffer(selectiveOfferResponse?.leftOptionOffer)) {

            val popupDTO = selectiveOfferResponse?.leftOptionOffer?.popupDTO

            // A paid offer with no popupDTO makes the click do nothing.
            if (popupDTO != null) {
                showDialog(
                    TDialogFactoryCommon.showPopUpDialog(
                        activity = activity,
                        popupContent = popupDTO,
                        buttonClickListener = selectiveOfferResponse?.leftOptionOffer?.button?.url?.let {
                            positiveBtnClickListener(
                                it
                            )
                        },
                        cancelButtonClickListener = {
                            dialog?.dismiss()
                        }
                    )
                )
            }
        } else {
            // The clicked side is reported as the chosen gift and the other side as the rejected
            // one.
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = R.string.ga_event_name_salla_kazan_cift_hediye_secim,
                customParams = mapOf(
                    getString(R.string.ga_event_parameter_name_secilen_hediye_name) to selectiveOfferResponse?.leftOptionOffer?.title,
                    getString(R.string.ga_event_parameter_name_reddedilen_hediye_name) to selectiveOfferResponse?.rightOptionOffer?.title
                )
            )

            // Unlike the GA event above, the Insider event is skipped when the title is null.
            selectiveOfferResponse?.leftOptionOffer?.title?.let {
                InsiderEvents.sendEventGAEvent(
                    category = cmsHelper.getCmsValueAsString(
                        PageManager.InsiderPageManager,
                        "gaevent.category.salla.kazan"
                    ),
                    action = cmsHelper.getCmsValueAsString(
                        PageManager.InsiderPageManager,
                        "gaevent.action.anasayfa.salla.kazan"
                    ),
                    label = it
                )
            }

            // An offer with relatedDto moves to the fold-offer screen marked LEFT; without it, the
            // shared ViewModel gets the offerId directly, which may be null.
            selectiveOfferResponse?.leftOptionOffer?.relatedDto?.let {
                activity?.let { fragmentActivity ->
                    ShakeWinViewModel.create(fragmentActivity).apply {
                        setOptionOfferType(OptionOfferType.LEFT)
                        setCurrentScreen(ShakeWinScreenType.FOLDOFFER)
                    }
                }
            } ?: run {
                shakeWinViewModel.setSelectedOffer(selectiveOfferResponse?.leftOptionOffer?.offerId)
            }
        }
    }

    /**
     * Opens the deeplink only while a context is attached, but dismisses the fragment's current
     * dialog in both cases.
     */
    private fun positiveBtnClickListener(url:String): View.OnClickListener {
        return View.OnClickListener {
            context?.let { _context ->
                _context.redirectDeeplink(url)
            }
            dialog?.dismiss()
        }
    }

    /**
     * Mirrors onLeftGiftClicked with the sides swapped: RIGHT is passed on, and the right title is
     * reported as chosen.
     */
    fun onRightGiftClicked() {
        if (checkIsPaidOffer(selectiveOfferResponse?.rightOptionOffer)) {

            val popupDTO = selectiveOfferResponse?.rightOptionOffer?.popupDTO

            if (popupDTO != null) {
                showDialog(
                    TDialogFactoryCommon.showPopUpDialog(
                        activity = activity,
                        popupContent = popupDTO,
                        buttonClickListener = selectiveOfferResponse?.rightOptionOffer?.button?.url?.let {
                            // The listener is null when the right offer has no button URL.
                            positiveBtnClickListener(
                                it
                            )
                        },
                        cancelButtonClickListener = {
                            dialog?.dismiss()
                        }
                    )
                )
            }
        } else {
            // Here the right title is the chosen gift and the left title the rejected one.
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = R.string.ga_event_name_salla_kazan_cift_hediye_secim,
                customParams = mapOf(
                    getString(R.string.ga_event_parameter_name_secilen_hediye_name) to selectiveOfferResponse?.rightOptionOffer?.title,
                    getString(R.string.ga_event_parameter_name_reddedilen_hediye_name) to selectiveOfferResponse?.leftOptionOffer?.title
                )
            )

            selectiveOfferResponse?.rightOptionOffer?.title?.let {
                InsiderEvents.sendEventGAEvent(
                    category = cmsHelper.getCmsValueAsString(
                        PageManager.InsiderPageManager,
                        "gaevent.category.salla.kazan"
                    ),
                    action = cmsHelper.getCmsValueAsString(
                        PageManager.InsiderPageManager,
                        "gaevent.action.anasayfa.salla.kazan"
                    ),
                    label = it
                )
            }

            // An offer with relatedDto moves to the fold-offer screen marked RIGHT; otherwise the
            // right offerId is set as the selection.
            selectiveOfferResponse?.rightOptionOffer?.relatedDto?.let {
                activity?.let { fragmentActivity ->
                    ShakeWinViewModel.create(fragmentActivity).apply {
                        setOptionOfferType(OptionOfferType.RIGHT)
                        setCurrentScreen(ShakeWinScreenType.FOLDOFFER)
                    }
                }
            } ?: run {
                shakeWinViewModel.setSelectedOffer(selectiveOfferResponse?.rightOptionOffer?.offerId)
            }
        }
    }

    private fun checkIsPaidOffer(offer: SelectiveOfferDto?): Boolean {
        // A null offer or null type compares unequal to PAID, so it is handled as a free choice.
        return offer?.type == SelectiveOfferType.PAID
    }

    override val pageManager: PageManager get() {
        return PageManager.NativeShakeAndWinPageManager
    }

    override fun onDetach() {
        // Frees the player's resources once the fragment leaves its activity.
        exoPlayer?.release()
        super.onDetach()
    }

    override fun onPause() {
        // Pausing here and playing in onResume keeps playback tied to whether the screen is
        // visible.
        exoPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
        // Each flag is cleared before it is acted on, so its dialog or screen change happens once
        // per setting. When both are set, failure wins; success stays set and is handled on the
        // next resume.
        if(AppVariables.isShakeAndWinActivationFailed){
            AppVariables.isShakeAndWinActivationFailed = false

            // The dialog texts come from CMS keys, and its positive button follows the right
            // offer's button URL.
            showDialog(
                TDialogFactoryCommon.showTwoButtonErrorDialog(activity,
                    title = getCmsValueAsString("shakeit.paid.error.popup.title"),
                    description = getCmsValueAsString("shakeit.paid.error.description"),
                    positiveButtonText = getCmsValueAsString("shakeit.paid.error.popup.button.title"),
                    onPositiveButtonClickListener = selectiveOfferResponse?.rightOptionOffer?.button?.url?.let {
                        positiveBtnClickListener(
                            it
                        )
                    },
                    negativeButtonText = getCmsValueAsString("shakeit.paid.error.popup.cancel.button.title"),
                    onNegativeButtonClickListener = View.OnClickListener {
                        dialog?.dismiss()
                    }))
        } else if(AppVariables.isShakeAndWinActivationSuccess){
            AppVariables.isShakeAndWinActivationSuccess = false

            // Moves the shared ViewModel to the paid activation screen.
            shakeWinViewModel.setCurrentScreen(ShakeWinScreenType.SHAKEWINPAIDACTIVATE)
        }
    }

    companion object {
        /**
         * A null response leaves the arguments as an empty Bundle, so populateUI finds nothing and
         * the field stays null.
         */
        fun newInstance(selectiveOfferResponse: SelectiveOfferResponse?) =
            ShakeWinSelectiveOfferFragment().apply {
                arguments = Bundle().apply {
                    selectiveOfferResponse?.let {
                        putParcelable("bundle.key.response", selectiveOfferResponse)
                    }

                }
            }
    }
}
