/*
 * Runs the chatbot's four server operations for the UI: sending a message, pressing a button,
 * reporting a process result and ending the conversation. Each public method starts a coroutine in
 * viewModelScope and collects a repository Flow of NetworkResult. A Loading result goes to the
 * single loadingState shared by all four. A Success goes to that operation's own response LiveData
 * and an Error to its own error LiveData, so the UI observes each operation separately.
 */
package com.ralvetro.android.onlineislem.ui.chatbot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralvetro.data.model.request.ChatbotRequestType
import com.ralvetro.data.model.request.ProcessResult
import com.ralvetro.data.model.request.SourceType
import com.ralvetro.data.model.response.ChatBotResponseDTO
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.ChatbotRepository

/**
 * The repository is injected. Each flow is collected inside viewModelScope, so collection is
 * cancelled when the ViewModel is cleared.
 */
class ChatbotViewModel @Inject constructor(
    private val repository: ChatbotRepository
) : BaseViewModel() {

    private val _messageResponse = MutableLiveData<ChatBotResponseDTO>()
    val messageResponse: LiveData<ChatBotResponseDTO> get() = _messageResponse
    /**
     * The error channels are public MutableLiveData, unlike the response channels, so observers
     * can also write to or reset them directly.
     */
    val messageError = MutableLiveData<String>()

    private val _buttonClickedResponse = MutableLiveData<ChatBotResponseDTO>()
    val buttonClickedResponse: LiveData<ChatBotResponseDTO> get() = _buttonClickedResponse
    val buttonClickedError = MutableLiveData<String>()

    private val _processResultResponse = MutableLiveData<ChatBotResponseDTO>()
    val processResultResponse: LiveData<ChatBotResponseDTO> get() = _processResultResponse
    val processResultError = MutableLiveData<String>()

    private val _conservationEndResponse = MutableLiveData<ChatBotResponseDTO>()
    val conservationEndResponse: LiveData<ChatBotResponseDTO> get() = _conservationEndResponse
    val conservationEndError = MutableLiveData<String>()

    /**
     * Starts at false. All four operations write to it, so it holds the flag from whichever flow
     * last emitted Loading.
     */
    val loadingState = MutableLiveData<Boolean>(false)


    fun buttonClicked(
        key: String,
        value: String,
        sourceType: SourceType?,
        isFirst: Boolean,
        chatbotRequestType: ChatbotRequestType
    ) {
        viewModelScope.launch {
            // The repository takes the request type first, then key, value, sourceType and
            // isFirst, which is a different order from this method's parameters.
            repository.buttonClicked(chatbotRequestType, key, value, sourceType, isFirst)
                .onEach { result ->
                    when (result) {
                        is NetworkResult.Loading -> {
                            // Writing .value directly is fine here because viewModelScope
                            // dispatches on the main thread, and onEach runs in the collector's
                            // context.
                            loadingState.value = result.isLoading
                        }

                        is NetworkResult.Success -> {
                            _buttonClickedResponse.value = result.data
                        }

                        is NetworkResult.Error -> {
                            buttonClickedError.value = result.message
                        }

                        else -> Unit
                    }
                }
                .catch {
                    // catch handles exceptions thrown upstream of it, including from the onEach
                    // block. It replaces the cause with the mapper's generic message, and
                    // collect() with no action only drives the flow.
                    buttonClickedError.value = ErrorMapper.defaultErrorMessage()
                }.collect()
        }
    }

    /**
     * Defaults to the END request type, so callers normally pass nothing.
     */
    fun sendConservationEndReq(chatbotRequestType: ChatbotRequestType = ChatbotRequestType.END) {
        viewModelScope.launch {
            repository.conservationEnd(chatbotRequestType)
                .onEach { result ->
                    when (result) {
                        is NetworkResult.Loading -> {
                            loadingState.value = result.isLoading
                        }

                        is NetworkResult.Success -> {
                            // A Success here only publishes the response; this ViewModel keeps no
                            // other state about whether the conversation has ended.
                            _conservationEndResponse.value = result.data
                        }

                        is NetworkResult.Error -> {
                            conservationEndError.value = result.message
                        }
                        else -> Unit
                    }
                }
                .catch {
                    conservationEndError.value = ErrorMapper.defaultErrorMessage()
                }.collect()
        }
    }

    /**
     * The FAQ and assisted flags default to false and are passed through unchanged, after message,
     * sourceType and isFirst.
     */
    fun sendMessage(
        message: String,
        sourceType: SourceType?,
        isFirst: Boolean,
        isFAQResponse: Boolean = false,
        isAssistedResponse: Boolean = false,
        chatbotRequestType: ChatbotRequestType
    ) {
        viewModelScope.launch {
            repository.sendMessage(
                chatbotRequestType,
                message,
                sourceType,
                isFirst,
                isFAQResponse,
                isAssistedResponse
            )
                .onEach { result ->
                    when (result) {
                        is NetworkResult.Loading -> {
                            loadingState.value = result.isLoading
                        }

                        is NetworkResult.Success -> {
                            // A new Success replaces the previous value, so an observer that
                            // subscribes later sees only the latest reply.
                            _messageResponse.value = result.data
                        }

                        is NetworkResult.Error -> {
                            messageError.value = result.message
                        }

                        else -> Unit
                    }
                }
                .catch {
                    messageError.value = ErrorMapper.defaultErrorMessage()
                }.collect()
        }
    }

    /**
     * Unlike conversation end, this defaults to the MESSAGE request type, so the process result is
     * sent as a message-type request unless the caller overrides it.
     */
    fun sendProcessResult(
        processResult: ProcessResult,
        chatbotRequestType: ChatbotRequestType = ChatbotRequestType.MESSAGE
    ) {
        viewModelScope.launch {
            repository.sendProcessResult(chatbotRequestType, processResult)
                .onEach { result ->
                    when (result) {
                        is NetworkResult.Loading -> {
                            loadingState.value = result.isLoading
                        }

                        is NetworkResult.Success -> {
                            _processResultResponse.value = result.data
                        }

                        is NetworkResult.Error -> {
                            processResultError.value = result.message
                        }

                        else -> Unit
                    }
                }
                .catch {
                    // Reports thrown exceptions only through processResultError, leaving
                    // loadingState at whatever value was last set.
                    processResultError.value = ErrorMapper.defaultErrorMessage()
                }.collect()
        }
    }
}
