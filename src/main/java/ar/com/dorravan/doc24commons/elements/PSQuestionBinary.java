/*
 * A yes/no question row that inflates a layout with a question label, a binary answer element, a
 * comment field and a description area that starts hidden. The question text comes from the
 * question attribute of the PSElementBinary styleable. The answer and the comment are read and
 * written by handing off to the answer element and the comment field.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;

public class PSQuestionBinary extends LinearLayout {
    protected PSElementBinary answer;
    protected PSTextView question;
    protected View questionDesc;
    protected PSEditText questionComment;
    protected int iconColor;

    public PSQuestionBinary(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_psquestionbinary, this, true);

        this.answer = this.findViewById(R.id.answerElement);
        this.question = this.findViewById(R.id.questionTextView);
        this.questionDesc = this.findViewById(R.id.questionDescLayout);
        this.questionDesc.setVisibility(View.GONE);

        // The answer element is cleared before any attribute is read, so the row starts from that
        // element's cleared state.
        this.answer.clear();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSElementBinary);
        String questionText = array.getString(R.styleable.PSElementBinary_question);
        // The layout's own question text is replaced only when the attribute is present.
        if (questionText != null) this.question.setText(questionText);
        array.recycle();
        this.questionComment = this.findViewById(R.id.questionComment);
    }

    public PSQuestionBinary setQuestion(String question) {
        // A null question keeps the current text, and any other question is trimmed before it is
        // shown.
        if (question == null) return this;
        this.question.setText(question.trim());
        return this;
    }

    public PSQuestionBinary setQuestionColor(int color) {
        question.setTextColor(color);
        return this;
    }

    public void setIconColor(int color) {
        answer.setIconColor(color);
    }

    public String getAnswer() {
        return this.answer.getAnswer();
    }

    public String getComment() {
        // This returns the comment field's current text as a String, read fresh on each call.
        return this.questionComment.getText().toString();
    }


    public PSQuestionBinary setAnswer(String answer) {
        this.answer.setAnswer(answer);
        return this;
    }

    public PSQuestionBinary setComment(String comment) {
        this.questionComment.setText(comment);
        return this;
    }

}
