/*
 * Shows one upload in a dialog. newInstance packs the file URL and description into the arguments,
 * and onCreateView reads them back and starts a Picasso load into the image. The progress bar
 * stays visible until Picasso reports success or failure, or is hidden at once when there is no
 * usable URL. Once the dialog is shown, onResume sizes its window.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.model.Upload;
import ar.com.dorravan.doc24commons.utils.Utils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Dialog showing an uploaded image with its description. The upload travels in the arguments, so
 * a dialog rebuilt by the system still has it.
 */
public class ImageFragment extends DialogFragment {

    /**
     * Keys shared by newInstance and onCreateView; renaming one means renaming the other, or the
     * lookup returns null.
     */
    private static final String ARG_URL = "url";
    private static final String ARG_DESCRIPTION = "description";

    public static ImageFragment newInstance(Upload upload) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, upload.fileUrl);
        args.putString(ARG_DESCRIPTION, upload.description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title bar; setStyle has to run here, before the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        TextView description = view.findViewById(R.id.imageDescription);
        ImageView image = view.findViewById(R.id.imageView);
        final ProgressBar progressBar = view.findViewById(R.id.imageProgressBar);
        Button close = view.findViewById(R.id.btn_close_image);

        String url = getArguments().getString(ARG_URL);
        // A null description leaves the text empty.
        description.setText(getArguments().getString(ARG_DESCRIPTION));
        // dismissAllowingStateLoss keeps the close button working even after the state is saved,
        // where dismiss would throw.
        close.setOnClickListener(v -> dismissAllowingStateLoss());

        // When Utils.isValid rejects the URL, nothing is loaded and the spinner is hidden, leaving
        // the image empty.
        if (Utils.isValid(url)) {
            Picasso.with(getContext()).load(url).into(image, new Callback() {
                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    progressBar.setVisibility(View.GONE);
                    // The callback may arrive after the fragment has left its activity, in which
                    // case the toast is skipped.
                    if (getActivity() != null)
                        Utils.Toast(getActivity(), R.string.error_loading_shared_image);
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists only once shown; it takes 90% of the screen width.
        Window window = getDialog().getWindow();
        if (window != null)
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
