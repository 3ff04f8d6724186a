/*
 * Lets the user narrow a device search by category, brand, cash price range and three switches,
 * then returns the chosen filter to the caller. populateUI reads a DeviceFilterRequestDto from the
 * launch intent, copies it into the view model's filterRequestDto, fills the price fields and
 * switches from it, and asks the view model for filter options through getFilter. Adapter
 * selections, clear buttons, finished price entry, switch toggles and results from
 * FilterDetailActivity all go through filterChanged. filterChanged rebuilds the DTO from the
 * widgets, stores it in the view model, refreshes the badges and the count, and calls getFilter
 * again. Filter responses are relayed into categoryList and brandList, whose observers refill the
 * two backing lists the adapters were built with.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.TFilterEditText
import com.ralvetro.android.onlineislem.databinding.ActivitySysabexDeviceFilterBinding
import com.ralvetro.android.onlineislem.ui.search.common.FilterDetailActivity
import com.ralvetro.android.onlineislem.ui.search.common.FilterDetailScreenType
import com.ralvetro.android.onlineislem.ui.search.common.SearchCategoryAdapter
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.setVisible
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.card.PriceRange
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.request.DeviceFilterRequestDto
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SysabexDeviceFilterActivity :
    Hilt_SysabexDeviceFilterActivity(R.layout.activity_sysabex_device_filter) {

    override fun getPageManager(): PageManager = PageManager.NativeSearchPageManager

    /**
     * Holds the current filterRequestDto, the filter response, the category and brand lists, and
     * the loading and error streams; obtained through viewModels(), so it outlives configuration
     * changes.
     */
    private val viewModelDevice: SysabexDeviceFilterActivityViewModel by viewModels()
    private val binding: ActivitySysabexDeviceFilterBinding by dataBinding()
    /**
     * Both adapters are assigned only inside listeners(). setCategoryAdapterList,
     * setBrandAdapterList, prepareRequestDto and the clear buttons dereference them, so none of
     * these may run before listeners() has been called.
     */
    private lateinit var categoryAdapter: SearchCategoryAdapter
    private lateinit var brandAdapter: SearchCategoryAdapter

    // Listeler ViewModel'den alınacak, başlangıçta boş
    private val listOfCategory = arrayListOf<SearchCategoryItemDto>()
    /**
     * Both lists are val and are handed to the adapter constructors; later updates clear and
     * refill them in place rather than replacing them.
     */
    private val listOfBrand = arrayListOf<SearchCategoryItemDto>()

    /**
     * Set just before the detail screen is launched and read when its result arrives, to decide
     * whether the returned list goes to the category or the brand adapter.
     */
    private var filterDetailScreenType = FilterDetailScreenType.CATEGORY

    companion object {
        /**
         * Uses the key "bundle.key.item", the same key populateUI reads back and the apply button
         * writes the result under.
         */
        fun newIntent(context: Context, requestDto: DeviceFilterRequestDto): Intent {
            return Intent(context, SysabexDeviceFilterActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("bundle.key.item", requestDto)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val resultFilterDetail: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            // A result with no data is ignored entirely, and no filter refresh happens.
            result.data?.let { data ->
                val items =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above the typed overload is used; older releases fall back
                        // to the deprecated untyped call.
                        data.getParcelableArrayListExtra(
                            "bundle.key.item",
                            SearchCategoryItemDto::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableArrayListExtra<SearchCategoryItemDto>("bundle.key.item")
                    }
                // If the extra is missing, neither adapter list changes, but filterChanged below
                // still rebuilds and resends the request from the current selections.
                items?.let {
                    val list = it.toList()
                    // The branch relies on filterDetailScreenType still holding the value set when
                    // this launch was made.
                    if (filterDetailScreenType == FilterDetailScreenType.CATEGORY) {
                        setCategoryAdapterList(list)
                    } else {
                        setBrandAdapterList(list)
                    }
                }
                // Filtre detay ekranından dönünce de ana filtreyi güncelle
                filterChanged()
            }
        }

    /**
     * A single shared instance, so clearSwitchStatus can detach it and then re-attach the same
     * object.
     */
    private val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ -> filterChanged() }

    /**
     * The order matters. listeners() creates the adapters that observers and updateUI rely on. The
     * switch listeners are attached last, so the isChecked assignments in setInitialUI do not
     * trigger filterChanged before the first getFilter call.
     */
    override fun populateUI(savedInstanceState: Bundle?) {

        // Intent'ten gelen DTO'yu al ve ViewModel'e ata
        val requestDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "bundle.key.item",
                DeviceFilterRequestDto::class.java
            )
        } else {
            // The safe cast yields null when the extra is absent or has another type, and then the
            // view model's existing value is left untouched.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("bundle.key.item") as? DeviceFilterRequestDto
        }
        requestDto?.let {
            // Stores a field-by-field copy instead of the extra object itself.
            viewModelDevice.filterRequestDto.value = DeviceFilterRequestDto(
                category = it.category,
                brand = it.brand,
                cashPriceRange = it.cashPriceRange,
                hasDiscount = it.hasDiscount,
                inStock = it.inStock,
                contracted = it.contracted,
                keyword = it.keyword
            )
        }


        with(binding) {
            // Every visible label is looked up from CMS text by key, not taken from layout
            // resources.
            buttonBack.text = getCmsValueAsString("native.search.filter.back.button.title")
            buttonClearAll.text =  getCmsValueAsString("native.search.filter.clear.all.button")
            buttonClearPrice.text = getCmsValueAsString("native.search.filter.clear.button")
            textViewPriceTitle.text =  getCmsValueAsString("native.search.filter.list.name.advance.price")
            switchStockedProduct.text = getCmsValueAsString("native.search.products.instock.switch")
            switchDiscountProduct.text =  getCmsValueAsString("native.search.discount.products.switch")
            switchContracted.text = getCmsValueAsString("native.search.contracted.products.switch")
            editTextMinPrice.hint =  getCmsValueAsString("native.search.filter.list.advance.price.min.placeholder")
            textViewMinPriceUnit.text =  getCmsValueAsString("native.search.filter.list.advance.price.placeholder.unit")
            editTextMaxPrice.hint = getCmsValueAsString("native.search.filter.list.advance.price.max.placeholder")
            textViewMaxPriceUnit.text =  getCmsValueAsString("native.search.filter.list.advance.price.placeholder.unit")
            textViewPriceError.text = getCmsValueAsString("native.sysabex.search.min.max.error")
            // This only controls visibility. prepareRequestDto and updateUI still read isChecked
            // from the hidden switch.
            if (getCmsValueAsBoolean("native.search.filter.show.discount.switch.button")) {
                switchDiscountProduct.show()
            } else {
                switchDiscountProduct.gone()
            }
            // The category and brand sections share the same field names (textViewTitle,
            // buttonClear, buttonDisplayAll, recyclerViewFilter, viewBadge), so they are
            // configured the same way.
            layoutCategories.run {
                textViewTitle.text = getCmsValueAsString("native.search.filter.list.name.category.title")
                buttonClear.text =  getCmsValueAsString("native.search.filter.clear.button")
                buttonDisplayAll.text =  getCmsValueAsString("native.search.filter.see.all.button")
            }
            layoutBrands.run {
                textViewTitle.text =  getCmsValueAsString("native.search.filter.list.name.brand.title")
                buttonClear.text =  getCmsValueAsString("native.search.filter.clear.button")
                buttonDisplayAll.text =  getCmsValueAsString("native.search.filter.see.all.button")
            }
        }

        listeners()
        observers()

        // UI'ı ViewModel'deki state ile güncelle
        viewModelDevice.filterRequestDto.value?.let {
            updateUI() // Badge sayısını ayarlar
            setInitialUI(it) // Fiyat alanlarını ve switch'leri ayarlar
            // Requests the category and brand options for the incoming filter; the answer arrives
            // through filterResponse.
            viewModelDevice.getFilter(it)
        }

        // Switch listener'larını en sona koy
        binding.switchStockedProduct.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.switchDiscountProduct.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.switchContracted.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun listeners() {
        binding.buttonBack.setOnClickListener {
            finish()
        }
        // clearAllFilter resets the switches with their listener detached, so this is the only
        // filterChanged call for the whole reset.
        binding.buttonClearAll.setOnClickListener {
            clearAllFilter()
            filterChanged() // Filtreyi güncelle
        }
        // Returns RESULT_OK even when filterRequestDto is null; in that case the intent carries no
        // extra.
        binding.buttonApplyFilter.setOnClickListener {
            val intent = Intent()

            // ViewModel'deki güncel DTO nesnesini al
            val currentDto = viewModelDevice.filterRequestDto.value

            currentDto?.let {
                // Build a *new* DeviceFilterRequestDto instance manually
                val newDto = DeviceFilterRequestDto(
                    keyword = it.keyword,
                    category = it.category,
                    brand = it.brand,
                    cashPriceRange = it.cashPriceRange,
                    inStock = it.inStock,
                    hasDiscount = it.hasDiscount,
                    contracted = it.contracted
                )

                // Put the new instance into the Intent
                intent.putExtra("bundle.key.item", newDto)
            }

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.layoutCategories.run {
            buttonClear.setOnClickListener {
                // Clearing the selections alone does not change the stored DTO; filterChanged
                // rebuilds it from the now-empty selection.
                categoryAdapter.clearAllSelections()
                filterChanged()
            }
            buttonDisplayAll.setOnClickListener {
                filterDetailScreenType = FilterDetailScreenType.CATEGORY
                // Passes the adapter's current items. When the detail screen returns a list, that
                // list replaces these items through setCategoryAdapterList.
                resultFilterDetail.launch(
                    FilterDetailActivity.newIntent(
                        this@SysabexDeviceFilterActivity,
                        categoryAdapter.getItems() as ArrayList<SearchCategoryItemDto>,
                        filterDetailScreenType
                    )
                )
            }
            recyclerViewFilter.layoutManager =
                LinearLayoutManager(
                    this@SysabexDeviceFilterActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            // The callback runs on each selection change, so every tap triggers a new getFilter
            // request.
            categoryAdapter = SearchCategoryAdapter(listOfCategory) {
                filterChanged() // Her seçimde filtreyi güncelle
            }
            recyclerViewFilter.adapter = categoryAdapter
        }

        binding.layoutBrands.run {
            buttonClear.setOnClickListener {
                brandAdapter.clearAllSelections()
                filterChanged()
            }
            buttonDisplayAll.setOnClickListener {
                filterDetailScreenType = FilterDetailScreenType.BRAND
                resultFilterDetail.launch(
                    FilterDetailActivity.newIntent(
                        this@SysabexDeviceFilterActivity,
                        brandAdapter.getItems() as ArrayList<SearchCategoryItemDto>,
                        filterDetailScreenType
                    )
                )
            }
            recyclerViewFilter.layoutManager =
                LinearLayoutManager(
                    this@SysabexDeviceFilterActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            // Same wiring as the category adapter, but over listOfBrand.
            brandAdapter = SearchCategoryAdapter(listOfBrand) {
                filterChanged() // Her seçimde filtreyi güncelle
            }
            recyclerViewFilter.adapter = brandAdapter
        }

        // Clears the inputs and the error state first, then lets filterChanged store a range with
        // both bounds null.
        binding.buttonClearPrice.setOnClickListener {
            clearPriceInputs()
            filterChanged() // Filtreyi güncelle
        }

        // Fiyat girişi tamamlandığında filtreyi güncelle
        binding.editTextMinPrice.setEditTextCompleteListener(object :
            TFilterEditText.EditTextCompleteListener {
            // priceChanged updates the badge, the clear button and the error state from the raw
            // text, and filterChanged then rebuilds the request.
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
        with(binding) {
            // Relays the lists with postValue, so the adapters are refilled on a later main-thread
            // pass, not inside this callback. A null list leaves the previous value in place.
            viewModelDevice.filterResponse.observe(this@SysabexDeviceFilterActivity){
                it.brandList?.let { brandList ->
                    viewModelDevice.brandList.postValue(brandList)
                }
                it.categoryList?.let { categoryList ->
                    viewModelDevice.categoryList.postValue(categoryList)
                }
            }
            // Toggles the loading dialog only for non-null values.
            viewModelDevice.showLoadingLiveData.nonNull().observe(this@SysabexDeviceFilterActivity) {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
            // Each non-null error value opens a one-button error dialog with that text.
            viewModelDevice.errorInfoLiveData.nonNull().observe(this@SysabexDeviceFilterActivity) {
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    this@SysabexDeviceFilterActivity,
                    description = it
                )
            }

            // Kategori ve Marka listelerini dinle
            viewModelDevice.categoryList.observe(this@SysabexDeviceFilterActivity) { categories ->
                setCategoryAdapterList(categories)
            }
            viewModelDevice.brandList.observe(this@SysabexDeviceFilterActivity) { brands ->
                setBrandAdapterList(brands)
            }
        }
    }

    /**
     * Refills the backing list in place and redraws the whole adapter. Unlike the brand section,
     * the category section stays visible when the list is empty.
     */
    private fun setCategoryAdapterList(items: List<SearchCategoryItemDto>) {
        listOfCategory.clear()
        listOfCategory.addAll(items)
        categoryAdapter.notifyDataSetChanged() // Adapteri güncelle
    }

    private fun setBrandAdapterList(items: List<SearchCategoryItemDto>) {
        listOfBrand.clear()
        listOfBrand.addAll(items)
        brandAdapter.notifyDataSetChanged() // Adapteri güncelle
        // The brand section is hidden whenever the brand list comes back empty.
        if (items.isEmpty()) {
            binding.layoutBrands.root.gone()
        } else {
            binding.layoutBrands.root.show()
        }
    }

    /** Filtre değiştiğinde çağrılır, DTO oluşturur, ViewModel'i tetikler ve UI'ı günceller. */
    private fun filterChanged() {
        // prepareRequestDto also writes the new DTO into the view model and refreshes the badges,
        // so this call does more than build an object.
        val newDto = prepareRequestDto()
        viewModelDevice.getFilter(newDto)
    }

    /** Yalnızca fiyat inputları değiştiğinde çağrılır, klavyeyi kapatır ve sadece UI'ı günceller. */
    private fun priceChanged() {
        hideKeyboard()
        // A null Editable counts as empty.
        val isMinHavingText = binding.editTextMinPrice.text?.isNotEmpty() ?: false
        val isMaxHavingText = binding.editTextMaxPrice.text?.isNotEmpty() ?: false

        // Fiyat filtresi aktif mi?
        val isPriceFilterActive = isMinHavingText || isMaxHavingText

        // Badge ve Temizle butonunu güncelle
        binding.viewPriceBadge.setVisible(isPriceFilterActive)
        // Badge and clear-button state here come from the raw text. updateUI later sets the same
        // views from the stored range.
        binding.buttonClearPrice.isEnabled = isPriceFilterActive

        // Hata durumunu kontrol et
        val hasError = if (isMinHavingText && isMaxHavingText) {
            // Both fields are compared only when both hold text. Example: min "500" and max "200"
            // gives 500 > 200, so an error is shown and Apply is disabled; "300" and "300" gives
            // no error.
            val minPrice = binding.editTextMinPrice.text?.toString()?.toInt().orZero()
            val maxPrice = binding.editTextMaxPrice.text?.toString()?.toInt().orZero()
            minPrice > maxPrice
        } else {
            false
        }

        setPriceError(hasError)
    }

    /**
     * UI'daki seçimlere ve input alanlarına göre yeni DeviceFilterRequestDto oluşturur.
     * Ve ViewModel'i günceller.
     */
    private fun prepareRequestDto(): DeviceFilterRequestDto {
        // Selections are sent as titles, and items with a null title are dropped. For example,
        // three selected items with one null title yield two strings.
        val selectedCategory = categoryAdapter.getSelectedItems().mapNotNull { it.title }
        val selectedBrand = brandAdapter.getSelectedItems().mapNotNull { it.title }
        // A fresh PriceRange is built on every change, so cashPriceRange is non-null from then on;
        // "no price filter" is expressed as both bounds being null.
        val priceRange = PriceRange()
        // An empty field becomes null; otherwise the text is parsed, so "1500" becomes 1500L.
        priceRange.min = binding.editTextMinPrice.text.toString().let {
            if (it.isEmpty()) null else it.toLong()
        }
        priceRange.max = binding.editTextMaxPrice.text.toString().let {
            if (it.isEmpty()) null else it.toLong()
        }

        val inStock = binding.switchStockedProduct.isChecked
        val hasDiscount = binding.switchDiscountProduct.isChecked
        val contracted = binding.switchContracted.isChecked

        // No widget edits the keyword, so it is carried over from the previously stored DTO.
        val newDto = DeviceFilterRequestDto(
            keyword = viewModelDevice.filterRequestDto.value?.keyword,
            category = selectedCategory.toMutableList(),
            brand = selectedBrand.toMutableList(),
            cashPriceRange = priceRange,
            inStock = inStock,
            hasDiscount = hasDiscount,
            contracted = contracted
        )
        // Must be stored before updateUI, which reads the DTO back from the view model rather than
        // taking it as a parameter.
        viewModelDevice.filterRequestDto.value = newDto

        // UI'ı güncelle (badge sayısı vs.)
        updateUI()
        return newDto
    }

    /**
     * ViewModel'deki güncel DTO'ya göre UI elementlerini (badge, butonlar) günceller.
     */
    private fun updateUI() {
        // Counts at most four filters: one for any categories, one for any brands, one for any
        // price bound, and one shared by all three switches. Example: two categories, min 100 and
        // inStock plus contracted on gives 1 + 1 + 1 = 3.
        var totalFilters = 0
        val currentDto = viewModelDevice.filterRequestDto.value

        // With a null DTO, only the switches contribute to the count, and the section badges keep
        // their current state.
        currentDto?.let {
            // Kategori
            if (!it.category.isNullOrEmpty()) {
                totalFilters++
                binding.layoutCategories.buttonClear.isEnabled = true
                binding.layoutCategories.viewBadge.show()
            } else {
                binding.layoutCategories.viewBadge.hide()
                binding.layoutCategories.buttonClear.isEnabled = false
            }

            // Marka
            if (!it.brand.isNullOrEmpty()) {
                totalFilters++
                binding.layoutBrands.buttonClear.isEnabled = true
                binding.layoutBrands.viewBadge.show()
            } else {
                binding.layoutBrands.viewBadge.hide()
                binding.layoutBrands.buttonClear.isEnabled = false
            }

            // Fiyat
            it.cashPriceRange?.let { priceRange ->
                if (priceRange.min == null && priceRange.max == null) {
                    // Reached only for a non-null range; a null cashPriceRange leaves the price
                    // badge and its clear button unchanged.
                    binding.viewPriceBadge.hide()
                    binding.buttonClearPrice.isEnabled = false
                } else {
                    totalFilters++
                    binding.viewPriceBadge.show()
                    binding.buttonClearPrice.isEnabled = true
                }
            }
        }

        // Switch'ler (Preferences) tek filtre olarak sayılır
        if (binding.switchStockedProduct.isChecked ||
            binding.switchDiscountProduct.isChecked ||
            binding.switchContracted.isChecked
        ) {
            // The switches are read from the widgets, not from the DTO, so they add one even if
            // filterRequestDto is null.
            totalFilters++
        }

        // Genel Temizle butonunu güncelle
        binding.buttonClearAll.isEnabled = totalFilters > 0

        // Uygula butonundaki filtre sayısını güncelle
        setFilterButtonText(totalFilters)
    }

    /** Gelen DTO'ya göre fiyat inputlarını doldurur ve switch'leri ayarlar. */
    private fun setInitialUI(filters: DeviceFilterRequestDto) {
        // Fiyatları set et
        filters.cashPriceRange?.min?.let { binding.editTextMinPrice.setText(it.toLong().toString()) }
        // Each bound that is present is written into its field via toLong().toString(); an absent
        // bound leaves its field as it was.
        filters.cashPriceRange?.max?.let { binding.editTextMaxPrice.setText(it.toLong().toString()) }

        // Preferences'ları set et
        binding.switchStockedProduct.isChecked = filters.inStock == true
        // A null flag in the DTO leaves the switch unchecked.
        binding.switchDiscountProduct.isChecked = filters.hasDiscount == true
        binding.switchContracted.isChecked = filters.contracted == true
    }

    /**
     * Resets widgets only. The caller must call filterChanged for the stored DTO and the badges to
     * follow.
     */
    private fun clearAllFilter() {
        categoryAdapter.clearAllSelections()
        brandAdapter.clearAllSelections()
        clearPriceInputs()
        clearSwitchStatus(binding.switchContracted)
        clearSwitchStatus(binding.switchStockedProduct)
        clearSwitchStatus(binding.switchDiscountProduct)
    }

    /**
     * Detaches the listener while resetting, so unchecking does not fire filterChanged. It then
     * re-attaches the shared listener.
     */
    private fun clearSwitchStatus(switch: SwitchCompat) {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = false
        switch.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Does not touch the badge or the clear button; the following filterChanged and updateUI
     * derive those from the emptied range.
     */
    private fun clearPriceInputs() {
        with(binding) {
            editTextMinPrice.text?.clear()
            editTextMaxPrice.text?.clear()
            editTextMinPrice.clearFocus()
            editTextMaxPrice.clearFocus()
            setPriceError(false)
        }
    }

    /** Filtre sayısına göre ana buton metnini günceller. */
    private fun setFilterButtonText(filterCount: Int) {
        // With 0 filters the label is followed by a single space and no count; with 3 it reads the
        // label plus " (3)".
        val filterCountText = if (filterCount == 0) "" else "($filterCount)"
        val ornamentedText = "${getCmsValueAsString("native.search.apply.filter.all.button")} $filterCountText"
        binding.buttonApplyFilter.text = ornamentedText
    }

    /** Fiyat hata durumunu UI'da gösterir ve buton durumunu günceller. */
    private fun setPriceError(errorState: Boolean) {
        // The only place Apply is enabled or disabled: an error state disables it, and clearing
        // the error enables it again.
        with(binding) {
            textViewPriceError.setVisible(errorState)
            editTextMinPrice.setError(errorState)
            editTextMaxPrice.setError(errorState)
            // Hata durumunda uygula butonunu devre dışı bırak
            buttonApplyFilter.isEnabled = !errorState
        }
    }


}
