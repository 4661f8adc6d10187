/*
 * Fills the cause-name text and the questions container of ConsultationCauseQuestion from the
 * inflated layout. Each lookup throws if its view is missing or has another type. setCause and
 * loadQuestions read both fields, so they need this binding in place.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the cause name and the questions container of ConsultationCauseQuestion; each lookup is
 * required.
 */
public class ConsultationCauseQuestion_ViewBinding implements Unbinder {
  private ConsultationCauseQuestion target;

  public ConsultationCauseQuestion_ViewBinding(ConsultationCauseQuestion target, View source) {
    this.target = target;

    target.causeName = Utils.findRequiredViewAsType(source, R.id.causeQuestionsCause, "field 'causeName'", PSTextView.class);
    target.questionsLayout = Utils.findRequiredViewAsType(source, R.id.causeQuestionsLayout, "field 'questionsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConsultationCauseQuestion target = this.target;
    // A second unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer holds the view.
    this.target = null;

    target.causeName = null;
    target.questionsLayout = null;
  }
}
