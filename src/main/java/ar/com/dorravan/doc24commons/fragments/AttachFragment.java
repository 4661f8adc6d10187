/*
 * Lets the user pick one attachment (a camera bitmap, a gallery image URI, or a file with its MIME
 * type) for the current video-call consultation, describe it, upload it, and browse the
 * consultation's existing uploads. The host must be a VideoCallActivity: the fragment casts
 * getActivity() to it for pickers, file opening, the drawer and logout. Uploads go through
 * CommonApp.controller().attachVideoCallImage with an OnAttachCallback whose result is handled on
 * the UI thread. The list is reloaded with getUploads and OnAttachListCallback. Each preview
 * method clears the other two pending sources, so at most one is set at a time.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.VideoCallActivity;
import ar.com.dorravan.doc24commons.adapters.VideoCallUploadsAdapter;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Upload;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.services.Doc24Constants;
import ar.com.dorravan.doc24commons.utils.Utils;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class AttachFragment extends Fragment{

    private VideoCallUploadsAdapter adapter;
    private User user;
    Consultation consultation;
    /**
     * Backing list shared with the adapter; attachListSuccess clears and refills it in place
     * rather than replacing it, so the adapter keeps working on the same instance.
     */
    public ArrayList<Upload> uploads;
    /**
     * Loading dialog for the uploads request; refresh dismisses an old one before showing a new
     * one, and the list callbacks dismiss it when a result arrives.
     */
    private Dialog preloader;
    private ListView attachListView;
    private View cameraBtt, galleryBtt, refreshBtt;
    private ImageView picPreview;
    private PSButton attachBtt;
    /**
     * Pending attachment sources; the attach click checks them in camera, gallery, file order and
     * sends only the first one that is set.
     */
    private Bitmap cameraPicture = null;
    private Uri galleryPicture = null;
    private PSEditText picDesc;
    private TextView tvAttachTitle;
    private TextView tvAttachDetail;
    private TextView tvAttachListTitle;
    private File file = null;
    /**
     * MIME type of file, sent only on the file upload path and used by previewFile to choose the
     * preview.
     */
    private String type = "";
    private PSTextView maxFileSizeTV;
    private OnAttachListCallback listCallback;
    /**
     * When true, attachError shows the cancel toast instead of the error toast and then resets the
     * flag.
     */
    private Boolean canceledUpload = false;

    /**
     * Id of the progress notification for the latest upload, exposed through getNotificationId.
     */
    private int notificationId;
    private View documentsBtt;
    /**
     * Request for the upload in progress, set when it starts and nulled when its callback
     * finishes; exposed through getmCall.
     */
    private Call mCall;

    public AttachFragment(){
        // Created once here, so the list survives view recreation together with the retained
        // instance.
        this.uploads = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps uploads, the pending source and the running call across
        // activity recreation, while the views are still rebuilt in onCreateView.
        this.setRetainInstance(true);

        this.user           = CommonApp.controller().getCurrentUser();
        // Read from a static on VideoCallActivity; when it is null, refresh loads nothing.
        this.consultation   = VideoCallActivity.CONSULTATION;
        this.listCallback   = new OnAttachListCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView   = inflater.inflate(R.layout.fragment_attach, container, false);
        // Inflated without a parent and then added as the list's header, so it becomes row 0 and
        // every upload row is shifted down by one.
        View headerView     = inflater.inflate(R.layout.attach_header_layout,null);

        attachListView  = fragmentView.findViewById(R.id.attachListView);
        cameraBtt       = headerView.findViewById(R.id.cameraBtt);
        galleryBtt      = headerView.findViewById(R.id.galleryBtt);
        documentsBtt    = headerView.findViewById(R.id.documentsBtt);
        picPreview      = headerView.findViewById(R.id.picPreview);
        attachBtt       = headerView.findViewById(R.id.attachBtt);
        picDesc         = headerView.findViewById(R.id.picDesc);
        refreshBtt      = headerView.findViewById(R.id.refreshBtt);
        maxFileSizeTV   = headerView.findViewById(R.id.maxFileSizeTV);
        tvAttachTitle   = headerView.findViewById(R.id.tv_attach_title);
        tvAttachDetail  = headerView.findViewById(R.id.tv_attach_detail);
        tvAttachListTitle = headerView.findViewById(R.id.tv_attach_list_title);

        // Devices at or below this memory threshold reported by Utils.getMemorySize are shown the
        // 2 MB limit text, and all others the general supported-files text.
        if(Utils.getMemorySize(getContext()) <= 1014091776) maxFileSizeTV.setText(R.string.files_supported_2mb);
        else maxFileSizeTV.setText(R.string.files_supported);

        //set listener
        cameraBtt.setOnClickListener(view -> {
            ((VideoCallActivity)getActivity()).selectCameraPic();
        });

        galleryBtt.setOnClickListener(view -> ((VideoCallActivity)getActivity()).selectPicsFromDocuments());

        documentsBtt.setOnClickListener(view -> ((VideoCallActivity)getActivity()).selectDocuments());

        refreshBtt.setOnClickListener(view -> refresh());

        // Validation happens in order: first a non-empty description, then a pending source; only
        // after both pass is a progress notification posted and the upload started.
        attachBtt.setOnClickListener(view -> {
            String picDescription = picDesc.getText().toString();

            if(picDescription.equalsIgnoreCase("")){
                Utils.Toast(getActivity(), R.string.please_describe_attach_file);
            }else if(cameraPicture == null && galleryPicture == null && file == null){
                Utils.Toast(getActivity(), R.string.please_attach_file);
            }else{
                notificationId = Utils.ProgressNotification(
                        getActivity(),
                        getResources().getString(R.string.attach_image_title),
                        picDescription);

                // Constructing the callback puts the button into its busy state before the request
                // is made.
                OnAttachCallback callback = new OnAttachCallback(notificationId);
                // Exactly one source is passed and the others go as null; the MIME type is sent
                // only with the file, and an empty string is sent otherwise.
                if(cameraPicture != null){
                    mCall = CommonApp.controller().attachVideoCallImage(user, consultation, picDescription, cameraPicture, null,null,"", callback);
                }else if(galleryPicture != null){
                    mCall = CommonApp.controller().attachVideoCallImage(user, consultation, picDescription, null, galleryPicture.getPath(),null,"", callback);
                }else{
                    mCall = CommonApp.controller().attachVideoCallImage(user, consultation, picDescription, null, null,file,type, callback);
                }
            }
        });

        // The header is added before setAdapter, which older ListView versions require for
        // headers.
        attachListView.addHeaderView(headerView);
        // Made with each view's activity: the retained fragment outlives the activity it began in.
        this.adapter        = new VideoCallUploadsAdapter(getActivity(), R.layout.adapter_upload_item, uploads);
        attachListView.setAdapter(adapter);
        attachListView.setOnItemClickListener((parent, view, i, id) -> {
            // Row 0 is the header, so row i maps to uploads index i - 1; for example, tapping row
            // 3 opens uploads.get(2).
            if(i > 0 && uploads.get(i - 1) != null){
                ((VideoCallActivity)getActivity()).openFile(uploads.get(i - 1));
            }
        });

        setColorsOfViews();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reloads the uploads every time the view is created, including after the activity is
        // recreated.
        refresh();
    }

    private void setColorsOfViews() {
        tvAttachTitle.setTextColor(CommonApp.COLOR_SECONDARY);
        tvAttachDetail.setTextColor(CommonApp.COLOR_SECONDARY);
        tvAttachListTitle.setTextColor(CommonApp.COLOR_SECONDARY);

        ((IconTextView)refreshBtt).setTextColor(CommonApp.COLOR_SECONDARY);
    }

    /**
     * Runs on the UI thread after a successful upload: it deletes the file at the gallery URI's
     * path, restores the button style, clears the pending source, description and preview, reloads
     * the list and closes the activity's drawer.
     */
    private void attachSuccess(){
        if(galleryPicture != null)
            new File(galleryPicture.getPath()).delete();

        // The patient brand tints the current background with the secondary color when one is set,
        // and other brands get the rounded accent drawable; the same rule is repeated in
        // OnAttachCallback.
        if(CommonApp.BRAND != Doc24Constants.Brand.BRAND_DOC24_PATIENT)
            attachBtt.setBackground(R.drawable.background_color_accent_button_rounded);
        else if(CommonApp.COLOR_SECONDARY != 0)
            attachBtt.setBackgroundColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));

        Utils.Toast(getActivity(), R.string.attach_success);
        this.cameraPicture = null;
        this.galleryPicture = null;
        this.file = null;
        // Blanking the description and preview means the next attachment starts empty and passes
        // the checks in the click handler again.
        picDesc.setText("");
        picPreview.setImageResource(android.R.color.transparent );
        //Actualizo la lista
        refresh();

        ((VideoCallActivity)getActivity()).hideDrawer();
    }

    private void attachError(Exception e){
        if(canceledUpload){
            Utils.Toast(getActivity(), R.string.cancel_upload);
            canceledUpload = false;
        }else{
            if(e.getMessage() != null)
                Log.e("AttachFragment ", e.getMessage());
            Utils.Toast(getContext(), R.string.error_attach_file);
        }

        // An auth failure also makes the activity log the user out, after the toast has been
        // shown.
        if(e instanceof MethodAuthException){
            //Forzar logout
            ((VideoCallActivity)getActivity()).kickout();
        }
    }

    /**
     * Dismissing any showing preloader first keeps repeated refreshes down to a single dialog;
     * without a consultation no request is made and no dialog remains.
     */
    private void refresh(){
        if(preloader != null && preloader.isShowing()){
            preloader.dismiss();
        }

        if(consultation != null) {
            preloader = Utils.Preloader(getActivity(), R.string.getting_uploads);

            // The result comes back through listCallback, which dismisses the preloader created
            // above.
            CommonApp.controller().getUploads(user, consultation, listCallback);
        }
    }

    private void attachListError(Exception e){
        // When detached there is no activity for the dialog or the toast, so the error is dropped.
        if(getActivity() == null){
            return;
        }
        if(preloader != null && preloader.isShowing()){
            preloader.dismiss();
        }
        if(e.getMessage() != null)
            Log.e("AttachFragment ", e.getMessage());
        Utils.Toast(getActivity(), R.string.error_generic);

    }

    private void attachListSuccess(ArrayList<Upload>result){
        if(preloader != null && preloader.isShowing()){
            preloader.dismiss();
        }

        this.uploads.clear();

        // Remove every list row except the header
        if(attachListView.getChildCount() > 1){
            // With 5 children this removes 4 views starting at index 1, which leaves the header at
            // index 0.
            attachListView.removeViews(1, attachListView.getChildCount()-1);
        }

        this.uploads.addAll(result);


        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every source first, so a null bitmap leaves nothing to attach and only shows an error
     * toast.
     */
    public void previewCamera(Bitmap bitmap){
        cameraPicture = null;
        galleryPicture = null;
        file = null;
        if(bitmap == null){
            Utils.Toast(getActivity(), R.string.error_trying_2_get_screenshot);
        }
        else{
            this.cameraPicture = bitmap;
            picPreview.setImageBitmap(bitmap);
            picPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Makes the gallery URI the only pending source and shows it in the preview.
     */
    public void previewGallery(Uri uri){
        cameraPicture = null;
        galleryPicture = uri;
        file = null;

        picPreview.setImageURI(uri);
        picPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Only jpg, jpeg and png types, matched ignoring case, get an image preview, and pdf gets a
     * PDF icon; any other type is still stored for upload but leaves the preview as it was.
     */
    public void previewFile(File file, String type){
        cameraPicture = null;
        galleryPicture = null;
        this.file = file;
        this.type = type;

        if(type.equalsIgnoreCase("image/jpg") || type.equalsIgnoreCase("image/jpeg") || type.equalsIgnoreCase("image/png")){
            picPreview.setImageURI(Uri.fromFile(file));
            picPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else if(type.equalsIgnoreCase("application/pdf")){
            picPreview.setImageDrawable(new IconDrawable(getActivity(), FontAwesomeIcons.fa_file_pdf_o));
            picPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /* Callbacks */
    private class OnAttachListCallback implements ListCallback {

        /**
         * An exception goes to attachListError; otherwise the result is cast without a check to a
         * list of Upload.
         */
        @Override
        public void done(Exception e, ArrayList<?> result) {
            if(e != null){
                attachListError(e);
            }else{
                attachListSuccess((ArrayList<Upload>) result);
            }
        }
    }

    /**
     * Callback for one upload that keeps its own copy of the notification id, so it cancels the
     * notification it was created for even if the fragment field changes later.
     */
    private class OnAttachCallback implements Callback {

        int notificationId;
        public OnAttachCallback(int notificationId){
            // Runs on the click, disabling the button and showing progress; done reverses this.
            attachBtt.setEnabled(false);
            attachBtt.setProgress(true);
            attachBtt.setBackground(R.drawable.light_gray_background);

            this.notificationId = notificationId;
        }

        @Override
        public void done(final Exception e) {
            // Detached fragment: only the notification cancel and the reset of mCall run, with no
            // view changes.
            if(getActivity() == null){
                Utils.CancelProgressNotification(getActivity(), this.notificationId);
                mCall = null;
                return;
            }

            // View changes are posted to the UI thread because the result is delivered through
            // this callback rather than on a known thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //Cancelo progressDialog
                    Utils.CancelProgressNotification(getActivity(), OnAttachCallback.this.notificationId);

                    attachBtt.setEnabled(true);
                    attachBtt.setProgress(false);
                    if(CommonApp.BRAND != Doc24Constants.Brand.BRAND_DOC24_PATIENT)
                        attachBtt.setBackground(R.drawable.background_color_accent_button_rounded);
                    else if(CommonApp.COLOR_SECONDARY != 0)
                        attachBtt.setBackgroundColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));

                    mCall = null;

                    // The button is restored before branching, so both the success and the error
                    // path leave it enabled.
                    if(e != null) attachError(e);
                    else attachSuccess();
                }
            });
        }
    }

    /* Getters */
    public Call getmCall() { return mCall; }

    public int getNotificationId() { return notificationId; }
}
