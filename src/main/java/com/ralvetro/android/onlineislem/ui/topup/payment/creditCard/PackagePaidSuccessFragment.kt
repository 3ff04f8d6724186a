/*
 * Shows the result screen after a package is paid by credit card. Navigation arguments fill a
 * Compose success layout inside an inflated XML host view. The single button looks up a redirect
 * target in CMS and passes it to RedirectUtil.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

class PackagePaidSuccessFragment : Fragment() {

    companion object {
        // CMS key holding the redirect target of the success screen's main button
        private const val SUCCESS_BUTTON_CLICK_CMS_URL = "payment.TL.standart.success.button.url"
    }

    /**
     * Read lazily from the fragment's arguments through PackagePaidSuccessFragmentArgs.fromBundle
     * on first access, which throws if any of the three values is missing.
     */
    private val args: PackagePaidSuccessFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_blank_compose, container, false).apply {
            // The safe call means that if the layout has no compose_view, nothing is drawn and no
            // error is raised.
            findViewById<ComposeView>(R.id.compose_view)?.setContent {
                // A true campaignPackage flag picks the campaign image and false picks the
                // standard one. The CMS URL is read on each click rather than when the screen is
                // built.
                BaseSuccessScreenLayout(
                    topImageDrawableRes = if (args.campaignPackage) R.drawable.campaign_package_true else R.drawable.campaign_package_false,
                    title = args.resultTitle,
                    description = args.resultMessage,
                    textAlign = TextAlign.Center,
                    primaryButtonTitle = stringResource(R.string.package_paid_success_fragment_go_to_the_main_screen),
                    onClickPrimaryButton = {
                        val url = HesabimApplication.instance.cmsHelper.getCmsValueAsString(PageManager.TopUpPageManager, SUCCESS_BUTTON_CLICK_CMS_URL)
                        RedirectUtil.redirectFromMain(requireActivity() as BaseActivity, url)
                    }
                )
            }
        }
    }

}
