/*
 * Holds the ordered list of story cards as one immutable value.
 */
package com.sysabex.passage.uicomponents.model.story

data class CardStoryUiModel(
    val storyList: List<CardStoryItem>
)
