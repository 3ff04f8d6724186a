/*
 * Plain holder for one story entry: nullable title, image and link.
 */
package com.ralvetro.data.model.pasajStory

data class PasajStoryItem(
    var title: String? = null,
    var image: String? = null,
    var link: String? = null,
)
