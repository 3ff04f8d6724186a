/*
 * Binds a settings-switch card in Compose. It gets or creates a SettingsSwitchViewModel in the
 * given store owner, keyed by the content's instance id. It hands the content a callback that
 * disables the card, and it draws SettingsSwitchCard from the collected UI state. Clicks reach the
 * caller's onActionClick only while the card is enabled, and each forwarded click then asks the
 * view model to disable the card.
 */
package com.sysabex.cpandroidsdk.contents.widget.settingsswitch

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

@Composable
internal operator fun SettingsSwitchContentViewHolder.invoke(
    viewModelStoreOwner: ViewModelStoreOwner,
    content: SettingsSwitchContent,
    template: Template,
    onActionClick: (String, String) -> Unit,
) {
    val instanceId = content.instanceId

    // The initializer is remembered per content object. It runs only when the store has no view
    // model under instanceId, so a later change to settingsSwitchModel does not reach a view model
    // that already exists.
    val initializer = remember(content) {
        val initializer: CreationExtras.() -> SettingsSwitchViewModel = {
            SettingsSwitchViewModel(
                settingsSwitchModel = content.settingsSwitchModel,
            )
        }
        initializer
    }
    // The factory is rebuilt on each recomposition but is only consulted when a new view model
    // must be created.
    val factory = InitializerViewModelFactoryBuilder().apply {
        addInitializer(
            SettingsSwitchViewModel::class,
            initializer,
        )
    }.build()

    // Keying by instanceId gives each card its own view model in a shared store. With the default
    // class-based key, every card of this type would share one instance.
    val viewModel = viewModel<SettingsSwitchViewModel>(
        modelClass = SettingsSwitchViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        key = instanceId,
        extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
        factory = factory,
    )

    val onDisable = remember(viewModel) {
        { viewModel.onEvent(SettingsSwitchViewModel.UiEvent.OnDisable) }
    }
    // This is reassigned on each recomposition, so a user message disables the view model bound
    // most recently.
    content.onUserMessageSent = onDisable

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val modifier = Modifier
        .padding(
            horizontal = dimensionResource(R.dimen.spacing_mediumv1),
            vertical = dimensionResource(R.dimen.spacing_xs),
        )

    SettingsSwitchCard(
        modifier = modifier,
        model = uiState.settingsSwitchModel,
        template = template,
        disabled = uiState.isDisabled,
        onActionClick = { value, title ->
            if (!uiState.isDisabled) {
                // The guard reads the latest collected state, so clicks on a card already shown as
                // disabled are dropped.
                onActionClick(value, title)

                // The disable runs in a launched coroutine, so the card greys out only after the
                // new state is collected.
                viewModel.onEvent(
                    SettingsSwitchViewModel.UiEvent.OnSettingsInteraction,
                )
            }
        },
    )
}
