// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), written for this project; it
// replaces only the members the app calls.
package pl.aprilapps.easyphotopicker;

/**
 * What openChooser offers next to the camera.
 */
public enum ChooserType {
    CAMERA_AND_DOCUMENTS,
    CAMERA_AND_GALLERY
}
