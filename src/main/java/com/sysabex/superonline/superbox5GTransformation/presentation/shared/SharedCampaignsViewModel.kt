/*
 * Holds campaign-selection state shared by several screens and sends GA4 analytics events built
 * from that state or from a campaign passed in. Screens write the campaign list, filters, address,
 * address id, product code and type, and query id through setters, and read them back through
 * read-only StateFlows. A second group of private flows holds the title and package properties of
 * the chosen campaign; no getter exposes them, and the analytics methods are their only readers.
 * setSelectedTransformationTitle and setSelectedPropertyParamsForGAEvents should run before the
 * event methods that read those flows, or those events carry empty strings and default labels.
 * Each event method builds a parameter map whose keys and fixed labels come from string resources
 * through AnalyticsUtil.getString, then passes it to AnalyticsUtil.sendGA4Event.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.shared

import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Has an injectable no-argument constructor and does no work at construction, so every flow starts
 * at its initial value until a setter runs. Because the class is injected as a view model and
 * named shared, the state survives only as long as the owner that scopes it.
 */
class SharedCampaignsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts as an empty persistent list, so observers see no campaigns rather than null until
     * setCampaigns runs.
     */
    private val _campaigns = MutableStateFlow<ImmutableList<CampaignCardUIModel>>(persistentListOf())
    val campaigns: StateFlow<ImmutableList<CampaignCardUIModel>> = _campaigns.asStateFlow()

    /**
     * Null means no filter set has been stored yet, which differs from a stored set whose lists
     * are empty.
     */
    private val _selectedFilters = MutableStateFlow<SelectedFilters?>(null)
    val selectedFilters: StateFlow<SelectedFilters?> = _selectedFilters.asStateFlow()

    /**
     * Address and address id both start as empty strings, not null, so readers cannot tell "unset"
     * from "set to empty".
     */
    private val _selectedAddress = MutableStateFlow("")
    val selectedAddress: StateFlow<String> = _selectedAddress.asStateFlow()

    private val _selectedAddressId = MutableStateFlow("")
    val selectedAddressId: StateFlow<String> = _selectedAddressId.asStateFlow()

    /**
     * The pair carries the product code and the type together so one emission updates both; null
     * clears the selection.
     */
    private val _selectedCampaignCodeAndType = MutableStateFlow<Pair<String, String>?>(null)
    val selectedCampaignCodeAndType: StateFlow<Pair<String, String>?> = _selectedCampaignCodeAndType.asStateFlow()

    private val _queryId = MutableStateFlow<Long?>(null)
    val queryId: StateFlow<Long?> = _queryId.asStateFlow()

    /**
     * Read only by the analytics methods, where null is sent as an empty string.
     */
    private val _selectedTransformationTitle = MutableStateFlow<String?>(null)
    private val _selectedTopLeftPropertyTitle = MutableStateFlow<String?>(null)
    private val _selectedTopCenterPropertyTitle = MutableStateFlow<String?>(null)
    private val _selectedTopRightPropertyTitle = MutableStateFlow<String?>(null)
    /**
     * Only true selects the exclusive label; null and false both produce the general-campaign
     * label in the event methods.
     */
    private val _selectedCampaignType = MutableStateFlow<Boolean?>(null)
    private val _selectedCampaignName = MutableStateFlow<String?>(null)
    private val _selectedCampaignTimeSpan = MutableStateFlow<String?>(null)

    fun setSelectedCampaignAddress(address: String) {
        _selectedAddress.value = address
    }

    fun setSelectedCampaignAddressId(addressId: String) {
        _selectedAddressId.value = addressId
    }

    fun setSelectedCampaignProductCodeAndType(selectedCampaignCodeAndType: Pair<String, String>?) {
        _selectedCampaignCodeAndType.value = selectedCampaignCodeAndType
    }

    fun setQueryId(queryId: Long?) {
        _queryId.value = queryId
    }

    /**
     * Converts the list to a persistent list because the flow's type is ImmutableList; each call
     * replaces the whole list, and, as with any StateFlow, a value equal to the current one causes
     * no new emission.
     */
    fun setCampaigns(campaigns: List<CampaignCardUIModel>) {
        _campaigns.value = campaigns.toPersistentList()
    }

    fun setSelectedFilters(filters: SelectedFilters?) {
        _selectedFilters.value = filters
    }

    fun setSelectedTransformationTitle(title: String?) {
        _selectedTransformationTitle.value = title
    }

    /**
     * Stores, in one call, the package properties that sendGAEventForCampaign and
     * sendContinueFailureEvent later report, so those two events reflect the last call here and
     * not any campaign argument. All six flows are overwritten on every call, so passing null for
     * one clears its earlier value.
     */
    fun setSelectedPropertyParamsForGAEvents(dataSpeed: String?,
                                             uploadSpeed: String?,
                                             dataQuota: String?,
                                             isSpecialCampaign: Boolean?,
                                             campaignName: String?,
                                             campaignTimeSpan: String?) {

        // Download speed goes to the top-left slot, upload speed to top-center and data quota to
        // top-right; the event methods read the same slots under matching download, upload and
        // quota keys.
        _selectedTopLeftPropertyTitle.value = dataSpeed
        _selectedTopCenterPropertyTitle.value = uploadSpeed
        _selectedTopRightPropertyTitle.value = dataQuota
        _selectedCampaignType.value = isSpecialCampaign
        _selectedCampaignName.value = campaignName
        _selectedCampaignTimeSpan.value = campaignTimeSpan
    }

    /**
     * Returns true when the value equals either of two resource strings, so both wordings of
     * "unlimited" count. Any other text, such as a numeric quota, returns false and is reported as
     * limited.
     */
    private fun isLimitless(value: String?): Boolean {
        return value == AnalyticsUtil.getString(R.string.ga_event_parameter_limitless_value) ||
                value == AnalyticsUtil.getString(R.string.ga_event_parameter_limitsiz)
    }

    /**
     * Reads only the stored selection, never the campaign list. Null properties are sent as empty
     * strings. The limit label is derived from the stored quota: if the quota equals one of the
     * two unlimited strings, the unlimited label is sent; otherwise, including when no quota was
     * stored, the limited label is sent. The category is always the fixed superbox label.
     */
    fun sendGAEventForCampaign(eventName: String) {
        AnalyticsUtil.sendGA4Event(
            eventName, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_taahut_sure) to (_selectedCampaignTimeSpan.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_kota_limiti) to (_selectedTopRightPropertyTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_limit) to if (isLimitless(_selectedTopRightPropertyTitle.value)) AnalyticsUtil.getString(R.string.ga_event_parameter_limitsiz) else AnalyticsUtil.getString(
                    R.string.ga_event_parameter_limitli
                ),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_upload_speed) to (_selectedTopCenterPropertyTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_download_speed) to (_selectedTopLeftPropertyTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_type) to if (_selectedCampaignType.value == true) AnalyticsUtil.getString(
                    R.string.ga_event_parameter_sysabex_exclusive
                ) else AnalyticsUtil.getString(
                    R.string.ga_event_parameter_genel_kampanya
                ),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name) to (_selectedCampaignName.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_category) to AnalyticsUtil.getString(R.string.ga_event_parameter_superbox)
            )
        )
    }

    /**
     * Sends the same parameters as sendGAEventForCampaign plus the error text, so a change to one
     * map needs the matching change in the other to keep both events aligned.
     */
    fun sendContinueFailureEvent(eventName: String, errorText: String) {
        AnalyticsUtil.sendGA4Event(
            eventName, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_taahut_sure) to (_selectedCampaignTimeSpan.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_kota_limiti) to (_selectedTopRightPropertyTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_limit) to if (isLimitless(_selectedTopRightPropertyTitle.value)) AnalyticsUtil.getString(R.string.ga_event_parameter_limitsiz) else AnalyticsUtil.getString(
                    R.string.ga_event_parameter_limitli
                ),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_upload_speed) to (_selectedTopCenterPropertyTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_download_speed) to (_selectedTopLeftPropertyTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_type) to if (_selectedCampaignType.value == true) AnalyticsUtil.getString(
                    R.string.ga_event_parameter_sysabex_exclusive
                ) else AnalyticsUtil.getString(
                    R.string.ga_event_parameter_genel_kampanya
                ),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name) to (_selectedCampaignName.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_category) to AnalyticsUtil.getString(R.string.ga_event_parameter_superbox),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_error_text) to errorText
            )
        )
    }

    /**
     * Sends only the transformation title, sent as an empty string if
     * setSelectedTransformationTitle has not run.
     */
    fun screenLandingGAEvent(eventName: String) {
        AnalyticsUtil.sendGA4Event(
            eventName, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value?: "")
            )
        )
    }

    /**
     * Pairs the transformation title with the sorting type under the button-name key.
     */
    fun sortingGAEvent(eventName: String, sortingType: String) {
        AnalyticsUtil.sendGA4Event(
            eventName, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_button_name) to sortingType
            )
        )
    }

    /**
     * Pairs the transformation title with the name of the cleared filter.
     */
    fun filterClearingGAEvent(eventName: String, cleanedFilterName: String) {
        AnalyticsUtil.sendGA4Event(
            eventName, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_filtre_temizlik_alani) to cleanedFilterName
            )
        )
    }

    /**
     * Takes every package value from the campaign argument instead of the stored flows, so the
     * event is correct even before setSelectedPropertyParamsForGAEvents runs, and the call changes
     * no stored state. Upload speed is sent as an empty string when it is null; the limit label is
     * derived from the campaign's data quota by isLimitless.
     */
    fun listingCampaignCardClickGAEvent(eventName: String, campaign: CampaignCardUIModel) {
        AnalyticsUtil.sendGA4Event(
            eventName, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_taahut_sure) to campaign.commitmentPeriod,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_kota_limiti) to campaign.superboxDataQuota,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_limit) to if (isLimitless(campaign.superboxDataQuota)) AnalyticsUtil.getString(
                    R.string.ga_event_parameter_limitsiz
                ) else AnalyticsUtil.getString(R.string.ga_event_parameter_limitli),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_upload_speed) to (campaign.speedDetails.upload ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_download_speed) to campaign.speedDetails.download,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_type) to if (campaign.specialCampaign) AnalyticsUtil.getString(
                    R.string.ga_event_parameter_sysabex_exclusive
                ) else AnalyticsUtil.getString(
                    R.string.ga_event_parameter_genel_kampanya
                ),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name) to campaign.campaignName,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_category) to AnalyticsUtil.getString(R.string.ga_event_parameter_superbox)
            )
        )
    }

    /**
     * Same parameters as listingCampaignCardClickGAEvent built from the campaign argument, plus
     * the error text.
     */
    fun errorGAEventForNewCampaign(eventName: String, campaign: CampaignCardUIModel, errorText: String) {
        AnalyticsUtil.sendGA4Event(
            eventName, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_taahut_sure) to campaign.commitmentPeriod,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_kota_limiti) to campaign.superboxDataQuota,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_limit) to if (isLimitless(campaign.superboxDataQuota)) AnalyticsUtil.getString(
                    R.string.ga_event_parameter_limitsiz
                ) else AnalyticsUtil.getString(R.string.ga_event_parameter_limitli),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_upload_speed) to (campaign.speedDetails.upload ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_download_speed) to campaign.speedDetails.download,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_type) to if (campaign.specialCampaign) AnalyticsUtil.getString(
                    R.string.ga_event_parameter_sysabex_exclusive
                ) else AnalyticsUtil.getString(
                    R.string.ga_event_parameter_genel_kampanya
                ),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name) to campaign.campaignName,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_category) to AnalyticsUtil.getString(R.string.ga_event_parameter_superbox),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_error_text) to errorText
            )
        )
    }

    /**
     * Turns each filter list into one string joined by " | ". An empty list gives an empty string,
     * so the parameter is still present. The stored selectedFilters flow is neither read nor
     * changed here.
     */
    fun filterApplyGAEvent(selectedFilters: SelectedFilters) {

        val contractedFiltersAsString = selectedFilters.contractTypes.joinToString(
            separator = " | "
        )

        // Each range becomes "low-high" after toLong, which drops any fractional part; for
        // example, bounds 0.5 and 50.9 become "0-50", and the ranges (0, 50) and (100, 200)
        // together become "0-50 | 100-200".
        val amountFiltersAsString = selectedFilters.internetAmountRanges.joinToString(
            separator = " | "
        ) { pair ->
            "${pair.first.toLong()}-${pair.second.toLong()}"
        }

        val packageFiltersAsString = selectedFilters.packageGroups.joinToString(
            separator = " | "
        )

        // Price ranges use the same "low-high" format and truncation as the internet amount
        // ranges.
        val priceFiltersAsString = selectedFilters.priceRanges.joinToString(
            separator = " | "
        ) { pair ->
            "${pair.first.toLong()}-${pair.second.toLong()}"
        }

        // Unlike the other methods, the event name comes from a resource instead of a parameter,
        // so callers cannot change it.
        AnalyticsUtil.sendGA4Event(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_secimi_filtre_click),
            mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_filtre_kontrat_turu ) to contractedFiltersAsString,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_filtre_internet_miktari) to amountFiltersAsString,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_filtre_paket_gruplari) to packageFiltersAsString,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_filtre_paket_fiyati) to priceFiltersAsString,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value ?: "")
            )
         )
    }

    /**
     * Builds the same campaign-based parameters as listingCampaignCardClickGAEvent and adds the
     * tapped tab's name under the button-name key.
     */
    fun sendGAEventForTabSelection(eventName: String, campaign: CampaignCardUIModel, buttonName: String) {
        AnalyticsUtil.sendGA4Event(
            eventName, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_5g_islem_turu) to (_selectedTransformationTitle.value ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_taahut_sure) to campaign.commitmentPeriod,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_kota_limiti) to campaign.superboxDataQuota,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_limit) to if (isLimitless(campaign.superboxDataQuota)) AnalyticsUtil.getString(
                    R.string.ga_event_parameter_limitsiz
                ) else AnalyticsUtil.getString(R.string.ga_event_parameter_limitli),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_upload_speed) to (campaign.speedDetails.upload ?: ""),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_download_speed) to campaign.speedDetails.download,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_type) to if (campaign.specialCampaign) AnalyticsUtil.getString(
                    R.string.ga_event_parameter_sysabex_exclusive
                ) else AnalyticsUtil.getString(
                    R.string.ga_event_parameter_genel_kampanya
                ),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name) to campaign.campaignName,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_category) to AnalyticsUtil.getString(R.string.ga_event_parameter_superbox),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_button_name) to buttonName
            )
        )
    }
}
