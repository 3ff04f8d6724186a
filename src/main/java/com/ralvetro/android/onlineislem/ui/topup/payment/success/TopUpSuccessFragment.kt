/*
 * Shows the top-up payment result screen by composing a success layout inside the fragment's blank
 * compose layout. The title and description come from the PaymentResponseDto passed as a
 * navigation argument. The button label is read from the top-up page's CMS content, and the button
 * opens a deeplink back to the main screen.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.success

import android.view.View
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.databinding.FragmentBlankComposeBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.local.cms.model.PageManager

class TopUpSuccessFragment : BaseFragment(R.layout.fragment_blank_compose) {
    /**
     * View binding for fragment_blank_compose; its composeView hosts the content set in
     * populateUI.
     */
    val binding by FragmentViewBindingDelegate(FragmentBlankComposeBinding::class.java, this)

    val args: TopUpSuccessFragmentArgs by navArgs()
    /**
     * Points CMS lookups at the top-up page; populateUI also passes the same page explicitly when
     * reading the button label.
     */
    override val pageManager: PageManager
        get() = PageManager.TopUpPageManager

    override fun populateUI(rootView: View) {
        binding.composeView.setContent {
            // A null resultTitle becomes an empty title, while resultMessage is passed through
            // unchanged.
            BaseSuccessScreenLayout(
                topImageDrawableRes = R.drawable.topup_success_top_image,
                title = args.paymentResponseDto.resultTitle.orEmpty(),
                description = args.paymentResponseDto.resultMessage,
                textAlign = TextAlign.Center,
                primaryButtonTitle = getCmsValueAsString("topup.success.button", PageManager.TopUpPageManager),
                onClickPrimaryButton = {
                    requireContext().redirectDeeplink("tcellhesabim://main?redirect=true")
                }
            )
        }
    }
}
