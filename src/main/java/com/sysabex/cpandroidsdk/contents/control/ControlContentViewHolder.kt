package com.sysabex.cpandroidsdk.contents.control

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

internal class ControlContentViewHolder(private val view: ComposeView) :
    RecyclerView.ViewHolder(view) {

    fun bind(
        controlContent: ControlContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner,
        onButtonClick: (action: String, callbackId: String) -> Unit,
        onRedirection: (url: String, delayInMillis: Long) -> Unit,
    ) {
        val model = controlContent.controlDataModel
        // Every bind replaces the composition, so a recycled view holder shows only the last bound
        // content.
        view.setContent {
            // Remembered per model so the factory initializer is recreated only when the bound
            // data model changes.
            val modelInitializer: CreationExtras.() -> ControlViewModel =
                remember(key1 = model) {
                    {
                        ControlViewModel(model)
                    }
                }

            // Falls back to empty extras when the owner supplies no default creation extras.
            val extras =
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras
                else CreationExtras.Empty

            // One view model per content, keyed by the content's id
            val viewModel = viewModel<ControlViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = controlContent.id,
                factory = viewModelFactory {
                    this@viewModelFactory.addInitializer(ControlViewModel::class, modelInitializer)
                }, extras = extras,
            )

            val onButtonClickEvent = remember(viewModel) {
                {
                    viewModel.onEvent(ControlViewModel.Event.OnDisable)
                }
            }
            // Reassigned on each recomposition; the last bound holder's view model receives the
            // disable event.
            controlContent.onUserMessageSent = onButtonClickEvent

            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            ControlMessage(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(id = R.dimen.spacing_smallv1)
                ),
                uiState = uiState.value,
                dataModel = model,
                onButtonClick = remember(onButtonClick, onRedirection) {
                    {
                        // Buttons with a deeplink redirect after a fixed 2000 ms delay; otherwise
                        // the title, or an empty string when it is null, is sent with the payload.
                        if (it.deeplinkUrl == null) onButtonClick.invoke(it.title ?: "", it.payload)
                        else onRedirection.invoke(it.deeplinkUrl, 2000)
                    }
                },
                onShowMoreClick = remember(viewModel) {
                    {
                        viewModel.onEvent(ControlViewModel.Event.OnShowMoreClick)
                    }
                },
                template = template
            )
        }
    }
}
