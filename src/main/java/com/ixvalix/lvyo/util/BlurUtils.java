/*
 * Blurs a bitmap with a separable box blur. One pass averages along each row and a second along
 * each column, and the result goes into a new ARGB_8888 bitmap the same size as the source.
 */
package com.ixvalix.lvyo.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A box blur in plain Java over the bitmap's pixels (RenderScript doesn't run on the JVM).
 */
public class BlurUtils {
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = blurLines(pixels, width, height, radius, 1, width);
        // Columns reuse the pass with the roles swapped: neighbours are width apart, and each
        // column starts 1 further on. In a 4-wide, 3-high image, column 2 reads indices 2, 6 and
        // 10.
        pixels = blurLines(pixels, height, width, radius, width, 1);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    // Averages each pixel with its neighbours within radius along the lines (rows or columns).
    private static int[] blurLines(int[] in, int length, int lines, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near the edges the window is clipped, and n counts only the pixels summed. With
                // radius 2, pixel 0 averages pixels 0 to 2, so n is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int color = in[start + k * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                }
                // Integer division truncates each channel; >>> keeps alpha within 0..255.
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }
}
