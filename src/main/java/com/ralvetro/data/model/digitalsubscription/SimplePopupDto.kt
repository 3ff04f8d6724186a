/*
 * Holds popup text and an optional button, and converts them to the shared BasePopupDTO.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.model.ButtonDto

data class SimplePopupDto(
        val title: String? = null,
        val description: String? = null,
        val button: ButtonDto? = null,
) {
        /**
         * Passes along only the button's title; a null button gives a null third argument.
         */
        fun getBasePopupDto(): BasePopupDTO {
                return BasePopupDTO(
                        title,
                        description,
                        button?.title,
                )
        }
}
