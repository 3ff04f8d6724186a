/*
 * Lets the user type or pick a phone number and shares a loyalty gift box offer to it through the
 * activity-scoped GiftBoxViewModel. populateUI wires the two click handlers, reads the offer id
 * that newInstance put in the arguments, sets CMS labels and starts observing the view model. The
 * contact icon checks READ_CONTACTS and either launches the picker or requests the permission with
 * code 2315, whose result launches the picker or shows a rationale or settings dialog. A picked
 * number is read from the returned URI and written into the field; confirm strips spaces,
 * validates and calls shareLoyaltyOffer, and the outcome returns through LiveData.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.share

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentGiftboxShareGetgsmnoBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.watcher.TextWatcherGsmNo
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.showKeyboard
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.core.util.ValidateUtil
import com.sysabex.analytics.TLogger
import com.sysabex.base.GiftBoxViewModel
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager

class GiftBoxShareContactFragment : BaseFragment(R.layout.fragment_giftbox_share_getgsmno) {

    /**
     * Stays null until populateUI reads it from the arguments, and is passed to shareLoyaltyOffer
     * as it is, even when null.
     */
    private var offerId: String? = null
    val binding by FragmentViewBindingDelegate(FragmentGiftboxShareGetgsmnoBinding::class.java, this)
    /**
     * Scoped to the host activity, so the offer state and the gift box reloaded by
     * getLoyaltyGiftBox are shared with other fragments of that activity.
     */
    val viewModel: GiftBoxViewModel by activityViewModels()

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires before the
     * fragment is started; cancelled results and results without data are ignored.
     */
    private val contractPickContact = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.run {
                contactPicked(this)
            }
        }
    }

    override fun populateUI(rootView: View) {

        with(binding) {
            imageViewPickContact.setOnClickListener { imageViewPickContactClickListener() }
            buttonBottom.setOnClickListener { onClickConfirm() }
        }

        arguments?.let {
            // The key must match the one written in newInstance.
            offerId = it.getString("bundle.key.item")
        }

        binding.run {

            inputLayoutGsmNo.hint = getCmsValueAsString("loyaltycampaign.shareable.share.entergsm.contacts.ui.label")
            buttonBottom.text = getCmsValueAsString("loyaltycampaign.shareable.share.entergsm.button.label")
            TextWatcherGsmNo(editTextGsmNo)

        }

        // The observers are bound to viewLifecycleOwner, so this must run once the view exists.
        observeShareLoyaltyData()
    }

    private fun imageViewPickContactClickListener() {
        if (ContextCompat.checkSelfPermission(HesabimApplication.applicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            pickContact()
        } else {
            // 2315 is matched again in onRequestPermissionsResult; both places must change
            // together.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 2315)
        }
    }

    private fun onClickConfirm() {
        val rawEditTextGsm = binding.editTextGsmNo.text.toString()
        // Removes every space, so "532 123 45 67" becomes "5321234567" before validation.
        gsmNo = rawEditTextGsm.replace(" ".toRegex(), "")

        if (activity != null) {
            activity?.hideKeyboard()
        }

        // Only a valid number reaches the view model; otherwise an error dialog with TopUp page
        // strings is shown, and its button closes it and reopens the keyboard.
        if (ValidateUtil.isValidMsisdn(gsmNo)) {
            viewModel.shareLoyaltyOffer(offerId, gsmNo)
        } else {
            val pageManager = PageManager.TopUpPageManager
            val errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(activity,
                    cmsHelper.getCmsValueAsString(pageManager, "topup.msisdn.error.title"),
                    cmsHelper.getCmsValueAsString(pageManager, "topup.msisdn.error.description"),
                    cmsHelper.getCmsValueAsString(pageManager, "topup.msisdn.error.button"), { _ ->
                dialog?.dismiss()
                activity?.showKeyboard()
            })

            // Kept so the dialog's own button, and later popups that replace it, can dismiss it.
            dialog = errorDialog
        }
    }

    /**
     * Holds the space-free number from the last confirm.
     */
    private var gsmNo: String = ""

    private fun contactPicked(data: Intent?) {
        var cursor: Cursor? = null
        try {
            val uri = data?.data
            // A result without a URI leaves the field unchanged.
            if (uri != null) {

                cursor = HesabimApplication.applicationContext().contentResolver
                    .query(uri, null, null, null, null)
                if (cursor != null) {
                    // On an empty cursor or a missing column, getString throws, the catch below
                    // logs it and the field stays as it was.
                    cursor.moveToFirst()
                    val pickedPhoneNo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1))
                    formatPickedPhoneNo(pickedPhoneNo)
                }
            }
        } catch (e: Exception) {
            TLogger.i("contactPicked:", e)
        } finally {
            // Runs on every path, including a failed query or read.
            cursor?.close()
        }
    }

    private fun formatPickedPhoneNo(gsmNo: String?) {
        // A null number is formatted as an empty string.
        binding.editTextGsmNo.setText(PhoneNoUtil.formatPickedPhoneNo(gsmNo.orEmpty()))
        // Moves the caret to the end so typing continues after the inserted number.
        val cursorPos = binding.editTextGsmNo.text?.length
        if (cursorPos != null) {
            binding.editTextGsmNo.setSelection(cursorPos)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2315 -> {
                // The picker opens only for exactly one granted result; an empty array from an
                // interrupted request falls to the denial branch.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContact()
                } else {
                    if (activity != null) {
                        // If the rationale should be shown, only an explanation is displayed;
                        // otherwise the two-button dialog offers the app settings screen, where
                        // the permission can still be granted.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity as Activity, Manifest.permission.READ_CONTACTS)) {
                            TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = cmsHelper.getCmsValueAsString(PageManager.TopUpPageManager, "topup.gsmpermission.description"))
                        } else {
                            val clickListener = View.OnClickListener {
                                val context: Context? = activity
                                if (context != null) {
                                    context.startActivity(TUtil.getSettingsIntent(context))
                                }
                            }
                            TDialogFactoryCommon.showTwoButtonInfoDialog(activity,
                                    CommonString.generalErrorPopupTitle,
                                    cmsHelper.getCmsValueAsString(PageManager.TopUpPageManager, "topup.gsmpermission.description"),
                                    cmsHelper.getCmsValueAsString(PageManager.TopUpPageManager, "topup.gsmpermission.opensettings.description"),
                                    clickListener, CommonString.generalErrorPopupButtonText)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun pickContact() {
        val intent = TUtil.getPickContactIntent()
        contractPickContact.launch(intent)
    }

    private fun observeShareLoyaltyData() {
        with(viewModel) {
            shareLoyaltyResultLiveData.observe(viewLifecycleOwner) {
                // When there is no popup content or type, the kept dialog is set to null.
                val popupDialog = it?.popupContent?.let { popupDto ->
                    popupDto.popupType?.let { popupType ->
                        TDialogFactoryCommon.showPopUpDialog(requireActivity(), popupDto, {
                            // An ERROR popup's button only dismisses the dialog; any other type
                            // reloads the gift box, sets RESULT_OK on the activity and redirects
                            // to the account deeplink.
                            if (popupType == PopupType.ERROR) {
                                dialog?.dismiss()
                            } else {
                                viewModel.getLoyaltyGiftBox()
                                // The activity is not finished here; the result reaches its caller
                                // only when it closes.
                                requireActivity().setResult(Activity.RESULT_OK, Intent())
                                requireContext().redirectDeeplink("tcellhesabim://myaccount")
                            }
                        }
                        )
                    }
                }
                dialog = popupDialog
            }

            errorInfoLiveData.observe(viewLifecycleOwner) {
                // Shows the default error dialog with no custom texts for any error the view model
                // reports.
                TDialogFactoryCommon.showOneButtonErrorDialog(activity)
            }

            showLoadingLiveData.observe(viewLifecycleOwner) { show ->
                if (show) {
                    // The loading dialog follows the view model's flag, so show and hide calls
                    // arrive in the order the view model posts them.
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        }

    }

    /**
     * CMS page used by getCmsValueAsString calls that name no page; the error and permission texts
     * name TopUpPageManager explicitly instead.
     */
    override val pageManager: PageManager = PageManager.NativeLoyaltyCampaignPageManager

    companion object {
        /**
         * The offer id travels in the arguments, so populateUI can still read it when the fragment
         * is recreated.
         */
        fun newInstance(offerId: String): GiftBoxShareContactFragment {
            val fragment = GiftBoxShareContactFragment()

            val args = Bundle()
            args.putString("bundle.key.item", offerId)
            fragment.arguments = args

            return fragment
        }
    }
}
