/*
 * Runs the address and subscription-preferences step of the MS digital-subscription flow: city,
 * county and district spinners, street, building and flat fields, an e-mail field and a
 * preferences overlay. populateUI sets the layout by navigation source, wires observers, then
 * requests cities; each list arrives through LiveData and is shown with a label entry at index 0,
 * and picking a real entry requests the next level. Selected indices are kept in the view model
 * and restored when a list is shown again. The bottom button builds an MsAddressArg, stores it in
 * sharedParamsViewModel, then either validates it (FROM_EDIT) or saves address and preferences;
 * observe turns the save result into navigation or an error dialog.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionContactInformationBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionContactInformationViewModel
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.setVisible
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.observeEvent
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.DistrictDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.adapters.MsDigitalSubscriptionContactInformationSpinnerAdapter
import com.sysabex.ms_digital_subscription.adapters.MsDigitalSubscriptionPreferencesAdapter
import com.sysabex.ms_digital_subscription.models.MsAddressArg
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import dagger.hilt.android.AndroidEntryPoint

/**
 * Address and subscription-preferences step of the MS flow, written from its twin in the DS flow
 * (DigitalSubscriptionContactInformationFragment). The MS view model offers no address
 * suggestions, so the street field is a plain text field here.
 */
@AndroidEntryPoint
class MsDigitalSubscriptionContactInformationFragment :
    Hilt_MsDigitalSubscriptionContactInformationFragment<FragmentMsDigitalSubscriptionContactInformationBinding, MsDigitalSubscriptionContactInformationViewModel>(R.layout.fragment_ms_digital_subscription_contact_information) {

    public override val viewModel: MsDigitalSubscriptionContactInformationViewModel by viewModels()

    override val bindingVariable: Int = 20

    override val screenName: String?
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_address_info))

    override val pageManager: PageManager
        get() = PageManager.NativeDigitalSubscriptionPageManager

    // The spinner labels come from addressSelectInfo, read in populateUI before the lists arrive.
    private var selectedCityName = ""
    private var selectedCountyName = ""
    private var selectedDistrictName = ""

    override fun populateUI(rootView: View) {
        observeClicks()
        // Only NORMAL_FLOW loads the preferences list and shows the e-mail field and the
        // preferences block; both edit sources hide them and use STEP_NONE.
        when (sharedParamsViewModel.navigationSource) {
            MsDSSourceScreenEnum.NORMAL_FLOW -> {
                viewModel.getDigitalSubscriptionPreferencesList()
                hideBackButton()
                showCloseButton()
                binding.textInputLayoutEmail.visibility = View.VISIBLE
                binding.layoutSubscriptionClosedComponent.root.show()
                binding.layoutSubscriptionClosedComponent.textViewTitle.text =
                    digitalSubscriptionViewModel.preferencesScreenInfo?.headerTitle
                binding.textViewInfo.visibility = View.VISIBLE
                viewModel.msStep = MsStep.STEP_FOUR.value
            }
            else -> {
                hideCloseButton()
                binding.textInputLayoutEmail.visibility = View.GONE
                binding.viewLine.gone()
                binding.layoutSubscriptionClosedComponent.root.gone()
                binding.textViewInfo.visibility = View.GONE
                viewModel.msStep = MsStep.STEP_NONE.value
            }
        }
        // With no addressSelectInfo the header is not set and the three spinner labels keep their
        // initial values.
        digitalSubscriptionViewModel.addressSelectInfo?.run {
            viewModel.msHeaderInfo.value = MsHeaderInfo(headerTitle, headerDescription)
            selectedCityName = cityInputLabel
            selectedDistrictName = districtInputLabel
            selectedCountyName = countyInputLabel
        }
        binding.textInputEditTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Spaces are not allowed in the e-mail field; the second pass finds none and stops.
            override fun afterTextChanged(s: Editable?) {
                val withoutSpace = s.toString().replace(" ", "")
                if (s.toString() != withoutSpace) {
                    binding.textInputEditTextEmail.setText(withoutSpace)
                    // setText drops the previous cursor position, so the cursor is moved to the
                    // end of the cleaned text.
                    binding.textInputEditTextEmail.setSelection(withoutSpace.length)
                }
            }
        })
        // Response observers are registered here, before the city request goes out on the next
        // line.
        observe()
        viewModel.getDigitalSubscriptionCityList()
        // Each list observer rebuilds its spinner, and also receives the empty seed lists posted
        // at the end of populateUI.
        viewModel.cityList.nonNull().observe(viewLifecycleOwner) { onCityList(it) }
        viewModel.countyList.nonNull().observe(viewLifecycleOwner) { onCountyList(it) }
        viewModel.districtList.nonNull().observe(viewLifecycleOwner) { onDistrictList(it) }
        // A new adapter is built for every response; the button handler reads the chosen
        // preferences from whichever adapter is current.
        viewModel.preferencesListInfo.observe(viewLifecycleOwner) { response ->
            binding.layoutSubscriptionPreferences.recyclerViewOptions.adapter =
                MsDigitalSubscriptionPreferencesAdapter(response.subscriptionPreferencesList, response.singleSelectionGroup)
        }
        // The back event is only forwarded; digitalSubscriptionViewModel performs the actual
        // navigation.
        viewModel.navigateBack.nonNull().observeEvent(this) {
            digitalSubscriptionViewModel.navigateBack()
        }

        binding.buttonBottom.setOnClickListener {
            // Only a form with every field empty stops here; a partly filled form continues and is
            // sent as it is.
            if (validateEmptyForm()) return@setOnClickListener

            // Each cast holds because every spinner adapter is built from a list of its own DTO
            // type. A spinner left on index 0 sends the label DTO, whose id is null.
            val addressArg = MsAddressArg(
                binding.spinnerCity.selectedItem as CityDto,
                binding.spinnerCounty.selectedItem as CountyDto,
                binding.spinnerDistrict.selectedItem as DistrictDto,
                binding.autocompleteTextView.text.toString(),
                binding.textInputEditTextBuildingNo.text.toString(),
                binding.textInputEditTextFlatNo.text.toString(),
                binding.textInputEditTextEmail.text.toString().replace(" ", "")
            )
            with(sharedParamsViewModel) {
                address = addressArg
                if (navigationSource == MsDSSourceScreenEnum.FROM_EDIT) {
                    // The edit flow only validates the address against the current delivery type.
                    viewModel.dSValidateAddress(addressArg, deliveryType)
                } else {
                    // This event is sent before the adapter check, so it goes out even when the
                    // tap ends early for lack of a preferences list.
                    AnalyticsUtil.sendGAEvent(
                        MsFlowTypeHelper.getDigitalSubscriptionTypeName(subscriptionType),
                        getString(R.string.gtm_screen_name_digital_subscription_contact_info),
                        getString(R.string.gtm_screen_name_digital_subscription_continue)
                    )
                    // A tap before the preferences list has loaded finds no adapter and does nothing.
                    val adapter = binding.layoutSubscriptionPreferences.recyclerViewOptions.adapter as? MsDigitalSubscriptionPreferencesAdapter
                        ?: return@setOnClickListener
                    // The screen-view event is sent only when the save request is actually made.
                    AnalyticsUtil.sendGTMScreenView(setScreenName())
                    viewModel.saveDigitalSubscriptionAddressAndPreferences(
                        subscriptionType, addressArg, navigationSource, adapter.getPreferenceList()
                    )
                }
            }
        }
        // Seeds each list empty so the spinners have a label entry before the real city list.
        viewModel.cityList.postValue(CityListResponseDto(ArrayList()))
        // onCountyList and onDistrictList ignore an empty list while an index is stored, so these
        // seeds do not wipe a restored county or district; the city seed has no such guard.
        viewModel.countyList.postValue(CountyListResponseDto(ArrayList()))
        viewModel.districtList.postValue(DistrictListResponseDto(ArrayList()))
    }

    /**
     * Every spinner shares this style; items are the DTO list with the label entry already at
     * index 0.
     */
    private fun spinnerAdapter(items: List<Any>) = MsDigitalSubscriptionContactInformationSpinnerAdapter(
        items,
        requireContext(),
        textColor = ContextCompat.getColor(requireContext(), R.color.c_56636f),
        dropDownDrawable = R.drawable.ic_arrow_down_gray_2,
        textSize = 12f,
        typeface = ResourcesCompat.getFont(requireContext(), R.font.t_font_demi)
    )

    /**
     * Assigning the listener replaces the previous one, so each list refresh rebinds selection to
     * the newest list it captures.
     */
    private fun onItemSelected(spinner: Spinner, action: (Int) -> Unit) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A Spinner also reports its initial and programmatic selections here, which is why
            // each caller first compares the position with the stored index.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun onCityList(response: CityListResponseDto) {
        val cList = response.cityList.toMutableList()
        // The label entry has no id, so choosing it clears the lower levels without a request.
        // Example: three cities become four entries; picking position 2 stores 2 and requests
        // counties for the second city.
        cList.add(0, CityDto(cityId = null, name = selectedCityName))
        binding.spinnerCity.adapter = spinnerAdapter(cList)
        // count above 1 means real cities are present. The stored index is set before the new
        // listener exists, and the listener's equality check ignores the callback for that same
        // index.
        if (binding.spinnerCity.count > 1) viewModel.selectedCity?.let { binding.spinnerCity.setSelection(it) }
        onItemSelected(binding.spinnerCity) { position ->
            if (position == viewModel.selectedCity) return@onItemSelected
            viewModel.selectedCity = position
            // Runs before the county request, so stale county and district choices are dropped
            // even when the label entry is picked.
            clearCountyAndDistrict()
            // takeIf skips index 0, and a null cityId also skips the request.
            cList[position].cityId?.takeIf { position > 0 }?.let { viewModel.getDigitalSubscriptionCountyList(it) }
        }
    }

    private fun onCountyList(response: CountyListResponseDto) {
        val cList = response.countyList.toMutableList()
        // An empty list with a saved county leaves the spinner as it was.
        if (cList.isEmpty() && viewModel.selectedCounty != null) return
        cList.add(0, CountyDto(countyId = null, name = selectedCountyName))
        binding.spinnerCounty.adapter = spinnerAdapter(cList)
        // With only the label entry, the index restore and the new listener are both skipped.
        if (cList.size == 1) return
        if (binding.spinnerCounty.count > 1) viewModel.selectedCounty?.let { binding.spinnerCounty.setSelection(it) }
        onItemSelected(binding.spinnerCounty) { position ->
            if (position == viewModel.selectedCounty) return@onItemSelected
            // clearDistrict also nulls selectedCounty, so the new position has to be stored after
            // it, not before.
            clearDistrict()
            viewModel.selectedCounty = position
            cList[position].countyId?.takeIf { position > 0 }?.let { viewModel.getDigitalSubscriptionDistrictList(it) }
        }
    }

    private fun onDistrictList(response: DistrictListResponseDto) {
        val dList = response.districtList.toMutableList()
        // Same guard as counties: an empty list while a district is stored keeps the current
        // spinner.
        if (dList.isEmpty() && viewModel.selectedDistrict != null) return
        dList.add(0, DistrictDto(districtId = null, name = selectedDistrictName))
        binding.spinnerDistrict.adapter = spinnerAdapter(dList)
        if (dList.size == 1) return
        if (binding.spinnerDistrict.count > 1) viewModel.selectedDistrict?.let { binding.spinnerDistrict.setSelection(it) }
        // Districts are the last level, so a selection only records its index and starts no
        // request.
        onItemSelected(binding.spinnerDistrict) { position -> viewModel.selectedDistrict = position }
    }

    /**
     * The e-mail counts only while its field is visible, which populateUI allows only in
     * NORMAL_FLOW.
     */
    private fun isEmailVisibleAndFilled(): Boolean {
        return (binding.textInputLayoutEmail.visibility == View.VISIBLE
                && binding.textInputEditTextEmail.text.toString().isNotEmpty())
    }

    /**
     * Turns the form and its button off while the preferences overlay is open.
     */
    private fun setFormEnabled(enabled: Boolean) {
        binding.spinnerCity.isEnabled = enabled
        binding.spinnerCounty.isEnabled = enabled
        binding.spinnerDistrict.isEnabled = enabled
        binding.textInputLayoutStreet.isEnabled = enabled
        binding.textInputLayoutBuildingNo.isEnabled = enabled
        binding.textInputLayoutFlatNo.isEnabled = enabled
        binding.textInputLayoutEmail.isEnabled = enabled
        binding.buttonBottom.isEnabled = enabled
    }

    /**
     * Putting both lower spinners back on their label entries and forgetting their indices stops a
     * later list from restoring a stale choice.
     */
    private fun clearCountyAndDistrict() {
        binding.spinnerCounty.setSelection(0)
        binding.spinnerDistrict.setSelection(0)
        viewModel.selectedCounty = null
        viewModel.selectedDistrict = null
    }

    /**
     * The county spinner keeps its position, but its stored index is still cleared, so the caller
     * must set it again afterwards.
     */
    private fun clearDistrict() {
        binding.spinnerDistrict.setSelection(0)
        viewModel.selectedCounty = null
        viewModel.selectedDistrict = null
    }

    private fun observeClicks() {
        // The plus icon opens the overlay and disables the form; tapping the main layout or the
        // minus icon closes it and enables the form again.
        binding.layoutSubscriptionClosedComponent.imageViewPlusIcon.setOnClickListener {
            binding.layoutSubscription.show()
            setFormEnabled(false)
            binding.layoutSubscriptionPreferences.textViewTitle.text =
                digitalSubscriptionViewModel.preferencesScreenInfo?.headerTitle
        }
        binding.layoutMain.setOnClickListener {
            binding.layoutSubscription.gone()
            setFormEnabled(true)
        }
        binding.layoutSubscriptionPreferences.imageViewMinusIcon.setOnClickListener {
            binding.layoutSubscription.gone()
            setFormEnabled(true)
        }
    }

    /**
     * True when every field is empty; shows the CMS empty-field message if one exists.
     */
    private fun validateEmptyForm() =
        if (binding.spinnerCity.selectedItemPosition == 0 &&
            binding.spinnerCounty.selectedItemPosition == 0 &&
            binding.spinnerDistrict.selectedItemPosition == 0 &&
            binding.autocompleteTextView.text.toString().isEmpty() &&
            binding.textInputEditTextBuildingNo.text.toString().isEmpty() &&
            binding.textInputEditTextFlatNo.text.toString().isEmpty() &&
            !isEmailVisibleAndFilled()
        ) {
            // With no CMS message the form still counts as empty, so the tap is ignored without a
            // dialog.
            digitalSubscriptionViewModel.identityScreenInfo?.emptyFieldMessage?.run {
                TDialogFactoryCommon.showOneButtonErrorDialog(activity, null, this)
            }
            true
        } else false

    private fun observe() {
        // The arrow is shown only while inActivatedPromoCode is null.
        binding.header.stepIndicator.imageViewProcessArrowDown.setVisible(digitalSubscriptionViewModel.inActivatedPromoCode == null)
        viewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
            if (it) viewModel.showLoadingDialog() else viewModel.hideLoadingDialog()
        }
        viewModel.digitalSubscriptionResponseDto.nonNull().observe(viewLifecycleOwner) { response ->
            viewModel.hideLoadingDialog()
            val information = response.digitalSubscriptionInformation
            // Missing information or a success that is not true counts as failure; with no
            // errorMsg nothing is shown and the screen stays.
            if (information?.success != true) {
                information?.errorMsg?.let { viewModel.showErrorDialog(it) }
                return@observe
            }
            // Only the edit sources mark the address as changed; the normal flow just moves on.
            if (sharedParamsViewModel.navigationSource != MsDSSourceScreenEnum.NORMAL_FLOW) {
                sharedParamsViewModel.addressChanged = true
            }
            viewModel.navigateTo(information?.flowType, source = sharedParamsViewModel.navigationSource)
        }
        viewModel.digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
            viewModel.hideLoadingDialog()
            // isAdded keeps a late error from opening a dialog once the fragment is no longer in
            // its activity.
            if (isAdded) viewModel.showErrorDialog(it)
        }
    }

    private fun setScreenName(): String {
        // Joins three texts with hyphens: the sysabex screen-name string, the subscription type
        // name and the preferences title.
        return getString(R.string.gtm_screen_name_digital_subscription_sysabex) + "-" + MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType) + "-" + getString(
            R.string.ds_subscription_preferences_title
        )
    }

    /**
     * Returns an empty string for other delivery types or when activation options are missing; the
     * local is a non-null String, so null is never returned.
     */
    fun getDeliveryTypeName(deliveryType: DeliveryType?): String? {
        var deliveryTypeName = ""
        digitalSubscriptionViewModel.digitalSubscriptionActivationOptions?.run {
            deliveryTypeName = when (deliveryType) {
                DeliveryType.DELIVERY_WITH_NEW_ADDRESS -> deliverToAddressLabel
                DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS -> activateYourselfLabel
                else -> ""
            }
        }
        return deliveryTypeName
    }
}
