/*
 * Hosts a SurfaceView for a camera preview and sizes it inside this view group. startCamera
 * records the source, overlay and scale type and raises a start request. startIfReady acts only
 * once that request and surface readiness both hold; it then attaches the surface holder to the
 * source and passes the overlay the preview size turned to the screen orientation. Surface
 * creation and every onLayout pass retry startIfReady, so the request and the surface may arrive
 * in either order. onLayout places each child in either a crop-to-fill or a fit-inside rectangle.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.images.Size;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SAScaleType;

import java.io.IOException;

final class SACameraSourcePreview extends ViewGroup {

  private Context context;
  private boolean debuggable;
  private SurfaceView surfaceView;
  /**
   * Set by startCamera for a non-null source and cleared once startIfReady has attached the
   * surface. Later layouts and surface creations then skip the attach until startCamera runs
   * again.
   */
  private boolean startRequested;
  /**
   * True between surfaceCreated and surfaceDestroyed; startIfReady does nothing while it is false.
   */
  private boolean surfaceReady;
  private SAScaleType scaleType;

  private SACameraSource cameraSource;
  private SAGraphicOverlay graphicOverlay;

  /**
   * Preview size used by onLayout, and by startIfReady when the source reports no size. It starts
   * at 1280 x 720 and is overwritten by each reported size, by the setters and by the portrait
   * reordering in onLayout.
   */
  private int previewWidth;
  private int previewHeight;
  private int viewWidth;
  private int viewHeight;
  /**
   * Bounds given to every child in the last layout, relative to this view. With center crop they
   * can extend past the view edges, for example a left of -118.
   */
  private int adjustedLeft;
  private int adjustedRight;
  private int adjustedTop;
  private int adjustedBottom;

  public SACameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);

    SAConfig config = SAConfig.createConfig(context);
    debuggable = config.isDebuggable();
    this.context = context;
    startRequested = false;
    surfaceReady = false;
    scaleType = SAScaleType.CenterCrop;
    cameraSource = null;
    graphicOverlay = null;

    previewWidth = 1280;
    previewHeight = 720;
    viewWidth = 0;
    viewHeight = 0;
    adjustedLeft = 0;
    adjustedRight = 0;
    adjustedTop = 0;
    adjustedBottom = 0;

    try {
      DebugLogger.log(debuggable, "CSP - SACameraSourcePreview Initialized");

      // A failure while building or adding the surface view is logged and swallowed rather than
      // thrown from the constructor.
      surfaceView = new SurfaceView(context);
      surfaceView.getHolder().addCallback(new SurfaceCallback());
      addView(surfaceView);

    } catch (Exception e) {
      DebugLogger.logException(debuggable, e);
    }
  }

  /**
   * Reads the current configuration on each call; any orientation other than portrait, including
   * undefined, counts as landscape.
   */
  private boolean isPortrait() {
    if (context.getResources().getConfiguration().orientation ==
           Configuration.ORIENTATION_LANDSCAPE) {
      return false;//landscape
    }
    if (context.getResources().getConfiguration().orientation ==
           Configuration.ORIENTATION_PORTRAIT) {
      return true;//portrait
    }
    return false;
  }

  /**
   * Replaces the stored source, overlay and scale type. Only for a non-null source does it flag a
   * start and try it at once; if the surface is not yet created, the attach waits for
   * surfaceCreated or the next layout.
   */
  @RequiresPermission(android.Manifest.permission.CAMERA)
  void startCamera(SACameraSource cameraSource, SAGraphicOverlay overlay, SAScaleType scaleType) throws IOException {

    DebugLogger.log(debuggable,"CSP - Start Called");

    if (cameraSource == null) {
      stopCamera();
    }

    this.cameraSource = cameraSource;
    graphicOverlay = overlay;
    this.scaleType = scaleType;

    if (this.cameraSource != null) {
      startRequested = true;
      startIfReady();
    }
  }

  /**
   * Releases the current source if there is one; an exception from release is logged, not
   * propagated, and the field keeps its reference.
   */
  void stopCamera() {
    try {

      DebugLogger.log(debuggable,"CSP - Stop Called");

      if (cameraSource != null) {
        cameraSource.release();
      }

    } catch (Exception e) {
      DebugLogger.logException(debuggable, e);
    }
  }

  /**
   * surfaceCreated and onLayout catch and log any exception from here, while startCamera lets its
   * IOException reach the caller.
   */
  @RequiresPermission(android.Manifest.permission.CAMERA)
  private void startIfReady() throws IOException {

    DebugLogger.log(debuggable,"CSP - If Ready Called");

    if (startRequested && surfaceReady) {

      DebugLogger.log(debuggable, "CSP - If Ready Started");

      cameraSource.setPreviewDisplay(surfaceView.getHolder());

      if (graphicOverlay != null) {
        Size size = cameraSource.getPreviewSize();
        if (size != null) {
          DebugLogger.log(debuggable, "CSP - Start If Ready - Camera Source Preview Size Not Empty");
        } else {
          DebugLogger.log(debuggable, "CSP - Start If Ready - Camera Source Preview Size Empty");
          // Falls back to the stored preview size; because min and max are taken next, the order
          // of these two fields does not matter here.
          size = new Size(previewWidth, previewHeight);
        }

        DebugLogger.log(debuggable, "CSP - Start If Ready - Camera Source Preview Size: " + size.getWidth() + " - " + size.getHeight());

        // The overlay gets the short side as width in portrait and the long side in landscape: a
        // 1280 x 720 preview becomes 720 x 1280 in portrait and stays 1280 x 720 in landscape.
        int min = Math.min(size.getWidth(), size.getHeight());
        int max = Math.max(size.getWidth(), size.getHeight());

        if (isPortrait()) {
          graphicOverlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
        } else {
          graphicOverlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
        }
        graphicOverlay.clearGraphics();
      }
      startRequested = false;
    }
  }

  private class SurfaceCallback implements SurfaceHolder.Callback {

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

      DebugLogger.log(debuggable,"CSP - Surface Changed");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

      DebugLogger.log(debuggable,"CSP - Surface Created");

      surfaceReady = true;
      try {
        startIfReady();
      }

      catch (SecurityException se) {

        DebugLogger.log(debuggable, "CSP - Surface Created - Do not have permission to start the camera");
      }

      catch (IOException ioe) {

        DebugLogger.log(debuggable, "CSP - Surface Created - Could not start camera source");
      }

      catch (Exception e) {

        DebugLogger.log(debuggable, "CSP - Surface Created - Got an exception");
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

      DebugLogger.log(debuggable,"CSP - Surface Destroyed");

      surfaceReady = false;
    }
  }

  /**
   * Takes the preview size from the source when one is reported and otherwise keeps the stored
   * size. In portrait it orders that size short side first, then lays out every child with the
   * rectangle chosen by scaleType. Afterwards it retries startIfReady and logs any failure.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    try {
      DebugLogger.log(debuggable,"CSP - onLayout Called");

      if (cameraSource != null) {

        DebugLogger.log(debuggable, "CSP - onLayout - Camera Source Not Empty");

        Size size = cameraSource.getPreviewSize();
        if (size != null) {

          DebugLogger.log(debuggable,"CSP - onLayout - Camera Source Preview Size Not Empty");

          previewWidth = size.getWidth();
          previewHeight = size.getHeight();

        }

        else {

          DebugLogger.log(debuggable,"CSP - onLayout - Camera Source Preview Size Empty");
        }
      }

      else {

        DebugLogger.log(debuggable,"CSP - onLayout - Camera Source Empty");
      }

      DebugLogger.log(debuggable,"CSP - onLayout - Camera Source Preview Size: " + previewWidth + " - " + previewHeight);

      // Swap width and height sizes when in portrait
      if (isPortrait()) {

        int tmp = previewWidth;
        previewWidth = Math.min(tmp, previewHeight);
        previewHeight = Math.max(tmp, previewHeight);

        DebugLogger.log(debuggable, "CSP - Portrait Preview Size: " + previewWidth + " - " + previewHeight);
      }

      viewWidth = right - left;
      viewHeight = bottom - top;

      DebugLogger.log(debuggable,"CSP - View Size: " + viewWidth + " - " + viewHeight);

      if (scaleType == SAScaleType.CenterCrop) {

        DebugLogger.log(debuggable, "CSP - Scale Type Center Crop");

        float widthScale = (float) viewWidth / previewWidth;
        float heightScale = (float) viewHeight / previewHeight;

        int scaledWidth = viewWidth;
        int scaledHeight = viewHeight;
        int offSetX;
        int offSetY;

        // Center crop scales by the larger ratio so the preview covers the view, then centres the
        // overflow. Example: view 1080 x 2340 with portrait preview 720 x 1280 gives widthScale
        // 1.5 and heightScale 1.828125, so the else branch runs. That yields scaledWidth 1316 and
        // offSetX 118, and children span -118..1198 horizontally and 0..2340 vertically.
        if (widthScale > heightScale) {

          scaledHeight = (int) (previewHeight * widthScale);
          offSetY = (scaledHeight - viewHeight) / 2;
          offSetX = 0;
        }

        else {

          scaledWidth = (int) (previewWidth * heightScale);
          offSetX = (scaledWidth - viewWidth) / 2;
          offSetY = 0;
        }

        adjustedLeft = offSetX * -1;
        adjustedRight = scaledWidth - offSetX;

        adjustedTop = offSetY * -1;
        adjustedBottom = scaledHeight - offSetY;

        DebugLogger.log(debuggable,"CSP - Adjusted View Size: " + adjustedLeft + " - " + adjustedTop + " - " + adjustedRight + " - " + adjustedBottom);

        for (int i = 0; i < getChildCount(); ++i) {

          getChildAt(i).layout(adjustedLeft, adjustedTop, adjustedRight, adjustedBottom);
        }
      }

      else {

        DebugLogger.log(debuggable, "CSP - Scale Type Center Inside");

        // Center inside compares aspect ratios by cross-multiplying and letterboxes along one axis
        // using integer division. Example: view 2000 x 1000 with preview 1280 x 720 gives 1440000
        // > 1280000, and the scaled width is 1280*1000/720 = 1777. That makes left 111 and right
        // 1888, at full height.
        if (viewWidth * previewHeight > viewHeight * previewWidth) {

          adjustedLeft = ((viewWidth - previewWidth * viewHeight / previewHeight) / 2);
          adjustedTop = 0;
          adjustedRight = ((viewWidth + previewWidth * viewHeight / previewHeight) / 2);
          adjustedBottom = viewHeight;
        }

        else {

          adjustedLeft = 0;
          adjustedTop = ((viewHeight - previewHeight * viewWidth / previewWidth) / 2);
          adjustedRight = viewWidth;
          adjustedBottom = ((viewHeight + previewHeight * viewWidth / previewWidth) / 2);
        }

        DebugLogger.log(debuggable,"CSP - Adjusted View Size: " + adjustedLeft + " - " + adjustedTop + " - " + adjustedRight + " - " + adjustedBottom);

        for (int i = 0; i < getChildCount(); ++i) {

          getChildAt(i).layout(adjustedLeft, adjustedTop, adjustedRight, adjustedBottom);
        }
      }

    } catch (Exception e) {
      DebugLogger.logException(debuggable, e);
    }

    try {
      startIfReady();
    }

    catch (SecurityException se) {

      DebugLogger.log(debuggable,"CSP - onLayout - Do not have permission to start the camera");
    }

    catch (IOException e) {

      DebugLogger.log(debuggable,"CSP - onLayout - Could not start camera source");
    }

    catch (Exception e) {

      DebugLogger.log(debuggable,"CSP - onLayout - Got an exception");
    }
  }

  /**
   * These only change the fallback size; the next onLayout replaces it whenever the source reports
   * a preview size.
   */
  void setPreviewWidth(int previewWidth) {
    DebugLogger.log(debuggable,"CSP - Set Preview Width");
    this.previewWidth = previewWidth;
  }

  void setPreviewHeight(int previewHeight) {
    DebugLogger.log(debuggable,"CSP - Set Preview Height");
    this.previewHeight = previewHeight;
  }
}
