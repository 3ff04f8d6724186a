/*
 * Asks for the phone number to top up, either typed or taken from a picked contact, checks it and
 * hands it on to the next top-up step. populateUI turns the navigation arguments into a product
 * type and writes the type, title and description into the shared top-up view model; for prepaid
 * accounts it may also prefill a number. On confirm, the number loses its spaces, is checked
 * locally and stored in AccountUtils. It then either follows a deeplink held in the view model or
 * goes to the presenter for server validation. The presenter answers through
 * onSuccessValidateMsisdn or onErrorValidateMsisdn, and success navigates to the packages screen.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.gsmno

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentTopupPaymentGetgsmnoBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.topup.payment.SharedTopupPaymentViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.watcher.TextWatcherGsmNo
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.showKeyboard
import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.core.util.ValidateUtil
import com.ralvetro.data.model.digitalsubscription.PaymentType
import com.ralvetro.data.model.response.TopUpValideMsisdnResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager

class TopUpGsmNoFragment : BaseFragment(R.layout.fragment_topup_payment_getgsmno), TopUpGsmNoContract.View {

    val binding by FragmentViewBindingDelegate(FragmentTopupPaymentGetgsmnoBinding::class.java, this)

    val args by navArgs<TopUpGsmNoFragmentArgs>()
    /**
     * Assigned in populateUI; onClickConfirm and the analytics branches read it, so it must be set
     * before any click is handled.
     */
    lateinit var productType: TopUpProductDto.ProductType
    /**
     * Set on confirm, or to the view model's payment msisdn (or "") in the prepaid prefill.
     * onSuccessValidateMsisdn reads the value from the latest confirm.
     */
    private lateinit var gsmNo: String
    /**
     * Raw field text, spaces included, from the last confirm. If populateUI runs again on this
     * instance, the prepaid prefill restores this instead of the account's own number.
     */
    private var savedGsmNo: String? = null
    private var titleOfCategory: String? = null
    private val topUpGsmNoPresenter: TopUpGsmNoPresenter by lazy {
        TopUpGsmNoPresenter(this)
    }
    /**
     * Nullable because the activity may be absent when first read. Every use is null-safe, so
     * without an activity the writes into the shared model are skipped.
     */
    private val sharedTopupPaymentViewModel: SharedTopupPaymentViewModel? by lazy {
        activity?.let { SharedTopupPaymentViewModel.create(it) }
    }
    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Only a RESULT_OK result with non-null data reaches
     * contactPicked; a cancelled pick does nothing.
     */
    private val contractPickContact = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == RESULT_OK) {
            result.data?.let {
                contactPicked(it)
            }
        }
    }

    override fun populateUI(rootView: View) {
        binding.apply {
            layoutTopupHeader.imageViewClose.setOnClickListener {
                InsiderEvents.sendEventButtonClosed(args.titleOfCategory)
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            imageViewPickContact.setOnClickListener { imageViewPickContactClickListener() }
            titleOfCategory = sharedTopupPaymentViewModel?.generalTitle
            buttonBottom.setOnClickListener { onClickConfirm() }

            // The int argument is compared with each type's value(); a value equal to NAR.value()
            // gives NAR, and any value that matches none of them falls back to TL.
            productType = when (args.productTypeIntValue) {
                TopUpProductDto.ProductType.PC_INTERNET.value() -> TopUpProductDto.ProductType.PC_INTERNET
                TopUpProductDto.ProductType.MOBILE_INTERNET.value() -> TopUpProductDto.ProductType.MOBILE_INTERNET
                TopUpProductDto.ProductType.NAR.value() -> TopUpProductDto.ProductType.NAR
                TopUpProductDto.ProductType.HOME_TO_MOBILE.value() -> TopUpProductDto.ProductType.HOME_TO_MOBILE
                TopUpProductDto.ProductType.HYBRID.value() -> TopUpProductDto.ProductType.HYBRID
                else -> TopUpProductDto.ProductType.TL
            }
            // These view model writes happen on every populateUI, so later screens read this
            // screen's type, title and description.
            sharedTopupPaymentViewModel?.productType = productType
            layoutTopupHeader.textViewHeaderTitle.text = args.titleOfCategory
            sharedTopupPaymentViewModel?.generalTitle = args.titleOfCategory
            sharedTopupPaymentViewModel?.setDescriptionOfCategory(args.descriptionOfCategory)
            inputLayoutGsmNo.hint = getCmsValueAsString("topup.tl.mobilenumbertitle")
            buttonBottom.text = getCmsValueAsString("topup.tl.mainbutton1")
            TextWatcherGsmNo(editTextGsmNo)
            val descriptionText = getCmsValueAsString("topup.tl.description2")
            layoutTopupHeader.textViewHeaderDescription.text = descriptionText

            // Prefill the own number for prepaid accounts, except for hybrid top-ups
            val customer = AccountUtils.getActiveAccount()
            // The payment type is compared without case, so "prepaid" and "PREPAID" both match.
            // Postpaid accounts and hybrid top-ups leave the field empty.
            customer?.let {
                if (customer.paymentType.equals(PaymentType.PREPAID.toString(), true)
                        && productType != TopUpProductDto.ProductType.HYBRID) {
                    gsmNo = sharedTopupPaymentViewModel?.msisdnForPaymentRequest ?: ""
                    editTextGsmNo.setText(savedGsmNo ?: AccountUtils.getMsisdn())
                }
            }

            // Only NAR and TL send an entry event; other product types send nothing.
            when (productType) {
                TopUpProductDto.ProductType.NAR -> {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturasiz_paket_al_hizli_islem_telefon_numarasi_giris)
                }
                TopUpProductDto.ProductType.TL -> {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturasiz_tl_yukle_hizli_islem_telefon_numarasi_giris)
                }
                else -> {
                }
            }
        }
    }

    private fun onClickConfirm() {
        if (productType == TopUpProductDto.ProductType.NAR) {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturasiz_paket_al_telefon_numarasi_giris_ilerle_click)
        } else if (productType == TopUpProductDto.ProductType.TL) {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturasiz_tl_yukle_telefon_numarasi_giris_ilerle_click)
        }
        binding.apply {
            // The raw text is kept for refilling, and every space is removed, so "532 123 45 67"
            // is validated as "5321234567".
            savedGsmNo = editTextGsmNo.text.toString()
            gsmNo = savedGsmNo!!.replace(" ".toRegex(), "")
            activity?.hideKeyboard()
            if (ValidateUtil.isValidMsisdn(gsmNo)) {
                // Both AccountUtils fields get the same stripped number before either route is
                // chosen.
                AccountUtils.topUpMsisdn = gsmNo
                AccountUtils.topUpMsisdnForPrepaid = gsmNo
                // Exact string match: the OTHERPREPAIDPACKAGES entries match only with the exact
                // query suffix shown. A null or any other URL goes to server validation. The
                // deeplink route skips the presenter and does not call setTopUpToMsisdn.
                when (val deeplinkUrl = sharedTopupPaymentViewModel?.deeplinkUrl) {
                    DeepLinkNativeScreenEnum.TLTOPUPLIST.value,
                    DeepLinkNativeScreenEnum.PREPAIDPACKAGELIST.value,
                    DeepLinkNativeScreenEnum.OTHERPREPAIDPACKAGES.value + "?productType=PC_INTERNET",
                    DeepLinkNativeScreenEnum.OTHERPREPAIDPACKAGES.value + "?productType=HYBRID" -> {
                        activity?.redirectDeeplink(deeplinkUrl)
                    }
                    else -> {
                        topUpGsmNoPresenter.validateMsIsdn(gsmNo, productType)
                    }
                }
            } else {
                // The dialog is kept in the dialog field so its button can dismiss it and reopen
                // the keyboard for correction.
                dialog = (TDialogFactoryCommon.showOneButtonErrorDialog(activity, getCmsValueAsString("topup.msisdn.error.title"), getCmsValueAsString("topup.msisdn.error.description"),
                        getCmsValueAsString("topup.msisdn.error.button"), { view ->
                    dialog?.dismiss()
                    activity?.showKeyboard()
                }))
            }
        }
    }

    private fun imageViewPickContactClickListener() {
        // Granted permission opens the picker directly. Otherwise a request is made with this
        // screen's request code, and onRequestPermissionsResult continues the flow.
        if (ContextCompat.checkSelfPermission(HesabimApplication.applicationContext(),
                        Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            pickContact()
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), MY_PERMISSIONS_REQUEST_READ_CONTACTS)
        }
    }

    /**
     * Queries all columns of the returned contact URI and reads the phone number column of the
     * first row. Any exception thrown while querying or reading is logged at info level, and the
     * field keeps its previous text.
     */
    private fun contactPicked(data: Intent?) {
        try {
            val contactUri = data?.data
            if (contactUri != null) {
                val cursor = HesabimApplication.applicationContext().contentResolver.query(contactUri, null, null, null, null)
                cursor?.let {
                    it.moveToFirst()
                    val phoneIndex: Int = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    formatPickedPhoneNo(it.getString(phoneIndex))
                }
                cursor?.close()
            }
        } catch (e: Exception) {
            TLogger.i("contactPicked:", e)
        }
    }

    /**
     * Null is passed to the formatter as "". Moving the caret to the end makes further typing
     * append to the inserted number.
     */
    private fun formatPickedPhoneNo(phoneNo: String?) {
        binding.apply {
            editTextGsmNo.setText(PhoneNoUtil.formatPickedPhoneNo(phoneNo.orEmpty()))

            editTextGsmNo.text?.let {
                val pos: Int = it.length
                editTextGsmNo.setSelection(pos)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only exactly one granted result opens the picker.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_CONTACTS) {
            if (grantResults.size == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                // If the system still allows a rationale, a plain error dialog explains the need.
                // Otherwise asking again is pointless, so the two-button dialog offers the app's
                // settings screen instead.
                activity?.let { fragmentActivity ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, Manifest.permission.READ_CONTACTS)) {
                        TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = getCmsValueAsString("topup.gsmpermission.description"))
                    } else {
                        TDialogFactoryCommon.showTwoButtonInfoDialog(
                                fragmentActivity,
                                CommonString.generalErrorPopupTitle,
                                getCmsValueAsString("topup.gsmpermission.description"),
                                getCmsValueAsString("topup.gsmpermission.opensettings.description"),
                                { view ->
                                    activity?.let { it.startActivity(TUtil.getSettingsIntent(it)) }
                                },
                                CommonString.generalErrorPopupButtonText,
                                onNegativeButtonClickListener = { view ->
                                    dialog?.dismiss()
                                },
                        )
                    }
                }
            }
        }
    }

    private fun pickContact() {
        // The picked contact comes back through contractPickContact, which calls contactPicked.
        contractPickContact.launch(TUtil.getPickContactIntent())
    }

    override val pageManager: PageManager
        get() = PageManager.TopUpPageManager

    companion object {
        /**
         * Any value works here as long as onRequestPermissionsResult checks for the same one.
         */
        private const val MY_PERMISSIONS_REQUEST_READ_CONTACTS = 2312
    }

    /**
     * Called by the presenter after validateMsIsdn. If the server rejects the number, its
     * resultMessage is shown. The email is stored only when non-empty, and gsmNo is the stripped
     * number from the latest confirm.
     */
    override fun onSuccessValidateMsisdn(responseDto: TopUpValideMsisdnResponseDto) {
        if (responseDto.isMsisdnValidated) {
            if (!TextUtils.isEmpty(responseDto.email))
                responseDto.email?.let {
                    sharedTopupPaymentViewModel?.setEmail(it)
                }
            sharedTopupPaymentViewModel?.setTopUpToMsisdn(gsmNo)
            findNavController().navigate(NavigationTopupDirections.actionToPackagesFragment())
        } else {
            TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = responseDto.resultMessage)
        }
    }

    /**
     * The presenter's failure text is shown as is in a one-button error dialog.
     */
    override fun onErrorValidateMsisdn(cause: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = cause)
    }
}
