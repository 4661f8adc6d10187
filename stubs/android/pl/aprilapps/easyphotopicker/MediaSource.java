// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), written for this project; it
// replaces only the members the app calls.
package pl.aprilapps.easyphotopicker;

/**
 * Where a picked file came from.
 */
public enum MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CHOOSER
}
