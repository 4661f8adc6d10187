// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), written for this project; it
// replaces only the members the app calls.
package pl.aprilapps.easyphotopicker;

/**
 * Receives the outcome of EasyImage.handleActivityResult. Errors and cancels are ignored unless
 * overridden.
 */
public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
