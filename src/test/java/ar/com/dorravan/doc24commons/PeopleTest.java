/*
 * Robolectric tests that drive the add-person form from two places, the consultation form's
 * patient picker and the people list, and then check both the redrawn list and what the server
 * lists for the account. Each test signs in, starts an activity, clicks through the form's steps
 * with next, and hands the finished form's result intent back to the launching activity with
 * receiveResult, reusing the intent that opened the form as the request. The user field, set at
 * the start of each test, is the account person() reads back from the controller.
 */
package ar.com.dorravan.doc24commons;

import static ar.com.dorravan.doc24commons.OnDemandConsultationTest.row;
import static ar.com.dorravan.doc24commons.OnDemandConsultationTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Year;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import ar.com.dorravan.AppTestBase;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.activities.AddPersonActivity;
import ar.com.dorravan.doc24commons.activities.PatientsListActivity;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.App;

/**
 * The people of the account: adding one from the consultation form, and completing and adding
 * from the people list. Seed: Ana (the user), Tomás (DNI 55444333) and Jorge.
 */
public class PeopleTest extends AppTestBase {

    /**
     * Assigned first thing in every test; person() lists this account's people, so it must not be
     * called before the assignment.
     */
    private User user;

    // ---- jobs

    @Test
    public void addsAFamilyMemberWithAPhotoFromTheConsultationForm() throws Exception {
        // The add-people flag is what makes the add tile clickable here; with plain signIn() the
        // same slot is hidden, as the refresh test shows.
        user = signInAddingPeople();
        AddConsultationActivity add = (AddConsultationActivity) startActivity(new Intent(app, AddConsultationActivity.class));
        idleUntilLoaded();
        RecyclerView patients = add.findViewById(R.id.patientsList);
        // The second slot of the second row is the add tile; the click starts the add form, whose
        // intent nextIntent() picks up.
        row(patients, 1).itemView.findViewById(R.id.patient2).performClick();
        // Kept as the request so that the result can later be handed back under the same intent
        // the consultation form sent.
        Intent request = nextIntent();
        AddPersonActivity form = (AddPersonActivity) startActivity(request);
        fillNameAndPersonalInfo(form);

        // A picture from the gallery, through the chooser.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permissions granted just above, the selector click starts a chooser, and the
        // next line takes that chooser's intent.
        form.findViewById(R.id.profilePicSelector).performClick();
        Intent chooser = nextIntent();
        // Answers the chooser as a gallery would: OK, with a file URI to the PNG written by
        // picture().
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        View pic = form.findViewById(R.id.userPic);
        // The picture view's left padding dropping to zero is the sign that the picked image has
        // been applied; the test waits for it before submitting.
        idleUntil(() -> pic.getPaddingLeft() == 0);
        // On the photo step the footer reads add person, so the next click submits rather than
        // moving on.
        assertEquals(form.getString(R.string.add_person), ((TextView) form.findViewById(R.id.nextText)).getText().toString());
        next(form);
        // The form only finishes after the submission completes, and its result code is then
        // expected to be OK.
        idleUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        idleUntilLoaded();
        patients = add.findViewById(R.id.patientsList);
        assertTrue(rowText(patients, 1).contains("Lucía García"));
        User added = person("Lucía");
        assertTrue(added.picUrl, added.picUrl != null && !added.picUrl.isEmpty());
        assertEquals("40111222", added.valor_identificacion);
        // The birth date is left untouched by the helper, and the server keeps it as January first
        // of the current year, so for year Y it reads Y-01-01.
        assertEquals(Year.now() + "-01-01", added.fecha_nacimiento);

        // The new person can be chosen for the consultation.
        row(patients, 1).itemView.findViewById(R.id.patient2).performClick();
        // Picking the new person moves the consultation form on; the specialty list existing shows
        // that step loaded.
        idleUntilLoaded();
        assertNotNull(add.findViewById(R.id.specialtyList));
    }

    @Test
    public void completesAndAddsPeopleFromThePeopleList() {
        user = signInAddingPeople();
        PatientsListActivity list = (PatientsListActivity) startActivity(new Intent(app, PatientsListActivity.class));
        idleUntilLoaded();
        RecyclerView people = list.findViewById(R.id.patientsList);
        // The list title is hidden, and two rows hold the two seeded people in row 0 and the add
        // tile in row 1.
        assertEquals(View.GONE, list.findViewById(R.id.patientsListTitle).getVisibility());
        assertEquals(2, people.getAdapter().getItemCount());
        assertEquals("Tomás García", patientName(people, 0, R.id.patient1));
        assertEquals("Jorge García", patientName(people, 0, R.id.patient2));
        // The first person's tile shows this icon in its steps slot; clicking that tile opens the
        // form in its completion mode, as the title below confirms.
        assertEquals("\uf040", ((TextView) row(people, 0).itemView.findViewById(R.id.patient1).findViewById(R.id.stepsIcon)).getText().toString());

        row(people, 0).itemView.findViewById(R.id.patient1).performClick();
        Intent request = nextIntent();
        // The list flags the identification fields as locked for an existing person; the number
        // field is then checked disabled on the second step.
        assertTrue(request.getBooleanExtra("disable_identifications_fields", false));
        AddPersonActivity form = (AddPersonActivity) startActivity(request);
        assertEquals(form.getString(R.string.complete_patient_data), ((TextView) form.findViewById(R.id.nameInfoTitle)).getText().toString());
        assertEquals("Tomás", text(form, R.id.userName).getText().toString());
        // Renamed on the first step; the later id check of 2 shows the same person was updated,
        // not added again.
        text(form, R.id.userName).setText("Tomás Ignacio");
        next(form);

        EditText number = text(form, R.id.userIdentificationNumber);
        assertEquals("55444333", number.getText().toString());
        // The type spinner fills after the step loads, so the test waits for it before checking
        // that the number cannot be edited.
        idleUntil(() -> ((Spinner) form.findViewById(R.id.userIdentification)).getCount() > 0);
        assertFalse(number.isEnabled());
        // Two clicks: the first leaves the identification step and the second passes the photo
        // step with no photo picked, which submits.
        next(form);
        next(form);
        idleUntil(form::isFinishing);

        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        idleUntilLoaded();
        people = list.findViewById(R.id.patientsList);
        assertEquals("Tomás Ignacio García", patientName(people, 0, R.id.patient1));
        assertEquals(2, person("Tomás Ignacio").id_persona);

        // The add tile opens an empty form; a person added without a photo shows the default
        // picture, and the add tile moves beside them.
        row(people, 1).itemView.findViewById(R.id.patient1).performClick();
        // The add tile's intent carries no patient extra, so the form opens empty, unlike the
        // completion form above.
        request = nextIntent();
        assertFalse(request.hasExtra("patient"));
        AddPersonActivity addForm = (AddPersonActivity) startActivity(request);
        fillNameAndPersonalInfo(addForm);
        next(addForm);
        idleUntil(addForm::isFinishing);
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(addForm).getResultIntent());
        idleUntilLoaded();
        people = list.findViewById(R.id.patientsList);
        // The new person takes row 1's first slot, which pushes the add tile into the second slot
        // beside them.
        View added = row(people, 1).itemView.findViewById(R.id.patient1);
        assertEquals("Lucía García", patientName(people, 1, R.id.patient1));
        // With no photo the picture view still shows, with the default image, and the initial is
        // hidden.
        assertEquals(View.VISIBLE, added.findViewById(R.id.userPic).getVisibility());
        assertEquals(View.GONE, added.findViewById(R.id.patientInitial).getVisibility());
        View addTile = row(people, 1).itemView.findViewById(R.id.patient2);
        assertEquals(View.VISIBLE, addTile.getVisibility());
        assertEquals("+", ((TextView) addTile.findViewById(R.id.patientInitial)).getText().toString());
    }

    // ---- rules and branches

    @Test
    public void aPersonNeedsFirstAndLastName() {
        // Plain sign-in, without the add-people flag.
        user = signIn();
        AddPersonActivity form = (AddPersonActivity) startActivity(new Intent(app, AddPersonActivity.class));
        text(form, R.id.userName).setText("Lucía");
        // With the last name empty, next stays on the first step: the last name field gets the
        // error, and the gender view of the second step is not present.
        next(form);
        assertEquals(form.getString(R.string.please_fill_ur_lastname), text(form, R.id.userLastname).getError().toString());
        assertNull(form.findViewById(R.id.userGender));
    }

    @Test
    public void aRefreshedListShowsEveryPersonWhenAddingIsOff() {
        user = signIn();
        AddConsultationActivity add = (AddConsultationActivity) startActivity(new Intent(app, AddConsultationActivity.class));
        idleUntilLoaded();
        RecyclerView patients = add.findViewById(R.id.patientsList);
        // Without the add-people flag, row 1's second slot, where the add tile would go, is
        // hidden.
        assertEquals(View.GONE, row(patients, 1).itemView.findViewById(R.id.patient2).getVisibility());

        // Lucía is added meanwhile and the list is pulled down to refresh.
        AddPersonActivity form = (AddPersonActivity) startActivity(new Intent(app, AddPersonActivity.class));
        fillNameAndPersonalInfo(form);
        next(form);
        idleUntil(form::isFinishing);
        // The list sits directly inside the SwipeRefreshLayout, so its parent is the refresh
        // control.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) patients.getParent();
        // Calls the listener stored in the library's private field, as a pull-down gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        idleUntilLoaded();
        // After the refresh four people fill both slots of both rows, and with no add tile the new
        // person ends up in row 1's second slot.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, row(patients, i).itemView.findViewById(R.id.patient1).getVisibility());
            assertEquals(View.VISIBLE, row(patients, i).itemView.findViewById(R.id.patient2).getVisibility());
        }
        assertEquals("Lucía García", patientName(patients, 1, R.id.patient2));
    }

    @Test
    public void theIdentificationTypeIsTheOneShownAfterQuickCountryChanges() {
        user = signIn();
        AddPersonActivity form = (AddPersonActivity) startActivity(new Intent(app, AddPersonActivity.class));
        text(form, R.id.userName).setText("Lucía");
        text(form, R.id.userLastname).setText("García");
        next(form);
        Spinner types = form.findViewById(R.id.userIdentification);
        idleUntil(() -> types.getCount() > 0);

        // Brasil and then Argentina, both picked before either list of types arrives.
        Spinner country = form.findViewById(R.id.userCountry);
        // Positions 1 and then 0 are fired back to back without idling, so both lists of
        // identification types are requested before either one arrives.
        country.getOnItemSelectedListener().onItemSelected(country, null, 1, 1);
        country.getOnItemSelectedListener().onItemSelected(country, null, 0, 0);
        // The half-second floor makes the wait cover both answers; waiting on isEnabled alone
        // could end as soon as the first answer had re-enabled the spinner.
        long answered = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > answered && types.isEnabled());
        String shown = (String) types.getSelectedItem();
        form.findViewById(R.id.genderFem).performClick();
        text(form, R.id.userIdentificationNumber).setText("40111222");
        next(form);
        next(form);
        idleUntil(form::isFinishing);
        // The type id stored must match the label left on screen, using the seed's ids: if the
        // spinner shows CPF, the stored type must be 3.
        assertEquals(Map.of("DNI", 1, "Pasaporte", 2, "CPF", 3).get(shown).intValue(), person("Lucía").id_tipo_identificacion);
    }

    // ---- steps

    /** Signed in with the login's add-people module (on in the seed), which the launcher copies in. */
    private User signInAddingPeople() {
        // The flag is set on the signed-in user, and the session is restarted with that user, so
        // the controller's current user carries it.
        User u = signIn();
        u.setAgregarPersonas(1);
        App.controller().startSession(u);
        // Returns the controller's current user rather than u, which is the object the app then
        // works with.
        return App.controller().getCurrentUser();
    }

    /**
     * Lucía García, female, the default birth date, the listed country and language and DNI
     * 40111222, through to the photo step.
     */
    private void fillNameAndPersonalInfo(AddPersonActivity form) {
        text(form, R.id.userName).setText("Lucía");
        text(form, R.id.userLastname).setText("García");
        next(form);
        // The personal-info step loads its identification types after the step opens; the wait
        // ensures its views are filled before gender and number are set.
        idleUntil(() -> ((Spinner) form.findViewById(R.id.userIdentification)).getCount() > 0);
        form.findViewById(R.id.genderFem).performClick();
        text(form, R.id.userIdentificationNumber).setText("40111222");
        // Leaves the form on the photo step; callers click next once more to submit.
        next(form);
    }

    /** A real PNG, as a gallery app would hand over. */
    private File picture() throws Exception {
        File file = new File(app.getCacheDir(), "pick.png");
        // A 200 by 200 RGB image, written as a real PNG file so that the form has an actual image
        // to decode.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The person of the account whose first name is given, as the server lists it. */
    private User person(String name) {
        AtomicReference<Object> result = new AtomicReference<>();
        // Holds either the error or the list, whichever the callback gets, so the wait below ends
        // on either one.
        App.controller().getPeopleAssociated(user, (e, list) -> result.set(e != null ? e : list));
        idleUntil(() -> result.get() != null);
        for (Object o : (ArrayList<?>) result.get()) {
            // Matches the first name exactly and returns the first person it finds.
            if (name.equals(((User) o).nombre)) return (User) o;
        }
        throw new AssertionError("no person " + name);
    }

    // ---- views

    /** The footer's next; the looper runs after it, as ButterKnife's click debouncing needs. */
    private static void next(Activity form) {
        form.findViewById(R.id.nextText).performClick();
        // Idling the main looper right after each click lets a following click pass the debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String patientName(RecyclerView list, int position, int slot) {
        // Looks up the slot in the row, then that slot's name text view.
        return ((TextView) row(list, position).itemView.findViewById(slot).findViewById(R.id.patient)).getText().toString();
    }

    private static EditText text(Activity activity, int id) {
        return activity.findViewById(id);
    }

}
