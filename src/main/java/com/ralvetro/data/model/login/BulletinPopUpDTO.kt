/*
 * Carries a popup's title, description, optional type and button data.
 */
package com.ralvetro.data.model.login

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.core.model.PopupType

class BulletinPopUpDTO
    /**
     * Only popupType may be omitted; all properties stay mutable.
     */
    constructor(
            var popupTitle: String, var popupDescription: String, var popupType: PopupType? = null, var buttonDto: ButtonDto
    )
