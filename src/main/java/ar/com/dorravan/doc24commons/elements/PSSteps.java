/*
 * A step progress indicator that rebuilds a row of segment views inside stepsContainer on every
 * change. It remembers the count and the current step so that setStep can keep the count. Steps
 * are numbered from 1, and 0 highlights none. The first, middle and last segments use left, middle
 * and right shapes. Only the current step uses the configurable drawable, tinted with
 * COLOR_SECONDARY. Both the count and the step are clamped before drawing.
 */
package ar.com.dorravan.doc24commons.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.utils.Utils;

public class PSSteps extends LinearLayout {
    private final LinearLayout container;

    private Context context;

    private int backLeft = R.drawable.step_left;
    private int backCenter = R.drawable.step_middle;
    private int backRight = R.drawable.step_right;
    /**
     * These defaults are replaced by the redraw at the end of the constructor.
     */
    private int stepCount = 4;
    private int currentStep = 0;


    public PSSteps(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.element_pssteps, this, true);
        this.container = findViewById(R.id.stepsContainer);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PSSteps);
        // Without attributes there are 6 steps and step 0, so no segment is highlighted.
        int steps = array.getInteger(R.styleable.PSSteps_steps, 6);
        int step = array.getInteger(R.styleable.PSSteps_step, 0);
        backLeft = array.getResourceId(R.styleable.PSSteps_backLeft, R.drawable.step_left);
        backCenter = array.getResourceId(R.styleable.PSSteps_backCenter, R.drawable.step_middle);
        backRight = array.getResourceId(R.styleable.PSSteps_backRight, R.drawable.step_right);
        array.recycle();

        steps = validSteps(steps);
        step = validStep(step);

        redraw(steps, step);
    }

    private void redraw(int steps, int step) {
        stepCount = steps;
        currentStep = step;

        int lineSize = Utils.DIP(context, 1);
        int size;
        // Segment width shrinks as the count grows: 2 gives 36, 3 gives 24, 4 gives 20, and the
        // clamped 5 or 6 give 18.
        switch (steps) {
            case 2:
                size = 36;
                break;
            case 3:
                size = 24;
                break;
            case 4:
                size = 20;
                break;
            default:
                size = 18;
                break;
        }
        // All three sizes pass through Utils.DIP with the context before use.
        int space = Utils.DIP(context, size);
        int stepSize = Utils.DIP(context, 6);

        for (int i = 0, max = container.getChildCount(); i < max; i++) {
            container.removeView(container.getChildAt(i));
        }
        // The container is left empty here, so the loop below builds the whole row from scratch.
        container.removeAllViews();

        View item;
        // With 4 steps and step 2 the row is white-left, the tinted backCenter, white-middle and
        // white-right, with a lineSize spacer between each pair of segments and none after the
        // last.
        for (int i = 1; i <= steps; i++) {
            item = new View(context);
            item.setLayoutParams(new LinearLayoutCompat.LayoutParams(space, stepSize));
            int resource = R.drawable.white_step_middle;
            if (i == 1) {
                resource = i == step ? backLeft : R.drawable.white_step_left;
            } else if (i == steps) {
                resource = i == step ? backRight : R.drawable.white_step_right;
            } else {
                resource = i == step ? backCenter : R.drawable.white_step_middle;
            }
            item.setBackgroundResource(resource);
            // Tinting is chosen by comparing resource ids, so any segment whose drawable id
            // matches one of the three configured ids gets the COLOR_SECONDARY tint.
            if(resource == backLeft || resource == backCenter || resource == backRight)
                item.getBackground().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
            container.addView(item);
            if (i >= 1 && i < steps) {
                item = new View(context);
                item.setLayoutParams(new LinearLayoutCompat.LayoutParams(lineSize, lineSize));

                container.addView(item);
            }
        }
    }

    /**
     * The step count stays the same and only the highlighted segment moves.
     */
    public void setStep(int step) {
        redraw(stepCount, validStep(step));
    }

    public void setSteps(int steps, int step) {
        redraw(validSteps(steps), validStep(step));
    }

    /**
     * This resets the highlight to step 0, so no segment is highlighted.
     */
    public void setSteps(int steps) {
        setSteps(steps, 0);
    }

    /**
     * The range 0 to 6 does not depend on stepCount, so step 5 on a three-step bar highlights
     * nothing.
     */
    private int validStep(int step) {
        if (step < 0) step = 0;
        if (step > 6) step = 6;
        return step;
    }

    /**
     * The count is kept between 2 and 6, so 1 becomes 2 and 9 becomes 6.
     */
    private int validSteps(int steps) {
        if (steps > 6) steps = 6;
        if (steps < 2) steps = 2;
        return steps;
    }
}
