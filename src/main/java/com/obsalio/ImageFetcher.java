/*
 * Loading contract for push and in-app images: each single-URL method reports its result through a
 * Glide RequestListener, while each list method takes ObsalioCarouselObject items and one
 * PushImageFetcher.AllCompletedListener.
 */
package com.obsalio;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;

import java.util.List;

interface ImageFetcher {
    void clearCache(String url);

    void fetch(String url, RequestListener<Bitmap> requestListener);

    void fetchSliderPictures(List<ObsalioCarouselObject> carouselObjects, PushImageFetcher.AllCompletedListener allCompletedListener);

    void fetchProductDiscoveryPictures(List<ObsalioCarouselObject> carouselObjects, PushImageFetcher.AllCompletedListener allCompletedListener);

    void fetchLargeIcon(String url, RequestListener<Bitmap> requestListener);

    void fetchCarouselPictures(List<ObsalioCarouselObject> carouselObjects, PushImageFetcher.AllCompletedListener allCompletedListener);

    void fetchInAppMessagePicture(String url, RequestListener<Bitmap> requestListener);

    void fetchBigPicture(String url, RequestListener<Bitmap> requestListener);
}
