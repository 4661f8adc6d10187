package ar.com.dorravan.doc24commons.elements;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the wizard step views. It is not a View itself: init() inflates the step's layout and
 * binds the subclass's fields to it, and the host activity adds view() to its own layout.
 */
public abstract class PSBindableView {

    protected Activity context;
    private final int layout;
    private View view;

    public PSBindableView(Activity context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    /**
     * Subclasses call this first; their bound views are null until it has run.
     */
    public void init() {
        // Inflated with a null parent, so the root's layout params are dropped; the host sets them
        // when adding view().
        view = LayoutInflater.from(context).inflate(layout, null);
        ButterKnife.bind(this, view);
    }

    /**
     * Null until init() has run.
     */
    public View view() {
        return view;
    }

    public abstract boolean validate();

    /**
     * Does nothing by default; steps with input to reset override it.
     */
    public void clear() {
    }
}
