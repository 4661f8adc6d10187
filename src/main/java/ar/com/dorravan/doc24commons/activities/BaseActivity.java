/*
 * Base screen that tints the status bar by server endpoint, binds and colors the shared toolbar,
 * and offers helpers for the title, step indicator, back button, permissions, photo and PDF
 * picking, and a wake lock. Views are bound in onPostCreate, so subclasses must call
 * super.onPostCreate before touching them. The photo helpers share one EasyImage field: they build
 * it, clear it again when a permission or gallery check stops the flow, and onActivityResult hands
 * the next result to it and then clears it. Picked files reach subclasses through onPhotosReturned
 * and onDocumentsReturned, which do nothing here.
 */
package ar.com.dorravan.doc24commons.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSSteps;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.utils.StorageUtils;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.joanzapata.iconify.widget.IconTextView;
import com.squareup.picasso.Picasso;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class BaseActivity extends AppCompatActivity {

  @Nullable
  @BindView(R2.id.toolbar)
  public Toolbar toolbar;

  @Nullable
  @BindView(R2.id.img_toolbar)
  public ImageView imgToolbar;

  @Nullable
  @BindView(R2.id.toolbar_content)
  public RelativeLayout toolbar_content;

  @Nullable
  @BindView(R2.id.backBtt)
  public View backBtt;

  @Nullable
  @BindView(R2.id.backBttIcon)
  public IconTextView backBttIcon;

  @Nullable
  @BindView(R2.id.cancelIcon)
  public PSBarIcon cancelIcon;

  @Nullable
  @BindView(R2.id.nextIcon)
  public PSBarIcon nextIcon;

  @Nullable
  @BindView(R2.id.stepsIcon)
  public PSBarIcon barRightIcon;

  @Nullable
  @BindView(R2.id.barStepsTitle)
  public PSTextView stepsTitle;

  @Nullable
  @BindView(R2.id.barTitle)
  public TextView barTitle;

  @Nullable
  @BindView(R2.id.steps)
  public PSSteps steps;

  /**
   * Request codes passed to the system; the permission codes are protected and so visible to
   * subclasses, while FILE_EXPLORER is only read in onActivityResult.
   */
  protected static final int REQUEST_CAMERA_PERMISSION = 15;
  protected static final int REQUEST_EXTERNAL_PERMISSION = 16;
  private static final int FILE_EXPLORER = 19;


  /**
   * Set by the photo helpers just before launching a picker and cleared in onActivityResult after
   * handing it one result; non-null means a photo pick is pending.
   */
  private EasyImage easyImage;

  /**
   * WakeLock que mantiene el celular despierto mientras dura la comunicacion
   * Se crea en keepScreenAwake y se libera en destroyLock
   */
  private PowerManager.WakeLock awake;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    // setStatusBarColor exists only from Lollipop (API 21), so older devices skip this block.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      // clear FLAG_TRANSLUCENT_STATUS flag:
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

      // The status bar color depends on which of three known endpoints CommonApp.WS_ENDPOINT
      // equals, ignoring case; any other endpoint gets colorPrimaryDark.
      if (CommonApp.WS_ENDPOINT.equalsIgnoreCase("https://dapi.clinic.example")) {
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.background_green));
      } else if (CommonApp.WS_ENDPOINT.equalsIgnoreCase("https://tapi.clinic.example")) {
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.googleColor));
      } else if (CommonApp.WS_ENDPOINT.equalsIgnoreCase("https://demoapi.clinic.example")) {
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.orange));
      } else {
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
      }
    }

  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    //Bind butterknife
    new BaseActivity_ViewBinding(this);
    // ButterKnife.bind looks up the binding class for the runtime subclass, for example
    // AppointmentsAgendaActivity_ViewBinding, which also fills these base fields through its
    // parent binding; the line above binds only the base fields.
    ButterKnife.bind(this);
    if (toolbar != null) {
      // The toolbar becomes the action bar with zero content insets, so its custom children start
      // at the edge.
      setSupportActionBar(toolbar);
      toolbar.setContentInsetsAbsolute(0, 0);
      toolbar.setBackgroundColor(CommonApp.COLOR_PRIMARY);
    }

    if (imgToolbar != null && toolbar_content != null) {
      // Picasso loads the logo asynchronously and only when a URL is configured; otherwise
      // imgToolbar is left untouched.
      if (CommonApp.URL_TOOLBAR_LOGO != null) {
        Picasso.with(this).load(Uri.parse(CommonApp.URL_TOOLBAR_LOGO)).into(imgToolbar);
      }

      // COLOR_PRIMARY colors both the toolbar and, when present, the logo container.
      toolbar_content.setBackgroundColor(CommonApp.COLOR_PRIMARY);
    }

    if (backBtt != null && backBttIcon != null) {
      // Only a primary color exactly equal to Color.WHITE recolors the back icon with
      // COLOR_SECONDARY; any other primary leaves the icon's color as set in the layout.
      if (Color.WHITE == CommonApp.COLOR_PRIMARY) {
        backBttIcon.setTextColor(CommonApp.COLOR_SECONDARY);
      }
    }

    if (cancelIcon != null) {
      cancelIcon.setTextColor(CommonApp.COLOR_SECONDARY);
    }

    if (nextIcon != null) {
      nextIcon.setTextColor(CommonApp.COLOR_SECONDARY);
    }


  }

  @Override
  protected void onStop() {
    super.onStop();
  }


  /**
   * Utils Methods
   */

  protected void setBarTitle(@StringRes int resId) {
    // No-op on layouts without a bar title; otherwise sets the text and COLOR_NAVBAR_TITLE.
    if (barTitle != null) {
      barTitle.setText(resId);
      barTitle.setTextColor(CommonApp.COLOR_NAVBAR_TITLE);
    }
  }

  protected void setBarStepsTitle(@StringRes int resId) {
    if (stepsTitle != null) {
      stepsTitle.setText(resId);
      stepsTitle.setTextColor(CommonApp.COLOR_NAVBAR_TITLE);
    }
  }

  /**
   * The step helpers forward to PSSteps and do nothing when the layout has no steps view.
   */
  protected void setSteps(int totalSteps) {
    if (steps != null) {
      steps.setSteps(totalSteps);
    }
  }

  protected void setStep(int currentStep) {
    if (steps != null) {
      steps.setStep(currentStep);
    }
  }

  protected void setSteps(int totalSteps, int currentStep) {
    if (steps != null) {
      steps.setSteps(totalSteps, currentStep);
    }
  }


  /**
   * Call Back Press
   */

  @OnClick(R2.id.backBtt)
  @Optional
  public void back() {
    // Routed through onBackPressed so subclass overrides, such as the task-root handling in the
    // agenda screen, also apply to the toolbar button.
    onBackPressed();
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first grant result is checked, as each request made in this class asks for a single
    // permission; an empty array, as when the request is interrupted, counts as denied.
    boolean granted = grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    // Only a camera denial shows a toast; storage denials are silent, and no picker is restarted
    // after a grant, so the user has to trigger the action again.
    if (requestCode == REQUEST_CAMERA_PERMISSION && !granted) {
      Utils.Toast(this, R.string.permission_camera);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A pending EasyImage pick consumes the result whatever its request code; FILE_EXPLORER
    // results are handled only when no photo pick is pending.
    if (easyImage != null) {
      easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
        @Override
        public void onMediaFilesPicked(@NonNull MediaFile[] imageFiles,
                                       @NonNull MediaSource source) {

          for (int i = 0, len = imageFiles.length; i < len; i++) {
            Log.d("EasyImage", "Image file returned: " + imageFiles[i].getFile().toString());
          }
          // Hands every picked file to the subclass hook after logging each path.
          onPhotosReturned(imageFiles);
        }

        @Override
        public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
          // Some error handling
          Utils.Toast(BaseActivity.this, R.string.error_attach_file);
          error.printStackTrace();
        }

        @Override
        public void onCanceled(@NonNull MediaSource source) {
        }
      });
      // Cleared so the next unrelated activity result is not passed to this picker.
      easyImage = null;
    }
    else if(requestCode == FILE_EXPLORER) {
      // Cancelled or failed document picks are ignored; on success the chosen document's URI goes
      // to onDocumentsReturned.
      if (resultCode == RESULT_OK) {
        Uri resultUri = data.getData();
        onDocumentsReturned(resultUri);
      }
    }
  }


  /**
   * Override to get photos
   */
  protected void onPhotosReturned(MediaFile[] imageFiles) {

  }


  /**
   * Para documentos
   * @param uri documento seleccionado
   */
  protected void onDocumentsReturned(Uri uri) {

  }


  protected boolean isLegacyExternalStoragePermissionRequired() {
    // True only below Android Q (API 29) when WRITE_EXTERNAL_STORAGE is not granted; for example
    // API 28 without it gives true, while API 29 and up gives false whatever the grant.
    return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !Utils.PermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, this));
  }

  protected void requestLegacyWriteExternalStoragePermission() {
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_PERMISSION);
  }

  protected void requestPermissionCamera() {
    final String[] permsCamera = {Manifest.permission.CAMERA};

    //Request permission to camera
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
      // The system asks for a rationale after an earlier plain denial, so the request is simply
      // made again.
      ActivityCompat.requestPermissions(this, permsCamera, REQUEST_CAMERA_PERMISSION);
    } else {
      //Check if is first time asking
      if (CommonApp.sp().isFirstTimeAskingPermission(Manifest.permission.CAMERA)) {
        ActivityCompat.requestPermissions(this, permsCamera, REQUEST_CAMERA_PERMISSION);
        CommonApp.sp().setFirstTimeAskingPermission(Manifest.permission.CAMERA, false);
      } else {
        //Last time was denied and clicked "Do not show again"
        Utils.Toast(this, R.string.permission_camera_take_picture);
      }
    }
  }


  /**
   * Metodos para usar en vistas de selección
   */

  public void selectDocuments() {
    // Storage permission is requested when StorageUtils reports neither a newer SDK nor a granted
    // permission, and the document picker is not opened in that call.
    if (!StorageUtils.hasSdkHigherThanAndroid9() && !StorageUtils.hasStoragePermission(this)){
      StorageUtils.requestStoragePermission(this, REQUEST_EXTERNAL_PERMISSION);
    }
    else{
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
      intent.setType("*/*");
      String[] mimeTypes={"application/pdf"};
      intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
      startActivityForResult(intent, FILE_EXPLORER);
    }

  }

  public void selectPicFromCamera() {
    // Built first so the later checks can clear it; camera permission is checked before the legacy
    // storage permission, and each failure nulls easyImage so no later result is routed to it.
    easyImage = new EasyImage.Builder(BaseActivity.this)
            // Don't copy taken pictures to the public gallery
            .setCopyImagesToPublicGalleryFolder(false)
            // Single picking
            .allowMultiple(false)
            .build();

    // Camera only
    if (ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      requestPermissionCamera();
      easyImage = null;
      return;
    }

    //Check for permissions needed to save pics for <Android Q
    if (isLegacyExternalStoragePermissionRequired()) {
      requestLegacyWriteExternalStoragePermission();
      easyImage = null;
      return;
    }

    // Open default camera
    easyImage.openCameraForImage(BaseActivity.this);
  }

  public void selectPicFromGallery() {
    easyImage = new EasyImage.Builder(BaseActivity.this)
            // Don't copy taken pictures to the public gallery
            .setCopyImagesToPublicGalleryFolder(false)
            // Single picking
            .allowMultiple(false)
            .build();

    // When EasyImage reports that the device cannot handle a gallery request, a toast is shown and
    // nothing opens.
    if (!easyImage.canDeviceHandleGallery()) {
      Utils.Toast(this, R.string.no_galery);
      easyImage = null;
      return;
    }
    //Check for permissions needed to save pics for <Android Q
    if (isLegacyExternalStoragePermissionRequired()) {
      requestLegacyWriteExternalStoragePermission();
      easyImage = null;
      return;
    }

    easyImage.openGallery(BaseActivity.this);
  }

  public void selectPicsFromDocuments() {
    // Runs the same checks as selectPicFromGallery, but opens EasyImage's documents picker.
    easyImage = new EasyImage.Builder(BaseActivity.this)
            // Will tell chooser that it should show documents apps
            .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
            // Don't copy taken pictures to the public gallery
            .setCopyImagesToPublicGalleryFolder(false)
            // Single picking
            .allowMultiple(false)
            .build();

    if (!easyImage.canDeviceHandleGallery()) {
      Utils.Toast(this, R.string.no_galery);
      easyImage = null;
      return;
    }
    //Check for permissions needed to save pics for <Android Q
    if (isLegacyExternalStoragePermissionRequired()) {
      requestLegacyWriteExternalStoragePermission();
      easyImage = null;
      return;
    }

    easyImage.openDocuments(BaseActivity.this);
  }

  /**
   * Offers camera and gallery in one chooser; the gallery check runs last, after both permissions
   * pass, and a device without gallery support falls back to openCameraAndDocumentsChooser, which
   * rebuilds easyImage and repeats the permission checks.
   */
  public void openCameraAndGalleryChooser() {
    //Iniit easyImage
    easyImage = new EasyImage.Builder(BaseActivity.this)
            // Will tell chooser that it should show gallery apps
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            // Single picking
            .allowMultiple(false)
            .build();

    //Check for permissions needed to camera
    if (ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      requestPermissionCamera();
      easyImage = null;
      return;
    }

    //Check for permissions needed to save pics for <Android Q
    if (isLegacyExternalStoragePermissionRequired()) {
      requestLegacyWriteExternalStoragePermission();
      easyImage = null;
      return;
    }

    //If has no gallery then try with the documents option
    if (!easyImage.canDeviceHandleGallery()) {
      openCameraAndDocumentsChooser();
      return;
    }

    easyImage.openChooser(BaseActivity.this);
  }

  /**
   * Used directly or as the no-gallery fallback; it performs no gallery check of its own.
   */
  public void openCameraAndDocumentsChooser() {
    easyImage = new EasyImage.Builder(BaseActivity.this)
            // Will tell chooser that it should show documents apps
            .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
            // Single picking
            .allowMultiple(false)
            .build();

    //Check for permissions needed to camera
    if (ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      requestPermissionCamera();
      easyImage = null;
      return;
    }

    //Check for permissions needed to save pics for <Android Q
    if (isLegacyExternalStoragePermissionRequired()) {
      requestLegacyWriteExternalStoragePermission();
      easyImage = null;
      return;
    }

    easyImage.openChooser(BaseActivity.this);
  }


  /**
   * Mets el celular despierto mientras hay comunicacion
   */
  public void keepScreenAwake() {
    // Keeps the screen on through the window flag and the CPU running through a partial wake lock
    // acquired with no timeout, so destroyLock must be called to release it.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    PowerManager mPowerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
    // Each call creates and stores a new lock, replacing the reference to any earlier one.
    awake = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "clinicapp" + ":VideoCallWakeLock");
    awake.acquire();
  }


  public void destroyLock() {
    // Nothing is released when keepScreenAwake was never called; the keep-screen-on window flag
    // stays set either way.
    if (awake != null) {
      awake.release();
    }
  }
}
