/*
 * Groups four image-output enums: format, color filter, enhancement and quality. Each starts with
 * Default, and quality ordinals are not ascending because Medium precedes Low.
 */
package com.cylatec.samobilecapture.define;

import androidx.annotation.Keep;

@Keep
public class SADefineImage
{
    @Keep
    public enum SAImageFormat { Default, JPEG, PNG }

    @Keep
    public enum SAImageFilter { Default, Color, Grayscale }

    @Keep
    public enum SAImageEnhancing { Default, None, AutoColor, WhiteBoard }

    @Keep
    public enum SAImageQuality { Default, Medium, Low, High, ExtraHigh, Original }
}
