/*
 * Yes/no selector made of two circular buttons. A click or a setAnswer call first grays both
 * buttons, then tints the chosen one with the icon colour, stores the answer and notifies the
 * change listener. The starting answer can come from the XML answer attribute, and setIconColor
 * repaints the current choice in a new colour.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.interfaces.BinaryAnswerChange;

public class PSElementBinary extends LinearLayout {
    /**
     * The stored answer keeps the caller's casing, because matching against these constants
     * ignores case.
     */
    public static final String ANSWER_YES = "SI";
    public static final String ANSWER_NO = "NO";

    private Button yesAnswer, noAnswer;
    private String answer;
    private int iconColor;
    private Context context;
    private BinaryAnswerChange listener;

    public PSElementBinary(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_psbinary, this,true);

        iconColor = CommonApp.COLOR_SECONDARY;

        yesAnswer = findViewById(R.id.yesAnswer);
        yesAnswer.setOnClickListener(view -> PSElementBinary.this.setAnswer(ANSWER_YES));
        noAnswer = findViewById(R.id.noAnswer);
        noAnswer.setOnClickListener(v -> setAnswer(ANSWER_NO));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSElementBinary);
        String text = array.getString(R.styleable.PSElementBinary_answer);
        if(text != null){
            // The listener is still null at this point, so an answer given in XML is never
            // reported.
            this.setAnswer(text);
        }
        array.recycle();

    }

    public PSElementBinary setAnswer(String answer){
        clear();
        // A null answer leaves both buttons gray, keeps the previously stored answer and sends no
        // notification.
        if(answer==null)
            return this;

        if(answer.equalsIgnoreCase(ANSWER_YES)) {
            Drawable gray = ContextCompat.getDrawable(this.context, R.drawable.background_button_circle);
            Drawable background = ContextCompat.getDrawable(this.context, R.drawable.background_button_circle);
            background.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
            yesAnswer.setBackground(background);
            noAnswer.setBackground(gray);
            this.answer = answer;
        }
        else if(answer.equalsIgnoreCase(ANSWER_NO)) {
            Drawable gray = ContextCompat.getDrawable(this.context, R.drawable.background_button_circle);
            Drawable background = ContextCompat.getDrawable(this.context, R.drawable.background_button_circle);
            background.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
            noAnswer.setBackground(background);
            yesAnswer.setBackground(gray);
            this.answer = answer;
        }

        // A string matching neither constant also reaches this point after both buttons are
        // grayed. The stored answer stays as it was, and the listener receives that old value.
        if(this.listener != null)
            this.listener.change(this.answer);
        return this;
    }

    public String getAnswer() {
        return answer;
    }

    public void clear() {
        Drawable gray = ContextCompat.getDrawable(this.context, R.drawable.background_button_circle);
        yesAnswer.setBackground(gray);
        noAnswer.setBackground(gray);
    }

    public void setIconColor(int color){
        iconColor = color;
        // Running setAnswer again with the stored answer repaints it in the new colour and also
        // notifies the listener. With no answer yet, it only grays both buttons.
        setAnswer(this.getAnswer());
    }


    public void setOnChangeListener(BinaryAnswerChange listener) {
        this.listener = listener;
    }
}
