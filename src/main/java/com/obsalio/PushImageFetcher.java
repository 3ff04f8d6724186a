/*
 * Loads push-notification and in-app images through Glide, all against the injected Context.
 * Single-image requests go directly to GlideUtil.downloadImageWithListener, and the caller's
 * listener receives the result. For carousel, slider and product-discovery lists, fetchFull
 * downloads the pictures one at a time, each request starting only in the previous request's
 * callback. It removes failed entries from the caller's list, then signals completion once.
 */
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class PushImageFetcher implements ImageFetcher {

    static final int CAROUSEL_PICTURE_WIDTH = 206;
    static final int CAROUSEL_PICTURE_HEIGHT = 192;
    static final int BIG_PICTURE_HEIGHT = 192;
    static final int BIG_PICTURE_WIDTH = 344;
    static final int PRODUCT_DISCOVERY_PICTURE_WIDTH = 172;
    static final int PRODUCT_DISCOVERY_PICTURE_HEIGHT = 256;
    /**
     * These sizes are not read by the methods in this class.
     */
    static final int LARGE_ICON_SIZE = 40;

    private final Context context;

    @Inject
    PushImageFetcher(Context context) {
        this.context = context;
    }

    @Override
    public void clearCache(String url) {
        // Glide's memory cache is cleared on the calling thread, which must be the main thread.
        // The url argument is ignored, so the whole cache is cleared.
        Glide.get(context).clearMemory();

        // Disk cache must be cleared off the main thread
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... unused) {
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
    }

    @Override
    public void fetch(String url, RequestListener<Bitmap> requestListener) {
        GlideUtil.downloadImageWithListener(this.context, url, requestListener);
    }

    @Override
    public void fetchSliderPictures(List<ObsalioCarouselObject> carouselObjects, AllCompletedListener allCompletedListener) {
        fetchFull(context, carouselObjects, allCompletedListener, 0);
    }

    @Override
    public void fetchProductDiscoveryPictures(List<ObsalioCarouselObject> carouselObjects, AllCompletedListener allCompletedListener) {
        fetchFull(context, carouselObjects, allCompletedListener, 0);
    }

    @Override
    public void fetchLargeIcon(String url, RequestListener<Bitmap> requestListener) {
        // Large icons, in-app pictures and big pictures all use the same plain fetch, with no size
        // applied.
        fetch(url, requestListener);
    }

    @Override
    public void fetchCarouselPictures(List<ObsalioCarouselObject> carouselObjects, AllCompletedListener allCompletedListener) {
        fetchFull(context, carouselObjects, allCompletedListener, 0);
    }

    @Override
    public void fetchInAppMessagePicture(String url, RequestListener<Bitmap> requestListener) {
        fetch(url, requestListener);
    }

    @Override
    public void fetchBigPicture(String url, RequestListener<Bitmap> requestListener) {
        fetch(url, requestListener);
    }

    /**
     * Downloads the pictures one after another; items that fail to load are removed from the list.
     */
    private void fetchFull(final Context context, final List<ObsalioCarouselObject> carouselObjects, final AllCompletedListener allCompletedListener, final int index) {
        // An empty list completes immediately. Completion also fires after the last item, since
        // every path ends with index equal to the list size.
        if (index >= carouselObjects.size()) {
            allCompletedListener.onCompleted();
            return;
        }
        int nextIndex = index + 1;
        GlideUtil.downloadImageWithListener(context, carouselObjects.get(index).getPicturePath(), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Removing the entry shifts the next item into this index, so the same index is
                // retried rather than nextIndex. For example, with [A, B, C] and B failing, the
                // list becomes [A, C]. C then loads at index 1, and index 2 equals the size, so
                // onCompleted fires.
                carouselObjects.remove(index);
                fetchFull(context, carouselObjects, allCompletedListener, index);
                // Returning false lets Glide continue its normal handling of the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                fetchFull(context, carouselObjects, allCompletedListener, nextIndex);
                return false;
            }
        });
    }

    private int getPixelValueOfDpi(int dpi) {
        // Converts dp to pixels using the display density, so 40 dp becomes 80 px at density 2.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }

    interface AllCompletedListener {
        void onCompleted();
    }
}
