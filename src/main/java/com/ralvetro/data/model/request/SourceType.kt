package com.ralvetro.data.model.request

/**
 * Screen the chat assistant was opened from; the app passes it through unchanged.
 */
enum class SourceType
