/*
 * Lists four card handling modes: not recorded, add, link, defined.
 */
package com.ralvetro.data.model.payment

enum class MasterPassMethodType {
    NOT_RECORD_CARD, ADD_CARD, LINK_CARD, DEFINED_CARD
}
