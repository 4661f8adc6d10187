/*
 * Shows the yes/no questions of the chosen cause, one PSQuestionBinary per question, and writes
 * the answers into the consultation. setCause resets the step and asks the controller for the
 * questions behind a preloader. QuestionsCallback then hands the result to questionsSuccess, which
 * builds the views, or to questionsError. The questions list and questionViews are filled in the
 * same order, so index i of one belongs to index i of the other, and validate relies on this.
 * setCause reads the bound views, so binding must be done before init calls it.
 */
package ar.com.dorravan.doc24commons.views;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.elements.PSQuestionBinary;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.model.Cause;
import ar.com.dorravan.doc24commons.model.CauseQuestion;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;

import java.util.ArrayList;

/**
 * Step view with the yes/no questions of the chosen cause. validate() requires every answer and
 * then replaces the consultation's questions with the answered ones, which are sent as respuestas.
 */
public class ConsultationCauseQuestion extends ConsultationView {

    @BindView(R.id.causeQuestionsCause)
    PSTextView causeName;

    @BindView(R.id.causeQuestionsLayout)
    LinearLayout questionsLayout;

    private final User user;
    private Cause cause;
    /**
     * Only one preloader is kept at a time, and loadQuestions dismisses the old one before it
     * creates a new one.
     */
    private Dialog preloader;
    private final QuestionsCallback questionsCallback;

    /**
     * Null until the questions of the current cause have arrived.
     */
    private ArrayList<CauseQuestion> questions;
    /**
     * This list runs parallel to questions. It is cleared on each reload and refilled only in
     * questionsSuccess.
     */
    private final ArrayList<PSQuestionBinary> questionViews = new ArrayList<>();

    public ConsultationCauseQuestion(Activity context, Consultation consultation, User user, Cause cause) {
        super(context, consultation, R.layout.content_consultation_cause_question);
        this.user = user;
        this.cause = cause;
        this.questionsCallback = new QuestionsCallback();
    }

    @Override
    public void init() {
        super.init();
        causeName.setTextColor(CommonApp.COLOR_TEXT_PRIMARY);
        setCause(cause);
    }

    /**
     * Shows the cause and loads its questions; earlier questions and answers are dropped.
     */
    public void setCause(Cause cause) {
        this.cause = cause;
        causeName.setText(cause.cause);
        loadQuestions();
    }

    /**
     * A list that has not arrived yet blocks the step and is requested again. An unanswered
     * question blocks it too, and the consultation keeps its previous answers.
     */
    @Override
    public boolean validate() {
        // A null list means the request is still pending or has failed. Rather than sending
        // nothing, the step asks again.
        if (questions == null) {
            Utils.Toast(context, R.string.error_getting_cause_questions);
            loadQuestions();
            return false;
        }
        for (PSQuestionBinary view : questionViews) {
            if (view.getAnswer() == null) {
                Utils.Toast(context, R.string.please_answer_all_questions);
                return false;
            }
        }

        // The consultation's questions are cleared only after every view has an answer, so a
        // failed validate leaves them as they were.
        consultation.clearQuestions();
        // With three questions, the answer and comment of view 0 go onto question 0, and the same
        // holds for 1 and 2. The same objects are then stored in the consultation.
        for (int i = 0; i < questions.size(); i++) {
            CauseQuestion question = questions.get(i);
            question.answer = questionViews.get(i).getAnswer();
            question.comment = questionViews.get(i).getComment();
            consultation.setQuestion(question);
        }
        return true;
    }

    public void dismissPreloader() {
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
    }

    private void loadQuestions() {
        // Setting the list back to null makes validate treat the new cause as not loaded until its
        // answer arrives.
        questions = null;
        questionViews.clear();
        questionsLayout.removeAllViews();
        if (preloader != null) {
            preloader.dismiss();
        }
        preloader = Utils.Preloader(context, R.string.getting_cause_questions);
        // The controller reads the chosen cause from the consultation's causeId.
        CommonApp.controller().getCauseQuestions(user, consultation, consultation.consultationLanguageTag,
                questionsCallback);
    }

    private class QuestionsCallback implements ListCallback {

        @Override
        public void done(Exception e, ArrayList<?> list) {
            // Any exception sends the result to the error path, and the list is ignored in that
            // case.
            if (e != null) {
                questionsError(e);
            } else {
                questionsSuccess(list);
            }
        }
    }

    private void questionsSuccess(ArrayList<?> list) {
        // When the activity is finishing, the result is dropped without touching views or the
        // preloader.
        if (context.isFinishing()) return;
        dismissPreloader();
        // An empty result gives an empty list. validate then passes at once and the consultation
        // keeps no questions.
        questions = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each element is cast, so an element that is not a CauseQuestion throws here.
            CauseQuestion question = (CauseQuestion) list.get(i);
            PSQuestionBinary view = new PSQuestionBinary(context, null);
            view.setQuestion(question.question).setQuestionColor(CommonApp.COLOR_TEXT_PRIMARY);
            view.setIconColor(CommonApp.COLOR_SECONDARY);
            questions.add(question);
            questionViews.add(view);
            questionsLayout.addView(view);
        }
    }

    private void questionsError(Exception e) {
        if (context.isFinishing()) return;
        dismissPreloader();
        // Only a non-null message is logged.
        if (e.getMessage() != null) {
            Log.e("ConsultationCauseQuest ", e.getMessage());
        }
        Utils.Toast(context, R.string.error_getting_cause_questions);
        // An auth failure also logs the user out through the host, but only when the host is an
        // AddConsultationActivity. Any other host only sees the toast.
        if (e instanceof MethodAuthException && context instanceof AddConsultationActivity) {
            ((AddConsultationActivity) context).kickout();
        }
    }
}
