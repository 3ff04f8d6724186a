/*
 * Wraps an untyped flow of response states for the user validation call. Each success payload is
 * cast to the validation response DTO and mapped to its UI model, while error and loading states
 * are forwarded as they are. Work starts only when a collector calls collect, and each such call
 * collects the wrapped flow again.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUserValidationResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.mapper.toUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUserValidationUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckUserValidationFlow(private val flow: Flow<ResponseState<out Any>>) : Flow<ResponseState<out Superbox5GTransformationUserValidationUIModel>> {
    override suspend fun collect(collector: FlowCollector<ResponseState<out Superbox5GTransformationUserValidationUIModel>>) {
        flow.collect { value ->
            val emmitResponse = when (val state = value) {
                is ResponseState.Success -> {
                    // The cast throws if the success data is not this DTO, which ends collection
                    // with that exception.
                    val responseDto = state.data as Superbox5GTransformationUserValidationResponseDto
                    ResponseState.Success(responseDto.toUIModel())
                }

                is ResponseState.Error -> {
                    state
                }

                is ResponseState.Loading -> {
                    state
                }
            }
            collector.emit(emmitResponse)
        }
    }
}
