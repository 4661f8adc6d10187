package ar.com.dorravan.doc24commons.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Decodes and scales bitmaps to fit a destination size while keeping their aspect ratio.
 */
public class ScalingUtilities {

    /**
     * FIT keeps the whole image inside the destination size.
     */
    public enum ScalingLogic {
        FIT
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps the image at least as large as
     * the destination, so the result still needs createScaledBitmap for an exact fit. Null when
     * the file cannot be decoded.
     */
    public static Bitmap decodeFile(String path, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds, only outWidth and outHeight are filled. An unreadable file
        // leaves them non-positive.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0)
            return null;

        // Must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight);
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The result has the source's aspect ratio and fits inside dstWidth x dstHeight.
     */
    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        Rect srcRect = new Rect(0, 0, unscaledBitmap.getWidth(), unscaledBitmap.getHeight());
        Rect dstRect = calculateDstRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), dstWidth, dstHeight);
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        // FILTER_BITMAP_FLAG smooths the scaling. unscaledBitmap is not recycled here; the caller
        // owns it.
        canvas.drawBitmap(unscaledBitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaledBitmap;
    }

    private static int calculateSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        final float srcAspect = (float) srcWidth / (float) srcHeight;
        final float dstAspect = (float) dstWidth / (float) dstHeight;
        // The side that limits the fit decides the sample size.
        int ratio = srcAspect > dstAspect ? srcWidth / dstWidth : srcHeight / dstHeight;
        // Example: 4000x2000 into 1600x1200 has aspect 2 > 1.33, so ratio 4000 / 1600 = 2 and
        // sample size 2, decoding at 2000x1000. A ratio below 2 keeps 1.
        int sampleSize = 1;
        while (sampleSize * 2 <= ratio)
            sampleSize *= 2;
        return sampleSize;
    }

    private static Rect calculateDstRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        final float srcAspect = (float) srcWidth / (float) srcHeight;
        final float dstAspect = (float) dstWidth / (float) dstHeight;
        // Continuing the example, 2000x1000 becomes 1600x800, since the wider source is bound by
        // width. Sizes are truncated, and a smaller source is scaled up.
        if (srcAspect > dstAspect) {
            return new Rect(0, 0, dstWidth, (int) (dstWidth / srcAspect));
        } else {
            return new Rect(0, 0, (int) (dstHeight * srcAspect), dstHeight);
        }
    }
}
