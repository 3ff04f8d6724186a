package com.ralvetro.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvetro.data.model.response.AppStartResponseDto
import com.ralvetro.data.network.response.GetControlJsonResponse
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Answers of the start-up requests (control JSON and app start) that the app sends when it comes
 * to the foreground, kept for the splash screen that waits for them.
 */
object DataVariables {
    val controlJsonResponse: LiveData<GetControlJsonResponse> = MutableLiveData()
    val errorControlJson = MutableLiveData<String>()

    var appStartResponse: AppStartResponseDto? = null
    var errorAppStart: String? = null

    /** Emits true once both requests have answered; the last value is kept for late collectors. */
    val requiredRequestsAreFinished = MutableSharedFlow<Boolean>(replay = 1)
}
