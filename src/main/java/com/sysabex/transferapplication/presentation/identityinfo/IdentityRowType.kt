/*
 * Names the four identity form fields that rows and events refer to by type.
 */
package com.sysabex.transferapplication.presentation.identityinfo

enum class IdentityRowType {
    ID_NUMBER,
    NAME,
    SURNAME,
    BIRTH_DATE
}
