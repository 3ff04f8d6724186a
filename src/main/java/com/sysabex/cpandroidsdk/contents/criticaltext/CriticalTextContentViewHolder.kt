package com.sysabex.cpandroidsdk.contents.criticaltext

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

internal class CriticalTextContentViewHolder(private val view: ComposeView) : RecyclerView.ViewHolder(view) {

    fun bind(
        content: CriticalTextContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner,
        shouldAnimate: Boolean = true
    ) {
        // Recycled holders get their content replaced on each bind.
        view.setContent {
            // One view model per content instance, keyed by its instance id
            val viewModel =
                viewModel<CriticalTextViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = content.instanceId,
                    factory = viewModelFactory {
                        initializer {
                            CriticalTextViewModel()
                        }
                    }
                )

            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Plays only when the caller allows it and the view model still reports the animation
            // as pending, so it does not replay after it has run.
            val shouldPlayAnimation = shouldAnimate && viewModel.shouldAnimate()

            CriticalTextBubble(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(id = R.dimen.spacing_smallv1)
                ),
                criticalTextModel = content.criticalTextModel,
                template = template,
                hasPlayed = uiState.hasPlayed,
                onEvent = viewModel::onEvent,
                shouldAnimate = shouldPlayAnimation
            )
        }
    }
}
