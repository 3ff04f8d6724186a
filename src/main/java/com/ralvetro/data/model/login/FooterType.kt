/*
 * Footer type enum; it declares no constants, so it has no values.
 */
package com.ralvetro.data.model.login

enum class FooterType
