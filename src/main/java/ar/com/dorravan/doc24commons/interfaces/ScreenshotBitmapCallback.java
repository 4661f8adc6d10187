package ar.com.dorravan.doc24commons.interfaces;

import android.graphics.Bitmap;

/**
 * Result of a screenshot; the bitmap is set only when the exception is null.
 */
public interface ScreenshotBitmapCallback {
    /**
     * Failure and success share this method; check e before using the bitmap.
     */
    void done(Exception e, Bitmap bitmap);
}
