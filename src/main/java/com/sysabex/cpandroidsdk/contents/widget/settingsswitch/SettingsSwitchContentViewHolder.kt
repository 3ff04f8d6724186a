/*
 * Renders one settings-switch widget as a RecyclerView row by hosting Jetpack Compose inside a
 * ComposeView. bind installs the composition, which builds SettingsSwitchCard: a header, an
 * optional description, and a list in which each SettingsItem follows a divider and is drawn by
 * SettingsItemRow. SettingsListControl picks each row's control from the item's type string.
 * Colours and text styles come from the Template's settingsSwitch section when it is present, and
 * from app resources otherwise. No control keeps its own on/off state: each one reads item.status,
 * and a tap only reports the chosen action's payload and title through onActionClick, so the view
 * changes only when new content is bound.
 */
package com.sysabex.cpandroidsdk.contents.widget.settingsswitch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.extensions.toBrush
import com.sysabex.cpandroidsdk.compose.theme.getTextStyle
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.SettingsSwitchResponseModel

/**
 * Wraps a single ComposeView and rebuilds its whole composition in bind. The composables are
 * member functions, so they share the companion's fixed sizes and type constants.
 */
internal class SettingsSwitchContentViewHolder(private val view: ComposeView) :
    RecyclerView.ViewHolder(view) {

    /**
     * Resolves every brush, text style and border colour first, then lays out one clipped column.
     * disabled is passed down to every control. A null model still draws the header, with an empty
     * title, but draws no description and no items.
     */
    @Composable
    internal fun SettingsSwitchCard(
        modifier: Modifier = Modifier,
        model: SettingsSwitchResponseModel?,
        template: Template,
        disabled: Boolean,
        onActionClick: (payload: String, title: String) -> Unit,
    ) {
        // Each template lookup below chains through this nullable value, so a missing
        // settingsSwitch, section or field falls back to the app resource for that property alone.
        val settingsSwitch = template.settingsSwitch
        // The fallback is a vertical gradient of two identical colours, which paints a flat
        // neutral5_100 fill while keeping the same Brush type as a template value.
        val headerBgBrush = settingsSwitch?.header?.backgroundColor?.toBrush(
            defaultColor = colorResource(R.color.neutral5_100),
        ) ?: Brush.verticalGradient(
            listOf(
                colorResource(R.color.neutral5_100),
                colorResource(R.color.neutral5_100),
            ),
        )
        // The header title is rewrapped as a Template.Text, with the numeric font size turned into
        // a string, so the shared getTextStyle conversion can be reused. The fallback applies only
        // when settingsSwitch, header or title is null; a title that has no font still goes
        // through getTextStyle. In the fallback, dimensionResource(...).value.sp reads the dimen's
        // dp number as sp, so a 16dp dimen gives 16sp text.
        val headerTextStyle = settingsSwitch?.header?.title?.let { headerTitle ->
            Template.Text(
                color = headerTitle.color,
                font = headerTitle.font?.let { font ->
                    Template.Text.Font(
                        name = font.name,
                        size = font.size?.toString(),
                    )
                },
            )
        }?.getTextStyle() ?: TextStyle(
            color = colorResource(R.color.neutral_2_500),
            fontSize = dimensionResource(R.dimen.spacing_mediumv1).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = greycliffCF,
        )
        // The description background falls back to flat white through the same two-stop gradient
        // trick.
        val descriptionBgBrush =
            settingsSwitch?.description?.backgroundColor?.toBrush(
                defaultColor = colorResource(R.color.white),
            ) ?: Brush.verticalGradient(
                listOf(
                    colorResource(R.color.white),
                    colorResource(R.color.white),
                ),
            )
        // Unlike the header, here the Font object is always built once a font block exists. A
        // missing font block gives the bold-free Medium fallback style.
        val descriptionTextStyle = settingsSwitch?.description?.font?.let { font ->
            Template.Text(
                color = font.color,
                font = Template.Text.Font(
                    name = font.name,
                    size = font.size?.toString(),
                ),
            )
        }?.getTextStyle() ?: TextStyle(
            color = colorResource(R.color.neutral_2_500),
            fontSize = dimensionResource(R.dimen.spacing_smallv3).value.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = greycliffCF,
        )
        // The list background covers the whole item area, including the space behind the dividers'
        // rows.
        val listBgBrush =
            settingsSwitch?.list?.backgroundColor?.toBrush(
                defaultColor = colorResource(R.color.white),
            ) ?: Brush.verticalGradient(
                listOf(
                    colorResource(R.color.white),
                    colorResource(R.color.white),
                ),
            )
        // This style is used for every row title, and its fontSize also sizes the text inside
        // status boxes.
        val listTextStyle = settingsSwitch?.list?.title?.let { listTitle ->
            Template.Text(
                color = listTitle.color,
                font = listTitle.font?.let { font ->
                    Template.Text.Font(
                        name = font.name,
                        size = font.size?.toString(),
                    )
                },
            )
        }?.getTextStyle() ?: TextStyle(
            color = colorResource(R.color.neutral_2_500),
            fontSize = dimensionResource(R.dimen.spacing_smallv3).value.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = greycliffCF,
        )
        // android.graphics.Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse. A null or unparsable borderColor falls back to neutral5_300.
        val borderColor = settingsSwitch?.list?.borderColor?.let {
            try {
                Color(android.graphics.Color.parseColor(it))
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: colorResource(R.color.neutral5_300)

        // Clipping the outer column rounds the corners of every child background, so the header's
        // top and the last row's bottom follow the card shape.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_mediumv1))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(brush = headerBgBrush)
                    .padding(dimensionResource(R.dimen.spacing_mediumv1)),
                contentAlignment = Alignment.TopStart,
            ) {
                // A null model or title shows an empty header, but the header box and its padding
                // are still drawn.
                BasicText(
                    text = model?.title ?: "",
                    style = headerTextStyle,
                )
            }
            // The description block is left out entirely when the text is null or empty, so the
            // list follows the header directly.
            model?.description?.takeIf { it.isNotEmpty() }?.let { description ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(brush = descriptionBgBrush)
                        .padding(dimensionResource(R.dimen.spacing_mediumv1)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    BasicText(
                        text = description,
                        style = descriptionTextStyle,
                    )
                }
            }
            // This column is drawn even with no items, though its height is then zero because it
            // has no children.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(brush = listBgBrush),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A one-pixel-high divider goes before every item, including the first, so it also
                // separates the list from the header or description. A null or empty list draws no
                // rows.
                model?.settingsList?.forEach { item ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(borderColor),
                    )
                    SettingsItemRow(
                        item = item,
                        listTextStyle = listTextStyle,
                        disabled = disabled,
                        onActionClick = onActionClick,
                    )
                }
            }
        }
    }

    /**
     * Lays out one item as a title and a control, each given an equal weight.
     */
    @Composable
    private fun SettingsItemRow(
        item: SettingsSwitchResponseModel.SettingsItem,
        listTextStyle: TextStyle,
        disabled: Boolean,
        onActionClick: (payload: String, title: String) -> Unit,
    ) {
        // Button rows get a 64dp minimum height so the gradient button and its padding fit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (item.type == TYPE_BUTTON) ROW_MIN_HEIGHT_BUTTON else TOGGLE_SWITCH_WIDTH)
                .padding(
                    start = dimensionResource(R.dimen.spacing_mediumv1),
                    top = dimensionResource(R.dimen.spacing_smallv1_5),
                    end = dimensionResource(R.dimen.spacing_largev1),
                    bottom = dimensionResource(R.dimen.spacing_smallv1_5),
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With weight 1f on both children, the title takes half the row and wraps inside that
            // half.
            BasicText(
                modifier = Modifier.weight(1f),
                text = item.title ?: "",
                style = listTextStyle,
            )
            // The control is right-aligned within the other half of the row.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                SettingsListControl(
                    item = item,
                    listTextStyle = listTextStyle,
                    disabled = disabled,
                    onActionClick = onActionClick,
                )
            }
        }
    }

    /**
     * Picks the control from item.type. The when has no else branch, so an unrecognised or null
     * type draws nothing and the row shows only its title.
     */
    @Composable
    private fun SettingsListControl(
        item: SettingsSwitchResponseModel.SettingsItem,
        listTextStyle: TextStyle,
        disabled: Boolean,
        onActionClick: (payload: String, title: String) -> Unit,
    ) {
        when (item.type) {
            // A tap goes through handleSwitchStatusClick, which chooses the action from the
            // current status rather than from a toggled local value.
            TYPE_SWITCH_WITH_STATUS -> StatusBox(
                fontSize = listTextStyle.fontSize,
                checked = item.status == true,
                text = item.text ?: "",
            ) {
                // When disabled is set, taps are still taken by the clickable box but report
                // nothing.
                if (disabled.not()) {
                    handleSwitchStatusClick(item, onActionClick)
                }
            }

            // CustomSwitch passes back the negation of its checked value, so isChecked is the
            // requested new state. For example, status false gives isChecked true, which selects
            // action.on.
            TYPE_SWITCH_TOGGLE -> CustomSwitch(
                checked = item.status ?: false,
                onCheckedChange = { isChecked ->
                    if (disabled.not()) {
                        // If the chosen action is null, no callback fires and the switch keeps
                        // showing item.status.
                        val action = if (isChecked) item.action?.on else item.action?.off
                        action?.let { act ->
                            onActionClick(act.payload ?: "", act.title ?: "")
                        }
                    }
                },
            )

            // A null status counts as unchecked here, so the false label is highlighted.
            TYPE_SWITCH_TOGGLE_WITH_TEXT -> TextToggleSwitch(
                textTrue = item.textTrue ?: "",
                textFalse = item.textFalse ?: "",
                checked = item.status == true,
            ) {
                if (disabled.not()) {
                    // This asks for the opposite of the current state: status true sends
                    // action.off, while false or null sends action.on. It is the same choice
                    // handleSwitchStatusClick makes.
                    val action =
                        if (item.status == true) item.action?.off else item.action?.on
                    action?.let { act ->
                        onActionClick(act.payload ?: "", act.title ?: "")
                    }
                }
            }

            // A button item without a button model draws nothing. The disabled check for buttons
            // happens inside SettingsButton, not here.
            TYPE_BUTTON -> item.button?.let { buttonModel ->
                SettingsButton(
                    label = buttonModel.label ?: "",
                    disabled = disabled,
                    onClick = {
                        buttonModel.press?.let { press ->
                            onActionClick(press.payload ?: "", press.title ?: "")
                        }
                    },
                )
            }
        }
    }

    /**
     * Status true selects action.off; false or null selects action.on. A null payload or title is
     * sent as an empty string, and a missing action sends nothing.
     */
    private fun handleSwitchStatusClick(
        settingsItem: SettingsSwitchResponseModel.SettingsItem,
        onActionClick: (payload: String, title: String) -> Unit,
    ) {
        val action = if (settingsItem.status == true) {
            settingsItem.action?.off
        } else {
            settingsItem.action?.on
        }
        action?.let { act ->
            onActionClick(act.payload ?: "", act.title ?: "")
        }
    }

    /**
     * Draws a rounded pill whose background and text colours switch between the active and
     * inactive resources according to checked.
     */
    @Composable
    private fun StatusBox(
        checked: Boolean,
        text: String,
        fontSize: TextUnit,
        onClick: () -> Unit,
    ) {
        val backgroundColor = if (checked) {
            colorResource(R.color.status_active_background)
        } else {
            colorResource(R.color.status_inactive_background)
        }
        val textColor = if (checked) {
            colorResource(R.color.status_active_text)
        } else {
            colorResource(R.color.status_inactive_text)
        }
        // remember keeps the same interaction source across recompositions. indication = null
        // below removes the press ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_smallv3)))
                .background(backgroundColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(R.dimen.spacing_xxs),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Status text longer than two lines is cut off.
            BasicText(
                text = text,
                style = TextStyle(
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greycliffCF,
                    textAlign = TextAlign.Center,
                ),
                maxLines = 2,
            )
        }
    }

    /**
     * Draws three overlapping children in a TopStart box: the white pill first, so that both
     * labels paint over it. Only the pill's x offset and the label colours depend on checked.
     */
    @Composable
    private fun TextToggleSwitch(
        textTrue: String,
        textFalse: String,
        checked: Boolean,
        onClick: () -> Unit,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Use these names as they stand: when checked, the pill sits at rightOffset, the same
        // spacing_xxxs x as the textTrue label. When unchecked, it sits at 65dp under the
        // textFalse label.
        val rightOffset = dimensionResource(R.dimen.spacing_xxxs)
        val leftOffset = TEXT_TOGGLE_RIGHT_OFFSET
        // The outer padding insets all three children by spacing_xxs from the 142dp track.
        Box(
            modifier = Modifier
                .size(
                    width = TEXT_TOGGLE_SWITCH_WIDTH,
                    height = dimensionResource(R.dimen.spacing_xl),
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_largev1)))
                .background(colorResource(R.color.primary_1_500))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .padding(dimensionResource(R.dimen.spacing_xxs)),
            contentAlignment = Alignment.TopStart,
        ) {
            Box(
                modifier = Modifier
                    .size(
                        width = TEXT_TOGGLE_INNER_BOX_WIDTH,
                        height = dimensionResource(R.dimen.spacing_largev1),
                    )
                    .offset(
                        x = if (checked) rightOffset else leftOffset,
                        y = 0.dp,
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_mediumv1)))
                    .background(Color.White),
            )
            // The textTrue label never moves. Only its colour changes: primary_1_500 when it is
            // the selected side, primary_1_200 otherwise.
            Box(
                modifier = Modifier
                    .size(
                        width = TEXT_TOGGLE_INNER_BOX_WIDTH,
                        height = dimensionResource(R.dimen.spacing_largev1),
                    )
                    .offset(x = dimensionResource(R.dimen.spacing_xxxs), y = 0.dp),
                contentAlignment = Alignment.Center,
            ) {
                BasicText(
                    text = textTrue,
                    style = TextStyle(
                        color = colorResource(
                            if (checked) {
                                R.color.primary_1_500
                            } else {
                                R.color.primary_1_200
                            },
                        ),
                        fontSize = dimensionResource(R.dimen.font_small).value.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greycliffCF,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // The textFalse label sits at a fixed 65dp offset, and its colour is the mirror of the
            // textTrue label's.
            Box(
                modifier = Modifier
                    .size(
                        width = TEXT_TOGGLE_INNER_BOX_WIDTH,
                        height = dimensionResource(R.dimen.spacing_largev1),
                    )
                    .offset(x = TEXT_TOGGLE_RIGHT_OFFSET, y = 0.dp),
                contentAlignment = Alignment.Center,
            ) {
                BasicText(
                    text = textFalse,
                    style = TextStyle(
                        color = colorResource(
                            if (!checked) {
                                R.color.primary_1_500
                            } else {
                                R.color.primary_1_200
                            },
                        ),
                        fontSize = dimensionResource(R.dimen.font_small).value.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greycliffCF,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }

    /**
     * Uses the same 142dp width as the text toggle, so buttons and text toggles line up in the
     * right half of their rows.
     */
    @Composable
    private fun SettingsButton(
        label: String,
        disabled: Boolean,
        onClick: () -> Unit,
    ) {
        // The gradient runs from left to right, from button_gradient_start to button_gradient_end.
        val gradientBrush = Brush.horizontalGradient(
            colors = listOf(
                colorResource(R.color.button_gradient_start),
                colorResource(R.color.button_gradient_end),
            ),
        )
        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier
                .width(TEXT_TOGGLE_SWITCH_WIDTH)
                .height(dimensionResource(R.dimen.spacing_xl))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_xxs)))
                .background(gradientBrush)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // The disabled check is made at tap time, so a disabled button still looks the
                    // same and still takes the tap.
                    if (disabled.not()) {
                        onClick()
                    }
                }
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(R.dimen.spacing_xxs),
                ),
            contentAlignment = Alignment.Center,
        ) {
            BasicText(
                text = label,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.font_small).value.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = greycliffCF,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

    /**
     * Custom Toggle Switch component
     */
    @Composable
    private fun CustomSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        // Unchecked, the thumb sits spacing_xs from the left. Checked, it moves a further
        // spacing_largev1 to the right.
        val offsetX = if (checked) {
            dimensionResource(R.dimen.spacing_largev1) + dimensionResource(R.dimen.spacing_xs)
        } else {
            dimensionResource(R.dimen.spacing_xs)
        }
        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier
                .size(
                    width = TOGGLE_SWITCH_WIDTH,
                    height = dimensionResource(R.dimen.spacing_xl),
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // Reports the opposite of checked and changes nothing itself, so the visible
                    // state changes only when a new status is bound.
                    onCheckedChange(!checked)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // Track
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.spacing_xl))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_largev1)))
                    .background(
                        if (checked) {
                            colorResource(R.color.primary_1_500)
                        } else {
                            colorResource(R.color.primary_1_100)
                        },
                    ),
            )

            // Thumb
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.spacing_mediumv3))
                    .offset(
                        x = offsetX,
                        y = dimensionResource(R.dimen.spacing_xs),
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_mediumv1)))
                    .background(
                        if (checked) {
                            Color.White
                        } else {
                            colorResource(R.color.primary_1_500)
                        },
                    ),
            )
        }
    }

    /**
     * Called for each row bind. setContent replaces whatever composition a recycled holder showed
     * before. disabled is always false from this path, so the disabled checks only take effect for
     * other callers of SettingsSwitchCard.
     */
    fun bind(
        content: SettingsSwitchContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner,
        onActionClick: (payload: String, title: String) -> Unit = { _, _ -> },
    ) {
        view.setContent {
            // Provides the given owner as LocalViewModelStoreOwner, so any ViewModel lookup inside
            // this composition resolves against it.
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                SettingsSwitchCard(
                    model = content.settingsSwitchModel,
                    template = template,
                    disabled = false,
                    onActionClick = onActionClick,
                )
            }
        }
    }

    /**
     * Sizes here are fixed dp values, not dimen resources, so they do not change with resource
     * qualifiers.
     */
    companion object {
        val TOGGLE_SWITCH_WIDTH = 56.dp
        val ROW_MIN_HEIGHT_BUTTON = 64.dp
        val TEXT_TOGGLE_SWITCH_WIDTH = 142.dp
        val TEXT_TOGGLE_INNER_BOX_WIDTH = 67.dp
        val TEXT_TOGGLE_RIGHT_OFFSET = 65.dp
        /**
         * item.type must match these strings exactly, since the when compares them with plain
         * string equality.
         */
        const val TYPE_SWITCH_WITH_STATUS = "switch_with_status"
        const val TYPE_SWITCH_TOGGLE = "switch_toggle"
        const val TYPE_SWITCH_TOGGLE_WITH_TEXT = "switch_toggle_with_text"
        const val TYPE_BUTTON = "button"
    }
}
