/*
 * Hands the repository to each GAViewModel the lifecycle library asks it to create.
 */
package com.sysabex.logtracking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysabex.logtracking.db.GAEventTrackingRepository

/**
 * Builds the viewer's GAViewModel around the given repository.
 */
internal class GAViewModelFactory(private val gAEventTrackingRepository: GAEventTrackingRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted and the cast is unchecked, so only request GAViewModel from this
     * factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GAViewModel(gAEventTrackingRepository) as T
}
