/*
 * Shows the result screen of a shake-and-win flow. It reads either an activation response or a
 * shareable offer from its arguments, can play a bundled intro video, then fills the title, text,
 * icon and buttons. Their clicks lead to deeplinks, analytics events and screen changes on the
 * shared ShakeWinViewModel. populateUI sets the background, then either starts the player, whose
 * end-of-playback listener calls completeVideo, or calls completeVideo at once, and finally
 * applies the offer-specific details. completeVideo decides whether a surprise follows, through a
 * Compose loading bar or a delayed Handler post. The lifecycle overrides pause, resume, release or
 * cancel the player and Handler state held in fields.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinSuccessBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.dialog.TShakeWinSurpriseDialog
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinActivity
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinScreenType
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.customview.lazyanim.AnimationBuilder
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.dpToPx
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.show
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.core.util.EspressoIdlingResource
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.shakewin.ShareableOfferResponse
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.launch

class ShakeWinSuccessFragment : BaseFragment(R.layout.fragment_shakewin_success) {

    /**
     * View binding resolved through FragmentViewBindingDelegate; every UI method below reaches its
     * views through it, so it is only usable while the fragment's view exists.
     */
    val binding by FragmentViewBindingDelegate(FragmentShakewinSuccessBinding::class.java, this)

    /**
     * Created only when setSurfaceView runs; stays null when the video is skipped, which is why
     * every use goes through a safe call.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * The Handler and Runnable are kept as fields so onDestroy can remove the delayed
     * surprise-dialog post made by completeVideo.
     */
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    /**
     * Assigned in populateUI only when an activity is attached; the click handlers and
     * showSurpriseDialog read it later.
     */
    private lateinit var mViewModel: ShakeWinViewModel
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private var activateResponseDto: ShakeWinActivateResponseDto? = null
    private var shareableOfferResponse: ShareableOfferResponse? = null
    /**
     * Defaults apply when the fragment has no arguments bundle. With a bundle, a missing video
     * flag reads as false instead, as with the first newInstance and a null response.
     */
    private var isVideoPlay = true
    /**
     * Compared with "selective" in setBackgroundBySource; any other value follows the default
     * background rules.
     */
    private var successSource: String = "default"
    private var isFamilyShareable: Boolean = false
    /**
     * Read once from the CMS in populateUI; it blocks the default backgrounds, the progress bar
     * and switches on the gift animation.
     */
    private var isRamadanStyle: Boolean = false

    /**
     * The order matters: the arguments are read first because the background choice, the video
     * decision and the click handlers all depend on the parsed response, shareable offer and
     * flags.
     */
    override fun populateUI(rootView: View) {
        AnalyticsUtil.sendGTMScreenView(getString(R.string.ga_event_screen_name_salla_kazan_shake_win_success_fragment))

        arguments?.apply {
            // On API 33 and above the type-safe getParcelable overload is used. Older versions use
            // the untyped call with a safe cast, so a value of another type becomes null there.
            activateResponseDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(BUNDLE_KEY_RESPONSE, ShakeWinActivateResponseDto::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(BUNDLE_KEY_RESPONSE) as? ShakeWinActivateResponseDto
            }
            shareableOfferResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(BUNDLE_KEY_SHAREABLE_OFFER, ShareableOfferResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(BUNDLE_KEY_SHAREABLE_OFFER) as? ShareableOfferResponse
            }
            isVideoPlay = getBoolean(BUNDLE_KEY_VIDEO_PLAY_FLAG, false)
            successSource = getString(BUNDLE_KEY_SUCCESS_SOURCE, "default")
            isFamilyShareable = getBoolean(BUNDLE_KEY_IS_FAMILY_SHAREABLE, false)
        }

        // Only a CMS value equal to "ON", in any letter case, turns the Ramadan style on; any
        // other value, including "on " with a space, leaves it off.
        isRamadanStyle = getCmsPropertyValue(
            PageManager.NativeShakeAndWinPageManager,
            "shareable.shakewin.ramadan.background",
        ).equals("ON", ignoreCase = true)

        activity?.let { activity ->
            mViewModel = ShakeWinViewModel.create(activity)
        }

        // Must run after isRamadanStyle and the argument fields are set, since
        // setBackgroundBySource and shouldShowProgressBar read them.
        setBackgroundBySource()

        binding.run {
            imageViewClose.setOnClickListener {
                InsiderEvents.sendEventButtonClosed(activateResponseDto?.title)
                activity?.finish()
            }

            // Either path ends in completeVideo: directly here, or from the player listener once
            // playback reaches STATE_ENDED.
            if (isVideoPlay) setSurfaceView() else completeVideo()

            // The XML left button passes ailemStatus 0; the Compose family button passes 1 for the
            // same action.
            buttonLeft.setOnClickListener {
                useYourselfAction(buttonLeft.text.toString(), 0)
            }

            buttonRight.setOnClickListener {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_sallakazan_ramazan_button_click,
                    mapOf(
                        getString(R.string.ga_event_parameter_salla_kazan_button_name) to buttonRight.text.toString(),
                        getString(R.string.ga_event_parameter_salla_kazan_ailem_status) to 0,
                        getString(R.string.ga_event_parameter_salla_kazan_hediye_name) to binding.textViewSuccessTitle.text.toString()
                    )
                )
                // Both checks run in sequence, so if both objects carried their button, SHAREPAGE
                // would be the screen set last.
                if (activateResponseDto?.shakeAgainButton != null) {
                    mViewModel.setCurrentScreen(ShakeWinScreenType.SHAKEITACTIVATE)
                }
                if (shareableOfferResponse?.buttonShareOffer != null) {
                    mViewModel.setCurrentScreen(ShakeWinScreenType.SHAREPAGE)
                }
            }
        }

        // Redesigned responses take head text, success title and end text. Older ones take the
        // title and description from button1 and button2 and also make those texts clickable.
        activateResponseDto?.let { response ->
            if (response.redesign == true) {
                // A null or blank fullscreen URL skips the fullscreen image and leaves the text
                // views visible.
                response.fullscreenImageUrl?.takeIf { it.isNotBlank() }
                    ?.let { setExtraShakeOfferDetails(it) }
                setOfferDetails(
                    headText = response.headText,
                    title = response.successTitle,
                    description = response.endText,
                    iconUrl = response.iconImageUrl,
                    leftButtonText = response.applicationButton?.title,
                    rightButtonText = response.shakeAgainButton?.title
                )
            } else {
                setOnClickText()
                setOfferDetails(
                    title = response.button1?.title,
                    description = response.button2?.title,
                    iconUrl = response.iconImageUrl,
                    leftButtonText = response.applicationButton?.title,
                    rightButtonText = response.shakeAgainButton?.title
                )
            }
            // Sent once per populateUI for any activation response, redesigned or not, keyed by
            // the success title.
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_salla_kazan_tebrikler,
                mapOf(getString(R.string.ga_event_parameter_name_secilen_hediye_name) to response.successTitle)
            )
        }

        // The shareable branch forces a white title, reuses button1/button2 titles like the older
        // activation layout, and maps the use-yourself and share buttons to left and right.
        shareableOfferResponse?.let { shareableOffer ->
            setOnClickText()
            binding.textViewSuccessTitle.setTextColor(requireContext().getColor(R.color.white))
            setOfferDetails(
                title = shareableOffer.button1?.title,
                description = shareableOffer.button2?.title,
                leftButtonText = shareableOffer.buttonUseYourSelfOffer?.title,
                rightButtonText = shareableOffer.buttonShareOffer?.title
            )

            // Runs after setOfferDetails on purpose: setOfferDetails may show the XML buttons, and
            // the family layout then hides them again in favour of the Compose buttons.
            if (isFamilyShareable) {
                showFamilyButtonsWithCompose(
                    leftText = shareableOffer.buttonUseYourSelfOffer?.title,
                    rightText = shareableOffer.buttonShareOffer?.title
                )
            }

            // Applied last, so when isRamadanStyle is on, its background load replaces the image
            // left by setBackgroundBySource.
            setRamadanStyle()
        }
    }

    /**
     * Extra shakewin türü için fullscreenImageUrl ile arka plan görseli yükler,
     * diğer alanları gizler.
     */
    private fun setExtraShakeOfferDetails(fullScreenImageUrl: String?) = binding.run {
        // Clears the text, icon and button areas so only the fullscreen background image remains
        // visible.
        hideViews(
            textViewHeadText,
            textViewSuccessTitle,
            textViewEndText,
            imageViewIcon,
            buttonLeft,
            buttonRight
        )
        // The image is loaded only if the context is a live AppCompatActivity, or a ContextWrapper
        // around one that is neither destroyed nor finishing. Otherwise nothing is requested.
        fullScreenImageUrl?.let { url ->
            context?.let { context ->
                if (
                    (context is AppCompatActivity && !context.isDestroyed && !context.isFinishing) ||
                    (context as Any).let { it is Fragment && it.isAdded && !it.isRemoving } ||
                    (context is ContextWrapper && context.baseContext is AppCompatActivity && !(context.baseContext as AppCompatActivity).isDestroyed && !(context.baseContext as AppCompatActivity).isFinishing)
                ) {
                    // Both listener callbacks return false, so Glide still handles the result on
                    // the target itself; the listener only observes.
                    Glide.with(imageViewShakeWinBackground).load(url)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean = false

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: com.bumptech.glide.load.DataSource,
                                isFirstResource: Boolean
                            ): Boolean = false
                        })
                        .into(imageViewShakeWinBackground)
                }
            }
        }
    }

    /**
     * Müşteriye gösterilecek metin, ikon ve buton alanlarını doldurur.
     * Boş kalan butonları ve ikonu gizler; metin boyutunu buton varlığına göre ayarlar.
     */
    private fun setOfferDetails(
        headText: String? = null,
        title: String?,
        description: String?,
        iconUrl: String? = null,
        leftButtonText: String?,
        rightButtonText: String?
    ) = binding.run {
        // Null values leave the text already in the layout unchanged rather than clearing it.
        headText?.let { head -> textViewHeadText.text = head }

        title?.let { success -> textViewSuccessTitle.text = success }

        description?.let { end -> textViewEndText.text = end }

        // imageViewIcon.gone() runs when iconUrl is null, when there is no context, or when the
        // liveness check fails and the branch yields null. A started Glide load returns a non-null
        // target and skips it.
        iconUrl?.let { icon ->
            context?.let { context ->
                if (
                    (context is AppCompatActivity && !context.isDestroyed && !context.isFinishing) ||
                    (context as Any).let { it is Fragment && it.isAdded && !it.isRemoving } ||
                    (context is ContextWrapper && context.baseContext is AppCompatActivity && !(context.baseContext as AppCompatActivity).isDestroyed && !(context.baseContext as AppCompatActivity).isFinishing)
                ) Glide.with(context).load(icon).into(imageViewIcon) else null
            }
        } ?: imageViewIcon.gone()

        // When one button has no text, it is hidden and the other switches to WRAP_CONTENT width
        // so it no longer stretches against the missing one.
        leftButtonText?.let { left ->
            buttonLeft.text = left
            buttonLeft.show()
        } ?: run {
            buttonLeft.gone()
            // The safe cast means a parent that is not a ConstraintLayout leaves the params
            // untouched; reassigning them is what makes the view re-measure.
            buttonRight.layoutParams = (buttonRight.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        rightButtonText?.let { right ->
            buttonRight.text = right
            buttonRight.show()
        } ?: run {
            buttonRight.gone()
            buttonLeft.layoutParams = (buttonLeft.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Example: with no left and no right text, the end text uses the 20-size dimension. With
        // either present it uses the 16-size one, in pixels because getDimension already converts.
        textViewEndText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (leftButtonText != null || rightButtonText != null) {
                resources.getDimension(R.dimen.app_text_size_16)
            } else {
                resources.getDimension(R.dimen.app_text_size_20)
            }
        )
    }

    /**
     * Ramazan temalı shakewin ekranı için özel arka plan ve animasyon uygular.
     * isRamadanStyle aktifse Glide ile arka planı değiştirir
     * ve kare animasyonuyla hediye animasyonunu başlatır.
     */
    private fun setRamadanStyle() = binding.run {
        // Does nothing unless the CMS flag was on; it is only called from the shareable-offer
        // branch of populateUI.
        if (isRamadanStyle) {
            context?.let { context ->
                if (
                    (context is AppCompatActivity && !context.isDestroyed && !context.isFinishing) ||
                    (context as Any).let { it is Fragment && it.isAdded && !it.isRemoving } ||
                    (context is ContextWrapper && context.baseContext is AppCompatActivity && !(context.baseContext as AppCompatActivity).isDestroyed && !(context.baseContext as AppCompatActivity).isFinishing)
                ) {
                    Glide.with(context).load(R.drawable.bg_shake_win_result_ramadan)
                        .into(imageViewShakeWinBackground)
                }
            }
            // The animation view is made visible before the frame animation starts, using the 25
            // drawables in SHAKE_WIN_FRAMES.
            imageViewGiftAnimation.visibility = View.VISIBLE
            AnimationBuilder()
                .frames(SHAKE_WIN_FRAMES, 90)
                .cachePercent(.4f)
                .into(imageViewGiftAnimation)
                .start()
        }
    }

    @OptIn(UnstableApi::class)
    private fun setSurfaceView() {
        // Marks the app busy for Espresso; the matching decrement happens only when playback
        // reaches STATE_ENDED.
        EspressoIdlingResource.increment()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        mediaDataSourceFactory = DefaultDataSource.Factory(requireContext())
        // Plays the bundled asset video through a progressive source built on the default data
        // source factory.
        val mediaSource = ProgressiveMediaSource
            .Factory(mediaDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse("asset:///salla_kazan.mp4")))

        // Playback starts as soon as the player is prepared, before the coroutine below has read
        // the sound setting or attached the view.
        exoPlayer?.apply {
            setMediaSource(mediaSource)
            prepare()
            playWhenReady = true
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }

        // The volume is muted only when the sound preference is off; otherwise the player keeps
        // its default volume.
        lifecycleScope.launch {
            // ✅ Ses ayarı Prefs'ten async olarak alınıyor
            prefs.isShakeWinSoundActive().let { isSoundActive ->
                if (!isSoundActive) {
                    exoPlayer?.volume = 0.0f
                }
            }

            // ✅ Listener async işlem bitince ekleniyor
            exoPlayer?.addListener(object : Player.Listener {
                // Only the ended state is handled: the screen moves on to the post-video step and
                // the idling counter is released.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        completeVideo()
                        EspressoIdlingResource.decrement()
                    }
                }
            })

            binding.playerView.apply {
                useController = false
                setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
                player = exoPlayer
                requestFocus()
            }
        }
    }

    /**
     * Kullanıcı aksiyon düğmesine tıkladığında analitik event gönderir,
     * ana metin ve buton bilgisini saklar ve kullanıcıyı ilgili ekrana yönlendirir.
     */
    private fun useYourselfAction(buttonName: String, ailemStatus: Int) {
        // The title currently on screen is both stored on the activity as the pending gift name
        // and sent as the gift name in the event.
        val title = binding.textViewSuccessTitle.text.toString()
        (activity as? ShakeWinActivity)?.setPendingGiftName(title)
        (activity as? ShakeWinActivity)?.setPendingButtonName(buttonName)
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_sallakazan_ramazan_button_click,
            mapOf(
                getString(R.string.ga_event_parameter_salla_kazan_button_name) to buttonName,
                getString(R.string.ga_event_parameter_salla_kazan_ailem_status) to ailemStatus,
                getString(R.string.ga_event_parameter_salla_kazan_hediye_name) to title
            )
        )
        // For a shareable offer the activation response is absent, so only the USEOFFER screen
        // change below applies; for an activation response, the application button's deeplink is
        // followed.
        redirectUrl(activateResponseDto?.applicationButton)
        if (shareableOfferResponse?.buttonUseYourSelfOffer != null) {
            mViewModel.setCurrentScreen(ShakeWinScreenType.USEOFFER)
        }
    }

    /**
     * Shakewin arka planını kaynağa göre ayarlar.
     * ramazan stili, paylaşılabilir teklif veya ProgressBar koşuluna göre farklı arka planlar kullanır.
     */
    private fun setBackgroundBySource() {
        // Checked only after the shareable and progress-bar cases, so "selective" matters only
        // when shouldShowProgressBar is false.
        val isSelective = successSource == "selective"
        val backgroundRes = when {
            // Returning here leaves the background unchanged; setRamadanStyle loads the Ramadan
            // background later.
            isRamadanStyle -> return
            // Example: an activation response with SHAREABLE type, or any shareable offer, gets
            // the sharing background regardless of source.
            shareableOfferResponse != null || activateResponseDto?.shakeWinType == ShakeWinType.SHAREABLE -> R.drawable.bg_ozel_gunler_paylasma
            // Example: a non-Ramadan activation response of another type with no fullscreen URL
            // reaches this branch and uses the empty success background.
            shouldShowProgressBar() -> R.drawable.bg_success_empty
            isSelective -> R.drawable.bg_success_empty
            else -> R.drawable.bg_ozel_gunler_paylasma
        }
        // Runs only for the non-Ramadan cases, since the Ramadan case already returned.
        binding.imageViewShakeWinBackground.setImageResource(backgroundRes)
    }

    /**
     * Verilen view listesini topluca gizler.
     * Örneğin başarı ekranında gereksiz UI bileşenlerini görünmez yapmak için kullanılır.
     *
     * @param views Gizlenecek view nesneleri.
     */
    private fun hideViews(vararg views: View) = views.forEach { it.gone() }

    /**
     * Success title View'inin marginBottom değerini 30dp yapar.
     */
    private fun successTitleMargin() {
        (binding.textViewSuccessTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            // 30 is converted from dp to pixels for the current context before being stored as the
            // bottom margin.
            bottomMargin = 30.dpToPx(requireContext())
        }.also {
            // Reassigning the layout params is what makes the view pick up the new margin.
            binding.textViewSuccessTitle.layoutParams = it
        }
    }

    /**
     * Success title ve end text View'lerine tıklama davranışı ekler.
     * Her iki metin alanı da ilgili butona göre yönlendirme yapar.
     */
    private fun setOnClickText() {
        binding.run {
            // The activation response's buttons take priority; the shareable offer's buttons are
            // used only when there is no activation button.
            textViewSuccessTitle.setOnClickListener {
                redirectUrl(
                    activateResponseDto?.button1 ?: shareableOfferResponse?.button1
                )
            }
            textViewEndText.setOnClickListener {
                redirectUrl(
                    activateResponseDto?.button2 ?: shareableOfferResponse?.button2
                )
            }
        }
    }

    /**
     * Verilen [ButtonDto] verisine göre yönlendirme veya eylem çalıştırır.
     *
     * @param button İşlenecek yönlendirme verisini içeren button nesnesi.
     */
    private fun redirectUrl(button: ButtonDto?) {
        // Casts the host activity to BaseActivity and, with the button, follows the button's url
        // as a deeplink.
        ifNotNull(activity as BaseActivity, button) { baseActivity, buttonDto ->
            baseActivity.redirectDeeplink(buttonDto.url)
        }
    }

    /**
     * Video oynatımı tamamlandığında oynatıcıyı durdurur ve ekran senaryosuna göre sonraki adımı tetikler.
     *
     * Kalan hak 0 olduğunda ve shakeAfterGift varsa:
     * - Eğer shouldShowProgressBar() true ise, loading ekranı gösterir ve CMS'den gelen süre bittikten sonra
     *   animationText ile surprise dialog açar.
     * - Değilse, belirli bir gecikme sonrası direkt surprise dialogu gösterir.
     */
    private fun completeVideo() {
        // Stopping is a no-op when no player was created; the player view is hidden either way.
        exoPlayer?.stop()
        binding.playerView.visibility = View.GONE
        // Nothing further happens unless no shakes remain and a shake-after gift exists; in every
        // other case the screen just stays on the result.
        activateResponseDto?.let { dto ->
            if (dto.remainingCount == 0 && dto.shakeAfterGift != null) {
                // With the progress bar, the end text is hidden and the title moved up to make
                // room for the Compose loading overlay.
                if (shouldShowProgressBar()) {
                    binding.textViewEndText.gone()
                    successTitleMargin()

                    // Loading Bar timeout değerini CMS'den al
                    val loadingTimeout = getCmsPropertyValue(
                        PageManager.NativeShakeAndWinPageManager,
                        "shakeafter.success.loading.bar.time"
                    ).toIntOrNull()?.times(1000)

                    // The gradient fades from transparent at the top to opaque black at the
                    // bottom, behind the loading bar.
                    binding.shakeAfterGiftLoadingComposeView.setContent {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    brush = Brush.verticalGradient(
                                        colorStops = arrayOf(
                                            0.0f to Color.Black.copy(alpha = 0.0f),
                                            0.15f to Color.Black.copy(alpha = 0.16f),
                                            0.3f to Color.Black.copy(alpha = 0.33f),
                                            0.5f to Color.Black.copy(alpha = 0.5f),
                                            0.75f to Color.Black.copy(alpha = 0.75f),
                                            1.00f to Color.Black.copy(alpha = 1.0f)
                                        )
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Example: a CMS value of "3" gives 3000 ms; a non-numeric value gives
                            // null, which LoadingBarView receives as its timeout.
                            LoadingBarView(
                                modifier = Modifier.fillMaxSize().padding(horizontal = 50.dp),
                                timeout = loadingTimeout, // CMS'den gelen değer veya default
                                onLoadingComplete = {
                                    activateResponseDto?.shakeAfterGift?.animationText?.let { description ->
                                        showSurpriseDialog(description)
                                        AnalyticsUtil.sendGA4Event(
                                            R.string.ga_event_name_hediye_yukleme_sayfasi
                                        )
                                    }
                                }
                            )
                        }
                    }
                } else {
                    // Loading bar yoksa normal akış
                    val delay =
                        getCmsValueAsInt(
                            "dergilik.videodelay.minsecond",
                            2000
                        )
                    // The Runnable reads animationText when it fires, so a null text by then shows
                    // no dialog.
                    mRunnable = Runnable {
                        dto.shakeAfterGift?.animationText?.let { showSurpriseDialog(it) }
                    }

                    // Posted on the main looper because the dialog touches the UI. The delay is
                    // the CMS integer value, with 2000 as the fallback argument.
                    mHandler = Handler(Looper.getMainLooper())
                    mHandler?.postDelayed(mRunnable!!, delay.toLong())
                }
            }
        }
    }

    /**
     * Sürpriz dialogunu açar ve ekranı SHAKEWINSURPRISE olarak işaretler.
     *
     * @param description Dialogun içeriğinde gösterilecek animasyonlu mesaj metni.
     */
    private fun showSurpriseDialog(description: String){
        // Without a context no dialog is built and the screen is not switched.
        context?.let { context ->
            TShakeWinSurpriseDialog.Builder().with(context)
                .setDescription(description)
                .build().also { dialog ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Execution suspends while the dialog shows for the CMS delay; only then
                        // does the flow end.
                        showSurpriseDialogFor(dialog)
                        // The flow ends here: closing the game returns to the dashboard beneath it.
                        activity?.finish()
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_hediye_name_to_dashboard)
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_salla_kazan_finish_page)
                    }
                    // launch returns at once, so the screen is switched to SHAKEWINSURPRISE while
                    // the dialog is still waiting, not after it.
                    mViewModel.setCurrentScreen(ShakeWinScreenType.SHAKEWINSURPRISE)
                }
        }
    }

    override fun onDetach() {
        // The player is released here, while onPause only pauses it. Playback resumes in
        // onResume.
        exoPlayer?.release()
        super.onDetach()
    }

    /**
     * Removes a pending surprise post so the Runnable cannot fire after the fragment is destroyed.
     */
    override fun onDestroy() {
        ifNotNull(mHandler, mRunnable) { handler, runnable ->
            handler.removeCallbacks(runnable)
        }
        super.onDestroy()
    }

    /**
     * Paired with onResume: the player pauses with the fragment and continues when it is resumed.
     */
    override fun onPause() {
        exoPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
    }

    /**
     * The same page manager used for the CMS lookups in populateUI and completeVideo.
     */
    override val pageManager: PageManager get() {
        return PageManager.NativeShakeAndWinPageManager
    }

    /**
     * LoadingBarView gösterilip gösterilmeyeceğini belirler.
     * Ramazan stili, SHAREABLE tipteki veya fullscreen görseli olan shakewin'lerde progress bar gösterilmez.
     */
    private fun shouldShowProgressBar(): Boolean =
        !isRamadanStyle &&
            activateResponseDto?.shakeWinType != ShakeWinType.SHAREABLE &&
            activateResponseDto?.fullscreenImageUrl.isNullOrBlank()

    /**
     * ComposeView ile aile butonlarını gösterir.
     * Metni mevcut butonlar gizlendikten sonra ortalar.
     */
    private fun showFamilyButtonsWithCompose(leftText: String?, rightText: String?) = binding.run {
        // Mevcut butonları gizle
        buttonLeft.gone()
        // The Compose column replaces both XML buttons, so they are hidden before it is shown.
        buttonRight.gone()

        // ComposeView'i görünür yap
        composeFamilyButtons.show()

        // Ortalama: Success title'ı 30dp yukarı taşı
        successTitleMargin()
        // Metin rengini beyaz yap
        textViewSuccessTitle.setTextColor(requireContext().getColor(R.color.white))

        // The box height matches the two stacked family buttons and their spacing, with the left
        // button aligned to the top start.
        composeFamilyButtons.setContent {
            Box(
                modifier = Modifier
                    .padding(11.5.dp + 29.dp, 8.dp + 12.dp) // 40.5dp x 20dp
                    .height(100.dp) // 44dp (8dp + 36dp) + 8dp (aile butonları arası) + 48dp (aile butonları yüksekliği) = 100dp
            ){
                Column( Modifier.wrapContentWidth().wrapContentHeight().align(Alignment.TopStart)){
                    // The use-yourself button appears only when its text exists; the share button
                    // below is always drawn, with empty text if rightText is null.
                    leftText?.let { text ->
                        TButton(
                            onClick = { useYourselfAction(text, 1) },
                            text = text,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = true
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // Sends ailemStatus 1 and always opens SHAREPAGE, unlike the XML right button,
                    // which checks the offer's share button first.
                    TButton(
                        onClick = {
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_sallakazan_ramazan_button_click,
                                mapOf(
                                    getString(R.string.ga_event_parameter_salla_kazan_button_name) to (rightText
                                        ?: ""),
                                    getString(R.string.ga_event_parameter_salla_kazan_ailem_status) to 1,
                                    getString(R.string.ga_event_parameter_salla_kazan_hediye_name) to binding.textViewSuccessTitle.text.toString()
                                )
                            )
                            mViewModel.setCurrentScreen(ShakeWinScreenType.SHAREPAGE)
                        },
                        text = rightText ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        enabled = true
                    )
                }
            }
        }
    }

    /**
     * Bundle keys shared between the newInstance factories and populateUI; renaming one side alone
     * would make populateUI read defaults.
     */
    companion object {
        private const val BUNDLE_KEY_RESPONSE = "bundle.key.response"
        private const val BUNDLE_KEY_SHAREABLE_OFFER = "bundle.key.shareable.offer"
        private const val BUNDLE_KEY_VIDEO_PLAY_FLAG = "bundle.key.video.play.flag"
        private const val BUNDLE_KEY_SUCCESS_SOURCE = "bundle.key.success.source"
        private const val BUNDLE_KEY_IS_FAMILY_SHAREABLE = "bundle.key.is.family"

        /**
         * For activation responses. The response and video flag are stored only when the response
         * is non-null; without it, populateUI reads isVideoPlay as false and skips the video.
         */
        fun newInstance(
            activateResponseDto: ShakeWinActivateResponseDto?,
            isVideoPlay: Boolean = true,
            source: String = "default",
        ) = ShakeWinSuccessFragment().apply {
            arguments = Bundle().apply {
                activateResponseDto?.let {
                    putParcelable(BUNDLE_KEY_RESPONSE, activateResponseDto)
                    putBoolean(BUNDLE_KEY_VIDEO_PLAY_FLAG, isVideoPlay)
                }
                // The source is stored even when the response is null, so setBackgroundBySource
                // can still read it.
                putString(BUNDLE_KEY_SUCCESS_SOURCE, source)
            }
        }

        /**
         * For shareable offers. Every key is written, including a null offer, and the family flag
         * decides whether the Compose family buttons replace the XML ones.
         */
        fun newInstance(
            shareableOfferResponse: ShareableOfferResponse?,
            isFamilyShareable: Boolean,
            isVideoPlay: Boolean = true,
            source: String = "default"
        ) = ShakeWinSuccessFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_KEY_SHAREABLE_OFFER, shareableOfferResponse)
                putBoolean(BUNDLE_KEY_IS_FAMILY_SHAREABLE, isFamilyShareable)
                putBoolean(BUNDLE_KEY_VIDEO_PLAY_FLAG, isVideoPlay)
                putString(BUNDLE_KEY_SUCCESS_SOURCE, source)
            }
        }

        /**
         * Frame drawables for the Ramadan gift animation, played in the listed order by
         * setRamadanStyle.
         */
        private val SHAKE_WIN_FRAMES = intArrayOf(
            R.drawable.shake_win_gift_loader_01,
            R.drawable.shake_win_gift_loader_02,
            R.drawable.shake_win_gift_loader_03,
            R.drawable.shake_win_gift_loader_04,
            R.drawable.shake_win_gift_loader_05,
            R.drawable.shake_win_gift_loader_06,
            R.drawable.shake_win_gift_loader_07,
            R.drawable.shake_win_gift_loader_08,
            R.drawable.shake_win_gift_loader_09,
            R.drawable.shake_win_gift_loader_10,
            R.drawable.shake_win_gift_loader_11,
            R.drawable.shake_win_gift_loader_12,
            R.drawable.shake_win_gift_loader_13,
            R.drawable.shake_win_gift_loader_14,
            R.drawable.shake_win_gift_loader_15,
            R.drawable.shake_win_gift_loader_16,
            R.drawable.shake_win_gift_loader_17,
            R.drawable.shake_win_gift_loader_18,
            R.drawable.shake_win_gift_loader_19,
            R.drawable.shake_win_gift_loader_20,
            R.drawable.shake_win_gift_loader_21,
            R.drawable.shake_win_gift_loader_22,
            R.drawable.shake_win_gift_loader_23,
            R.drawable.shake_win_gift_loader_24,
            R.drawable.shake_win_gift_loader_25
        )
    }
}
