package ar.com.dorravan.doc24commons.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.model.Upload;

import java.util.ArrayList;

/**
 * Rows of the files shared during the call. The list passed in is the one shown, so its owner
 * changes it and calls notifyDataSetChanged.
 */
public class VideoCallUploadsAdapter extends ArrayAdapter<Upload> {

    /**
     * Kept so getView can inflate the row layout the caller chose.
     */
    private final int res;

    public VideoCallUploadsAdapter(Context context, int resource, ArrayList<Upload> uploads) {
        // The adapter shows the caller's list itself, so later changes to it appear after
        // notifyDataSetChanged.
        super(context, resource, uploads);
        this.res = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        if (row == null) {
            // The layout must contain uploadIcon, uploadDescription and uploadDate; a missing one
            // leaves its holder field null.
            row = LayoutInflater.from(getContext()).inflate(res, parent, false);
            holder = new ViewHolder();
            holder.icon = row.findViewById(R.id.uploadIcon);
            holder.description = row.findViewById(R.id.uploadDescription);
            holder.date = row.findViewById(R.id.uploadDate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        Upload upload = getItem(position);
        // Images open in the image dialog and everything else is downloaded as a PDF, so the icon
        // tells them apart the same way.
        if (Upload.TYPEFILE.equalsIgnoreCase(upload.fileType)) {
            holder.icon.setText("{fa-file-pdf-o}");
        } else {
            holder.icon.setText("{fa-file-image-o}");
        }
        holder.description.setText(upload.description);
        holder.date.setText(upload.uploadDate);
        return row;
    }

    private static class ViewHolder {
        TextView icon;
        TextView description;
        TextView date;
    }
}
