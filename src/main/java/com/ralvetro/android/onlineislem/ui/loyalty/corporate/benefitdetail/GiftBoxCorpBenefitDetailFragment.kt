/*
 * Shows one corporate loyalty benefit and runs the activation action it carries: a deeplink
 * button, an SMS, a QR slider or a swipe that reveals a password. setupUI asks the activity-scoped
 * view model to load the benefit named in the arguments. observeData then reacts to its LiveData
 * streams. The detail stream fills the binding and wires the action. The action stream picks which
 * widget gets the texts. The password stream either shows the password or opens the QR screen.
 * Finishing the slider or the swipe requests the password, and either error stream moves the
 * slider back to its start.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SwipeButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.databinding.FragmentGiftBoxCorpBenefitDetailBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailActivity
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailType
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.copyToClipboard
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.safeStartSmsActivity
import com.ralvetro.core.extension.show
import com.ralvetro.core.model.PopupType
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardActionType
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardButtonActionDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardButtonActionPasswordDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardButtonActionQRDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

import java.io.Serializable

class GiftBoxCorpBenefitDetailFragment : BaseFragment(R.layout.fragment_gift_box_corp_benefit_detail) {

    private val binding by dataBinding<FragmentGiftBoxCorpBenefitDetailBinding>()
    /**
     * activityViewModels scopes the view model to the host activity, so its LiveData values
     * outlive this fragment's view and are shared with the activity's other fragments.
     */
    private val viewModel by activityViewModels<GiftBoxCorpBenefitDetailViewModel>()
    /**
     * Holds the popup shown from errorPopupLiveData so that popup's positive-button listener can
     * dismiss it; each new error popup replaces the reference.
     */
    private var errorDialog: Dialog? = null

    companion object {
        /**
         * corpBenefit is stored as a plain Serializable, but setupUI acts on it only when it is a
         * String, so any other type loads no detail; the category name is read back only for
         * analytics events.
         */
        fun newInstance(
            corpBenefit: Serializable?,
            categoryName: String?,
        ): GiftBoxCorpBenefitDetailFragment {
            val bundle = Bundle().apply {
                putSerializable(
                    "bundle.key.loyalty.corp.benefit",
                    corpBenefit
                )
                putString("bundle.key.loyalty.corp.benefit.category.name", categoryName)
            }
            return GiftBoxCorpBenefitDetailFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * setupUI starts the detail request before observeData registers its observers; LiveData still
     * hands each new observer the latest value, so a result that arrives early is not lost.
     */
    override fun populateUI(rootView: View) {
        setupUI()
        observeData()
        // Read once per populateUI and compared with the password label's text in the click
        // handler below.
        val qrCodeText =
            cmsHelper.getCmsValueAsString(
                PageManager.NativeCorpLoyaltyPageManager,
                "corpcard.button.qr.desc"
            )
        // A tap opens the QR screen only when the loaded benefit is a QR action and the label text
        // equals the CMS QR description; for example, if the QR successMsg differs from that CMS
        // value, the tap does nothing.
        binding.sliderComponent.layoutPassword.textViewPasswordLabel.setOnClickListener {
            viewModel.loyaltyCorpBenefitDetail.value?.let { popupModel ->
                if (popupModel.action == LoyaltyCorpBenefitCardActionType.QR && binding.sliderComponent.layoutPassword.textViewPasswordLabel.text == qrCodeText) {
                    goToTheQRCodeScreen()
                }
            }
        }
    }

    private fun setupUI() {
        (arguments?.getSerializable("bundle.key.loyalty.corp.benefit") as? String)?.let { corpBenefitName ->
            viewModel.getLoyaltyCorpBenefitDetail(corpBenefitName)
        }
        binding.textViewBack.text =
            getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)
        binding.textViewBack.setOnClickListener {
            // Routing through the dispatcher lets any back callbacks registered on the activity
            // run, instead of finishing the activity directly.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Without LinkMovementMethod, links in the benefit info text would render but not respond
        // to taps.
        binding.textViewCorpBenefitInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeData() {
        // nonNull drops null emissions, so only real error texts raise the generic error popup.
        viewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) {
            TDialogFactoryCommon.showTPopup(
                context = activity,
                popupType = PopupType.ERROR,
                popupDescription = it
            )
            // Putting the MotionLayout back at progress 0 returns the slider to its start so the
            // user can try again after the failure.
            binding.sliderComponent.motionLayout.progress = 0f
        }

        // The popup content comes from the view model; its positive button follows popupButtonUrl
        // as a deeplink when one is present and always dismisses the stored dialog.
        viewModel.errorPopupLiveData.nonNull().observe(viewLifecycleOwner) {
            errorDialog = TDialogFactoryCommon.showTPopup(
                context = activity,
                popupContent = it,
                positiveButtonClickListener = { actionClicked ->
                    it.popupButtonUrl?.let { url ->
                        activity?.let { activity -> activity.redirectDeeplink(url) }
                    }
                    errorDialog?.dismiss()
                })

            binding.sliderComponent.motionLayout.progress = 0f
        }

        viewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // Each new detail rebinds the card, rewires the action and rechecks "show more";
        // setOnClickListener replaces the earlier listener, so a repeated emission does not stack
        // handlers.
        viewModel.loyaltyCorpBenefitDetail.nonNull().observe(viewLifecycleOwner) {
            binding.giftBoxCard = it
            binding.root.requestLayout()
            onActivateBenefitAction(it)
            checkScrollableState(it.description)
        }
        // The widget is chosen by the type string of the action, not by a Kotlin type check. The
        // password action renders the Compose swipe, the QR action fills the slider texts, and any
        // other action only sets the button text.
        viewModel.loyaltyCorpBenefitAction.nonNull().observe(viewLifecycleOwner) {
            with(binding.sliderComponent) {
                when {
                    it?.type == "LoyaltyCorpBenefitCardButtonActionPasswordDto" -> {
                        (it as? LoyaltyCorpBenefitCardButtonActionPasswordDto).let {
                            renderSwipeIfNeeded(
                                it?.buttonName.orEmpty(),
                                it?.loadingMsg.orEmpty(),
                                it?.successMsg.orEmpty()
                            )
                        }
                        // The password flow uses only composeSwipe, so the classic button and the
                        // MotionLayout slider are both hidden here.
                        binding.buttonCorpBenefit.visibility = View.GONE
                        binding.sliderComponent.root.visibility = View.GONE
                    }

                    it?.type == "LoyaltyCorpBenefitCardButtonActionQRDto" -> {
                        (it as? LoyaltyCorpBenefitCardButtonActionQRDto).let {
                            textViewMessage.text = it?.buttonName
                            textViewLoadingMessage.text = it?.loadingMsg.orEmpty()
                            // This label text is what the click handler in populateUI compares
                            // with the CMS QR description.
                            layoutPassword.textViewPasswordLabel.text = it?.successMsg.orEmpty()
                        }
                    }

                    else -> {
                        // Only the text changes here; whether buttonCorpBenefit is visible is
                        // decided by onActivateBenefitAction.
                        it.let {
                            binding.buttonCorpBenefit.text =
                                it?.buttonName
                        }
                    }
                }
            }

        }
        viewModel.loyaltyCorpPennaPasswordCode.nonNull().observe(viewLifecycleOwner) {
            checkPennaPasswordAndMakeProcess(it)
        }

    }

    /**
     * Returns without showing anything while no detail is loaded. The captured detail's name is
     * used when the swipe finishes, even if a newer detail arrives later.
     */
    private fun renderSwipeIfNeeded(
        startingText: String,
        loadingText: String,
        successText: String,
    ) {
        val detail = viewModel.loyaltyCorpBenefitDetail.value ?: return
        binding.composeSwipe.visibility = View.VISIBLE
        binding.composeSwipe.setContent {
            // Both state holders make the composable recompose whenever the password or the reset
            // flag changes.
            val passwordState = viewModel.loyaltyCorpPennaPasswordCode.observeAsState()
            val shouldReset by viewModel.shouldResetSwipe.collectAsStateWithLifecycle()
            // The swipe is enabled only when no reset is pending and a password exists; for
            // example, with reset false and password "1234" it is true, and with reset true it is
            // false whatever the password.
            val enableSwipe = !shouldReset && !passwordState.value.isNullOrEmpty()

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = 20.dp,
                        ambientColor = Color.blackApp,
                        spotColor = Color.blackApp
                    )
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // While no password has arrived, an empty string is passed as the password.
                SwipeButton(
                    startingText = startingText,
                    isGettingPasswordSuccessful = enableSwipe,
                    loadingText = loadingText,
                    successText = successText,
                    password = passwordState.value ?: "",
                        copiedText = getString(
                            R.string.value_copied_to_clipboard),
                    slideText = cmsHelper.getCmsValueAsString(PageManager.NativeCorpLoyaltyPageManager, "corpcard.slider.btn.text"),
                    copyText = cmsHelper.getCmsValueAsString(PageManager.NativeCorpLoyaltyPageManager, "corpcard.slider.btn.copy.text"),
                    iconSize = dimens.size.l,
                    viewIdPrefix = "gift-box-corp-benefit-fragment-swipe-button-",
                    icon = R.drawable.ic_slide,
                    shouldResetSwipe = shouldReset,
                    onSwipeToEnd = {
                        val cmpCat = getString(R.string.ga_event_parameter_name_campaign_category)
                        val cmpName = getString(R.string.ga_event_parameter_name_campaign_name)
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_hediyeler_is_sysabex_plus_kampanya_sifre,
                            mapOf(
                                cmpCat to arguments?.getString("bundle.key.loyalty.corp.benefit.category.name"),
                                cmpName to viewModel.loyaltyCorpBenefitDetail.value?.title,
                            )
                        )
                        viewModel.getLoyaltyCorpBenefitPennaPassword(detail.name)
                    },
                    onResetConsumed = { viewModel.onResetConsumed() },
                )

            }
        }
    }

    /**
     * Benefit types not handled here leave the button and the slider as they were.
     */
    private fun onActivateBenefitAction(corpBenefit: LoyaltyCorpBenefitCardDto) {
        when (corpBenefit.action) {
            LoyaltyCorpBenefitCardActionType.DEEPLINK -> {
                // A DEEPLINK benefit without a deeplink shows no button and attaches no listener.
                corpBenefit.deeplink?.let { deeplink ->
                    binding.buttonCorpBenefit.show()
                    binding.buttonCorpBenefit.setOnClickListener {
                        requireContext().redirectDeeplink(deeplink)
                    }
                }
            }

            LoyaltyCorpBenefitCardActionType.SMS -> {
                binding.buttonCorpBenefit.show()
                binding.buttonCorpBenefit.setOnClickListener {
                    // Both CMS keys are suffixed with the campaign id; for example, campaignId 42
                    // gives "loyalty.sms.shortcode.42" and "loyalty.sms.body.text.42".
                    val shortCodeKey = "loyalty.sms.shortcode." + corpBenefit.campaignId
                    val smsKey = "loyalty.sms.body.text." + corpBenefit.campaignId
                    activity?.safeStartSmsActivity(
                        getCmsValueAsString(shortCodeKey), getCmsValueAsString(
                            smsKey
                        )
                    )
                }
            }

            // The slider is shown, and completing it is what requests the password for this
            // benefit name.
            LoyaltyCorpBenefitCardActionType.QR -> {
                binding.sliderComponent.root.show()
                setSliderMotionLayoutListener(corpBenefit.name)
            }

            else -> Unit
        }
    }

    private fun setSliderMotionLayoutListener(benefitName: String?) {
        binding.sliderComponent.motionLayout.setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {
            }

            // The analytics event fires on every completed transition, including one back to the
            // start; the password is requested only when progress is exactly 1, the end state.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                motionLayout?.let {
                    val cmpCat = getString(R.string.ga_event_parameter_name_campaign_category)
                    val cmpName = getString(R.string.ga_event_parameter_name_campaign_name)
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_hediyeler_is_sysabex_plus_kampanya_sifre,
                        mapOf(
                            cmpCat to arguments?.getString("bundle.key.loyalty.corp.benefit.category.name"),
                            cmpName to viewModel.loyaltyCorpBenefitDetail.value?.title,
                        )
                    )
                    // benefitName may be null here. It is passed to the view model as an empty name.
                    if (it.progress == 1f) viewModel.getLoyaltyCorpBenefitPennaPassword(benefitName.orEmpty())
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
            }

        })

    }

    // Shows "show more" when the text's rough height estimate exceeds the scroll area height.
    private fun checkScrollableState(text: String) {
        // The estimate is nine pixels per character; a 120-character description gives 1080, so
        // "show more" appears whenever the scroll area is shorter than 1080 pixels.
        if (binding.nestedScrollView.height < text.length * 9) binding.textViewShowMore.show() else binding.textViewShowMore.gone()
    }

    /**
     * The password text, the copy icon and the label are always shown or hidden together here.
     */
    private fun updateSliderComponentVisibility(isVisible: Boolean) {
        val layoutPassword = binding.sliderComponent.layoutPassword

        if (isVisible) {
            with(layoutPassword) {
                textViewPassword.show()
                imageViewCopyAction.show()
                textViewPasswordLabel.show()
            }
        } else {
            with(layoutPassword) {
                textViewPassword.gone()
                imageViewCopyAction.gone()
                textViewPasswordLabel.gone()
            }
        }
    }

    /**
     * A null or empty password hides the whole password row. Otherwise the row is shown and
     * filled, and then either the QR screen opens or the copy icon is wired.
     */
    private fun checkPennaPasswordAndMakeProcess(pennaPassword: String?) {
        if (pennaPassword.isNullOrEmpty()) {
            updateSliderComponentVisibility(false)
        } else {
            updateSliderComponentVisibility(true)

            with(binding.sliderComponent) {
                layoutPassword.textViewPassword.text = pennaPassword

                if (viewModel.loyaltyCorpBenefitDetail.value?.action == LoyaltyCorpBenefitCardActionType.QR) {
                    with(layoutPassword) {
                        // For QR benefits the raw password and copy icon are hidden again, but the
                        // label stays visible, so tapping it can reopen the QR screen through the
                        // populateUI handler.
                        textViewPassword.gone()
                        imageViewCopyAction.gone()
                    }
                    goToTheQRCodeScreen()
                } else {
                    // The copy action puts the password on the clipboard under the application
                    // name as its label and shows the copied-text message.
                    layoutPassword.imageViewCopyAction.setOnClickListener {
                        requireContext().copyToClipboard(
                            pennaPassword,
                            getString(R.string.application_name),
                            getString(R.string.value_copied_to_clipboard)
                        )
                    }
                }
            }
        }
    }

    /**
     * The QR code is read from the view model's current password value rather than passed in, so
     * it matches whatever that LiveData last held.
     */
    private fun goToTheQRCodeScreen() {
        val bundle = Bundle().apply {
            putString(
                "bundle.key.loyalty.corp.benefit.qr.code",
                viewModel.loyaltyCorpPennaPasswordCode.value
            )
            putSerializable(
                "bundle.key.gift.box.detail.type",
                GiftBoxDetailType.CORP_QR_CODE
            )
        }
        // requireActivity and requireContext throw if the fragment is no longer attached, so this
        // must only run while it is attached.
        requireActivity().startActivity(
            GiftBoxDetailActivity.newIntent(
                requireContext(),
                bundle
            )
        )
    }
}
