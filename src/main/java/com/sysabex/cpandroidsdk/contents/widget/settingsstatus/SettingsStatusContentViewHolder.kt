/*
 * Renders a settings-status card inside a RecyclerView item by hosting Jetpack Compose in a
 * ComposeView. bind sets the view's composition, which gets or creates a SettingsStatusViewModel
 * in the supplied ViewModelStoreOwner, collects its uiState, and passes the current model and the
 * Template to SettingsStatusCard. The card first resolves every brush, color and text style from
 * template.settingsStatus, falling back to resource defaults for each missing piece. It then draws
 * a header, an optional description, and one row per status entry with alternating backgrounds.
 * Calling bind again replaces the composition set by the previous call.
 */
package com.sysabex.cpandroidsdk.contents.widget.settingsstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.extensions.getColor
import com.sysabex.cpandroidsdk.compose.extensions.toBrush
import com.sysabex.cpandroidsdk.compose.theme.getFontFamily
import com.sysabex.cpandroidsdk.compose.theme.getGreycliffCF
import com.sysabex.cpandroidsdk.compose.theme.getTextStyle
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.SettingsStatusResponseModel

/**
 * The ComposeView is both the RecyclerView item view and the composition host. No content appears
 * until bind is called.
 */
internal class SettingsStatusContentViewHolder(private val view: ComposeView) :
    RecyclerView.ViewHolder(view) {

    /**
     * Takes styling only from the template and text only from the model. A null model still draws
     * the header with empty text, but no description and no rows.
     */
    @Composable
    fun SettingsStatusCard(
        modifier: Modifier = Modifier,
        model: SettingsStatusResponseModel?,
        template: Template
    ) {
        // When settingsStatus or any nested field is null, each lookup below falls back to its own
        // resource default.
        val settingsStatus = template?.settingsStatus

        val headerBackgroundColor = settingsStatus?.header?.backgroundColor
        // Both branches yield a Brush, so the header background is applied the same way either
        // way. The fallback gradient has two equal neutral5_100 stops, which paints a solid fill.
        val headerBrush = if(headerBackgroundColor!=null) headerBackgroundColor.toBrush(
            defaultColor = colorResource(id = R.color.neutral5_100)
        )!! else Brush.verticalGradient(
            listOf(
                colorResource(id = R.color.neutral5_100),
                colorResource(id = R.color.neutral5_100)
            )
        )
        // The header title style may be null here; getTextStyle is left to handle that case.
        val headerTextStyle = getTextStyle(settingsStatus?.header?.title)

        val descriptionBackgroundColor = settingsStatus?.description?.backgroundColor
        // Uses the same pattern as the header brush, but the fallback is solid white.
        val descriptionBrush =
            if (descriptionBackgroundColor!=null)descriptionBackgroundColor.toBrush(
                defaultColor = colorResource(id = R.color.white)
            )!! else Brush.verticalGradient(
                listOf(
                    colorResource(id = R.color.white),
                    colorResource(id = R.color.white)
                )
            )
        // Copies only the configured font's name and size, with size converted to a string, into a
        // Template.Text.Font. GreycliffCF is used when no font is configured at all.
        val descriptionTypeface = settingsStatus?.description?.font?.let{
            getFontFamily(
                Template.Text.Font(
                    name = it.name, size = it.size?.toString(),
                )
            )
        } ?: getGreycliffCF()
        // The fallback takes the dimension's numeric value and reads it as sp. A 12dp dimension,
        // for example, would give 12.sp.
        val descriptionSize =  settingsStatus?.description?.font?.size?.sp ?: dimensionResource(id = R.dimen.spacing_smallv3).value.sp
        val descriptionColor = getColor(settingsStatus?.description?.color) ?: colorResource(id = R.color.neutral2_500)
        val descriptionTextStyle= TextStyle(
            color = descriptionColor,
            fontSize = descriptionSize,
            fontFamily = descriptionTypeface
        )


        // Only the start color of each list gradient is used, so list rows always get a flat
        // color, never a gradient.
        val listColor1 = getColor(settingsStatus?.list?.backgroundColor1?.start)
            ?: colorResource(id = R.color.white)
        val listColor2 = getColor(settingsStatus?.list?.backgroundColor2?.start)
            ?: colorResource(id = R.color.neutral5_100)
        // Colors the 1dp divider drawn above every row.
        val borderColor = getColor(settingsStatus?.list?.borderColor)
            ?: colorResource(id = R.color.neutral5_300)


        // Resolves the row-title font the same way as the description font, with the same
        // GreycliffCF fallback.
        val titleTypeface = settingsStatus?.list?.title?.font?.let{
            getFontFamily(
                Template.Text.Font(
                    name = it.name, size = it.size?.toString(),
                )
            )
        } ?: getGreycliffCF()
        val titleFontSize = settingsStatus?.list?.title?.font?.size?.sp
            ?: dimensionResource(id = R.dimen.spacing_smallv3).value.sp
        val titleFontColor = getColor(settingsStatus?.list?.title?.color)
            ?: colorResource(id = R.color.neutral2_500)
        val titleTextStyle = TextStyle(
            color = titleFontColor,
            fontSize = titleFontSize,
            fontFamily = titleTypeface
        )

        // Resolves the status-value font the same way, so title and value can be styled
        // independently.
        val statusTypeface = settingsStatus?.list?.status?.font?.let {
            getFontFamily(
                Template.Text.Font(
                    name = it.name, size = it.size?.toString(),
                )
            )
        } ?: getGreycliffCF()
        val statusFontSize = settingsStatus?.list?.status?.font?.size?.sp
            ?: dimensionResource(id = R.dimen.spacing_smallv3).value.sp
        val statusFontColor = getColor(settingsStatus?.list?.status?.color)
            ?: colorResource(id = R.color.neutral2_500)
        val statusTextStyle =
            TextStyle(color = statusFontColor, fontSize = statusFontSize, fontFamily = statusTypeface)


        // The outer clip rounds all four corners of the whole card, including the bottom of the
        // last row.
        Column(
            modifier = modifier.fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_mediumv1))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rounds only the top corners, so the header and description meet the list with square
            // edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.spacing_mediumv1),
                            topEnd = dimensionResource(R.dimen.spacing_mediumv1)
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(headerBrush)
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                            vertical = dimensionResource(R.dimen.spacing_largev2)
                        )
                ) {
                    // A missing title still renders an empty text, so the header keeps its padded
                    // height.
                    BasicText(
                        text = model?.title ?: "",
                        style = headerTextStyle,
                    )
                }
                // The description block is drawn only for a non-null, non-empty description. The
                // row coloring below checks the same condition.
                if (!model?.description.isNullOrEmpty())
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(descriptionBrush)
                            .padding(
                                horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                                vertical = dimensionResource(R.dimen.spacing_mediumv1)
                            )
                    ) {
                        BasicText(
                            text = model?.description ?: "",
                            style = descriptionTextStyle
                        )
                    }
            }
            // Worked example with defaults: with a description, rows 0, 1, 2 get white,
            // neutral5_100, white. Without one, they get neutral5_100, white, neutral5_100. Either
            // way the first row contrasts with the block directly above it, whether that is the
            // neutral header or the white description.
            model?.statusList?.forEachIndexed { index, statusItemModel ->
                // Rows alternate colors; the phase flips when a description block is shown.
                val itemBackground = when (!model?.description.isNullOrEmpty()) {
                    true -> {
                        when (index % 2) {
                            0 -> listColor1
                            else -> listColor2
                        }
                    }

                    false -> {
                        when (index % 2) {
                            0 -> listColor2
                            else -> listColor1
                        }
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Draws a divider before every row, including the first, so the first row is
                    // also separated from the header or description.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(1.dp).background(borderColor)
                    )
                    // Rows are at least 64dp tall and grow for wrapped text. Content is centered
                    // vertically within that height.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 64.dp)
                            .background(itemBackground)
                            .padding(
                                horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                                vertical = dimensionResource(R.dimen.spacing_mediumv1)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both texts take weight 1f, so they share the width left after the spacer
                        // equally and wrap within their half.
                        BasicText(
                            text = statusItemModel.title ?: "",
                            modifier = Modifier.weight(1f),
                            style = titleTextStyle
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_smallv2)))
                        BasicText(
                            text = statusItemModel.value ?: "",
                            modifier = Modifier.weight(1f),
                            style = statusTextStyle
                        )
                    }
                }
            }
        }
    }

    /**
     * Needs a ViewModelStoreOwner that outlives recycling, so a content item's state survives when
     * its holder is rebound.
     */
    fun bind(content: SettingsStatusContent, template: Template, viewModelStoreOwner: ViewModelStoreOwner) {
        view.setContent {
            // Keying by instanceId gives each content item its own view model within the owner.
            // The initializer runs only when no view model exists for that key. A later call with
            // a different settingsStatusModel but the same instanceId therefore keeps the earlier
            // state.
            val viewModel: SettingsStatusViewModel = viewModel(
                viewModelStoreOwner = viewModelStoreOwner,
                key = content.instanceId,
                initializer = { SettingsStatusViewModel(content.settingsStatusModel) })
            // Recomposes the card whenever uiState emits. Collection pauses while the lifecycle is
            // below STARTED.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // The outer padding sits outside the card's clip, so it spaces cards apart instead of
            // being painted by them.
            SettingsStatusCard(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(id = R.dimen.spacing_xs)
                ),
                model = uiState.value.settingsStatusModel,
                template = template
            )
        }
    }
}
