package com.ralvetro.android.onlineislem.util

import dagger.hilt.android.AndroidEntryPoint

/**
 * Empty host activity into which screen tests put a Hilt fragment.
 */
@AndroidEntryPoint
class HiltTestActivity : Hilt_HiltTestActivity()
