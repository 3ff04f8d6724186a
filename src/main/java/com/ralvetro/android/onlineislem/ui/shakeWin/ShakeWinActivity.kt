/*
 * Runs the shake-and-win offer flow inside one activity. It reads a category id and an offer id
 * from the launching intent, asks the view model for eligibility, and then swaps fragments
 * whenever the view model's currentScreen value changes. The eligibility, activation,
 * paid-activation and share responses arrive through observers and are cached in fields, so later
 * screen changes can build fragments from them. shakeWinTypeGlobal is set from the eligibility
 * response and then overwritten by each activation response. It decides which branch the
 * activation and success screens take. Gift and button names staged through the public setters
 * travel with the next share or use-offer call.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.shakeWin.eligible.ShakeWinEligibleFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinFoldOfferFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinSelectiveOfferFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinShareFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinSuccessFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.shakeItNow.ShakeWinShakeItNowFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.shakeWinError.ShakeWinErrorFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.surpriseSuccess.ShakeWinSurpriseSuccessFragment
import com.ralvetro.core.AppVariables
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.FragmentTransactionUtil
import com.ralvetro.core.util.addFragment
import com.ralvetro.core.util.fragmentTag
import com.ralvetro.data.model.enums.ShakeWinStatus
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.ralvetro.data.model.shakewin.ShakeAfterGiftDTO
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShakeWinActivity : Hilt_ShakeWinActivity() {

    companion object {
        /**
         * Both extras are put even when null. populateUI reads them back under the same two keys,
         * so the keys here and there must stay identical.
         */
        fun newIntent(context: Context, categoryId: String? = null, offerId: String? = null) = Intent(context, ShakeWinActivity::class.java).apply {
            putExtra("bundle.key.item", categoryId)
            putExtra("bundle.key.item.two", offerId)
        }
    }

    /**
     * Filled only from activation or share responses that carry a gift. While it is still null,
     * the SHAKEWINSURPRISE screen shows nothing.
     */
    private var shakeAfterGiftDto: ShakeAfterGiftDTO? = null
    /**
     * The last eligibility response. When it is null, the ELIGIBLE screen shows a generic error
     * instead of the eligible fragment.
     */
    private var shakeWinCheckResponseDto: ShakeWinCheckResponseDto? = null
    private var shakeWinActivateResponseDto: ShakeWinActivateResponseDto? = null
    private var shakeWinCategoryId: String? = null
    private var shakeWinOfferId: String? = null
    /**
     * Starts as STANDARD and falls back to STANDARD whenever a response has no type.
     */
    private var shakeWinTypeGlobal = ShakeWinType.STANDARD
    /**
     * Kept in a field so that the share popup's own button listeners can cancel or dismiss it
     * after it has been shown.
     */
    private var shareOfferPopup: Dialog? = null
    private val shakeWinViewModel: ShakeWinViewModel by viewModels()
    /**
     * Read once, as the activity object is constructed. It is compared with the intent's category
     * id to skip the eligibility screen and to choose the bottom-slide animation after activation.
     */
    private val birthdayCategoryId = getCmsPropertyValue(
        PageManager.NativeShakeAndWinPageManager,
        "shakeit.birthdate.addon.category"
    )

    /**
     * Cleared after a USEOFFER activation, but not after a share through sharedMSISDN. A name
     * staged before a share can therefore still be sent with a later use-offer call.
     */
    private var pendingButtonNameForAnalytics: String? = null
    private var pendingGiftNameForAnalytics: String? = null

    override fun populateUI(savedInstanceState: Bundle?) {

        // With no extras, both ids stay null and eligibility is checked with a null category.
        if(intent.extras != null) {
            shakeWinCategoryId = intent.extras?.getString("bundle.key.item")
            shakeWinOfferId = intent.extras?.getString("bundle.key.item.two")
        }

        shakeWinViewModel.shakeWinCheckEligibility(
            shakeWinCategoryId
        )
        observeValues()
        shakeWinViewModel.currentScreen.observe(this) {
            // A null screen value returns early, so nothing is replaced.
            when (it ?: return@observe) {
                ShakeWinScreenType.RESTART -> {
                    // Repeats the first eligibility request with the same category. The answer
                    // comes back through the eligibility observer, which sets ELIGIBLE or
                    // NOTELIGIBLE again.
                    shakeWinViewModel.shakeWinCheckEligibility(shakeWinCategoryId)
                }
                ShakeWinScreenType.ELIGIBLE -> {
                    // The eligible fragment is shown with animation ids of 0, which is how this
                    // screen is distinguished from the default slide.
                    shakeWinCheckResponseDto?.let {
                        // Birthday offers skip the eligibility screen and go straight to activation
                        if (shakeWinCategoryId == birthdayCategoryId) {
                            ShakeWinViewModel
                                .create(this)
                                .setCurrentScreen(ShakeWinScreenType.SHAKEITACTIVATE)
                        }
                        else
                            replaceFragment(ShakeWinEligibleFragment.newInstance(it), animStart = 0, animEnd = 0)
                    } ?: run {
                        replaceFragment(ShakeWinErrorFragment.newInstance())
                    }
                }
                ShakeWinScreenType.NOTELIGIBLE -> {
                    // The cached response is passed even if it is null, so the error fragment
                    // receives whatever status details exist.
                    replaceFragment(ShakeWinErrorFragment.newInstance(shakeWinCheckResponseDto))
                }
                ShakeWinScreenType.SHAKEITACTIVATE -> {
                    // STANDARD and ALL_SHAREABLE activate at once, using the intent's offer and
                    // category ids. The other types first show the shake-it-now fragment. Their
                    // activation comes later, through USEOFFER, the share observer or
                    // selectedOffer.
                    when (shakeWinTypeGlobal) {
                        ShakeWinType.STANDARD, ShakeWinType.ALL_SHAREABLE -> {
                            shakeWinViewModel.shakeWinActivateOffer(
                                offerId = shakeWinOfferId,
                                categoryId = shakeWinCategoryId
                            )
                        }
                        ShakeWinType.SHAREABLE, ShakeWinType.FAMILY_SHAREABLE, ShakeWinType.SELECTIVE -> {
                            replaceFragment(ShakeWinShakeItNowFragment.newInstance())
                        }
                    }
                }
                ShakeWinScreenType.SHAKEITSUCCESS -> {
                    // Only STANDARD and ALL_SHAREABLE use the cached activation response. The
                    // selective and shareable types build their success screen from parts of the
                    // eligibility response.
                    when (shakeWinTypeGlobal) {
                        ShakeWinType.STANDARD, ShakeWinType.ALL_SHAREABLE -> {
                            replaceFragment(ShakeWinSuccessFragment.newInstance(shakeWinActivateResponseDto))
                        }
                        ShakeWinType.SELECTIVE -> {
                            replaceFragment(ShakeWinSelectiveOfferFragment.newInstance(shakeWinCheckResponseDto?.selectiveOfferResponse))
                        }
                        ShakeWinType.SHAREABLE, ShakeWinType.FAMILY_SHAREABLE -> {
                            replaceFragment(
                                ShakeWinSuccessFragment.newInstance(
                                    shareableOfferResponse = shakeWinCheckResponseDto?.shareableOfferResponse,
                                    isFamilyShareable = shakeWinTypeGlobal == ShakeWinType.FAMILY_SHAREABLE
                                )
                            )
                        }
                    }
                }
                ShakeWinScreenType.SHAREPAGE -> {
                    // Added on top with a back-stack entry, so going back returns to the fragment
                    // underneath rather than leaving the activity.
                    addFragment(
                        ShakeWinShareFragment.newInstance(
                            shareableOfferResponse = shakeWinCheckResponseDto?.shareableOfferResponse,
                            shakeWinType = shakeWinTypeGlobal,
                            familyInfoResponse = shakeWinCheckResponseDto?.familyInfoResponse
                        ),
                        addToBackStack = true
                    )
                }
                ShakeWinScreenType.USEOFFER -> {
                    // Every type except FAMILY_SHAREABLE maps to SHAREABLE. For example, a global
                    // type of SELECTIVE still activates as SHAREABLE here.
                    val targetShakeWinType = if (shakeWinTypeGlobal == ShakeWinType.FAMILY_SHAREABLE)
                        ShakeWinType.FAMILY_SHAREABLE else ShakeWinType.SHAREABLE
                    shakeWinViewModel.shakeWinActivateOffer(
                        type = targetShakeWinType,
                        giftName = pendingGiftNameForAnalytics,
                        buttonName = pendingButtonNameForAnalytics
                    )
                    // Cleared after use so that the next activation does not reuse these analytics
                    // names.
                    pendingGiftNameForAnalytics = null
                    pendingButtonNameForAnalytics = null
                }
                ShakeWinScreenType.SHAKEWINSURPRISE -> {
                    shakeAfterGiftDto?.let {
                        addFragment(
                            ShakeWinSurpriseSuccessFragment.newInstance(it),
                            addToBackStack = true
                        )
                    }
                }
                ShakeWinScreenType.SHAKEWINPAIDACTIVATE -> {
                    // The paid activation uses the offer id held in AppVariables, not the id taken
                    // from the intent.
                    shakeWinViewModel.shakeWinActivatePaidOffer(offerId = AppVariables.offerIdShakeAndWinActivationSuccess)
                }
                ShakeWinScreenType.FOLDOFFER ->{

                    // The left and right options each pass their own relatedDto and offerId. Any
                    // other option value leaves the current fragment in place.
                    when(shakeWinViewModel.getOptionOfferType()){
                        OptionOfferType.LEFT->{
                            replaceFragment(ShakeWinFoldOfferFragment.newInstance(
                                selectiveOfferRelatedDto = shakeWinCheckResponseDto?.selectiveOfferResponse?.leftOptionOffer?.relatedDto,
                                offerId = shakeWinCheckResponseDto?.selectiveOfferResponse?.leftOptionOffer?.offerId
                            ))
                        }
                        OptionOfferType.RIGHT -> {
                            replaceFragment(ShakeWinFoldOfferFragment.newInstance(
                                selectiveOfferRelatedDto = shakeWinCheckResponseDto?.selectiveOfferResponse?.rightOptionOffer?.relatedDto,
                                offerId = shakeWinCheckResponseDto?.selectiveOfferResponse?.rightOptionOffer?.offerId
                            ))
                        }
                        else ->{

                        }
                    }

                }
                else -> {

                }
            }
        }
        // Each emitted number triggers one share request. It uses the same
        // FAMILY_SHAREABLE-or-SHAREABLE mapping as USEOFFER. The result returns through
        // shareOfferResponseDto to onSuccessShareOffer.
        shakeWinViewModel.sharedMSISDN.observe(this){
            shakeWinViewModel.shareOffer(
                msisdn =  it,
                giftName = pendingGiftNameForAnalytics,
                buttonName = pendingButtonNameForAnalytics,
                type = if (shakeWinTypeGlobal == ShakeWinType.FAMILY_SHAREABLE)
                    ShakeWinType.FAMILY_SHAREABLE
                else
                    ShakeWinType.SHAREABLE
            )
        }
        // A non-null selected offer id activates as SELECTIVE with that id; a null value is
        // ignored.
        shakeWinViewModel.selectedOffer.observe(this) {
            it?.let {
                shakeWinViewModel.shakeWinActivateOffer(
                    type = ShakeWinType.SELECTIVE,
                    offerId = it
                )
            }
        }
    }

    private fun observeValues() {

        // Any value other than true, null included, hides the loading dialog.
        observe(shakeWinViewModel.showLoadingLiveData) {
            if (it == true)
                showLoadingDialog()
            else
                hideLoadingDialog()
        }

        // The error value itself is not read. Any emission replaces the current screen with a
        // generic error fragment.
        observe(shakeWinViewModel.errorInfoLiveData) {
            onErrorShakeWin()
        }

        // Only NOTELIGIBLE and USED lead to the not-eligible screen. Every other status, and also
        // a null response, goes to ELIGIBLE. That branch then shows the error fragment when the
        // cached response is null.
        observe(shakeWinViewModel.shakeWinEligibilityResponseDto) {
            shakeWinCheckResponseDto = it
            shakeWinTypeGlobal = shakeWinCheckResponseDto?.shakeWinType ?: ShakeWinType.STANDARD
            if (shakeWinCheckResponseDto?.status == ShakeWinStatus.NOTELIGIBLE || shakeWinCheckResponseDto?.status == ShakeWinStatus.USED)
                shakeWinViewModel.setCurrentScreen(ShakeWinScreenType.NOTELIGIBLE)
            else
                shakeWinViewModel.setCurrentScreen(ShakeWinScreenType.ELIGIBLE)
        }

        // Free and paid activations share one handler. The branch type comes from the view model's
        // getShakeWinTypeInActivate, not from the response.
        observe(shakeWinViewModel.shakeWinActivateResponseDto) { responseDto ->
            responseDto?.let {
                onShakeWinActivate(shakeWinViewModel.getShakeWinTypeInActivate(), it)
            }
        }

        observe(shakeWinViewModel.shakeWinActivatePaidResponseDto) { responseDto ->
            responseDto?.let {
                onShakeWinActivate(shakeWinViewModel.getShakeWinTypeInActivate(), it)
            }
        }

        observe(shakeWinViewModel.shareOfferResponseDto) { responseDto ->
            responseDto?.let {
                onSuccessShareOffer(responseDto)
            }
        }
    }

    private fun onErrorShakeWin() {
        replaceFragment(ShakeWinErrorFragment.newInstance())
    }

    /**
     * The two application flags are set before the result code is checked, so a failed activation
     * also marks the user as not eligible and forces a later recheck. Types without a branch, such
     * as ALL_SHAREABLE, only update the flags and shakeWinTypeGlobal.
     */
    private fun onShakeWinActivate(shakeWinType: ShakeWinType, responseDto: ShakeWinActivateResponseDto) {
        HesabimApplication.getInstance().isEligibleForShakeWin = false
        HesabimApplication.getInstance().isMustCheckShakeWinELigibility = true
        this.shakeWinTypeGlobal = responseDto.shakeWinType ?: ShakeWinType.STANDARD
        when (shakeWinType) {
            ShakeWinType.STANDARD -> {
                // Only a result code of exactly -1 counts as failure. A null or any other code
                // takes the success path.
                if (responseDto.resultCode != null && -1 == responseDto.resultCode) {
                    replaceFragment(ShakeWinErrorFragment.newInstance(responseDto))
                } else {
                    responseDto.shakeAfterGift?.let { shakeAfterGift->
                        this.shakeAfterGiftDto = shakeAfterGift
                    }
                    // After a birthday activation, the shake-it-now screen slides in from the
                    // bottom instead of from the right.
                    if (shakeWinCategoryId == birthdayCategoryId) {
                        replaceFragment(
                            ShakeWinShakeItNowFragment.newInstance(),
                            animStart = R.anim.slide_in_bottom,
                            animEnd = R.anim.slide_out_top
                        )
                    }
                    else
                        replaceFragment(ShakeWinShakeItNowFragment.newInstance())
                    sendSuccessLog()
                }
                // Stored on both failure and success. The STANDARD branch of SHAKEITSUCCESS later
                // reads it.
                shakeWinActivateResponseDto = responseDto
            }
            ShakeWinType.SHAREABLE, ShakeWinType.FAMILY_SHAREABLE -> {
                handleShareableFlow(responseDto)
            }
            ShakeWinType.SELECTIVE -> {
                if (responseDto.resultCode != null && -1 == responseDto.resultCode) {
                    replaceFragment(ShakeWinErrorFragment.newInstance(responseDto))
                } else {
                    responseDto.shakeAfterGift?.let {
                        shakeAfterGiftDto = it
                    }
                    // The two extra arguments pass false and the "selective" label to the success
                    // fragment.
                    replaceFragment(ShakeWinSuccessFragment.newInstance(responseDto, false, "selective"))
                    sendSuccessLog()
                }
                shakeWinActivateResponseDto = responseDto
            }
            else -> Unit
        }
    }

    /**
     * It uses the same test as the other branches: a null or non -1 result code is success. On
     * success, a popup is shown only if the response carries popup content. Without it, the
     * analytics events are still sent, but nothing on screen changes.
     */
    private fun handleShareableFlow(responseDto: ShakeWinActivateResponseDto) {
        shakeWinActivateResponseDto = responseDto
        // Declared before the listener and assigned after it, so the click handler reads the shown
        // dialog at click time.
        var shareableDialog: Dialog? = null
        if (responseDto.resultCode == null || responseDto.resultCode != -1) {
            sendSuccessLog()
            val listener = View.OnClickListener {
                // If there is a gift, the popup is dismissed and the surprise fragment is added
                // without a back-stack entry. If there is none, the activity finishes.
                responseDto.shakeAfterGift?.let { shakeAfterGift ->
                    shakeAfterGiftDto = shakeAfterGift
                    shareableDialog?.dismiss()
                    shareableDialog = null
                    addFragment(
                        fragment = ShakeWinSurpriseSuccessFragment.newInstance(shakeAfterGift),
                        addToBackStack = false
                    )
                } ?: run {
                    shareableDialog = null
                    finish()
                }
            }
            responseDto.popupContent?.let { popupContent ->
                shareableDialog = TDialogFactoryCommon.showPopUpDialog(
                    activity = this,
                    popupContent = popupContent,
                    buttonClickListener = listener
                )
            }
        }
        else replaceFragment(ShakeWinErrorFragment.newInstance(responseDto))
    }

    /**
     * Sends two analytics events on every successful activation path.
     */
    private fun sendSuccessLog() {
        ObsalioHelper.sendShakeWinEvent()
        ObsalioHelper.sendShakeItActivationEvent()
    }

    /**
     * Sets the same two application flags as a successful activation, then offers a popup whose
     * buttons decide where the user goes next.
     */
    private fun onSuccessShareOffer(responseDto: ShakeWinActivateResponseDto) {
        HesabimApplication.getInstance().isEligibleForShakeWin = false
        HesabimApplication.getInstance().isMustCheckShakeWinELigibility = true
        val listener = View.OnClickListener {
            shareOfferPopup?.cancel()
            // A SUCCESS popup with a gift opens the surprise fragment. A SUCCESS popup without a
            // gift finishes the activity. Any other popup type, or missing popup content, falls
            // through to a back press.
            responseDto.popupContent?.popupType?.let { popupType ->
                when(popupType) {
                    PopupType.SUCCESS -> {
                        responseDto.shakeAfterGift?.let {
                            shakeAfterGiftDto = it
                            dialog?.dismiss()
                            addFragment(
                                fragment = ShakeWinSurpriseSuccessFragment.newInstance(it),
                                addToBackStack = false
                            )
                        } ?: run {
                            finish()
                        }
                        return@OnClickListener
                    }
                    else -> Unit
                }
            }
            // Reached only when the popup is not of type SUCCESS.
            onBackPressedDispatcher.onBackPressed()
        }
        // The cancel button only closes the popup and leaves the current screen as it is.
        val cancelListener = View.OnClickListener {
            shareOfferPopup?.dismiss()
        }
        responseDto.popupContent?.let { popupContent ->
            shareOfferPopup = TDialogFactoryCommon.showPopUpDialog(
                this,
                popupContent,
                listener,
                cancelButtonClickListener = cancelListener
            )
        }
        // Cached whether or not a popup was shown.
        shakeWinActivateResponseDto = responseDto
    }

    /**
     * By default there is no back-stack entry and the fragment slides in from the right. The
     * fragment's tag comes from the fragmentTag extension.
     */
    private fun replaceFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        animStart: Int = R.anim.slide_in_right,
        animEnd: Int = R.anim.slide_out_left
    ) {
        FragmentTransactionUtil.replaceFragment(
            supportFragmentManager,
            getFragmentContainerId(),
            fragment,
            fragment.fragmentTag,
            addToBackStack,
            animStart,
            animEnd
        )
    }

    /**
     * Stores a button name that the next use-offer or share request sends along for analytics.
     */
    fun setPendingButtonName(buttonName: String?) {
        this.pendingButtonNameForAnalytics = buttonName
    }

    /**
     * Stores a gift name, consumed together with the pending button name.
     */
    fun setPendingGiftName(giftName: String?) {
        this.pendingGiftNameForAnalytics = giftName
    }
}
