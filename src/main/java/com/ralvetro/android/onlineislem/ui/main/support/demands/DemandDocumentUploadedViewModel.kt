/*
 * Activity-scoped view model that holds whether a demand document upload succeeded and the
 * document's name. create fetches the shared instance for an activity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DemandDocumentUploadedViewModel : ViewModel() {

    companion object {

        /**
         * The same activity always gets back the same instance, so its fragments share this state.
         */
        fun create(activity: FragmentActivity): DemandDocumentUploadedViewModel {
            return ViewModelProvider(
                activity
            ).get(DemandDocumentUploadedViewModel::class.java)
        }
    }

    private val uploaded = MutableLiveData<Boolean>()
    private var demandDocName = ""

    fun setUploaded(result: Boolean) {
        uploaded.value = result
    }

    fun setDemandDocName(demandDocName: String) {
        this.demandDocName = demandDocName
    }
}
