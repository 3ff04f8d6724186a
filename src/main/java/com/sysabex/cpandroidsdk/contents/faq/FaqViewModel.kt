/*
 * Turns an FAQ data model into UI state for a list of text and voice cards, and plays each voice
 * card through its own ExoPlayer. Mapped cards live in allCards and are combined with _uiState,
 * which holds the title, description, button text and extended flag, to form the exposed uiState.
 * UI actions arrive through onEvent, which routes to private handlers that update allCards and
 * control the players. Player callbacks and a position-polling coroutine per player feed duration
 * and progress back into allCards. onCleared releases the players.
 */
package com.sysabex.cpandroidsdk.contents.faq

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.sysabex.cpandroidsdk.data.model.faq.Card
import com.sysabex.cpandroidsdk.data.model.faq.FaqDataModel
import kotlin.math.ceil
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime

internal class FaqViewModel(
    private val dataModel: FaqDataModel,
    private val contextProvider: () -> Context,
) : ViewModel() {
    /**
     * Null card lists become empty and null entries are dropped. Missing strings become "". Voice
     * cards start with duration 0 and progress 0 until their player reports STATE_READY.
     */
    private val allCards = MutableStateFlow(
        dataModel
            .cards
            ?.filterNotNull()
            ?.map { cardDataModel ->
                when (cardDataModel) {
                    is Card.TextCard -> {
                        FaqCard.TextCard(
                            id = cardDataModel.id.toString(),
                            title = cardDataModel.title ?: "",
                            text = cardDataModel.content?.text ?: "",
                            keyword = cardDataModel.content?.keyword,
                            deeplink = cardDataModel.content?.deeplink,
                        )
                    }

                    is Card.VoiceCard -> {
                        FaqCard.VoiceCard(
                            id = cardDataModel.id.toString(),
                            title = cardDataModel.title ?: "",
                            url = cardDataModel.content?.url ?: "",
                            isPlaying = false,
                            duration = 0,
                            progress = 0f,
                        )
                    }
                }
            }
            ?: emptyList(),
    )

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    /**
     * When not extended, only the first initialCardCount cards are shown; a null count shows all.
     * For example, with 5 cards and a count of 3, three cards are shown. Sharing starts lazily, so
     * until the first collector subscribes this holds an empty UiState().
     */
    val uiState: StateFlow<UiState> = _uiState.combine(allCards) { ui, cards ->
        ui.copy(
            cards = cards
                .let { allCards -> if (ui.extended) allCards else allCards.take(dataModel.initialCardCount ?: Int.MAX_VALUE) }
                .toPersistentList()
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, UiState())

    /**
     * Holds one player per voice card, keyed by card id. Text cards have no entry, so lookups for
     * them return null.
     */
    private val mediaPlayers = mutableMapOf<String, Player>()
    /**
     * Kept so onCleared can detach every listener from the players.
     */
    private val playerListeners = mutableSetOf<Player.Listener>()

    init {
        _uiState.update { uiState ->
            uiState.copy(
                title = dataModel.title,
                description = dataModel.description
            )
        }
        // Sets the initial button text and collapses every card. This init block runs before the
        // players are created, so the pauses it triggers find no players and do nothing.
        onEvent(UiEvent.OnExtendShrinkButtonClicked(false))
    }

    init {
        mediaPlayers.clear()
        mediaPlayers.putAll(allCards.value
            .filterIsInstance<FaqCard.VoiceCard>()
            .map { card ->
                card.id to ExoPlayer.Builder(contextProvider()).build().apply {
                    setMediaItem(MediaItem.fromUri(card.url))
                    prepare()
                    PlayerListener(card.id).also { listener ->
                        addListener(listener)
                        playerListeners.add(listener)
                    }
                }
            })
        // Keeps each voice card's progress in sync with its player's position.
        mediaPlayers.forEach { (id, player) ->
            viewModelScope.launch {
                // Each collector runs until viewModelScope is cancelled. Position and
                // player.duration are both in milliseconds: 30000 of 120000 gives a progress of
                // 0.25.
                player.currentPositionFlow()
                    .collect { value ->
                        allCards.update { cards ->
                            cards.map { card ->
                                if (card.id == id) {
                                    if (card is FaqCard.VoiceCard) {
                                        card.copy(progress = value / player.duration.toFloat())
                                    } else {
                                        card
                                    }
                                } else {
                                    card
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Pauses the card's player if it has one, then collapses the card. A voice card is also marked
     * as not playing.
     */
    private fun onCardBecomeInvisible(card: FaqCard) {
        if (card is FaqCard.VoiceCard) {
            mediaPlayers[card.id]?.pause()
        }
        allCards.update { cards ->
            cards.map {
                if (it.id != card.id) {
                    it
                } else {
                    when (it) {
                        is FaqCard.TextCard -> it.copy(expanded = false)
                        is FaqCard.VoiceCard -> it.copy(isPlaying = false, expanded = false)
                    }
                }
            }
        }
    }

    private fun onExtendShrinkButtonClicked(extend: Boolean) {
        // Every player is paused whenever the list is extended or shrunk.
        mediaPlayers.forEach { (_, player) ->
            player.pause()
        }
        _uiState.update { ui ->
            ui.copy(
                extended = extend,
                buttonText = if (allCards.value.size <= (dataModel.initialCardCount ?: Int.MAX_VALUE)) {
                    null
                } else if (extend) {
                    dataModel.shrinkButtonText ?: ""
                } else {
                    dataModel.extendButtonText ?: ""
                }
            )
        }
        // Collapses every card, including hidden ones. Collapsing a voice card also pauses it.
        allCards.value.forEach { card ->
            onEvent(UiEvent.OnCardClicked(card = card, expanded = false))
        }
    }

    private fun onPlayPauseClicked(card: FaqCard.VoiceCard, shouldPlay: Boolean) {
        // A card with no player leaves the state unchanged, so isPlaying stays in step with the
        // actual player.
        mediaPlayers[card.id]?.let { player ->
            if (shouldPlay) {
                player.play()
            } else {
                player.pause()
            }
            allCards.update { cards ->
                cards.map {
                    if (it.id != card.id) it
                    else if (it is FaqCard.VoiceCard) it.copy(isPlaying = shouldPlay)
                    else it
                }
            }
        }
    }

    /**
     * Routes each UI event to one handler. The init block and onCardClicked call it too.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnCardBecomeInVisible -> onCardBecomeInvisible(event.card)
            is UiEvent.OnCardClicked -> onCardClicked(event.card, event.expanded)
            is UiEvent.OnExtendShrinkButtonClicked -> onExtendShrinkButtonClicked(event.extend)
            is UiEvent.OnPlayPauseClicked -> onPlayPauseClicked(event.card, event.play)
            is UiEvent.OnSeekTo -> onSeekTo(event.card, event.progress)
        }
    }

    private fun onSeekTo(card: FaqCard.VoiceCard, progress: Float) {
        allCards.update {
            it.map { cardParam ->
                if (cardParam.id != card.id) cardParam
                else if (cardParam is FaqCard.VoiceCard) cardParam.copy(progress = progress)
                else cardParam
            }
        }
        // duration is stored in whole seconds, so it is scaled back to milliseconds. For example,
        // 125 s at progress 0.5 seeks to 62500 ms. The progress is written first, so the UI jumps
        // before the player catches up.
        mediaPlayers[card.id]?.seekTo((card.duration * progress * 1000).toLong())
    }

    private fun onCardClicked(card: FaqCard, expanded: Boolean) {
        allCards.update { cards ->
            cards.map {
                // Only the clicked card can end up expanded, and only when expanded is true. Every
                // other card collapses, so at most one card is open at a time.
                val targetExpansion = it.id == card.id && expanded
                when (it) {
                    is FaqCard.TextCard -> it.copy(expanded = targetExpansion)
                    is FaqCard.VoiceCard -> {
                        // Every voice card that ends up collapsed is sent a pause event, even if
                        // it was not playing.
                        if (!targetExpansion) {
                            onEvent(UiEvent.OnPlayPauseClicked(it, false))
                        }
                        it.copy(expanded = targetExpansion)
                    }
                }
            }
        }
    }

    /**
     * Releases every player, detaches the listeners from each one, then clears the listener set.
     */
    public override fun onCleared() {
        mediaPlayers.forEach { (_, player) ->
            player.release()
            playerListeners.forEach { listener ->
                player.removeListener(listener)
            }
        }
        playerListeners.clear()
        super.onCleared()
    }

    sealed interface UiEvent {
        data class OnExtendShrinkButtonClicked(val extend: Boolean) : UiEvent
        /**
         * With no expanded value given, the click toggles the card's current state.
         */
        data class OnCardClicked(
            val card: FaqCard,
            val expanded: Boolean = !card.expanded,
        ) : UiEvent
        data class OnPlayPauseClicked(val card: FaqCard.VoiceCard, val play: Boolean) : UiEvent
        data class OnSeekTo(val card: FaqCard.VoiceCard, val progress: Float) : UiEvent
        data class OnCardBecomeInVisible(val card: FaqCard) : UiEvent
    }

    /**
     * Snapshot rendered by the UI. Its cards list is already trimmed according to extended.
     */
    @Stable
    data class UiState(
        val title: String? = null,
        val description: String? = null,
        val buttonText: String? = null,
        val extended: Boolean = false,
        val cards: ImmutableList<FaqCard> = persistentListOf(),
    )

    @Stable
    sealed interface FaqCard {
        /**
         * Built from the data card's id. Every handler matches cards by this value.
         */
        val id: String
        val title: String
        val expanded: Boolean

        @Stable
        data class TextCard(
            override val id: String,
            override val title: String,
            override val expanded: Boolean = false,
            val text: String,
            val keyword: String?,
            val deeplink: String?,
        ) : FaqCard

        @Stable
        data class VoiceCard(
            override val id: String,
            override val title: String,
            override val expanded: Boolean = false,
            val isPlaying: Boolean,
            val progress: Float,
            val duration: Int,
            val url: String,
        ) : FaqCard {
            /**
             * Elapsed time in seconds, rounded up: progress 0.25 of 125 s gives ceil(31.25) = 32.
             */
            val currentTime: Int get() = ceil(progress * duration).toInt()
        }
    }

    /**
     * An inner class, so it can update allCards and read mediaPlayers for the card it was
     * registered with.
     */
    inner class PlayerListener(
        private val id: String,
    ) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Once ready, the player's millisecond duration is stored in whole seconds using
            // integer division, so 125400 ms becomes 125.
            if (playbackState == Player.STATE_READY) {
                allCards.update { cards ->
                    cards.map { card ->
                        if (card.id == id) {
                            if (card is FaqCard.VoiceCard) {
                                card.copy(duration = (mediaPlayers[id]?.duration?.toInt() ?: 0) / 1000)
                            } else card
                        } else card
                    }
                }
            } else if (playbackState == Player.STATE_ENDED) {
                // When playback ends, the player is paused and rewound, and the card is reset to
                // not playing with progress 0.
                mediaPlayers[id]?.let { player ->
                    player.pause()
                    player.seekTo(0)
                }
                allCards.update { cards ->
                    cards.map { card ->
                        if (card.id == id && card is FaqCard.VoiceCard) {
                            card.copy(isPlaying = false, progress = 0f)
                        } else card
                    }
                }
            }
        }
    }
}

// Emits the player's current position every updateFrequency while it is playing.
@OptIn(ExperimentalTime::class)
fun Player.currentPositionFlow(updateFrequency: Duration = 200.milliseconds): Flow<Long> {
    return flow {
        while (true) {
            // Positions are emitted only while the player is playing, but polling continues until
            // the collector is cancelled.
            if (isPlaying) {
                emit(currentPosition)
            }
            delay(updateFrequency)
        }
    }.flowOn(Dispatchers.Main.immediate)
}
