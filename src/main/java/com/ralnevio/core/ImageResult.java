package com.ralnevio.core;

import androidx.annotation.Keep;

/**
 * One image handed to the native core; CoreImageData copies its public fields here by name.
 */
@Keep
public class ImageResult {
    public int width;
    public int height;
    public int iso;
    public int pageIndex;
    public int type;
    public byte[] imgBytes;
    public int exposure;
    public int light;
    public double exposureTime;
}
