// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), written for this project; it
// replaces only the members the app calls.
package pl.aprilapps.easyphotopicker;

import java.io.File;

/**
 * A picked or taken picture, always as a local file (picked content is copied into the cache).
 */
public class MediaFile {
    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
