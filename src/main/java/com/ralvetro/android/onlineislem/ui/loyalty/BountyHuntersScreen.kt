/*
 * Shows a loyalty campaign screen that asks the view model for a seamless-login token, using a
 * service name read from CMS, then opens the returned redirect URL in a web view. The loader flag,
 * the token and any error message come from the view model's LiveData as Compose state. The
 * request starts once per service name. A looping Lottie skeleton shows while loading, and an
 * error opens a one-button dialog.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import android.app.Dialog
import android.graphics.Matrix
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.getActivity
import com.sysabex.base.GiftBoxViewModel
import com.sysabex.local.cms.model.PageManager

@Composable
fun BountyHuntersScreen(
    modifier: Modifier = Modifier,
    viewModel: GiftBoxViewModel = hiltViewModel(),
    onErrorPopupDismissed: () -> Unit
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    // Declared before the dialog is created so the button lambda can reach the instance that
    // showOneButtonErrorDialog returns.
    var dialog: Dialog? = null
    // Defaults to false, so the loader stays hidden until the view model emits a value.
    val showLoader by viewModel.showSkeletonLoader.observeAsState(false)
    val tokenData by viewModel.getSeamlessLoginTokenLiveData.observeAsState()
    val errorInfo by viewModel.errorInfoLiveData.observeAsState()

    val serviceName =
        getCmsValueAsString(
            "bountyhunters.seamlesslogin.servicename",
            PageManager.NativeLoyaltyCampaignPageManager
        )

    // Lets the error effect call the caller's newest callback without restarting the effect when a
    // new lambda is passed.
    val currentOnDismiss by rememberUpdatedState(onErrorPopupDismissed)
    // Keyed on serviceName, so the token is fetched again only when the CMS value changes, not on
    // every recomposition.
    LaunchedEffect(serviceName) {
        viewModel.getSeamlessToken(serviceName)
    }

    LaunchedEffect(errorInfo) {
        // A null errorInfo means no error, so no dialog is shown.
        errorInfo?.let {
            dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = context,
                description = it,
                onPositiveButtonClickListener = { dialog?.dismiss(); currentOnDismiss() }
            )
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // When the loader is off and redirectURL is null, the box stays empty.
        if (showLoader) {
            SkeletonLoader()
        } else {
            tokenData?.redirectURL?.let {
                WebViewScreen(it, activity)
            }
        }
    }
}

@Composable
private fun SkeletonLoader() {
    AndroidView(
        factory = {
            LottieAnimationView(it).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setAnimation(R.raw.bounty_hunters_skeleton_loader)
                repeatCount = LottieDrawable.INFINITE
                // MATRIX makes the view draw by the imageMatrix set below.
                scaleType = ImageView.ScaleType.MATRIX
                playAnimation()

                // Scale the animation so that it fills the view width
                LottieCompositionFactory.fromRawRes(
                    it,
                    R.raw.bounty_hunters_skeleton_loader
                ).addListener { composition -> post {
                    // post waits until layout so width is set. For a 1080 px view and a 360 px
                    // composition, scale is 3 on both axes, which keeps the aspect ratio.
                    val scale = width.toFloat() / composition.bounds.width()
                    val matrix = Matrix().apply {
                        setScale(scale, scale)
                        postTranslate(0F, 0F)
                    }
                    imageMatrix = matrix
                } }
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .setId("ui-loyalty-lottie-animation-view")
    )
}
