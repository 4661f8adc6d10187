/*
 * Looks up the views of the consultation detail screen in a root view and stores them in the
 * activity's fields, then attaches click listeners that call the activity's methods. The
 * constructor runs the superclass binding first, then this screen's lookups; unbind undoes both in
 * reverse, clearing the activity's fields and listeners before handing off to the superclass. A
 * binding is used once: after unbind, a second call throws.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSConsultationDetailEntry;
import ar.com.dorravan.doc24commons.elements.PSConsultationDetailPdfEntry;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the patient header, the record entries and the bottom bar of ConsultationDetailActivity;
 * the exit icon and text both route to confirmCancel, the download row to downloadConsultationPdf.
 */
public class ConsultationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can clear the same activity; it is null once unbound, which is how a
   * second unbind is detected.
   */
  private ConsultationDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View iconLeftView;

  private View backTextView;

  private View iconDownloadConsultationView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  @UiThread
  public ConsultationDetailActivity_ViewBinding(ConsultationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationDetailActivity_ViewBinding(final ConsultationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change that drops or retypes a view fails when the screen starts
    // rather than later.
    target.patientName = Utils.findRequiredViewAsType(source, R.id.detail_consultation_name, "field 'patientName'", PSTextView.class);
    target.patientId = Utils.findRequiredViewAsType(source, R.id.detail_consultation_id, "field 'patientId'", PSTextView.class);
    target.patientAge = Utils.findRequiredViewAsType(source, R.id.detail_consultation_age, "field 'patientAge'", PSTextView.class);
    target.nextIcon = Utils.findRequiredViewAsType(source, R.id.next_icon, "field 'nextIcon'", PSBarIcon.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'nextText'", PSTextView.class);
    target.patientPic = Utils.findRequiredViewAsType(source, R.id.patient_pic, "field 'patientPic'", ImageView.class);
    target.diagnosis = Utils.findRequiredViewAsType(source, R.id.detail_consultation_diagnosis, "field 'diagnosis'", PSConsultationDetailEntry.class);
    target.indications = Utils.findRequiredViewAsType(source, R.id.detail_consultation_indications, "field 'indications'", PSConsultationDetailEntry.class);
    target.alertSigns = Utils.findRequiredViewAsType(source, R.id.detail_consultation_alert_signs, "field 'alertSigns'", PSConsultationDetailEntry.class);
    target.professional = Utils.findRequiredViewAsType(source, R.id.detail_consultation_professional, "field 'professional'", PSConsultationDetailEntry.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.detail_consultation_times, "field 'times'", PSConsultationDetailEntry.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.detail_consultation_reason, "field 'reason'", PSConsultationDetailEntry.class);
    target.requiredPresence = Utils.findRequiredViewAsType(source, R.id.detail_consultation_presence, "field 'requiredPresence'", PSConsultationDetailEntry.class);
    target.specialistDerivation = Utils.findRequiredViewAsType(source, R.id.detail_consultation_specialistderivation, "field 'specialistDerivation'", PSConsultationDetailEntry.class);
    target.caseid = Utils.findRequiredViewAsType(source, R.id.detail_consultation_caseid, "field 'caseid'", PSConsultationDetailEntry.class);
    target.practices = Utils.findRequiredViewAsType(source, R.id.detail_consultation_practices, "field 'practices'", PSConsultationDetailPdfEntry.class);
    target.medication = Utils.findRequiredViewAsType(source, R.id.detail_consultation_medicines, "field 'medication'", PSConsultationDetailPdfEntry.class);
    target.filesView = Utils.findRequiredViewAsType(source, R.id.detail_consultation_files, "field 'filesView'", PSConsultationDetailPdfEntry.class);
    target.uploadsView = Utils.findRequiredViewAsType(source, R.id.detail_consultation_uploads, "field 'uploadsView'", PSConsultationDetailPdfEntry.class);
    target.tvDownloadConsultation = Utils.findRequiredViewAsType(source, R.id.detail_consultation_download, "field 'tvDownloadConsultation'", TextView.class);
    target.iconDownloadConsultation = Utils.findRequiredViewAsType(source, R.id.sticker_download_consultation, "field 'iconDownloadConsultation'", PSBarIcon.class);
    // A click target needs only the view, not its type; the description names the method in the
    // failure message.
    view = Utils.findRequiredView(source, R.id.icon_left, "method 'confirmCancel'");
    iconLeftView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a quick double tap
    // does not call confirmCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_text, "method 'confirmCancel'");
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
    // Only this icon takes the download tap; tvDownloadConsultation and iconDownloadConsultation
    // are bound as fields only and get no listener here.
    view = Utils.findRequiredView(source, R.id.icon_download_consultation, "method 'downloadConsultationPdf'");
    iconDownloadConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadConsultationPdf();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second call throws
    // instead of working on an already cleared activity.
    ConsultationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object still lives, and any
    // later use of them fails with a NullPointerException.
    target.patientName = null;
    target.patientId = null;
    target.patientAge = null;
    target.nextIcon = null;
    target.nextText = null;
    target.patientPic = null;
    target.diagnosis = null;
    target.indications = null;
    target.alertSigns = null;
    target.professional = null;
    target.times = null;
    target.reason = null;
    target.requiredPresence = null;
    target.specialistDerivation = null;
    target.caseid = null;
    target.practices = null;
    target.medication = null;
    target.filesView = null;
    target.uploadsView = null;
    target.tvDownloadConsultation = null;
    target.iconDownloadConsultation = null;

    // Removing the listeners drops the views' references to the activity.
    iconLeftView.setOnClickListener(null);
    iconLeftView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
    iconDownloadConsultationView.setOnClickListener(null);
    iconDownloadConsultationView = null;

    // The superclass clears its own bindings last, mirroring the constructor, which bound them
    // first.
    super.unbind();
  }
}
