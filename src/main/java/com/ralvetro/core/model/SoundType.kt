package com.ralvetro.core.model

/**
 * The sounds that the sound settings screen switches; each one keeps its own preference.
 */
enum class SoundType {
    SHAKEWIN
}
