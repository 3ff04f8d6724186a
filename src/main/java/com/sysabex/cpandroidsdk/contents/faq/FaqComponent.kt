package com.sysabex.cpandroidsdk.contents.faq

import android.graphics.Rect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.component.HorizontalDivider
import com.sysabex.cpandroidsdk.compose.extensions.chatbotBackground
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

/**
 * The FAQ card: a header coloured by the template's expanded or shrunk state, the question cards
 * (a tap opens or closes one; an open text card shows its answer, whose keyword opens its deep
 * link, and an open voice card its player) and the extend/shrink button.
 */
@Composable
internal fun FaqComponent(
    modifier: Modifier = Modifier,
    uiState: FaqViewModel.UiState,
    template: Template,
    redirectionListener: IRedirectionUtil,
    onEvent: (FaqViewModel.UiEvent) -> Unit,
    onTextSizeKnown: (textHeight: Int, viewHeight: Int, textRect: Rect) -> Unit,
) {
    val headerState = if (uiState.extended) template.faq?.header?.expanded else template.faq?.header?.shrinked
    val textColor = Color(headerState?.textColor.preventColorNull("#253342"))
    val titleStyle = TextStyle(color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = greycliffCF)
    val bodyStyle = TextStyle(color = colorResource(R.color.neutral2_500), fontSize = 14.sp, fontFamily = greycliffCF)
    Column(
        modifier = modifier.chatbotBackground(
            headerState?.backgroundColor,
            defaultColor = colorResource(R.color.white),
            shape = RoundedCornerShape(12.dp)
        )
    ) {
        uiState.title?.let { BasicText(it, Modifier.padding(16.dp), style = titleStyle) }
        uiState.description?.let { BasicText(it, Modifier.padding(horizontal = 16.dp), style = bodyStyle) }
        uiState.cards.forEach { card ->
            HorizontalDivider(Modifier.padding(top = 8.dp), color = colorResource(R.color.neutral5_300))
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onEvent(FaqViewModel.UiEvent.OnCardClicked(card)) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicText(card.title, Modifier.weight(1f), style = titleStyle.copy(fontSize = 14.sp))
                AsyncImage(
                    model = headerState?.buttonIconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    error = androidx.compose.ui.res.painterResource(if (card.expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
                )
            }
            if (card.expanded) when (card) {
                is FaqViewModel.FaqCard.TextCard -> {
                    BasicText(
                        card.text,
                        Modifier
                            .padding(horizontal = 16.dp)
                            .onGloballyPositioned { coordinates ->
                                val bounds = coordinates.boundsInWindow()
                                onTextSizeKnown(
                                    coordinates.size.height,
                                    coordinates.parentLayoutCoordinates?.size?.height ?: coordinates.size.height,
                                    Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
                                )
                            },
                        style = bodyStyle
                    )
                    if (!card.keyword.isNullOrEmpty() && !card.deeplink.isNullOrEmpty()) {
                        BasicText(
                            card.keyword,
                            Modifier
                                .padding(16.dp)
                                .clickable { redirectionListener.onRedirect(card.deeplink, 0) },
                            style = bodyStyle.copy(color = colorResource(R.color.primary_1_500), textDecoration = TextDecoration.Underline)
                        )
                    }
                }

                is FaqViewModel.FaqCard.VoiceCard -> VoicePlayer(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    isPlaying = card.isPlaying,
                    progress = card.progress,
                    currentSeconds = card.currentTime,
                    totalSeconds = card.duration,
                    onPlayPauseClick = { onEvent(FaqViewModel.UiEvent.OnPlayPauseClicked(card, !card.isPlaying)) },
                    onSeekTo = { onEvent(FaqViewModel.UiEvent.OnSeekTo(card, it)) },
                    template = template,
                )
            }
        }
        uiState.buttonText?.let { text ->
            BasicText(
                text,
                Modifier
                    .fillMaxWidth()
                    .clickable { onEvent(FaqViewModel.UiEvent.OnExtendShrinkButtonClicked(!uiState.extended)) }
                    .padding(16.dp),
                style = bodyStyle.copy(color = colorResource(R.color.primary_1_500), fontWeight = FontWeight.Bold)
            )
        }
    }
}
