/*
 * Mutable holder for one security question: its id, language and text, all nullable.
 */
package com.ralvetro.data.model.account

class SecurityQuestionDTO(

    var id: Long? = null,

    var language: String? = null,

    var question: String? = null
)
