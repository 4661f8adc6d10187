/*
 * Binds the video call screen's views into the given VideoCallActivity's fields and wires eight of
 * them to its click handlers. The constructor looks each view up by id under a root view, usually
 * the window's decor view, and casts it to the field's type. It also keeps every clickable view in
 * a field of this class so its listener can be removed later. unbind nulls the activity's fields,
 * detaches the eight listeners, and then lets BaseActivity_ViewBinding clear the views it bound
 * itself. A binding can be unbound only once.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

public class VideoCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private VideoCallActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; each anonymous listener
   * captures the activity, so a live listener links the view back to it.
   */
  private View hideCameraBttView;

  private View mutePublisherBttView;

  private View btnChatView;

  private View btnMoreView;

  private View hangupBttView;

  private View attachBttLandscapeView;

  private View btnSendView;

  private View chatExpandView;

  /**
   * Searches the window's decor view, so the layout must already be set on the window or every
   * required lookup fails.
   */
  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    // The base binding runs first and binds its own views from the same root before this class
    // binds the screen's views.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is absent, and
    // the typed form also throws when the view has another class, so a layout edit that drops or
    // retypes one of these views fails at bind time.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawer'", DrawerLayout.class);
    target.attachFrame = Utils.findRequiredViewAsType(source, R.id.attachFrame, "field 'attachFrame'", FrameLayout.class);
    target.videoCallFrame = Utils.findRequiredViewAsType(source, R.id.videoCallFrame, "field 'videoCallFrame'", FrameLayout.class);
    // Bound as a plain View, so any view type may sit under this id; callView below is handled the
    // same way.
    target.buttonsContainer = Utils.findRequiredView(source, R.id.conferenceButtons, "field 'buttonsContainer'");
    view = Utils.findRequiredView(source, R.id.hideCameraBtt, "field 'hideCameraBtt' and method 'toggleCapture'");
    target.hideCameraBtt = Utils.castView(view, R.id.hideCameraBtt, "field 'hideCameraBtt'", ImageButton.class);
    hideCameraBttView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been fully handled, so a quick double tap calls toggleCapture only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCapture(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mutePublisherBtt, "field 'mutePublisherBtt' and method 'toogleAudioCapture'");
    target.mutePublisherBtt = Utils.castView(view, R.id.mutePublisherBtt, "field 'mutePublisherBtt'", ImageButton.class);
    mutePublisherBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toogleAudioCapture(p0);
      }
    });
    // The id and the field name differ here, as with btn_expand and chatExpand; the string passed
    // with each lookup names the field, and that name appears in the error.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'openChat'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", ImageButton.class);
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'openMoreOptions'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", ImageButton.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // openMoreOptions and expandChat take no argument, so the clicked view is not passed on
        // for these two buttons.
        target.openMoreOptions();
      }
    });
    target.videoBar = Utils.findRequiredViewAsType(source, R.id.videoBar, "field 'videoBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hangupBtt, "field 'hangupBtt' and method 'hangup'");
    target.hangupBtt = Utils.castView(view, R.id.hangupBtt, "field 'hangupBtt'", ImageButton.class);
    hangupBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangup(p0);
      }
    });
    target.videoBarMN = Utils.findRequiredViewAsType(source, R.id.videoBarMN, "field 'videoBarMN'", TextView.class);
    target.videoBarDoc = Utils.findRequiredViewAsType(source, R.id.videoBarDoc, "field 'videoBarDoc'", TextView.class);
    target.callView = Utils.findRequiredView(source, R.id.callView, "field 'callView'");
    target.pseudoCameraView = Utils.findRequiredViewAsType(source, R.id.pseudoCameraView, "field 'pseudoCameraView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.attachBttLandscape, "field 'attachBttLandscape' and method 'showAttachLandscape'");
    target.attachBttLandscape = Utils.castView(view, R.id.attachBttLandscape, "field 'attachBttLandscape'", ImageButton.class);
    attachBttLandscapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAttachLandscape(p0);
      }
    });
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", PSEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'sendMessage'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", PSBarIcon.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage(p0);
      }
    });
    target.listMessages = Utils.findRequiredViewAsType(source, R.id.list_messages, "field 'listMessages'", ListView.class);
    target.rlChatContainer = Utils.findRequiredViewAsType(source, R.id.rl_chat_container, "field 'rlChatContainer'", RelativeLayout.class);
    target.rlMessageContainer = Utils.findRequiredViewAsType(source, R.id.rl_message_container, "field 'rlMessageContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'chatExpand' and method 'expandChat'");
    target.chatExpand = Utils.castView(view, R.id.btn_expand, "field 'chatExpand'", IconTextView.class);
    chatExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandChat();
      }
    });
    // backBtt is bound without a click handler in this class.
    target.backBtt = Utils.findRequiredViewAsType(source, R.id.backBtt, "field 'backBtt'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before any view is touched, so a
    // repeated call stops at the null check.
    VideoCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views bound above.
    target.drawer = null;
    target.attachFrame = null;
    target.videoCallFrame = null;
    target.buttonsContainer = null;
    target.hideCameraBtt = null;
    target.mutePublisherBtt = null;
    target.btnChat = null;
    target.btnMore = null;
    target.videoBar = null;
    target.hangupBtt = null;
    target.videoBarMN = null;
    target.videoBarDoc = null;
    target.callView = null;
    target.pseudoCameraView = null;
    target.attachBttLandscape = null;
    target.txtMessage = null;
    target.btnSend = null;
    target.listMessages = null;
    target.rlChatContainer = null;
    target.rlMessageContainer = null;
    target.chatExpand = null;
    target.backBtt = null;

    // Each listener is removed before its stored view is released, so the view no longer leads
    // back to the activity.
    hideCameraBttView.setOnClickListener(null);
    hideCameraBttView = null;
    mutePublisherBttView.setOnClickListener(null);
    mutePublisherBttView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    hangupBttView.setOnClickListener(null);
    hangupBttView = null;
    attachBttLandscapeView.setOnClickListener(null);
    attachBttLandscapeView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    chatExpandView.setOnClickListener(null);
    chatExpandView = null;

    // Called last, so the base class releases its own views after this class has released the
    // screen's views.
    super.unbind();
  }
}
