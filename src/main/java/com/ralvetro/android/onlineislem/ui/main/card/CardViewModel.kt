/*
 * Holds the home card data in a ViewModel that is scoped to an activity, so that screens in that
 * activity can observe one shared value.
 */
package com.ralvetro.android.onlineislem.ui.main.card

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvetro.data.model.card.HomeCardDTO

class CardViewModel : ViewModel() {

    private val _cardDto = MutableLiveData<HomeCardDTO>()
    val cardDto: LiveData<HomeCardDTO>
        get() = _cardDto

    companion object {
        /**
         * Scoped to the given activity, so each call for that activity returns the same instance.
         */
        fun create(activity: FragmentActivity): CardViewModel {
            return ViewModelProvider(
                activity
            ).get(CardViewModel::class.java)
        }
    }
}
