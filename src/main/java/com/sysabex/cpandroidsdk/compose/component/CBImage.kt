/*
 * Shows images loaded by Coil's AsyncImage from a URL, with a drawable resource painted when the
 * load fails. The ImageResource overloads only unpack its staticImage and imageUrl and pass them
 * on to the overloads taking a resource id and a URL string, which do the drawing. The button
 * variants also clip the image round and make it clickable.
 */
package com.sysabex.cpandroidsdk.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/**
 * Delegates to the resource-id overload below, so both give the same result for the same
 * staticImage and imageUrl.
 */
@Composable
fun CBImage(
    modifier: Modifier = Modifier,
    image: ImageResource,
    contentDescription: String,
    scale: ContentScale = ContentScale.Fit,
    onError: () -> Unit = {},
    onSuccess: () -> Unit = {}
) {
    CBImage(
        modifier = modifier,
        contentDescription = contentDescription,
        imageRes = image.staticImage,
        imageUrl = image.imageUrl, scale = scale,
        onError = onError,
        onSuccess = onSuccess
    )
}

@Composable
fun CBImageButton(
    @DrawableRes imageRes: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    enabled: Boolean = true,
    scale: ContentScale = ContentScale.Fit,
    onClick: () -> Unit = {}
) {
    // Coil's fallback painter defaults to the error painter, so a null imageUrl also shows the
    // imageRes drawable.
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .clickable(enabled = enabled, onClick = onClick),
        error = painterResource(id = imageRes),
        contentScale = scale
    )
}

@Composable
fun CBImageButton(
    image: ImageResource,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scale: ContentScale = ContentScale.Fit,
    onClick: () -> Unit = {}
) {
    CBImageButton(
        imageRes = image.staticImage,
        contentDescription = contentDescription,
        modifier = modifier,
        imageUrl = image.imageUrl,
        enabled = enabled,
        scale = scale,
        onClick = onClick
    )
}


@Composable
fun CBImage(
    modifier: Modifier = Modifier,
    contentDescription: String,
    @DrawableRes imageRes: Int? = null,
    imageUrl: String? = null,
    scale: ContentScale = ContentScale.Fit,
    onError: () -> Unit = {},
    onSuccess: () -> Unit = {}
) {

    // With a null imageRes there is no error painter, so a failed load or a null URL leaves the
    // area empty.
    val painter = imageRes?.let { painterResource(id = it) }
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        error = painter,
        onSuccess = { onSuccess() },
        onError = { onError() },
        contentScale = scale
    )
}
