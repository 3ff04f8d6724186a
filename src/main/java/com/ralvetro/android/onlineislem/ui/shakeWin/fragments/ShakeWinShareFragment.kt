/*
 * Lets the user send a shareable shake-and-win gift, either to one phone number typed or picked
 * from contacts, or to family members shown in a Compose list. newInstance packs the offer, the
 * shake type and the family info into the arguments. populateUI reads them back, creates the view
 * model, binds the offer and builds one of two layouts. On the classic path, onClickContact
 * handles the READ_CONTACTS check and the contact picker, and onClickSend checks the number. The
 * family path's Compose button calls onSendMsisdnClicked directly. That method stores pending
 * names on the ShakeWinActivity host, passes the number and type to the view model, and logs an
 * analytics event.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinShareBinding
import com.ralvetro.android.onlineislem.ui.base.BaseBindingFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.GlassBox
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinActivity
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.watcher.TextWatcherGsmNo
import com.ralvetro.core.customview.lazyanim.AnimationBuilder
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.show
import com.ralvetro.core.extension.showKeyboard
import com.ralvetro.core.util.PermissionUtil
import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.core.util.ValidateUtil
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.model.response.FamilyInfoResponse
import com.ralvetro.data.model.shakewin.ShareableOfferResponse
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager

/**
 * Fields are filled from the arguments in populateUI, so they stay at their defaults until the
 * base class calls it.
 */
class ShakeWinShareFragment : BaseBindingFragment<FragmentShakewinShareBinding>(R.layout.fragment_shakewin_share) {

    private var shakeWinViewModel: ShakeWinViewModel? = null
    /**
     * The dialog is kept so its own button listener can dismiss it after TDialogFactoryCommon
     * returns it.
     */
    private var gsmWarningDialog: Dialog? = null
    private var goSettingsDialog: Dialog? = null
    private var shareableOfferResponse: ShareableOfferResponse? = null
    private var familyInfoResponse: FamilyInfoResponse? = null
    /**
     * SHAREABLE is also the fallback when the arguments carry no type string.
     */
    private var shakeWinType: ShakeWinType = ShakeWinType.SHAREABLE

    override val pageManager: PageManager get() = PageManager.TopUpPageManager

    /**
     * Arguments are read first because the offer and type decide both the bound data and which
     * layout branch runs below.
     */
    override fun populateUI(rootView: View) {
        arguments?.let { bundle ->
            shareableOfferResponse = bundle.getParcelable(SHAREABLE_OFFER_KEY)
            // valueOf needs the exact enum name, as written by newInstance; for example
            // "FAMILY_SHAREABLE" maps to FAMILY_SHAREABLE. A missing string yields SHAREABLE, and
            // an unknown name throws IllegalArgumentException.
            shakeWinType = bundle.getString(SHAKE_TYPE_KEY)?.let {
                ShakeWinType.valueOf(it)
            } ?: ShakeWinType.SHAREABLE
            familyInfoResponse = bundle.getParcelable(FAMILY_INFO_KEY)
        }

        shakeWinViewModel = ShakeWinViewModel.create(requireActivity())

        // The handler and the offer are bound, and the Ramadan styling is applied, only when an
        // offer argument was supplied; with no offer, the offer-derived titles read later through
        // binding are null.
        shareableOfferResponse?.let { offerResponse ->
            binding?.setHandler(this)
            binding?.shareableOfferResponse = offerResponse
            setRamadanStyle()
        }

        // Every type other than FAMILY_SHAREABLE, including SHAREABLE, gets the classic
        // contact-picking layout.
        when (shakeWinType) {
            ShakeWinType.FAMILY_SHAREABLE -> showFamilyUi()
            else -> showClassicShareableUi()
        }
    }

    /**
     * Logs the impression with the offer's first button title, shows the contact picker layout and
     * hides the Compose box, then wires up the number field.
     */
    private fun showClassicShareableUi() {

        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_sallakazan_ramazan_gsmgiris_imp,
            mapOf(
                getString(R.string.ga_event_parameter_salla_kazan_hediye_name) to
                    binding?.shareableOfferResponse?.button1?.title
            )
        )

        binding?.layoutSharePickContact?.show()
        binding?.composeFamilyTeamBox?.gone()

        binding?.editTextGsmNumber?.let { editText ->
            TextWatcherGsmNo(editText)
            // Returning true consumes every editor action. The keyboard is hidden only while the
            // view is still attached and the fragment added, so a late action on a detached view
            // does nothing.
            editText.setOnEditorActionListener { view, _, _ ->
                if (view.isAttachedToWindow && isAdded) {
                    activity?.hideKeyboard()
                    view.clearFocus()
                }
                true
            }
        }
    }

    /**
     * Logs the impression with the gift name and the family member count, which is 0 when the
     * family info or its msisdn list is null. It then swaps the layouts and fills the Compose box
     * with CMS texts from the shake-and-win page.
     */
    private fun showFamilyUi() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_sallakazan_ramazan_aileuyeleri_imp,
            mapOf(
                getString(R.string.ga_event_parameter_salla_kazan_hediye_name) to
                    binding?.shareableOfferResponse?.button1?.title,
                getString(R.string.ga_event_parameter_salla_kazan_aile_uyesi_count) to
                    (familyInfoResponse?.msisdn?.size ?: 0)
            )
        )

        binding?.layoutSharePickContact?.gone()
        binding?.composeFamilyTeamBox?.show()

        val bodyText = getCmsValueAsString(
            "shakeit.shareable.share.family.member.text",
            PageManager.NativeShakeAndWinPageManager
        )
        val title = getCmsValueAsString(
            "shakeit.shareable.share.family.title",
            PageManager.NativeShakeAndWinPageManager
        )
        // The send callback passes null as the number with FAMILY_SHAREABLE, so the listed msisdns
        // are only displayed and are not passed to the send call. The button text falls back to ""
        // when the offer has no send button.
        binding?.composeFamilyTeamBox?.setContent {
            FamilyTeamGlassBox(
                title = title,
                viewIdPrefix = "ui-shakewin-family-share",
                teamMemberLabel = bodyText,
                msisdnList = familyInfoResponse?.msisdn ?: emptyList(),
                buttonText = shareableOfferResponse?.buttonSendMsisdn?.title ?: "",
                onClickSend = {
                    onSendMsisdnClicked(null, ShakeWinType.FAMILY_SHAREABLE)
                }
            )
        }
    }

    fun onCloseClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The launcher is registered in a property initializer, during fragment construction, because
     * the Activity Result API only accepts registration before the fragment reaches STARTED.
     * Results other than RESULT_OK are ignored.
     */
    private val contractPickContact: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                try {
                    // The picked contact URI is queried with no projection or filter, so all
                    // columns are returned. Any exception, such as getColumnIndex returning -1 for
                    // a missing NUMBER column, is caught below and logged, and the field keeps its
                    // old text.
                    result.data?.data?.let { contactUri: Uri ->
                        val cursor = HesabimApplication.applicationContext()
                            .contentResolver
                            .query(
                                contactUri,
                                null,
                                null,
                                null,
                                null
                            )

                        cursor?.let {
                            it.moveToFirst()
                            val phoneNo = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // The raw number is reformatted by PhoneNoUtil before it is shown.
                            binding?.editTextGsmNumber?.setText(PhoneNoUtil.formatPickedPhoneNo(phoneNo))
                            // Moves the caret to the end of the new text; for a 13-character
                            // formatted number the selection is set to 13.
                            binding?.editTextGsmNumber?.let { editText ->
                                editText.text?.let { text -> editText.setSelection(text.length) }
                            }
                        }
                        cursor?.close()
                    }
                } catch (e: Exception) {
                    TLogger.e("ShakeWinShareFragment.contractPickContact -> contact pick", e)
                }
            }
        }

    /**
     * When the permission is already held, the picker opens at once. Otherwise the deprecated
     * fragment permission request is made with code 131, and the picker is launched later from
     * onRequestPermissionsResult if the user grants it.
     */
    fun onClickContact() {
        activity?.let { fragmentActivity ->
            if (PermissionUtil.hasPermission(fragmentActivity, Manifest.permission.READ_CONTACTS)) {
                contractPickContact.launch(TUtil.getPickContactIntent())
            } else {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), MINE_PICK_CONTACT_REQUEST_CODE)
            }
        }
    }

    /**
     * Used by both paths: the classic path passes a checked number with SHAREABLE, and the family
     * path passes null with FAMILY_SHAREABLE. The gift name may be null when no offer is bound,
     * while the send button name falls back to "". Both are stored on the host only when it is a
     * ShakeWinActivity.
     */
    fun onSendMsisdnClicked(msisdn: String?, shakeWinType: ShakeWinType) {
        val buttonName = binding?.shareableOfferResponse?.button1?.title
        (activity as? ShakeWinActivity)?.setPendingGiftName(buttonName)

        val buttonSendMsisdn = shareableOfferResponse?.buttonSendMsisdn?.title ?: ""
        (activity as? ShakeWinActivity)?.setPendingButtonName(buttonSendMsisdn)

        shakeWinViewModel?.setSharedMSISDN(msisdn, shakeWinType)

        // The family status parameter is 1 for FAMILY_SHAREABLE and 0 for any other type.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_sallakazan_ramazan_gonder_click,
            mapOf(
                getString(R.string.ga_event_parameter_salla_kazan_hediye_name) to buttonName,
                getString(R.string.ga_event_parameter_salla_kazan_ailem_status) to
                    if (shakeWinType == ShakeWinType.FAMILY_SHAREABLE) 1 else 0
            )
        )
    }

    /**
     * The keyboard is hidden before the check so the error dialog is not covered; the OK button
     * reopens it so the user can correct the number.
     */
    fun onClickSend() {
        // Spaces added by the formatting watcher or PhoneNoUtil are removed before the check; for
        // example "532 123 45 67" becomes "5321234567".
        val msisdn = binding?.editTextGsmNumber?.text.toString().replace(" ", "")
        activity?.hideKeyboard()

        if (ValidateUtil.isValidMsisdn(msisdn)) {
            onSendMsisdnClicked(msisdn, ShakeWinType.SHAREABLE)
        } else {
            gsmWarningDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = activity,
                title = getCmsValueAsString("topup.msisdn.error.title"),
                description = getCmsValueAsString("topup.msisdn.error.description"),
                positiveButtonText = getCmsValueAsString("topup.msisdn.error.button"),
                onPositiveButtonClickListener = {
                    gsmWarningDialog?.dismiss()
                    activity?.showKeyboard()
                }
            )
        }
    }

    /**
     * Handles only request code 131. Any other code falls through the when with no action after
     * the base call.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MINE_PICK_CONTACT_REQUEST_CODE -> {
                // The picker opens only when exactly one result came back and it is
                // PERMISSION_GRANTED.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    contractPickContact.launch(TUtil.getPickContactIntent())
                } else {
                    // When shouldShowRequestPermissionRationale is true, the user can still be
                    // asked again, so only an explanatory error dialog is shown. After a denial,
                    // false usually means the system will not prompt again, so the user is offered
                    // a way to the app settings.
                    activity?.let { fragmentActivity ->
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                fragmentActivity,
                                Manifest.permission.READ_CONTACTS
                            )
                        ) {
                            TDialogFactoryCommon.showOneButtonErrorDialog(
                                context = activity,
                                description = getCmsValueAsString("topup.gsmpermission.description")
                            )
                        } else {
                            // The settings dialog is stored in a field so that both of its button
                            // listeners can dismiss it.
                            goSettingsDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                                context = fragmentActivity,
                                title = CommonString.generalErrorPopupTitle,
                                description = getCmsValueAsString("topup.gsmpermission.description"),
                                positiveButtonText = getCmsValueAsString("topup.gsmpermission.opensettings.description"),
                                onPositiveButtonClickListener = {
                                    startActivity(TUtil.getSettingsIntent(fragmentActivity))
                                    goSettingsDialog?.dismiss()
                                },
                                negativeButtonText = CommonString.generalErrorPopupButtonText,
                                onNegativeButtonClickListener = {
                                    goSettingsDialog?.dismiss()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when the CMS property equals "ON" in any letter case, for example "on" or "On". It
     * then loads the Ramadan background and starts the gift frame animation.
     */
    private fun setRamadanStyle() {
        if (getCmsPropertyValue(PageManager.NativeShakeAndWinPageManager, "shareable.shakewin.ramadan.background")
            .equals("ON", ignoreCase = true)
        ) {
            val context = context
            // Glide is started only for a context that is a live activity or wraps one, because
            // Glide throws when a load is started for a destroyed activity. The gift animation
            // below runs whether or not this check passes.
            if (((context is AppCompatActivity && !context.isDestroyed && !context.isFinishing) ||
                    (context as Any?).let { it is Fragment && it.isAdded && !it.isRemoving })
                    || (context is ContextWrapper && context.baseContext is AppCompatActivity &&
                            !(context.baseContext as AppCompatActivity).isDestroyed &&
                            !(context.baseContext as AppCompatActivity).isFinishing)
            ) {
                binding?.imageBackground?.let {
                    Glide.with(context!!)
                        .load(R.drawable.bg_shake_win_result_ramadan)
                        .into(it)
                }
            }

            binding?.imageViewGiftAnimation?.visibility = View.VISIBLE
            // Plays the 25 frames of SHAKE_WIN_FRAMES in array order with the given timing and
            // cache percent.
            binding?.imageViewGiftAnimation?.let { imageView ->
                AnimationBuilder()
                    .frames(SHAKE_WIN_FRAMES, 90)
                    .cachePercent(0.4f)
                    .into(imageView)
                    .start()
            }
        }
    }

    companion object {
        /**
         * The frame order here is the order in which the gift animation plays them.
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

        /**
         * These keys are written by newInstance and read back in populateUI, so both sides must
         * use the same strings.
         */
        private const val SHAREABLE_OFFER_KEY = "bundle.key.shareable.offer"
        private const val FAMILY_INFO_KEY = "bundle.key.family.info"
        private const val SHAKE_TYPE_KEY = "bundle.key.shake.type"
        /**
         * Matched in onRequestPermissionsResult to recognise the contacts permission request made
         * by onClickContact.
         */
        private const val MINE_PICK_CONTACT_REQUEST_CODE = 131

        /**
         * Null offer or family info is left out of the bundle, so populateUI reads them back as
         * null. The type is stored by its enum name so that valueOf can restore it.
         */
        fun newInstance(
            shareableOfferResponse: ShareableOfferResponse?,
            shakeWinType: ShakeWinType,
            familyInfoResponse: FamilyInfoResponse?
        ) = ShakeWinShareFragment().apply {
            arguments = Bundle().apply {
                shareableOfferResponse?.let { putParcelable(SHAREABLE_OFFER_KEY, it) }
                putString(SHAKE_TYPE_KEY, shakeWinType.name)
                familyInfoResponse?.let { putParcelable(FAMILY_INFO_KEY, it) }
            }
        }
    }

    /**
     * Places the label and the number side by side. Each Text has weight 1f, so they split the row
     * width equally, with the label aligned to the start and the number to the end.
     */
    @Composable
    fun TeamMemberRow(
        modifier: Modifier,
        label: String,
        msisdn: String,
        viewIdPrefix: String
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .setId(viewIdPrefix)
                .padding(
                    horizontal = 0.dp,
                    vertical = dimens.spacing.xxs
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .setId("$viewIdPrefix-label"),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l3
                )
            )

            Text(
                text = msisdn,
                modifier = Modifier
                    .weight(1f)
                    .setId("$viewIdPrefix-label"),
                textAlign = TextAlign.End,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l3
                )
            )
        }
    }

    /**
     * Wraps GlassBox with one TeamMemberRow per msisdn, in list order, each with the id prefix
     * "<viewIdPrefix>-item-<index>", such as "ui-shakewin-family-share-item-0". An empty list
     * leaves only the title and the button.
     */
    @Composable
    private fun FamilyTeamGlassBox(
        title: String,
        viewIdPrefix: String,
        teamMemberLabel: String,
        msisdnList: List<String>,
        buttonText: String,
        onClickSend: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        GlassBox(
            title = title,
            buttonText = buttonText,
            onClickButton = onClickSend,
            modifier = modifier,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimens.spacing.m2,
                            top = 0.dp,
                            end = dimens.spacing.m2,
                            bottom = dimens.spacing.s1
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    msisdnList.forEachIndexed { index, msisdn ->
                        TeamMemberRow(
                            modifier = Modifier,
                            label = teamMemberLabel,
                            msisdn = msisdn,
                            viewIdPrefix = "$viewIdPrefix-item-$index"
                        )
                    }
                }
            }
        )
    }
}
