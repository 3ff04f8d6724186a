/*
 * Renders an FAQ card into a ComposeView and stores the text measurements that CustomRecyclerView
 * uses for touch routing. bind sets Compose content that gets a FaqViewModel from the supplied
 * store owner, points the FaqContent callbacks at view-model events, and draws FaqComponent.
 * FaqComponent reports sizes through onTextSizeKnown, which writes this holder's fields.
 * shouldHandleEvent reads those fields, so it returns false until a report arrives.
 */
package com.sysabex.cpandroidsdk.contents.faq

import android.graphics.Rect
import android.view.MotionEvent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil

internal class FaqContentViewHolder(private val view: ComposeView) :
    RecyclerView.ViewHolder(view) {

    /**
     * These stay zero until the first report and keep their last values across rebinds until a new
     * report.
     */
    private var textHeight: Int = 0
    private var viewHeight: Int = 0
    private var textRect: Rect = Rect()

    fun bind(
        faqContent: FaqContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner,
        redirectionListener: IRedirectionUtil
    ) {
        val faqDataModel = faqContent.faqDataModel
        view.setContent {
            val context = LocalContext.current
            // Equal strings reuse the same view model from the store across recycling, so two data
            // models with equal toString share one instance.
            val key = faqDataModel.toString()
            // Remembered per data model and context. The view model receives a lambda that yields
            // the application context.
            val initializer = remember(faqDataModel, context) {
                { _: CreationExtras -> FaqViewModel(faqDataModel) { context.applicationContext } }
            }
            val faqViewModel = viewModel<FaqViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = key,
                factory = viewModelFactory { addInitializer(FaqViewModel::class, initializer) },
            )
            val onEvent = remember(faqViewModel) {
                { event: FaqViewModel.UiEvent -> faqViewModel.onEvent(event) }
            }
            // Unkeyed remember keeps one lambda per composition, writing into this holder.
            val onTextSizeKnown = remember {
                { textHeight: Int, viewHeight: Int, textRect: Rect ->
                    this.textHeight = textHeight
                    this.viewHeight = viewHeight
                    this.textRect = textRect
                }
            }

            val uiState by faqViewModel.uiState.collectAsStateWithLifecycle()
            // Sending a user message collapses the card by requesting shrink (false).
            faqContent.onUserMessageSent = remember(onEvent) {
                { onEvent(FaqViewModel.UiEvent.OnExtendShrinkButtonClicked(false)) }
            }

            // Rebuilt on each uiState change, so stopping always targets the latest cards, and
            // every VoiceCard gets a pause event.
            faqContent.onMediaShouldStop = remember(uiState, onEvent) {
                {
                    uiState.cards.forEach { card ->
                        if (card is FaqViewModel.FaqCard.VoiceCard) {
                            onEvent(
                                FaqViewModel.UiEvent.OnPlayPauseClicked(
                                    card = card,
                                    play = false
                                )
                            )
                        }
                    }
                }
            }
            FaqComponent(
                modifier = Modifier.fillMaxWidth(),
                uiState = uiState,
                template = template,
                redirectionListener = redirectionListener,
                onEvent = onEvent,
                onTextSizeKnown = onTextSizeKnown
            )
        }
    }

    /**
     * Requires a measured view, text taller than the view and a touch inside textRect. For
     * example, textHeight 900, viewHeight 400 and a point inside the rect give true.
     */
    fun shouldHandleEvent(event: MotionEvent): Boolean {
        return viewHeight != 0 && textHeight > viewHeight && textRect.contains(
            event.x.toInt(), event.y.toInt()
        )
    }
}
