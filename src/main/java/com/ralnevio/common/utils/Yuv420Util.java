package com.ralnevio.common.utils;

/**
 * Conversions of NV21 camera frames into the YUV 4:2:0 layouts video encoders take.
 */
public final class Yuv420Util {
    private Yuv420Util() {}

    /** NV21 (Y, then V/U interleaved) to NV12 (Y, then U/V interleaved). */
    public static void Nv21ToYuv420SP(byte[] nv21, byte[] out, int width, int height) {
        int ySize = width * height;
        System.arraycopy(nv21, 0, out, 0, ySize);
        for (int i = ySize; i + 1 < ySize + ySize / 2; i += 2) {
            out[i] = nv21[i + 1];
            out[i + 1] = nv21[i];
        }
    }

    /** NV21 to I420 (Y plane, then the U plane, then the V plane). */
    public static void Nv21ToI420(byte[] nv21, byte[] out, int width, int height) {
        int ySize = width * height;
        int quarter = ySize / 4;
        System.arraycopy(nv21, 0, out, 0, ySize);
        for (int i = 0; i < quarter; i++) {
            out[ySize + i] = nv21[ySize + 2 * i + 1];
            out[ySize + quarter + i] = nv21[ySize + 2 * i];
        }
    }
}
