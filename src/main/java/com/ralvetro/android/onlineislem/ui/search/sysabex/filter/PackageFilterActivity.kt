/*
 * Runs a filter screen for package search: it reads an incoming filter request, shows four
 * selectable category lists plus a price range and an offers switch, and returns the edited
 * request to its caller. Each user change goes through filterChanged, which rebuilds the request
 * from the adapters' selections and input fields and asks the view model for fresh lists.
 * Observers then refill the shared backing lists in place. The "see all" buttons open a detail
 * screen, and its result is routed back by the section type remembered at launch. populateUI must
 * wire the adapters before the observers and prepareRequestDto use them.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.filter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.CompoundButton

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.TFilterEditText
import com.ralvetro.android.onlineislem.databinding.ActivityPackageFilterBinding
import com.ralvetro.android.onlineislem.ui.search.common.FilterDetailActivity
import com.ralvetro.android.onlineislem.ui.search.common.FilterDetailScreenType
import com.ralvetro.android.onlineislem.ui.search.common.SearchCategoryAdapter
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.show
import com.ralvetro.core.extension.showOrGone
import com.ralvetro.data.model.card.PriceRange
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.request.PackageFilterRequestDto
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class PackageFilterActivity : Hilt_PackageFilterActivity(R.layout.activity_package_filter) {

    /**
     * Supplies the four category lists, the loading flag and error messages, and is asked again
     * through getFilter after every change.
     */
    private val viewModel: PackageFilterActivityViewModel by viewModels()
    private val binding: ActivityPackageFilterBinding by dataBinding()
    /**
     * The four adapters are lateinit and assigned inside listeners(), so nothing may touch them
     * before populateUI has called listeners().
     */
    private lateinit var packageAdapter: SearchCategoryAdapter
    private lateinit var packageGroupAdapter: SearchCategoryAdapter
    private lateinit var dataAdapter: SearchCategoryAdapter
    private lateinit var voiceAdapter: SearchCategoryAdapter

    /**
     * Backing lists handed to the adapters' constructors; addDataToAdapter clears and refills
     * these same instances instead of replacing them.
     */
    private val listOfPackage = ArrayList<SearchCategoryItemDto>()
    private val listOfPackageGroup = ArrayList<SearchCategoryItemDto>()
    private val listOfData = ArrayList<SearchCategoryItemDto>()
    private val listOfVoice = ArrayList<SearchCategoryItemDto>()

    /**
     * Current request; prepareRequestDto replaces it on every change, and the apply button returns
     * whatever it holds at that moment.
     */
    private var filterRequestDto = PackageFilterRequestDto()
    /**
     * Remembers which section opened the detail screen, so resultFilterDetail knows which list the
     * returned items belong to.
     */
    private var filterDetailScreenType = FilterDetailScreenType.PACKAGE

    override fun getPageManager(): PageManager = PageManager.NativeSearchPageManager

    override fun populateUI(savedInstanceState: Bundle?) {
        // From API 33 the typed getParcelableExtra is used; older versions take the untyped
        // overload and cast. A wrong type there yields null.
        val requestDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("bundle.key.item", PackageFilterRequestDto::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("bundle.key.item") as? PackageFilterRequestDto
        }
        // Copies the seven fields into a fresh request instead of keeping the received object; a
        // missing extra falls back to a default request.
        filterRequestDto = requestDto?.let { safeDto ->
            PackageFilterRequestDto().apply {
                packageCategory = safeDto.packageCategory
                packageGroup = safeDto.packageGroup
                dataBenefit = safeDto.dataBenefit
                voiceBenefit = safeDto.voiceBenefit
                suitableOffers = safeDto.suitableOffers
                keyword = safeDto.keyword
                cashPriceRange = safeDto.cashPriceRange
            }
        } ?: PackageFilterRequestDto()
        // Fetched once and reused as the clear and see-all labels of all four sections.
        val clearLabel = getCmsValueAsString("native.sysabex.search.filter.clear.button")
        val displayAllListLabel = getCmsValueAsString("native.sysabex.search.filter.see.all.button")

        binding.apply {
            buttonBack.text = getCmsValueAsString("native.sysabex.search.filter.list")
            buttonClearAll.text = getCmsValueAsString("native.sysabex.search.filter.clear.all.button")
            buttonClearPrice.text = clearLabel
            textViewPriceTitle.text =
                getCmsValueAsString("native.sysabex.search.filter.list.name.package.advance.price")
            switchOffers.text = getCmsValueAsString("native.sysabex.search.products.package.offers.switch")
            editTextMinPrice.hint =
                getCmsValueAsString("native.search.filter.list.advance.price.min.placeholder")
            textViewMinPriceUnit.text =
                getCmsValueAsString("native.search.filter.list.advance.price.placeholder.unit")
            editTextMaxPrice.hint =
                getCmsValueAsString("native.search.filter.list.advance.price.max.placeholder")
            textViewMaxPriceUnit.text =
                getCmsValueAsString("native.search.filter.list.advance.price.placeholder.unit")
            textViewPriceError.text = getCmsValueAsString("native.sysabex.search.min.max.error")
            layoutPackage.textViewTitle.text =
                getCmsValueAsString("native.sysabex.search.filter.list.name.package.title")
            layoutPackage.buttonClear.text = clearLabel
            layoutPackage.buttonDisplayAll.text = displayAllListLabel
            layoutPackageGroup.textViewTitle.text =
                getCmsValueAsString("native.sysabex.search.filter.list.name.package.groups.title")
            layoutPackageGroup.buttonClear.text = clearLabel
            layoutPackageGroup.buttonDisplayAll.text = displayAllListLabel
            layoutData.textViewTitle.text =
                getCmsValueAsString("native.sysabex.search.filter.list.name.amount.internet.title")
            layoutData.buttonClear.text = clearLabel
            layoutData.buttonDisplayAll.text = displayAllListLabel
            layoutVoice.textViewTitle.text =
                getCmsValueAsString("native.sysabex.search.filter.list.name.voice.title")
            layoutVoice.buttonClear.text = clearLabel
            layoutVoice.buttonDisplayAll.text = displayAllListLabel
        }

        // Order matters: listeners() creates the adapters that observers and updateUI depend on.
        // setInitialUI fills the price fields and switch before the switch listener is attached,
        // so restoring state does not fire an extra request.
        listeners()
        observers()
        setInitialUI(filterRequestDto)
        updateUI()

        // Loads the lists for the request as received; later loads go through filterChanged.
        viewModel.getFilter(filterRequestDto)

        // Attached last so that setting isChecked in setInitialUI does not trigger filterChanged.
        binding.switchOffers.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun listeners() {
        binding.buttonBack.setOnClickListener {
            finish()
        }

        binding.buttonClearAll.setOnClickListener {
            clearAllFilter()
            // clearAllFilter resets everything quietly, then this single call sends one request
            // for the emptied filter.
            filterChanged()
        }

        binding.buttonApplyFilter.setOnClickListener {
            // Returns the request under the same extra key it was received with, so the caller can
            // read it the same way newIntent wrote it.
            setResult(RESULT_OK, Intent().apply {
                putExtra("bundle.key.item", filterRequestDto)
            })
            finish()
        }

        binding.layoutPackage.apply {
            buttonClear.setOnClickListener {
                packageAdapter.clearAllSelections()
                filterChanged()
            }

            buttonDisplayAll.setOnClickListener {
                filterDetailScreenType = FilterDetailScreenType.PACKAGE
                // Hands the section's full current item list, with its selection state, to the
                // detail screen.
                resultFilterDetail.launch(
                    FilterDetailActivity.newIntent(
                        this@PackageFilterActivity,
                        packageAdapter.getItems() as ArrayList<SearchCategoryItemDto>,
                        filterDetailScreenType
                    )
                )
            }
        }

        // The callback fires on selection changes in this list and re-runs the whole filter
        // request.
        packageAdapter = SearchCategoryAdapter(listOfPackage) {
            filterChanged()
        }

        binding.layoutPackage.recyclerViewFilter.adapter = packageAdapter

        binding.layoutPackageGroup.apply {
            buttonClear.setOnClickListener {
                packageGroupAdapter.clearAllSelections()
                filterChanged()
            }

            buttonDisplayAll.setOnClickListener {
                filterDetailScreenType = FilterDetailScreenType.PACKAGE_GROUP
                resultFilterDetail.launch(
                    FilterDetailActivity.newIntent(
                        this@PackageFilterActivity,
                        packageGroupAdapter.getItems() as ArrayList<SearchCategoryItemDto>,
                        filterDetailScreenType
                    )
                )
            }
        }

        packageGroupAdapter = SearchCategoryAdapter(listOfPackageGroup) {
            filterChanged()
        }

        binding.layoutPackageGroup.recyclerViewFilter.adapter = packageGroupAdapter

        binding.layoutData.apply {
            buttonClear.setOnClickListener {
                dataAdapter.clearAllSelections()
                filterChanged()
            }

            buttonDisplayAll.setOnClickListener {
                filterDetailScreenType = FilterDetailScreenType.DATA
                resultFilterDetail.launch(
                    FilterDetailActivity.newIntent(
                        this@PackageFilterActivity,
                        dataAdapter.getItems() as ArrayList<SearchCategoryItemDto>,
                        filterDetailScreenType
                    )
                )
            }
        }

        dataAdapter = SearchCategoryAdapter(listOfData) {
            filterChanged()
        }

        binding.layoutData.recyclerViewFilter.adapter = dataAdapter

        binding.layoutVoice.apply {
            buttonClear.setOnClickListener {
                voiceAdapter.clearAllSelections()
                filterChanged()
            }

            buttonDisplayAll.setOnClickListener {
                filterDetailScreenType = FilterDetailScreenType.VOICE
                resultFilterDetail.launch(
                    FilterDetailActivity.newIntent(
                        this@PackageFilterActivity,
                        voiceAdapter.getItems() as ArrayList<SearchCategoryItemDto>,
                        filterDetailScreenType
                    )
                )
            }
        }

        voiceAdapter = SearchCategoryAdapter(listOfVoice) {
            filterChanged()
        }

        binding.layoutVoice.recyclerViewFilter.adapter = voiceAdapter

        binding.buttonClearPrice.setOnClickListener {
            clearPriceInputs()
            filterChanged()
        }

        // Price fields react only when input is completed, not on every keystroke. priceChanged
        // validates the bounds first, then the request is rebuilt.
        binding.editTextMinPrice.setEditTextCompleteListener(object :
            TFilterEditText.EditTextCompleteListener {
            override fun onCompleted() {
                priceChanged()
                filterChanged()
            }
        })
        binding.editTextMaxPrice.setEditTextCompleteListener(object :
            TFilterEditText.EditTextCompleteListener {
            override fun onCompleted() {
                priceChanged()
                filterChanged()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observers() {
        viewModel.apply {

            // Only the package list keeps its section always visible; the other three observers
            // also hide their section when the list comes back empty.
            packageList.observe(this@PackageFilterActivity) { packageList ->
                setPackageAdapterList(packageList!!)
            }

            packageGroupList.observe(this@PackageFilterActivity) { packageGroupList ->
                setPackageGroupAdapterList(packageGroupList!!)
            }

            dataList.observe(this@PackageFilterActivity) { dataList ->
                setDataAdapterList(dataList!!)
            }

            voiceList.observe(this@PackageFilterActivity) { voiceList ->
                setVoiceAdapterList(voiceList!!)
            }

            // The loading state from the view model is shown or hidden as a dialog.
            showLoadingLiveData.nonNull().observe(this@PackageFilterActivity) { show ->
                if (show) showLoadingDialog() else hideLoadingDialog()
            }

            // Each error message is shown in a one-button error dialog.
            errorInfoLiveData.nonNull().observe(this@PackageFilterActivity) { errorTypeInfo ->
                errorTypeInfo.let {
                    TDialogFactoryCommon.showOneButtonErrorDialog(
                        this@PackageFilterActivity,
                        description = it
                    )
                }
            }
        }
    }

    private fun setPackageAdapterList(packageList: List<SearchCategoryItemDto>) {
        addDataToAdapter(listOfPackage, packageList, packageAdapter)
    }

    private fun setPackageGroupAdapterList(packageGroupList: List<SearchCategoryItemDto>) {
        addDataToAdapter(listOfPackageGroup, packageGroupList, packageGroupAdapter)
        // An empty group list hides the whole section, including its title and buttons.
        binding.layoutPackageGroup.root.visibility =
            if (packageGroupList.isNotEmpty()) View.VISIBLE else View.GONE

    }

    private fun setDataAdapterList(dataList: List<SearchCategoryItemDto>) {
        addDataToAdapter(listOfData, dataList, dataAdapter)
        binding.layoutData.root.visibility =
            if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setVoiceAdapterList(voiceList: List<SearchCategoryItemDto>) {
        addDataToAdapter(listOfVoice, voiceList, voiceAdapter)
        binding.layoutVoice.root.visibility =
            if (voiceList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun addDataToAdapter(
        listOfItem: ArrayList<SearchCategoryItemDto>,
        newData: List<SearchCategoryItemDto>,
        adapter: SearchCategoryAdapter
    ) {
        // Clearing and refilling in place keeps the list object the adapter was built with, then a
        // full refresh redraws it.
        listOfItem.clear()
        listOfItem.addAll(newData)
        adapter.notifyDataSetChanged()
    }

    private fun filterChanged() {
        // Every change funnels here, so the request sent always reflects all sections at once.
        viewModel.getFilter(prepareRequestDto())
    }

    /**
     * Collects the titles of the selected items per section and skips items with a null title. It
     * also reads the price fields and the switch, stores the result as the new filterRequestDto,
     * and refreshes the badges through updateUI.
     */
    private fun prepareRequestDto(): PackageFilterRequestDto {
        val packages = ArrayList<String>()
        val packagesGroup = ArrayList<String>()
        val data = ArrayList<String>()
        val voice = ArrayList<String>()
        var priceRange: PriceRange? = null
        val offers = binding.switchOffers.isChecked

        packageAdapter.getSelectedItems().forEach { item ->
            item.title?.let { value ->
                packages.add(value)
            }
        }

        packageGroupAdapter.getSelectedItems().forEach { item ->
            item.title?.let { value ->
                packagesGroup.add(value)
            }
        }

        dataAdapter.getSelectedItems().forEach { item ->
            item.title?.let { value ->
                data.add(value)
            }
        }

        voiceAdapter.getSelectedItems().forEach { item ->
            item.title?.let { value ->
                voice.add(value)
            }
        }

        // A blank field becomes a null bound. For example min "100" and an empty max give min=100,
        // max=null. After this the request's price range is never null, even when both bounds are.
        priceRange = PriceRange().apply {
            min = binding.editTextMinPrice.text.toString().ifEmpty { null }?.toLong()
            max = binding.editTextMaxPrice.text.toString().ifEmpty { null }?.toLong()
        }

        // Keeps the keyword from the incoming request, since this screen has no field to edit it.
        filterRequestDto = PackageFilterRequestDto(
            keyword = filterRequestDto.keyword,
            packageCategory = packages,
            packageGroup = packagesGroup,
            dataBenefit = data,
            voiceBenefit = voice,
            cashPriceRange = priceRange,
            suitableOffers = offers
        )

        updateUI()
        return filterRequestDto
    }

    /**
     * Counts active filter groups, not selected items: one per non-empty category list, one if
     * either price bound is set, and one for the switch, six at most. Two packages plus a minimum
     * price with the switch off give 2.
     */
    private fun updateUI() {
        var filterCount = 0
        filterRequestDto.packageCategory.let {
            if (listIsEmpty(it, binding.layoutPackage.viewBadge, binding.layoutPackage.buttonClear)) {
                filterCount++
            }
        }

        filterRequestDto.packageGroup.let {
            if (listIsEmpty(
                    it,
                    binding.layoutPackageGroup.viewBadge,
                    binding.layoutPackageGroup.buttonClear
                )
            ) {
                filterCount++
            }
        }

        filterRequestDto.dataBenefit.let {
            if (listIsEmpty(it, binding.layoutData.viewBadge, binding.layoutData.buttonClear)) {
                filterCount++
            }
        }

        filterRequestDto.voiceBenefit.let {
            if (listIsEmpty(it, binding.layoutVoice.viewBadge, binding.layoutVoice.buttonClear)) {
                filterCount++
            }
        }

        val isEnableFilterAll: Boolean
        // When the range is null, as it can be before the first rebuild, the price badge and clear
        // button are left untouched.
        filterRequestDto.cashPriceRange?.let {
            if (it.min == null && it.max == null) {
                binding.viewPriceBadge.hide()
                binding.buttonClearPrice.isEnabled = false
            } else {
                filterCount++
                binding.viewPriceBadge.show()
                binding.buttonClearPrice.isEnabled = true
            }
        }

        if (binding.switchOffers.isChecked) {
            filterCount++
        }

        // Clear-all is enabled only when at least one group is active.
        isEnableFilterAll = filterCount > 0

        binding.buttonClearAll.isEnabled = isEnableFilterAll

        setFilterButtonText(filterCount)
    }

    /**
     * Despite its name, it returns true when the list has items. It shows or hides the section
     * badge and enables the clear button to match; null and empty are both treated as no
     * selection.
     */
    private fun listIsEmpty(list: List<String>?, badge: View, buttonClear: Button): Boolean {
        var listIsNotEmpty = false
        if (list.isNullOrEmpty()) {
            badge.hide()
            buttonClear.isEnabled = false
        } else {
            listIsNotEmpty = true
            buttonClear.isEnabled = true
            badge.show()
        }

        return listIsNotEmpty
    }

    /**
     * Restores only the price fields and the switch; the category selections come from the lists
     * the view model delivers.
     */
    private fun setInitialUI(requestDto: PackageFilterRequestDto) {
        requestDto.cashPriceRange?.min?.let { minPrice ->
            binding.editTextMinPrice.setText(minPrice.toString())
        }
        requestDto.cashPriceRange?.max?.let { maxPrice ->
            binding.editTextMaxPrice.setText(maxPrice.toString())
        }
        // A null suitableOffers is shown as unchecked.
        binding.switchOffers.isChecked = requestDto.suitableOffers ?: false

    }

    private fun clearAllFilter() {
        packageAdapter.clearAllSelections()
        packageGroupAdapter.clearAllSelections()
        dataAdapter.clearAllSelections()
        voiceAdapter.clearAllSelections()
        clearPriceInputs()

        // The listener is detached while unchecking so resetting the switch does not send a
        // request of its own; the caller sends one afterwards.
        binding.switchOffers.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    /**
     * Clearing the fields also clears any min/max error, which re-enables the apply button.
     */
    private fun clearPriceInputs() {
        binding.editTextMinPrice.text?.clear()
        binding.editTextMinPrice.clearFocus()
        binding.editTextMaxPrice.text?.clear()
        binding.editTextMaxPrice.clearFocus()
        setPriceError(false)
    }

    private fun setFilterButtonText(filterCount: Int) {
        // A count of 3 shows "label (3)"; a count of 0 leaves just the label followed by a
        // trailing space.
        val filterCountText = if (filterCount == 0) "" else "($filterCount)"
        val applyFilterButtonText = getCmsValueAsString("native.sysabex.search.apply.filter.all.button")
        binding.buttonApplyFilter.text = "$applyFilterButtonText $filterCountText"
    }

    /**
     * Badge and clear button follow whether either field has text. The order check runs only when
     * both are filled: min "500" and max "200" give 500 > 200, so an error appears and apply is
     * disabled.
     */
    private fun priceChanged() {
        hideKeyboard()
        val isMinFilled = !binding.editTextMinPrice.text.isNullOrEmpty()
        val isMaxFilled = !binding.editTextMaxPrice.text.isNullOrEmpty()
        val showPriceBadge = isMinFilled || isMaxFilled

        if (showPriceBadge) binding.viewPriceBadge.show() else binding.viewPriceBadge.hide()
        binding.buttonClearPrice.isEnabled = showPriceBadge

        val isMinMaxError =
            if (isMinFilled && isMaxFilled) binding.editTextMinPrice.text.toString()
                .toInt().orZero() >
                    binding.editTextMaxPrice.text.toString().toInt().orZero() else false

        setPriceError(isMinMaxError)
    }

    /**
     * One flag drives the message, both fields' error state, and the apply button, which stays
     * disabled while the error shows.
     */
    private fun setPriceError(errorState: Boolean) {
        binding.textViewPriceError.showOrGone(errorState)
        binding.editTextMinPrice.setError(errorState)
        binding.editTextMaxPrice.setError(errorState)
        binding.buttonApplyFilter.isEnabled = !errorState
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires.
     */
    private val resultFilterDetail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Missing extras yield an empty list. For group, data or voice this hides the
                // section; for packages it leaves an empty list shown.
                val items: List<SearchCategoryItemDto> = result.data?.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelableArrayList("bundle.key.item", SearchCategoryItemDto::class.java)
                    } else {
                        extras.getParcelableArrayList<SearchCategoryItemDto>("bundle.key.item")
                    }
                } ?: emptyList()
                // Any type other than the first three, VOICE included, is routed to the voice
                // list.
                when (filterDetailScreenType) {
                    FilterDetailScreenType.PACKAGE -> setPackageAdapterList(items)
                    FilterDetailScreenType.PACKAGE_GROUP -> setPackageGroupAdapterList(items)
                    FilterDetailScreenType.DATA -> setDataAdapterList(items)
                    else -> setVoiceAdapterList(items)
                }
                // The returned selections are applied at once by rebuilding and resending the
                // request.
                filterChanged()
            }
        }

    /**
     * Kept as a property so clearAllFilter can detach it and then attach the same instance again.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        filterChanged()
    }

    companion object {
        fun newIntent(
            context: Context,
            requestDto: PackageFilterRequestDto
        ): Intent =
            Intent(context, PackageFilterActivity::class.java).apply {
                // SINGLE_TOP avoids stacking a second copy when this screen is already on top of
                // the task.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("bundle.key.item", requestDto)
            }
    }
}
