package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.DistrictDto

/**
 * Asks for street suggestions once typing pauses: each change cancels the pending request and
 * posts a new one with the text and the city, county and district chosen in the spinners.
 */
internal class TextChangedWatcher(
    private val handler: Handler,
    private val autocompleteTextView: AutoCompleteTextView,
    private val fragment: DigitalSubscriptionContactInformationFragment,
    private val suggestionRequestDto: DigitalSubscriptionAddressSuggestionRequestDto
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        handler.removeCallbacksAndMessages(null)
        val text = s?.toString().orEmpty()
        // Below the field's threshold no suggestions are shown, so none are asked for.
        if (text.length < autocompleteTextView.threshold) return
        handler.postDelayed({
            with(fragment.binding) {
                suggestionRequestDto.city = (spinnerCity.selectedItem as? CityDto)?.name
                suggestionRequestDto.county = (spinnerCounty.selectedItem as? CountyDto)?.name
                suggestionRequestDto.district = (spinnerDistrict.selectedItem as? DistrictDto)?.name
            }
            suggestionRequestDto.content = text
            fragment.viewModel.getAddressSuggestion(suggestionRequestDto)
        }, SUGGESTION_DELAY_MS)
    }

    private companion object {
        const val SUGGESTION_DELAY_MS = 500L
    }
}
