/*
 * Binds the waiting room's views into WaitingRoomActivity's fields and wires three buttons to its
 * handlers through debouncing listeners: callEnterRoom goes to openTest, and btnCallCancel and
 * btnCallCancel2 both go to cancelConsultation. The three clickable views are also kept here so
 * unbind can detach their listeners after nulling the activity's fields. BaseActivity_ViewBinding
 * then clears its own views. Calling unbind a second time throws IllegalStateException.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class WaitingRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaitingRoomActivity target;

  /**
   * Kept only for unbind; each listener captures the activity, so a view whose listener stays set
   * still leads back to it.
   */
  private View callEnterRoomView;

  private View btnCallCancelView;

  private View btnCallCancel2View;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the window.
   */
  public WaitingRoomActivity_ViewBinding(WaitingRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitingRoomActivity_ViewBinding(final WaitingRoomActivity target, View source) {
    // The base binding binds its own views from the same root before this class binds the waiting
    // room's views.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the field, so a
    // layout edit to these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.callEnterRoom, "field 'callEnterRoom' and method 'openTest'");
    target.callEnterRoom = Utils.castView(view, R.id.callEnterRoom, "field 'callEnterRoom'", Button.class);
    callEnterRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTest(p0);
      }
    });
    target.roomInfo = Utils.findRequiredViewAsType(source, R.id.roomInfo, "field 'roomInfo'", ScrollView.class);
    target.professionalName = Utils.findRequiredViewAsType(source, R.id.professionalName, "field 'professionalName'", PSTextView.class);
    target.professionalPic = Utils.findRequiredViewAsType(source, R.id.professionalPic, "field 'professionalPic'", ImageView.class);
    target.rlWaiting = Utils.findRequiredViewAsType(source, R.id.rl_waiting, "field 'rlWaiting'", LinearLayout.class);
    target.llCalling = Utils.findRequiredViewAsType(source, R.id.ll_calling, "field 'llCalling'", LinearLayout.class);
    // Several ids differ from their field names: tv_user fills tvUserName, tv_delay fills
    // tvEstimatedWaitingTime and tab_dots fills tabLayout, and the lookup uses the id.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUserName'", PSTextView.class);
    target.ivUserWaiting = Utils.findRequiredViewAsType(source, R.id.iv_user_waiting, "field 'ivUserWaiting'", ImageView.class);
    target.tvEstimatedWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'tvEstimatedWaitingTime'", PSTextView.class);
    target.tvDelayOf = Utils.findRequiredViewAsType(source, R.id.tv_delay_of, "field 'tvDelayOf'", PSTextView.class);
    target.ivWaitingTime = Utils.findRequiredViewAsType(source, R.id.iv_waiting_time, "field 'ivWaitingTime'", ImageView.class);
    target.ivCloseApp = Utils.findRequiredViewAsType(source, R.id.iv_close_app, "field 'ivCloseApp'", ImageView.class);
    target.tvCloseApp = Utils.findRequiredViewAsType(source, R.id.tv_close_app, "field 'tvCloseApp'", TextView.class);
    target.tvYouWillbeCall = Utils.findRequiredViewAsType(source, R.id.tv_you_will_be_call, "field 'tvYouWillbeCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call_cancel, "field 'btnCallCancel' and method 'cancelConsultation'");
    target.btnCallCancel = Utils.castView(view, R.id.btn_call_cancel, "field 'btnCallCancel'", Button.class);
    btnCallCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelConsultation(p0);
      }
    });
    target.tvCalling = Utils.findRequiredViewAsType(source, R.id.tvCalling, "field 'tvCalling'", TextView.class);
    target.tvRoomAvailable = Utils.findRequiredViewAsType(source, R.id.tvRoomAvailable, "field 'tvRoomAvailable'", TextView.class);
    target.tvYouWillBeAttended = Utils.findRequiredViewAsType(source, R.id.tvYouWillBeAttended, "field 'tvYouWillBeAttended'", TextView.class);
    // Both cancel buttons call cancelConsultation and pass in the clicked view, so the handler can
    // tell which one was pressed.
    view = Utils.findRequiredView(source, R.id.btnCallCancel2, "field 'btnCallCancel2' and method 'cancelConsultation'");
    target.btnCallCancel2 = Utils.castView(view, R.id.btnCallCancel2, "field 'btnCallCancel2'", Button.class);
    btnCallCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelConsultation(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_dots, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    WaitingRoomActivity target = this.target;
    // The target is cleared first, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callEnterRoom = null;
    target.roomInfo = null;
    target.professionalName = null;
    target.professionalPic = null;
    target.rlWaiting = null;
    target.llCalling = null;
    target.tvUserName = null;
    target.ivUserWaiting = null;
    target.tvEstimatedWaitingTime = null;
    target.tvDelayOf = null;
    target.ivWaitingTime = null;
    target.ivCloseApp = null;
    target.tvCloseApp = null;
    target.tvYouWillbeCall = null;
    target.btnCallCancel = null;
    target.tvCalling = null;
    target.tvRoomAvailable = null;
    target.tvYouWillBeAttended = null;
    target.btnCallCancel2 = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Listeners are removed after the fields are nulled, so the views no longer lead back to the
    // activity.
    callEnterRoomView.setOnClickListener(null);
    callEnterRoomView = null;
    btnCallCancelView.setOnClickListener(null);
    btnCallCancelView = null;
    btnCallCancel2View.setOnClickListener(null);
    btnCallCancel2View = null;

    // The base class clears its own views last.
    super.unbind();
  }
}
