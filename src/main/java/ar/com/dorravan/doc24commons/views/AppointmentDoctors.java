/*
 * Shows a paged, pull-to-refresh list of appointments returned by a doctor search, and lets the
 * user pick one. A SearchFilter, either built from the appointment's payment type or supplied by
 * the caller, is edited by the search dialog and selectDoctor. filter() sends it with the current
 * page to the controller, and DoctorsCallback appends the results to the adapter or reports the
 * error. Picking an item stores it for validate and forwards it to the hosting
 * AddAppointmentActivity or ReprogramAppointmentActivity.
 */
package ar.com.dorravan.doc24commons.views;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.activities.AddAppointmentActivity;
import ar.com.dorravan.doc24commons.activities.ReprogramAppointmentActivity;
import ar.com.dorravan.doc24commons.adapters.AppointmentAdapter;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.fragments.SearchDoctorFragment;
import ar.com.dorravan.doc24commons.interfaces.Bindable;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.interfaces.PagingListener;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.Doctor;
import ar.com.dorravan.doc24commons.model.SearchFilter;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;

public class AppointmentDoctors extends PSBindableView implements Bindable {
	@BindView(R2.id.availableClinics)
	PSTextView availableClinics;
	@BindView(R2.id.searchBtt)
	ImageButton searchBtt;
	@BindView(R2.id.swipeContainer)
	SwipeRefreshLayout swipeContainer;
	@BindView(R2.id.doctorsList)
	RecyclerView doctorsList;

	/**
	 * Every search request reads this object, and openSearch, selectDoctor and setPaymentType edit
	 * it in place. The second constructor stores the caller's own filter, so those edits reach the
	 * caller too.
	 */
	private final SearchFilter filter;
	private final User user;

	private Dialog preloader;
	private final DoctorsCallback doctorsCallback;
	private AppointmentAdapter adapter;
	private final AppointmentSelected appointmentSelected;
	private final PagerListener pagingListener;
	/**
	 * Page requested next; it starts at 1 and is only set back through filter(int).
	 */
	private int page = 1;

	private Appointment appointment;
	private Appointment selectedAppointment;

	public AppointmentDoctors(Activity context, Appointment appointment, User user) {
		super(context, R.layout.content_appointment_doctors_list);
		this.appointment = appointment;
		selectedAppointment = null;
		this.user = user;

		// The default filter keeps the appointment's payment type and searches from the current
		// moment onward.
		filter = new SearchFilter();
		filter.paymentType = appointment.paymentType;
		filter.fromDate = Calendar.getInstance();

		doctorsCallback = new DoctorsCallback();
		appointmentSelected = new AppointmentSelected();
		pagingListener = new PagerListener();
	}

	public AppointmentDoctors(Activity context, Appointment appointment, User user, SearchFilter filter) {
		super(context, R.layout.content_appointment_doctors_list);
		this.appointment = appointment;
		selectedAppointment = null;
		this.user = user;

		this.filter = filter;

		doctorsCallback = new DoctorsCallback();
		appointmentSelected = new AppointmentSelected();
		pagingListener = new PagerListener();
	}

	@Override
	public void init() {
		super.init();
		availableClinics.setText(R.string.appointments_available);
		doctorsList.setHasFixedSize(true);
		swipeContainer.setEnabled(true);
		// Pull to refresh restarts at page 1, which empties the list before the new request is
		// sent.
		swipeContainer.setOnRefreshListener(() -> filter(1));

		// List
		adapter = new AppointmentAdapter(context, R.layout.adapter_doctor_appointment, new ArrayList<>(), appointmentSelected, pagingListener);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		doctorsList.setLayoutManager(linearLayoutManager);
		doctorsList.setAdapter(adapter);

		setColorsOfViews();

		// The first search uses page 1 without clearing, since the adapter was just created empty;
		// the search dialog is then opened on top of it.
		filter();

		openSearch(null);
	}

	@Override
	public boolean validate() {
		// Blocks moving on until the user has tapped an appointment in the list.
		if (selectedAppointment == null) { // There is no selected appointment
			Utils.Toast(context, R.string.please_select_an_appointment);
			return false;
		}
		return true;
	}

	@OnClick(R2.id.searchBtt)
	public void openSearch(View view) {
		FragmentManager fragmentManager;
		// Any host that is not AddAppointmentActivity is cast to ReprogramAppointmentActivity, so
		// this view must be hosted by one of the two.
		if (context instanceof AddAppointmentActivity) {
			fragmentManager = ((AddAppointmentActivity)context).getSupportFragmentManager();

			// When the doctor may be changed, the previous doctor code and id are cleared before
			// the dialog opens. The cleared id is -1, the same empty id that selectDoctor uses.
			if (filter.isDocEditable) {
				filter.docCode = null;
				filter.pId = -1;
			}
		} else { // (context instanceof ReprogramAppointmentActivity)
			fragmentManager = ((ReprogramAppointmentActivity)context).getSupportFragmentManager();
		}

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Removing an existing dialog with the same tag in the same transaction keeps at most one
		// search dialog on screen.
		Fragment prev = fragmentManager.findFragmentByTag("search_dialog");
		if (prev != null) {
			fragmentTransaction.remove(prev);
		}

		SearchDoctorFragment.newInstance(this, filter, user).show(fragmentTransaction, "search_dialog");
	}

	private void setColorsOfViews() {
		int textPrimaryColor = CommonApp.COLOR_TEXT_PRIMARY;
		int colorPrimary = CommonApp.COLOR_PRIMARY;
		int colorSecondary = CommonApp.COLOR_SECONDARY;

		availableClinics.setTextColor(textPrimaryColor);
		searchBtt.setColorFilter(textPrimaryColor);
	}

	private class PagerListener implements PagingListener {
		@Override
		public void more() {
			// After the first load, page is 1; the adapter's paging call makes it 2 and fetches
			// page 2, which doctorsSuccess appends below page 1.
			page++;
			filter();
		}
	}

	private class AppointmentSelected implements ObjectSelected {
		@Override
		public void select(Object appointment) {
			selectedAppointment = (Appointment)appointment;

			if (context instanceof AddAppointmentActivity) {
				((AddAppointmentActivity)context).selectAppointment(selectedAppointment);
			} else if (context instanceof ReprogramAppointmentActivity) {
				((ReprogramAppointmentActivity)context).selectAppointment(selectedAppointment);
			}
		}
	}

	private class DoctorsCallback implements ListCallback {
		@Override
		public void done(Exception error, ArrayList<?> appointments) {
			if (error != null) {
				doctorsError(error);
			} else {
				// The list is cast unchecked to a list of Appointment elements.
				doctorsSuccess((ArrayList<Appointment>)appointments);
			}
		}
	}

	private void doctorsError(Exception error) {
		if (context.isFinishing()) {
			return;
		}
		if (preloader != null && preloader.isShowing()) {
			preloader.dismiss();
		}
		// The refresh spinner is stopped on both error and success, so a pull to refresh does not
		// stay spinning.
		swipeContainer.setRefreshing(false);
		if (error.getMessage() != null) Log.e("AppointmentDoctors ", error.getMessage());
		Utils.Toast(context, R.string.error_generic);

		// An authentication failure also calls kickout, but only when the host is
		// AddAppointmentActivity; otherwise only the toast is shown.
		if ((error instanceof MethodAuthException) && context instanceof AddAppointmentActivity) {
			((AddAppointmentActivity)context).kickout();
		}
	}

	private void doctorsSuccess(ArrayList<Appointment> appointments) {
		if (context.isFinishing()) {
			return;
		}
		if (preloader != null && preloader.isShowing()) {
			preloader.dismiss();
		}
		swipeContainer.setRefreshing(false);
		// Results are always appended; the list is cleared only in filter(int) for page 1.
		adapter.addAll(appointments);
	}

	public void selectDoctor(Doctor doctor) {
		// A null doctor clears the doctor from the filter, with -1 as the empty id.
		filter.docName = doctor == null ? null : doctor.name;
		filter.pId = doctor == null ? -1 : doctor.id;
	}

	/**
	 * Returns this so that calls can be chained.
	 */
	public AppointmentDoctors setPaymentType(String paymentType) {
		filter.paymentType = paymentType;
		return this;
	}

	public void filter(int page) {
		this.page = page;
		if (this.page == 1) {
			adapter.clear();
		}
		filter();
	}

	public void filter() {
		// Any preloader still open from an earlier request is dismissed before a new one is
		// created.
		if (preloader != null) {
			preloader.dismiss();
		}
		preloader = Utils.Preloader(context, R.string.searching_doctors);

		//Search doctors
		CommonApp.controller().searchDoctors(page, user, appointment, filter, doctorsCallback);
	}

	/**
	 * Lets callers outside this view close the current preloader; it does nothing when none is
	 * showing.
	 */
	public void dismissPreloader() {
		if (preloader != null && preloader.isShowing()) {
			preloader.dismiss();
		}
	}
}
