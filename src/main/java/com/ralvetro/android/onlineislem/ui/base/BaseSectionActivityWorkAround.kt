/*
 * Section activity base fixed to the default activity_base_section layout.
 */
package com.ralvetro.android.onlineislem.ui.base

abstract class BaseSectionActivityWorkAround : BaseSectionActivity()
