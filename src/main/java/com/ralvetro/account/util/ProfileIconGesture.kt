/*
 * Names three profile icon gestures: click, long click and always start.
 */
package com.ralvetro.account.util

enum class ProfileIconGesture { CLICK, LONG_CLICK, ALWAYS_START }
