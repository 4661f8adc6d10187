// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), written for this project; it
// replaces only the members the app calls.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Starts the system's camera, gallery and document pickers and hands back their results as files.
 * The camera writes into a file of the app's cache (shared through the app's FileProvider,
 * authority "&lt;package&gt;.fileprovider"); picked content is copied into the cache as well.
 * Copying pictures to the public gallery is not done.
 */
public class EasyImage {
    private static final String TAG = "EasyImage";
    private static final int REQ_CAMERA = 7451;
    private static final int REQ_GALLERY = 7452;
    private static final int REQ_DOCUMENTS = 7453;
    private static final int REQ_CHOOSER = 7454;
    private static final String FOLDER = "EasyImage";

    private final Context context;
    private final String chooserTitle;
    private final ChooserType chooserType;

    // File the camera was asked to write, until its result arrives.
    private File cameraFile;

    private EasyImage(Builder builder) {
        context = builder.context;
        chooserTitle = builder.chooserTitle;
        chooserType = builder.chooserType;
    }

    public boolean canDeviceHandleGallery() {
        return !context.getPackageManager().queryIntentActivities(galleryIntent(), 0).isEmpty();
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQ_GALLERY);
    }

    public void openDocuments(Activity activity) {
        activity.startActivityForResult(documentsIntent(), REQ_DOCUMENTS);
    }

    public void openCameraForImage(Activity activity) {
        try {
            activity.startActivityForResult(cameraIntent(activity), REQ_CAMERA);
        } catch (IOException e) {
            Log.e(TAG, "No file for the camera picture", e);
        }
    }

    /**
     * Offers the gallery or the document apps (after the chooser type) together with the camera.
     */
    public void openChooser(Activity activity) {
        Intent pick = chooserType == ChooserType.CAMERA_AND_GALLERY ? galleryIntent() : documentsIntent();
        Intent chooser = Intent.createChooser(pick, chooserTitle);
        try {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent(activity)});
        } catch (IOException e) {
            // Without a file for the picture only the pickers are offered.
            Log.e(TAG, "No file for the camera picture", e);
        }
        activity.startActivityForResult(chooser, REQ_CHOOSER);
    }

    /**
     * Results of other requests are left alone. A result of the chooser counts as a camera picture
     * when it carries no picked content.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                     DefaultCallback callback) {
        MediaSource source;
        switch (requestCode) {
            case REQ_CAMERA:
                source = MediaSource.CAMERA_IMAGE;
                break;
            case REQ_GALLERY:
                source = MediaSource.GALLERY;
                break;
            case REQ_DOCUMENTS:
                source = MediaSource.DOCUMENTS;
                break;
            case REQ_CHOOSER:
                source = MediaSource.CHOOSER;
                break;
            default:
                return;
        }

        if (resultCode != Activity.RESULT_OK) {
            discardCameraFile();
            callback.onCanceled(source);
            return;
        }

        MediaFile[] files;
        try {
            Uri picked = data != null ? data.getData() : null;
            if (source == MediaSource.CAMERA_IMAGE || (source == MediaSource.CHOOSER && picked == null)) {
                source = MediaSource.CAMERA_IMAGE;
                files = new MediaFile[]{takenPicture(data)};
            } else {
                discardCameraFile();
                files = new MediaFile[]{copyPicked(activity, picked)};
            }
        } catch (IOException e) {
            callback.onImagePickerError(e, source);
            return;
        }
        callback.onMediaFilesPicked(files, source);
    }

    private Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    private Intent documentsIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    private Intent cameraIntent(Activity activity) throws IOException {
        cameraFile = File.createTempFile("camera_", ".jpg", folder());
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        int flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;
        intent.addFlags(flags);
        // Also granted by hand, since a chooser does not pass the grant of its extra intents on.
        List<ResolveInfo> cameras = activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo camera : cameras) {
            activity.grantUriPermission(camera.activityInfo.packageName, uri, flags);
        }
        return intent;
    }

    /**
     * The picture the camera wrote; a camera that only returns the small "data" bitmap has it saved
     * into the file instead.
     */
    private MediaFile takenPicture(Intent data) throws IOException {
        File file = cameraFile;
        cameraFile = null;
        if (file == null) {
            throw new IOException("No camera picture was requested");
        }
        if (file.length() == 0 && data != null && data.getParcelableExtra("data") instanceof Bitmap) {
            Bitmap thumbnail = data.getParcelableExtra("data");
            try (OutputStream out = new FileOutputStream(file)) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        if (file.length() == 0) {
            file.delete();
            throw new IOException("The camera returned no picture");
        }
        return new MediaFile(file);
    }

    private MediaFile copyPicked(Activity activity, Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No file was picked");
        }
        ContentResolver resolver = activity.getContentResolver();
        File file = File.createTempFile("picked_", "." + extension(resolver, uri), folder());
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return new MediaFile(file);
    }

    private static String extension(ContentResolver resolver, Uri uri) {
        MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
        String type = resolver.getType(uri);
        String extension = type != null ? mimeTypes.getExtensionFromMimeType(type)
                : MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return extension == null || extension.isEmpty() ? "jpg" : extension;
    }

    private File folder() throws IOException {
        File folder = new File(context.getCacheDir(), FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        return folder;
    }

    private void discardCameraFile() {
        if (cameraFile != null && cameraFile.length() == 0) {
            cameraFile.delete();
        }
        cameraFile = null;
    }

    public static class Builder {
        private final Context context;
        private String chooserTitle;
        private ChooserType chooserType = ChooserType.CAMERA_AND_DOCUMENTS;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        public Builder setChooserType(ChooserType chooserType) {
            this.chooserType = chooserType;
            return this;
        }

        /**
         * Accepted for the callers' sake; pictures stay in the app's cache either way.
         */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        /**
         * Accepted for the callers' sake; they all pick a single file, which is what is picked.
         */
        public Builder allowMultiple(boolean allowMultiple) {
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
