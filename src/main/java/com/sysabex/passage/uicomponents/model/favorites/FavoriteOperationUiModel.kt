/*
 * Carries one Boolean, isFavorite, describing the outcome of a favorite operation.
 */
package com.sysabex.passage.uicomponents.model.favorites

data class FavoriteOperationUiModel (
   val isFavorite : Boolean
)
