/*
 * Shows a full-screen QR code for a corporate loyalty benefit, inside a fragment whose layout
 * holds a single Compose view. The code string comes in through newInstance, which stores it in
 * the fragment arguments. populateUI later reads it back under the same key, turns it into a
 * bitmap and draws it on a card below a title fetched from the CMS. A close button in the top bar
 * finishes the hosting activity rather than popping the fragment. Each composable gets an id built
 * from one shared prefix.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitQr

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.databinding.FragmentBlankComposeBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.qr.QRCodeUtil
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager

class GiftBoxCorpBenefitQrFragment : BaseFragment(R.layout.fragment_blank_compose) {

    /**
     * The binding is tied to the fragment's view, so it can only be used while that view exists,
     * as it does in populateUI.
     */
    private val binding by FragmentViewBindingDelegate(FragmentBlankComposeBinding::class.java, this)

    /**
     * Each setId call joins this prefix with a suffix, for example
     * "ui-loyalty-corporate-benefit-qr-qr-card", so renaming it changes every view id on the
     * screen.
     */
    private val viewIdPrefix = "ui-loyalty-corporate-benefit-qr"

    companion object {
        /**
         * Callers should create the fragment through this factory so the code reaches the
         * arguments. A fragment built with the no-argument constructor has no code, and populateUI
         * then falls back to an empty string.
         */
        fun newInstance(qrCode: String): GiftBoxCorpBenefitQrFragment {
            // This key must match the one read in populateUI exactly. If one is changed without
            // the other, the code is lost and an empty string is encoded instead.
            val args = bundleOf("loyalty.corp.benefit.qr.code" to qrCode)
            val fragment = GiftBoxCorpBenefitQrFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The whole screen is set as Compose content on the binding's compose view. The blank layout
     * only serves as the host for it.
     */
    override fun populateUI(rootView: View) {
        binding.composeView.setContent {
            // The QR bitmap is generated once and kept across recompositions
            val qrCodeBitmap = remember {
                // Missing arguments and a missing key both give an empty string, and that string
                // is still passed to the generator.
                val qrCode = arguments?.getString("loyalty.corp.benefit.qr.code") ?: ""
                QRCodeUtil.generateQRCode(qrCode)
            }

            // The pale grey surface fills the screen and sits behind both the top bar and the
            // centred QR area.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.PaleGray)
                    .setId("$viewIdPrefix-base-layout")
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .setId("$viewIdPrefix-inner-layout"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The top bar is a full-width primary-coloured row. Because it uses End
                    // arrangement, its only child, the close button, sits at the right edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color.Primary)
                            .padding(dimens.spacing.xs)
                            .setId("$viewIdPrefix-inner-row-exit-layout"),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(
                            onClick = { requireActivity().finish() },
                            modifier = Modifier
                                .size(dimens.size.l)
                                .setId("$viewIdPrefix-inner-row-exit-button-component")
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = null,
                                tint = Color.PaleGray
                            )
                        }
                    }
                    // This column fills the space left below the top bar. Its Center arrangement
                    // centres the title and the QR box vertically within that space.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(dimens.spacing.m1)
                            .setId("$viewIdPrefix-qr-layout"),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title is looked up in the CMS by page and key. It is not remembered,
                        // so the lookup runs again each time this column recomposes.
                        val title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeCorpLoyaltyPageManager,
                            "corpcard.result.display.qr.title"
                        )
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .setId("$viewIdPrefix-qr-text-description"),
                            text = title,
                            color = Color.C_FF253342,
                            fontSize = dimens.fontSize.m3,
                            fontFamily = GreyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            textAlign = TextAlign.Center,
                            lineHeight = dimens.fontSize.xl,
                        )
                        // The fixed 240 dp box sets the QR's outer bounds. The card inside fills
                        // it minus its m2 padding on each side, so the drawn image is smaller than
                        // 240 dp.
                        Box(
                            modifier = Modifier
                                .size(240.dp)
                                .setId("$viewIdPrefix-qr-layout"),
                            contentAlignment = Alignment.Center
                        ) {
                            Card(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(dimens.spacing.m2)
                                    .setId("$viewIdPrefix-qr-card"),
                                shape = RoundedCornerShape(12.dp),
                                colors = CardDefaults.cardColors(
                                    containerColor = Color.White
                                ),
                                elevation = CardDefaults.cardElevation(
                                    defaultElevation = 3.dp
                                )
                            ) {
                                // If the generator returned null, the white card is still drawn
                                // but stays empty. No error text is shown in that case.
                                if (qrCodeBitmap != null) {
                                    Image(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .setId("$viewIdPrefix-qr-image"),
                                        bitmap = qrCodeBitmap.asImageBitmap(),
                                        contentDescription = stringResource(R.string.content_description_qr_icon)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
