/*
 * Provides a ViewModel base with two helpers for subclasses. collectState maps each Resource
 * emitted by a Flow onto loading, success and error callbacks. runViewModelSafe launches a block
 * in the ViewModel's scope, on Dispatchers.Default by default, and logs any non-cancellation
 * exception before passing it to onError. onCleared cancels the scope's child jobs when the
 * ViewModel is cleared.
 */
package com.sysabex.cpandroidsdk.ui.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.log.ErrorModel
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.Resource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    private val _baseViewModelScope = viewModelScope

    // A success without data is reported through the error callback.
    internal suspend fun <T> Flow<Resource<T>>.collectState(
        loadingState: (Boolean) -> Unit,
        successState: (T) -> Unit,
        errorState: (ErrorModel?) -> Unit
    ) {
        collect {
            when (it) {
                is Resource.Loading -> loadingState(true)
                is Resource.Success -> {
                    loadingState(false)
                    // If data is null, errorModel goes to errorState instead, and errorState
                    // receives it even when it is null, so that callback must handle null.
                    it.data?.let { networkResultModel ->
                        successState.invoke(networkResultModel)
                    } ?: it.errorModel.let { errorModel ->
                        errorState.invoke(errorModel)
                    }
                }

                is Resource.Error -> {
                    loadingState(false)
                    errorState.invoke(it.errorModel)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels every job started in the scope, including those from runViewModelSafe, so
        // none outlive the ViewModel.
        _baseViewModelScope.coroutineContext.cancelChildren()
    }

    fun BaseViewModel.runViewModelSafe(
        scope: CoroutineScope = _baseViewModelScope,
        context: CoroutineContext = Dispatchers.Default,
        onError: (Exception) -> Unit = {},
        block: suspend () -> Unit
    ) {
        // The try runs inside the coroutine, so an exception thrown inside block reaches onError.
        scope.launch(context) {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled coroutine stays cancelled instead of
                // being reported to onError as a failure.
                throw e
            } catch (e: Exception) {
                ChatBotLogger.warning(ChatbotLogKey.NETWORK_RESPONSE_ERROR, "Bir isteğin dönen cevabında hata var. \n${Log.getStackTraceString(e)}")
                onError(e)
            }
        }
    }
}
