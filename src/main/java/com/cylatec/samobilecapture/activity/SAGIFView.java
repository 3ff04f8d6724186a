/*
 * Plays an animated GIF from the app's assets. loadAsset opens the asset and decodeMovie decodes
 * it into the shared movie field. onMeasure sizes the view from the movie's dimensions plus
 * padding, and stores the ratio of granted size to wanted size in scaleX and scaleY. onDraw picks
 * the frame for the time elapsed since the first draw, scales it by the smaller ratio and
 * invalidates itself, so drawing repeats every frame. release drops the movie; after that onDraw
 * draws nothing and onMeasure falls back to default View measuring.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

import java.io.IOException;
import java.io.InputStream;

/**
 * GifMovieView Class
 */
// important note, Movie is not hardware accelerated so hardware acceleration must be disabled
final class SAGIFView extends View
{
    /**
     * Decoded animation shared by measuring and drawing; null means there is nothing to show.
     */
    private Movie        movie = null;
    /**
     * Uptime in milliseconds of the first frame drawn; 0 means playback has not started, and
     * onDraw sets it once.
     */
    private long         start  = 0;
    /**
     * Ratio of measured width to wanted width, set by onMeasure; it stays 0 until a measure pass
     * runs with a movie loaded.
     */
    private float        scaleX = 0.0f;
    private float        scaleY = 0.0f;
    private SAConfig config = null;

    public SAGIFView(final Context context)
    {
        this(context, null);
    }

    public SAGIFView(final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
    }

    public SAGIFView(final Context context, @Nullable final AttributeSet set, final int defStyleAttr)
    {
        super(context, set, defStyleAttr);
        init(context);
    }
    /**
     * Switches this view to a software layer; a failure is only logged.
     */
    private void init(final Context context){
        this.config = SAConfig.createConfig(context);
        try {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }

    private void decodeMovie(final InputStream fis){
        try {
            movie = Movie.decodeStream(fis);
            movie.width();
            movie.height();
            movie.duration();
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }
    void release(){
        try {
            movie = null;
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }
    /**
     * The name is a path relative to the app's assets; if opening fails, the error is logged and
     * the current movie stays in place.
     */
    void loadAsset(final String theAsset){
        try {
            decodeMovie(getContext().getAssets().open(theAsset));
        }catch (IOException e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }
    @Override
    protected void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);
        try{
            if (movie == null) {
                return;
            }
            final long  now = SystemClock.uptimeMillis();
            if (start == 0){ start = now; }
            // The modulo wraps elapsed time into the animation loop; a movie whose duration is 0
            // stays on its first frame.
            final int relTime = movie.duration() == 0 ? 0 : (int)((now - start) % movie.duration());
            // For example, with a 1000 ms duration and 2500 ms since the first frame, the movie is
            // set to 500 ms.
            movie.setTime(relTime);
            // Using the same factor on both axes keeps the aspect ratio: with scaleX 0.5 and
            // scaleY 0.8 the frame is drawn at half size in both directions.
            canvas.scale(Math.min(this.scaleX, this.scaleY), Math.min(this.scaleX, this.scaleY));
            movie.draw(canvas, 0, 0);
            // Requesting another draw right away keeps the animation running for as long as the
            // view is drawn.
            invalidate();
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if(movie != null) {
            try {
                int width;
                int height;
                int movieWidth;
                int movieHeight;

                // width
                int pleft = this.getPaddingLeft();
                int pright = this.getPaddingRight();

                movieWidth = movie.width();
                // A zero or negative reported width is treated as 1, so the wanted width below is
                // at least 1.
                if (movieWidth <= 0) {
                    movieWidth = 1;
                }
                width = Math.max(movieWidth + (pleft + pright), this.getSuggestedMinimumWidth());
                // For a 200 px wide movie with 10 px padding on each side, the wanted width is
                // 220. If the parent allows at most 110, resolveSizeAndState returns 110 with the
                // too-small flag, the mask strips the flag and scaleX becomes 0.5.
                int measuredWidth = View.resolveSizeAndState(width, widthMeasureSpec, 0);
                this.scaleX = (float) (measuredWidth & View.MEASURED_SIZE_MASK) / (float) width;

                // height
                int ptop = this.getPaddingTop();
                int pbottom = this.getPaddingBottom();

                movieHeight = movie.height();
                if (movieHeight <= 0) {
                    movieHeight = 1;
                }
                height = Math.max(movieHeight + (ptop + pbottom), this.getSuggestedMinimumHeight());
                int measuredHeight = View.resolveSizeAndState(height, heightMeasureSpec, 0);
                this.scaleY = (float) (measuredHeight & View.MEASURED_SIZE_MASK) / (float) height;
                // The state bits from resolveSizeAndState stay in the measured dimensions, so the
                // parent can see that the view wanted more room.
                setMeasuredDimension(measuredWidth, measuredHeight);
            }catch (Exception e){
                DebugLogger.logException(this.config.isDebuggable(), e);
            }
        }else{
            // Without a movie there is no intrinsic size, so normal View measuring applies and the
            // scale factors keep their last values.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
