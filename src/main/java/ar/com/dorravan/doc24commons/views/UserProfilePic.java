/*
 * Lets the user pick a profile picture from the camera or the gallery and hands it to the User on
 * validate. Tapping the selector first checks storage and camera permissions; if any is missing it
 * requests them and stops, otherwise it opens an EasyImage chooser. The chosen image's Uri arrives
 * through selectedFromGallery, which scales it on a worker thread, keeps it in picture and shows
 * it. fill only displays an existing picture URL with Picasso.
 */
package ar.com.dorravan.doc24commons.views;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.Bindable;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;

public class UserProfilePic extends PSBindableView implements Bindable {

    @BindView(R2.id.userPic)
    ImageView userPic;
    @BindView(R2.id.profilePicSelector)
    View profilePicSelector;
    public EasyImage easyImage;

    @BindView(R2.id.tvAddUserPic)
    PSTextView tvAddUserPic;

    private User user;
    private Bitmap picture;

    /**
     * Request code sent with the permission request; nothing in this class reopens the chooser
     * after a grant, so showPicDialog has to be called again.
     */
    protected static final int REQUEST_EXTERNAL_PERMISSION = 16;

    public UserProfilePic(Activity context, User user) {
        super(context, R.layout.content_signup_profilepic);
        this.user = user;
    }

    @Override
    public void init() {

        super.init();

        tvAddUserPic.setTextColor(CommonApp.COLOR_SECONDARY);

        profilePicSelector.setOnClickListener(v -> showPicDialog());
    }

    @Override
    public boolean validate() {
        // picture is set only by a successful scale in selectedFromGallery, so an image shown by
        // fill is not copied to the user; this step never fails.
        if (picture != null) {
            user.setPicture(picture);
        }
        return true;
    }

    public void showPicDialog() {

        if (!Utils.PermissionsGranted(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, context)) {

            ActivityCompat.requestPermissions(context, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_EXTERNAL_PERMISSION);
            return;
        }

        // Built on the first permitted tap and reused for every later opening.
        if (easyImage == null) {

            easyImage = new EasyImage.Builder(context)
                    .setChooserTitle(context.getString(R.string.select_option_2))
                    .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                    .allowMultiple(false)
                    .build();
        }
        easyImage.openChooser(context);
    }

    public void permissionsDenied() {
        Utils.Toast(context, R.string.pic_permissions_denied);
    }

    public void selectedFromGallery(final Uri uri) {

        Thread thread = new Thread(() -> {
            if (uri != null) {

                // picture is written from this worker thread; a null result also clears any
                // earlier pick, so validate then leaves the user's picture unchanged.
                picture = Utils.ScaleBitmap(context, uri, 1600);
                if (picture == null) {
                    // The toast has to be shown on the UI thread since we're on a background thread
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.Toast(context, String.format(context.getResources().getString(R.string.msg_file_size), 10));
                            userPic.setImageBitmap(null);
                        }
                    });
                    return; // We were unable to convert and scale the image
                }
                // View.post moves the display back to the UI thread; the padding is removed so the
                // cropped image fills the view.
                userPic.post(() -> {
                    userPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    userPic.setPadding(0,0,0,0);
                    userPic.setImageBitmap(picture);
                });
            }
        });
        thread.start();
    }

    public void fill(User pacient) {
        if(Utils.isValid(pacient.picUrl)){
            // Picasso loads the URL into userPic without blocking the caller; picture is left
            // untouched.
            Picasso.with(context).load(pacient.picUrl).into(userPic);
            userPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
    
}
