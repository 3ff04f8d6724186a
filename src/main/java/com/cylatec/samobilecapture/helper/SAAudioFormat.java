/*
 * Enumerates the audio format choices, with Default listed before WAV and MP4.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SAAudioFormat { Default, WAV, MP4 }
