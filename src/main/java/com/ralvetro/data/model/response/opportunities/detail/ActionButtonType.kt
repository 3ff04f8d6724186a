/*
 * Two action button kinds, each carrying its name text in typeName.
 */
package com.ralvetro.data.model.response.opportunities.detail

enum class ActionButtonType(val typeName:String) {
    PASSWORD("Password"),
    DEEPLINK("Deeplink")
}
