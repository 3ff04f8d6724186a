package com.sysabex.passage.uicomponents.model

import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

/**
 * A null header model means the component has no header.
 */
interface HasHeaderUiModel {
    val headerUiModel: HeaderUiModel?
}
