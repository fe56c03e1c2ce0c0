/*
 * Builds a new ARGB_8888 bitmap for each effect from an int array copy of the source's pixels.
 * Per-pixel effects pass a PixelRule to eachPixel, which unpacks every pixel, applies the rule and
 * packs the array into the result. Neighbourhood effects go through convolution with a fixed 3 x 3
 * kernel, a factor and an offset. The class keeps no fields, so one instance can serve any number
 * of calls.
 */
package com.fennolor.studio.backgrounderaser.fillter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * The editor's effects. Each one reads the source's pixels and returns a new bitmap of the same
 * size, leaving the source as it was. Channel values are clamped to 0..255 and alpha is kept.
 */
public class ImageFilters {

    /**
     * Receives one pixel already split into 0..255 channels and returns the packed colour to store
     * in its place.
     */
    private interface PixelRule {
        int apply(int a, int r, int g, int b);
    }

    /**
     * Truncates rather than rounds inside the range: 12.9 becomes 12, -3 becomes 0 and 300 becomes
     * 255. A NaN fails both tests and casts to 0.
     */
    private static int clamp(double value) {
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }

    /**
     * Lets rules compute channels as doubles that may leave 0..255 and still pack a valid colour;
     * alpha passes through unchanged.
     */
    private static int argb(int a, double r, double g, double b) {
        return Color.argb(a, clamp(r), clamp(g), clamp(b));
    }

    /**
     * Row-major with a stride equal to the width, so pixel (x, y) sits at y * width + x, the
     * indexing convolution relies on.
     */
    private static int[] pixelsOf(Bitmap src) {
        int[] pixels = new int[src.getWidth() * src.getHeight()];
        src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return pixels;
    }

    private static Bitmap bitmapOf(int[] pixels, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * The array from pixelsOf is a copy, so overwriting it in place never touches src.
     */
    private static Bitmap eachPixel(Bitmap src, PixelRule rule) {
        int[] pixels = pixelsOf(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = rule.apply(Color.alpha(p), Color.red(p), Color.green(p), Color.blue(p));
        }
        return bitmapOf(pixels, src.getWidth(), src.getHeight());
    }

    /** 3 x 3 convolution: each channel is the weighted sum of its neighbours (edges repeat) / factor + offset. */
    public Bitmap convolution(Bitmap src, double[][] matrix, double factor, double offset) {
        int width = src.getWidth(), height = src.getHeight();
        int[] pixels = pixelsOf(src);
        int[] result = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double r = 0, g = 0, b = 0;
                for (int j = 0; j < 3; j++) {
                    for (int i = 0; i < 3; i++) {
                        // Neighbours past an edge reuse the nearest edge pixel: for x = 0 and i =
                        // 0, x + i - 1 is -1 and clamps to column 0.
                        int nx = Math.min(width - 1, Math.max(0, x + i - 1));
                        int ny = Math.min(height - 1, Math.max(0, y + j - 1));
                        int p = pixels[ny * width + nx];
                        // matrix[j][i] is row j, column i, so the kernel applies as written, top
                        // row first.
                        r += Color.red(p) * matrix[j][i];
                        g += Color.green(p) * matrix[j][i];
                        b += Color.blue(p) * matrix[j][i];
                    }
                }
                // Alpha comes from the centre pixel only; it is not convolved.
                result[y * width + x] = argb(Color.alpha(pixels[y * width + x]),
                        r / factor + offset, g / factor + offset, b / factor + offset);
            }
        }
        return bitmapOf(result, width, height);
    }

    /** Raises one channel (1 red, 2 green, 3 blue) by percent. */
    public Bitmap boost(Bitmap src, final int type, float percent) {
        // percent 50 gives gain 1.5, so red 200 becomes 300 and clamps to 255. A type other than
        // 1, 2 or 3 returns an unchanged copy.
        final double gain = 1 + percent / 100.0;
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                return argb(a, type == 1 ? r * gain : r, type == 2 ? g * gain : g, type == 3 ? b * gain : b);
            }
        });
    }

    public Bitmap brightness(Bitmap src, final int value) {
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                // A negative value darkens; results are clamped, so 250 + 20 gives 255.
                return argb(a, r + value, g + value, b + value);
            }
        });
    }

    /** Keeps each channel in proportion to its weight out of 255. */
    public Bitmap colorFilter(Bitmap src, final double red, final double green, final double blue) {
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                // A weight of 255 keeps the channel and 0 removes it; 128 turns red 200 into about
                // 100.
                return argb(a, r * red / 255, g * green / 255, b * blue / 255);
            }
        });
    }

    /** Rounds each channel to the nearest multiple of step. */
    public Bitmap decreaseColorDepth(Bitmap src, final int step) {
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                // Integer division rounds to the nearest multiple: with step 64, red 200 gives
                // (200 + 32) / 64 = 3, so 192, and red 255 gives 4 * 64 = 256, clamped to 255. A
                // step of 0 throws ArithmeticException.
                return argb(a, (r + step / 2) / step * step, (g + step / 2) / step * step, (b + step / 2) / step * step);
            }
        });
    }

    /** Spreads the channels away from mid grey, by ((100 + value) / 100) squared. */
    public Bitmap contrast(Bitmap src, double value) {
        // value 50 gives 2.25; value 0 gives 1 and leaves channels as they were; value -100 gives
        // 0, turning every channel into 127.
        final double gain = Math.pow((100 + value) / 100, 2);
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                return argb(a, (r - 127.5) * gain + 127.5, (g - 127.5) * gain + 127.5, (b - 127.5) * gain + 127.5);
            }
        });
    }

    public Bitmap emboss(Bitmap src) {
        // The weights add to 0, so flat areas become grey 127 and only edges move away from it.
        return convolution(src, new double[][]{{-1, 0, -1}, {0, 4, 0}, {-1, 0, -1}}, 1, 127);
    }

    public Bitmap engrave(Bitmap src) {
        // These weights also add to 0, so flat areas end at 95 in each channel.
        return convolution(src, new double[][]{{-2, 0, 0}, {0, 2, 0}, {0, 0, 0}}, 1, 95);
    }

    public Bitmap gaussianBlur(Bitmap src) {
        // The weights add to 16, matching the factor, so a flat area keeps its colour.
        return convolution(src, new double[][]{{1, 2, 1}, {2, 4, 2}, {1, 2, 1}}, 16, 0);
    }

    public Bitmap meanRemoval(Bitmap src) {
        // The weights add to 1, so flat areas are unchanged while differences from the neighbours
        // are amplified.
        return convolution(src, new double[][]{{-1, -1, -1}, {-1, 9, -1}, {-1, -1, -1}}, 1, 0);
    }

    /** Weighs the centre by value against its eight neighbours. */
    public Bitmap smooth(Bitmap src, double value) {
        // The factor equals the sum of the weights, so a flat channel c comes out as c + 1, with
        // 255 staying 255.
        return convolution(src, new double[][]{{1, 1, 1}, {1, value, 1}, {1, 1, 1}}, value + 8, 1);
    }

    /** Each channel becomes 255 * (c / 255) ^ (1 / gamma of that channel). */
    public Bitmap gamma(Bitmap src, double red, double green, double blue) {
        // Precomputes 3 x 256 entries so Math.pow runs 768 times however large the bitmap is, and
        // + 0.5 rounds. With gamma 2, channel 64 gives 255 * sqrt(64 / 255) + 0.5 = 128.25, stored
        // as 128.
        final int[][] table = new int[3][256];
        double[] gammas = {red, green, blue};
        for (int c = 0; c < 3; c++) {
            for (int i = 0; i < 256; i++) {
                table[c][i] = clamp(255 * Math.pow(i / 255.0, 1 / gammas[c]) + 0.5);
            }
        }
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                return Color.argb(a, table[0][r], table[1][g], table[2][b]);
            }
        });
    }

    public Bitmap grayscale(Bitmap src) {
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                // The weights add to 1, so white stays 255 and black stays 0.
                int grey = clamp(0.299 * r + 0.587 * g + 0.114 * b);
                return Color.argb(a, grey, grey, grey);
            }
        });
    }

    public Bitmap invert(Bitmap src) {
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                // Needs no clamp, as 255 minus a 0..255 value stays in range.
                return Color.argb(a, 255 - r, 255 - g, 255 - b);
            }
        });
    }

    /** The grey of each pixel plus depth times the given weight, per channel. */
    public Bitmap sepiaToning(Bitmap src, final int depth, final double red, final double green, final double blue) {
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                // With depth 20 and weights 2, 1 and -1, a mid grey of 128 becomes 168, 148 and
                // 108.
                double grey = 0.3 * r + 0.59 * g + 0.11 * b;
                return argb(a, grey + depth * red, grey + depth * green, grey + depth * blue);
            }
        });
    }

    /** Keeps only the bits of each pixel that the colour has. */
    public Bitmap shading(Bitmap src, final int color) {
        return eachPixel(src, new PixelRule() {
            public int apply(int a, int r, int g, int b) {
                // ORing 0xFF000000 into the mask keeps the source alpha whatever alpha the colour
                // has; pure red as the colour keeps only the red channel and zeroes green and
                // blue.
                return Color.argb(a, r, g, b) & (color | 0xFF000000);
            }
        });
    }

    /** The source inside a rectangle with corners rounded by radius; transparent outside them. */
    public Bitmap roundCorner(Bitmap src, float radius) {
        // Paints an opaque anti-aliased rounded rectangle first; SRC_IN then keeps the source only
        // where that shape has alpha, so the corners stay transparent and their curved edges
        // partly so.
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        return result;
    }
}
