/*
 * Builds the final confirmation screen of an appointment flow. It fills the clinic, specialty,
 * patient, date, payment and picture views from the given Appointment. When paymentTypeId is not
 * 9999999, it also asks the app controller for the consultation cost. The cost arrives later
 * through CostCallback, which routes to costSuccess or costError; both dismiss the preloader that
 * updateView opened, and both skip all UI work once the host activity is finishing. Pressing the
 * confirm button hands control back to the hosting activity.
 */
package ar.com.dorravan.doc24commons.views;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.activities.AddAppointmentActivity;
import ar.com.dorravan.doc24commons.activities.ReprogramAppointmentActivity;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.Bindable;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.Cost;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.services.Doc24Constants;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppointmentConfirm extends PSBindableView implements Bindable {
	// toolbar
	@BindView(R2.id.tvConfirmAppointmentTitle)
	PSTextView tvConfirmAppointmentTitle;
	// body
	@BindView(R2.id.ivDocPicture)
	ImageView docPicture;
	@BindView(R2.id.tvDocName)
	PSTextView docName;
	@BindView(R2.id.tvPatientNameTitle)
	PSTextView tvPatientNameTitle;
	@BindView(R2.id.tvPatientName)
	PSTextView pacientName;
	@BindView(R2.id.tvSpecialtyTitle)
	PSTextView tvSpecialtyTitle;
	@BindView(R2.id.tvSpecialtyName)
	PSTextView specialtyName;
	@BindView(R2.id.tvAppointmentDate)
	PSTextView appointmentDate;
	@BindView(R2.id.tvPaymentNameTitle)
	PSTextView tvPaymentNameTitle;
	@BindView(R2.id.paymentName)
	PSTextView paymentName;
	@BindView(R2.id.paymentCostValue)
	PSTextView paymentCostValue;
	@BindView(R2.id.tvPaymentValueTitle)
	PSTextView tvPaymentValueTitle;
	@BindView(R2.id.llPaymentName)
	LinearLayout llPaymentName;
	@BindView(R2.id.llPaymentValue)
	LinearLayout llPaymentValue;

	@BindView(R2.id.confirmBtt)
	PSButton confirmBtt;

	/**
	 * Input for the whole screen; costSuccess may still write its consultationLanguageTag when
	 * that is null.
	 */
	private final Appointment appointment;
	private final User user;

	/**
	 * Held so that a later updateView or cost callback can dismiss the dialog currently shown.
	 */
	private Dialog preloader;
	private CostCallback costCallback;

	public AppointmentConfirm(Activity context, Appointment appointment, User user) {
		super(context, R.layout.content_appointment_confirm);
		this.appointment = appointment;
		this.user = user;
	}

	@Override
	public void init() {
		// The cost callback must exist before updateView runs, because updateView passes it to the
		// controller request; colors are applied after the texts are set.
		super.init();
		costCallback = new CostCallback();
		updateView();
		setColorsOfViews();
	}

	/**
	 * Only AddAppointmentActivity and ReprogramAppointmentActivity hosts react; under any other
	 * activity the click does nothing.
	 */
	@OnClick(R2.id.confirmBtt)
	public void confirm() {
		if (context instanceof AddAppointmentActivity) {
			((AddAppointmentActivity)context).addAppointment();
		} else if (context instanceof ReprogramAppointmentActivity) {
			((ReprogramAppointmentActivity)context).reprogramAppointment();
		}
	}

	@Override
	public boolean validate() {
		return false;
	}

	private void setColorsOfViews() {
		int textPrimaryColor = CommonApp.COLOR_TEXT_PRIMARY;
		int colorPrimary = CommonApp.COLOR_PRIMARY;
		int colorSecondary = CommonApp.COLOR_SECONDARY;

		tvConfirmAppointmentTitle.setTextColor(textPrimaryColor);
		appointmentDate.setTextColor(colorSecondary);
		docName.setTextColor(colorSecondary);

		tvSpecialtyTitle.setTextColor(textPrimaryColor);
		specialtyName.setTextColor(textPrimaryColor);

		tvPatientNameTitle.setTextColor(textPrimaryColor);
		pacientName.setTextColor(textPrimaryColor);

		tvPaymentNameTitle.setTextColor(textPrimaryColor);
		tvPaymentValueTitle.setTextColor(textPrimaryColor);
		paymentCostValue.setTextColor(textPrimaryColor);
		paymentName.setTextColor(textPrimaryColor);
	}

	/**
	 * Receives the cost list from the controller and sends it to costError when an exception is
	 * present, otherwise to costSuccess.
	 */
	private class CostCallback implements ListCallback {
		@Override
		public void done(Exception error, ArrayList<?> costs) {
			if (error != null) {
				costError(error);
			} else {
				costSuccess(costs);
			}
		}
	}

	/**
	 * Dismisses any earlier preloader first, so only one is shown and referenced at a time.
	 */
	public void updateView() {
		if (preloader != null) {
			preloader.dismiss();
		}
		preloader = Utils.Preloader(context, R.string.adding_chat_consultation);

		// Only this branch starts the cost request, so the preloader stays up until CostCallback
		// answers. In the else branch no answer will come, so the payment rows are hidden and the
		// preloader is closed right away.
		if (appointment.paymentTypeId != 9999999) {// It isn't a userSpecial patient
			String consultationLanguage;
			// Only the Doc24 patient brand asks for the cost in the device language; every other
			// brand asks in "ES".
			if (CommonApp.BRAND == Doc24Constants.Brand.BRAND_DOC24_PATIENT) {
				consultationLanguage = Utils.getMobileLanguage();
			} else {
				consultationLanguage = "ES";
			}

			// Getting the consult cost of the selected doctor
			CommonApp.controller().getConsultationCost(user, appointment, consultationLanguage, costCallback);

			paymentCostValue.setVisibility(View.VISIBLE);
			tvPaymentValueTitle.setVisibility(View.VISIBLE);
		} else {
			llPaymentName.setVisibility(View.GONE);
			llPaymentValue.setVisibility(View.GONE);
			if (preloader.isShowing() && preloader != null) {
				preloader.dismiss();
			}
		}

		// Clinic name
		docName.setText(appointment.clinicName);

		// Specialty
		specialtyName.setText(appointment.specialtyName);

		// Patient name
		pacientName.setText(String.format(context.getResources().getString(R.string.name_lastname), Utils.getPacientName(appointment), Utils.getPacientLastName(appointment)));

		// Appointment date
		String time = appointment.appointmentTime.substring(0, 5);
		// The time keeps its first five characters, so for example "14:30:00" is shown as "14:30";
		// appointmentTime must have at least five characters or substring throws.
		appointmentDate.setText(String.format(context.getResources().getString(R.string.appointment_date), Utils.DateFormatter(appointment.appointmentDate, "dd/MM/yyyy"), time));

		// Payment
		if (appointment.paymentTypeId != 9999999) {// It isn't a userSpecial patient
			paymentName.setText(appointment.paymentName);
		}

		// Load the clinic image
		String docImage = appointment.picture;
		// Falls back to the bundled user drawable when the picture URL is not valid.
		if (Utils.isValid(docImage)) {
			Picasso.with(context).load(docImage).into(docPicture);
		} else {
			Picasso.with(context).load(R.drawable.user).into(docPicture);
		}

	}

	private void costError(Exception error) {
		// Once the activity is finishing, its views and dialogs are no longer touched.
		if (context.isFinishing()) {
			return;
		}

		if (preloader != null && preloader.isShowing()) {
			preloader.dismiss();
		}

		if (error.getMessage() != null) Log.e("AppointmentConfirm ", error.getMessage());
		Utils.Toast(context, R.string.error_generic);
	}

	/**
	 * Expects the list elements to be Cost objects; only the first one is read.
	 */
	private void costSuccess(ArrayList<?> responseEntities) {
		if (context.isFinishing()) {
			return;
		}

		if (preloader != null && preloader.isShowing()) {
			preloader.dismiss();
		}

		// An empty list leaves value at 0, which hides the payment rows below just as a zero price
		// does.
		double value = 0;
		if (responseEntities.size() > 0) { // Take the first cost
			Cost cost = (Cost)responseEntities.get(0);
			value = cost.value;
		}

		//If the doctor has no price associated, we disable the cost option
		if (value == 0) {
			llPaymentName.setVisibility(View.GONE);
			llPaymentValue.setVisibility(View.GONE);
			return;
		}

		// Without a stored tag, the device language decides the currency prefix, and that language
		// is saved on the appointment.
		if (appointment.consultationLanguageTag == null) {
			appointment.consultationLanguageTag = Utils.getMobileLanguage();
		}

		// The prefix is "R$" only for "PT" in any letter case, otherwise "$". The double is
		// appended as Java prints it, so a cost of 1500 shows as "R$1500.0".
		if (appointment.consultationLanguageTag.equalsIgnoreCase("PT")) {
			paymentCostValue.setText("R$"+ value);
		} else {
			paymentCostValue.setText("$"+ value);
		}
	}

}
