/*
 * Fetches data for one component by its type on the IO dispatcher and maps that data onto the
 * component. A failed fetch becomes an error component with the same name, type and layout.
 */
package com.sysabex.passage.home.domain.usecase

import com.sysabex.passage.home.domain.mapper.mapResponseToComponent
import com.sysabex.passage.home.domain.repository.HomeRepository
import com.sysabex.passage.uicomponents.model.Component
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetComponentDataUseCase @Inject constructor(
    private val repository: HomeRepository,
    @Named("IoDispatcher") private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(component: Component): Component? {
        return withContext(dispatcher) {
            val result = repository.getComponentData(component.type)
            if (result.isSuccess) {
                // getOrThrow runs only after the success check, so it returns the payload instead
                // of throwing.
                mapResponseToComponent(response = result.getOrThrow(), component = component)
            } else {
                result.exceptionOrNull()?.let {
                    // A failed Result always holds an exception, so this branch builds the Error.
                    // Its message is empty when localizedMessage is null.
                    Component.Error(
                        name = component.name,
                        type = component.type,
                        layout = component.layout,
                        errorMessage = it.localizedMessage.orEmpty()
                    )
                }
            }
        }
    }
}
