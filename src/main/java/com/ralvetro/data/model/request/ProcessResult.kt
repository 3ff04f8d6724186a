package com.ralvetro.data.model.request

/**
 * Result of a process the chat assistant was opened from; the app passes it through unchanged.
 */
enum class ProcessResult
