/*
 * Section made of a title, a header icon and an inner container that receives child rows.
 * One-argument addView calls are routed into that container. When a child contains an icon with
 * the pdfIcon id, that icon is first tinted with the app's secondary colour.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;

public class PSConsultationDetailPdfEntry extends LinearLayout {
    private PSTextView title;
    private PSBarIcon uploadIcon;
    private LinearLayout itemsContent;

    public PSConsultationDetailPdfEntry(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.content_consultation_detail_pdf, this,true);

        title = findViewById(R.id.title);
        itemsContent = findViewById(R.id.itemsContent);
        uploadIcon = findViewById(R.id.pdfIcon);
        title.setTextColor(CommonApp.COLOR_SECONDARY);
    }

    public PSConsultationDetailPdfEntry setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    public PSConsultationDetailPdfEntry setTitle(int resource) {
        this.title.setText(resource);
        return this;
    }

    public void setTitleColor(int color) {
        this.title.setTextColor(color);
    }

    @Override
    public void addView(View view) {
        // findViewById also matches the child itself, so a child that is the icon gets tinted too.
        // The found view must be a PSBarIcon, or the cast throws.
        if(view.findViewById(R.id.pdfIcon) != null){
            ((PSBarIcon)view.findViewById(R.id.pdfIcon)).setTextColor(CommonApp.COLOR_SECONDARY);
        }
        // Only this one-argument overload is redirected. addView calls with an index or layout
        // params still attach to this layout directly.
        itemsContent.addView(view);
    }

    public PSBarIcon getBarIcon() {
        return uploadIcon;
    }
}
