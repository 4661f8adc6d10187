/*
 * Binds DebugModeFragmentDialog's view fields and click handlers to views found under a root view,
 * and undoes that in unbind. The constructor looks up each id, assigns the fields on target and
 * wires the two buttons to exitDebugMode and apply. It keeps both clicked views so unbind can
 * remove their listeners later. Only one unbind may run; a second one throws.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import ar.com.dorravan.doc24commons.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DebugModeFragmentDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as released.
     */
    private DebugModeFragmentDialog target;

    /**
     * Views that hold click listeners, kept so unbind can detach them.
     */
    private View viewDebugMode,
            viewApply;

    @UiThread
    public DebugModeFragmentDialog_ViewBinding(final DebugModeFragmentDialog target, View source) {
        this.target = target;

        // Required lookup: a missing view makes ButterKnife throw, with this text naming the field
        // and method.
        View view = Utils.findRequiredView(source, R.id.btn_debug_mode, "field 'btnDebugMode' and method 'exitDebugMode'");
        target.btnDebugMode = Utils.castView(view, R.id.btn_debug_mode, "field 'btnDebugMode'", Button.class);
        viewDebugMode = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // opens only one confirmation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitDebugMode();
            }
        });
        target.spEnviroment = Utils.findRequiredViewAsType(source, R.id.sp_environment, "field 'spEnviroment'", Spinner.class);
        target.spLocation = Utils.findRequiredViewAsType(source, R.id.sp_location, "field 'spLocation'", Spinner.class);
        // The optional lookup returns null when the layout has no toolbar, which matches the
        // @Nullable field.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'apply'");
        target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", Button.class);
        viewApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.apply();
            }
        });
    }

    @Override
    public void unbind() {
        DebugModeFragmentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnDebugMode = null;
        target.spEnviroment = null;
        target.spLocation = null;
        target.toolbar = null;
        target.btn_apply = null;

        // Removing each listener drops the anonymous class's reference to target.
        viewDebugMode.setOnClickListener(null);
        viewDebugMode = null;

        viewApply.setOnClickListener(null);
        viewApply = null;
    }
}
