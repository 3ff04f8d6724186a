/*
 * Draws a voice playback row with a play/pause icon, a seekable coloured slider and a "current /
 * total" time label. It keeps no playback state of its own: clicks and drags go out through
 * onPlayPauseClick and onSeekTo, and the caller feeds back isPlaying, progress and the seconds.
 * Icons, slider colours and the thumb image come from the template's voice settings, with bundled
 * drawables and colour resources as fallbacks.
 */
package com.sysabex.cpandroidsdk.contents.faq

import androidx.annotation.FloatRange
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.slider.ColorfulSlider
import com.sysabex.cpandroidsdk.compose.slider.MaterialSliderDefaults
import com.sysabex.cpandroidsdk.compose.slider.SliderBrushColor
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import java.util.Locale

@Composable
fun VoicePlayer(
	modifier: Modifier = Modifier,
	isPlaying: Boolean,
	@FloatRange(from = 0.0, to = 1.0)
	progress: Float,
	currentSeconds: Int,
	totalSeconds: Int,
	onPlayPauseClick: () -> Unit,
	onSeekTo: (Float) -> Unit,
	template: Template,
) {
	// The lifecycle is collected as Compose state, so a drop below RESUMED recomposes and gives
	// the effect below a new key.
	val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

	// Toggle playback off once the lifecycle drops below RESUMED
	LaunchedEffect(isPlaying, lifecycleState) {
		// Runs as an effect, not from a click: once per change of isPlaying or the lifecycle state,
		// if isPlaying while the lifecycle is below RESUMED, it asks the caller to toggle. Further
		// recompositions with the same values do not fire it again.
		if (isPlaying && !lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
			// The callback is a toggle, so playback stops only if the caller answers by setting
			// isPlaying to false.
			onPlayPauseClick()
		}
	}

	Row(
		modifier = modifier,
		verticalAlignment = Alignment.Top,
	) {
		val iconRes = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
		// The remote icon matches isPlaying. When its URL is missing or fails to load, the error
		// painter shows the bundled iconRes drawable instead.
		val iconUrl = if (isPlaying) {
			template.document?.voice?.pauseIconUrl
		} else {
			template.document?.voice?.playIconUrl
		}
		val voiceControlIcon = ImageRequest.Builder(LocalContext.current)
			.data(iconUrl)
			.build()
		AsyncImage(
			model = voiceControlIcon,
			contentDescription = "Play/Pause Button",
			modifier = Modifier
				.size(32.dp)
				.clickable {
					onPlayPauseClick()
				},
			error = painterResource(id = iconRes),
		)

		Column(
			modifier = Modifier
				.weight(1f)
				.padding(start = 8.dp),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.Start,
		) {
			val sliderColor = template.document?.voice?.sliderColor
			// Exactly one of the pair is non-null. currentColor is set only when exactly one
			// template colour parses. Otherwise gradientBrush holds the parsed colours or the
			// fallback pair, and the track colour becomes Color.Unspecified.
			var (currentColor, gradientBrush) = getBackgroundColorAndGradient(
				primaryHex = sliderColor,
				fallbackGradient = listOf(
					colorResource(R.color.primary_1_500),
					colorResource(R.color.primary_1_500_v2),
				),
			)
			val customIcon = template.document?.voice?.sliderIconUrl

			ColorfulSlider(
				modifier = Modifier.padding(vertical = 8.dp),
				value = progress,
				onValueChange = onSeekTo,
				thumbSize = 8.dp,
				trackHeight = 3.dp,
				colors = MaterialSliderDefaults.defaultColors(
					progressColor = SliderBrushColor(color = colorResource(R.color.primary_1_500)),
					activeTrackColor = SliderBrushColor(
						color = currentColor ?: Color.Unspecified,
						brush = gradientBrush?.let {
							// Compose resolves infinite offsets to the drawing area's size, so the
							// gradient runs from bottom-left to top-right across the whole track
							// at any width.
							Brush.linearGradient(
								colors = it,
								start = Offset(0f, Float.POSITIVE_INFINITY),
								end = Offset(Float.POSITIVE_INFINITY, 0f),
							)
						},
					),
				),
				thumbBorder = BorderStroke(2.dp, Color.White),
				thumbSrc = customIcon,
				coerceThumbInTrack = true,
			)

			// For example, currentSeconds 75 and totalSeconds 200 give "1:15 / 3:20".
			BasicText(
				text = createProgressText(
					current = currentSeconds,
					total = totalSeconds,
					currentColor = colorResource(R.color.neutral3_500),
					totalColor = colorResource(R.color.neutral2_500),
					formatter = ::formatTime,
				),
			)
		}
	}
}

@Composable
private fun createProgressText(
	current: Int,
	total: Int,
	currentColor: Color,
	totalColor: Color,
	formatter: (Int) -> String,
): AnnotatedString {
	val currentText = formatter(current)
	val totalText = formatter(total)

	return buildAnnotatedString {
		append(currentText)
		append(" / ")
		append(totalText)
		addStyle(
			style = SpanStyle(
				color = currentColor,
				fontSize = 12.sp,
				fontWeight = FontWeight.SemiBold,
				fontFamily = greycliffCF,
			),
			start = 0,
			end = this.length,
		)
		// The whole label first gets the base style. Once playback has passed zero, the current
		// part alone is restyled bold in totalColor, so "1:15 / 3:20" restyles the range 0 to 4,
		// while "0:00" keeps the base colour.
		if (current > 0) {
			addStyle(
				style = SpanStyle(color = totalColor, fontWeight = FontWeight.Bold),
				start = 0,
				end = currentText.length,
			)
		}
	}
}

private fun formatTime(seconds: Int): String {
	val minutes = seconds / 60
	val remainingSeconds = seconds % 60
	// Minutes are not wrapped into hours, so 3725 seconds gives "62:05". Locale.US keeps the
	// digits ASCII.
	return String.format(Locale.US, "%d:%02d", minutes, remainingSeconds)
}

/**
 * Colours of the voice slider from the template: one colour is returned alone, two or more as a
 * gradient; without any (or with an unreadable one) the fallback gradient is used.
 */
internal fun getBackgroundColorAndGradient(
	primaryHex: Template.GradientColor?,
	fallbackGradient: List<Color>,
): Pair<Color?, List<Color>?> {
	// Null fields are skipped, so a start and end with no center give a two-colour gradient in
	// that order. Any entry that parseColor rejects throws, which discards every colour, not just
	// the bad one.
	val colors = runCatching {
		listOfNotNull(primaryHex?.start, primaryHex?.center, primaryHex?.end)
			.map { Color(android.graphics.Color.parseColor(it)) }
	}.getOrDefault(emptyList())
	return when (colors.size) {
		0 -> null to fallbackGradient
		1 -> colors.first() to null
		else -> null to colors
	}
}
