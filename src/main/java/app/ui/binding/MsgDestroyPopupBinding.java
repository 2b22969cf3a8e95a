/*
 * Collects the 27 views of layout_msg_destroy_popup under a LinearLayout root; their ids are named
 * for disappearing, hiding and verify items, with switches, a seek bar, icons, dividers,
 * ConstraintLayout groups and guidelines. inflate inflates the layout and passes the root to bind.
 * bind looks up each id in a fixed order, stops at the first one that is absent, and throws a
 * NullPointerException naming it. Only when every lookup succeeds does bind call the private
 * constructor, so every field of an instance is non-null and fixed for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class MsgDestroyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under btn_verify satisfies the lookup; callers get
   * only View methods, such as click listeners, without a cast.
   */
  @NonNull
  public final View btnVerify;

  /**
   * A ConstraintLayout inside the LinearLayout root; getRoot returns the outer layout, not this
   * one.
   */
  @NonNull
  public final ConstraintLayout clDisappearingSettings;

  /**
   * Dividers are also bound as plain View, so their ids must exist but their class is not
   * constrained.
   */
  @NonNull
  public final View divDisappearing;

  @NonNull
  public final View divHiding;

  @NonNull
  public final View divVerify;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together; this field
   * and groupVerify are the handles for toggling those sets of views.
   */
  @NonNull
  public final Group groupDisappearTime;

  @NonNull
  public final Group groupVerify;

  /**
   * Six guidelines, left, middle and right each with a start and an end, are required like any
   * other view even though they draw nothing; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeftEnd;

  @NonNull
  public final Guideline guidelineLeftStart;

  @NonNull
  public final Guideline guidelineMiddleEnd;

  @NonNull
  public final Guideline guidelineMiddleStart;

  @NonNull
  public final Guideline guidelineRightEnd;

  @NonNull
  public final Guideline guidelineRightStart;

  @NonNull
  public final ImageView ivDisappear;

  @NonNull
  public final ImageView ivDisappearTime;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivVerify;

  /**
   * The SeekBar's range and progress are not set here; callers read and change whatever the layout
   * defines through this field.
   */
  @NonNull
  public final SeekBar sbMsgDestroyTime;

  /**
   * The two SwitchCompat toggles are bound independently; nothing in this class links their
   * checked states.
   */
  @NonNull
  public final SwitchCompat switchDisappearingMessaging;

  @NonNull
  public final SwitchCompat switchHidingMessaging;

  @NonNull
  public final TextView tvDisappearingDetail;

  /**
   * These names keep the exact spelling of their layout ids, because bind looks them up through
   * those R.id constants.
   */
  @NonNull
  public final TextView tvDissapearingTitle;

  @NonNull
  public final TextView tvHiddingTitle;

  @NonNull
  public final TextView tvHidingMessage;

  @NonNull
  public final TextView tvMsgDestroy;

  @NonNull
  public final TextView tvVerify;

  /**
   * Takes all 27 views in the same order bind finds them; several parameters share a type, such as
   * the six Guidelines and the six TextViews, so a swapped argument would still compile.
   */
  private MsgDestroyPopupBinding(@NonNull LinearLayout rootView, @NonNull View btnVerify,
      @NonNull ConstraintLayout clDisappearingSettings, @NonNull View divDisappearing,
      @NonNull View divHiding, @NonNull View divVerify, @NonNull Group groupDisappearTime,
      @NonNull Group groupVerify, @NonNull Guideline guidelineLeftEnd,
      @NonNull Guideline guidelineLeftStart, @NonNull Guideline guidelineMiddleEnd,
      @NonNull Guideline guidelineMiddleStart, @NonNull Guideline guidelineRightEnd,
      @NonNull Guideline guidelineRightStart, @NonNull ImageView ivDisappear,
      @NonNull ImageView ivDisappearTime, @NonNull ImageView ivHide,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivVerify,
      @NonNull SeekBar sbMsgDestroyTime, @NonNull SwitchCompat switchDisappearingMessaging,
      @NonNull SwitchCompat switchHidingMessaging, @NonNull TextView tvDisappearingDetail,
      @NonNull TextView tvDissapearingTitle, @NonNull TextView tvHiddingTitle,
      @NonNull TextView tvHidingMessage, @NonNull TextView tvMsgDestroy,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clDisappearingSettings = clDisappearingSettings;
    this.divDisappearing = divDisappearing;
    this.divHiding = divHiding;
    this.divVerify = divVerify;
    this.groupDisappearTime = groupDisappearTime;
    this.groupVerify = groupVerify;
    this.guidelineLeftEnd = guidelineLeftEnd;
    this.guidelineLeftStart = guidelineLeftStart;
    this.guidelineMiddleEnd = guidelineMiddleEnd;
    this.guidelineMiddleStart = guidelineMiddleStart;
    this.guidelineRightEnd = guidelineRightEnd;
    this.guidelineRightStart = guidelineRightStart;
    this.ivDisappear = ivDisappear;
    this.ivDisappearTime = ivDisappearTime;
    this.ivHide = ivHide;
    this.ivRightArrow = ivRightArrow;
    this.ivVerify = ivVerify;
    this.sbMsgDestroyTime = sbMsgDestroyTime;
    this.switchDisappearingMessaging = switchDisappearingMessaging;
    this.switchHidingMessaging = switchHidingMessaging;
    this.tvDisappearingDetail = tvDisappearingDetail;
    this.tvDissapearingTitle = tvDissapearingTitle;
    this.tvHiddingTitle = tvHiddingTitle;
    this.tvHidingMessage = tvHidingMessage;
    this.tvMsgDestroy = tvMsgDestroy;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDestroyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDestroyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the view is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_destroy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDestroyPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A labelled block used as an early exit: each null lookup breaks here with id still holding
    // the failed id, so the constructor call is never reached.
    missingId: {
      id = R.id.btn_verify;
      // findViewById searches rootView and its descendants, so a view anywhere in the tree with
      // this id counts, and the first match in traversal order is used.
      View btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cl_disappearing_settings;
      ConstraintLayout clDisappearingSettings = rootView.findViewById(id);
      if (clDisappearingSettings == null) {
        break missingId;
      }

      id = R.id.div_disappearing;
      View divDisappearing = rootView.findViewById(id);
      if (divDisappearing == null) {
        break missingId;
      }

      id = R.id.div_hiding;
      View divHiding = rootView.findViewById(id);
      if (divHiding == null) {
        break missingId;
      }

      id = R.id.div_verify;
      View divVerify = rootView.findViewById(id);
      if (divVerify == null) {
        break missingId;
      }

      id = R.id.group_disappear_time;
      Group groupDisappearTime = rootView.findViewById(id);
      if (groupDisappearTime == null) {
        break missingId;
      }

      id = R.id.group_verify;
      Group groupVerify = rootView.findViewById(id);
      if (groupVerify == null) {
        break missingId;
      }

      // left_end is checked before left_start, so when both are absent the message names
      // guideline_left_end.
      id = R.id.guideline_left_end;
      Guideline guidelineLeftEnd = rootView.findViewById(id);
      if (guidelineLeftEnd == null) {
        break missingId;
      }

      id = R.id.guideline_left_start;
      Guideline guidelineLeftStart = rootView.findViewById(id);
      if (guidelineLeftStart == null) {
        break missingId;
      }

      id = R.id.guideline_middle_end;
      Guideline guidelineMiddleEnd = rootView.findViewById(id);
      if (guidelineMiddleEnd == null) {
        break missingId;
      }

      id = R.id.guideline_middle_start;
      Guideline guidelineMiddleStart = rootView.findViewById(id);
      if (guidelineMiddleStart == null) {
        break missingId;
      }

      id = R.id.guideline_right_end;
      Guideline guidelineRightEnd = rootView.findViewById(id);
      if (guidelineRightEnd == null) {
        break missingId;
      }

      id = R.id.guideline_right_start;
      Guideline guidelineRightStart = rootView.findViewById(id);
      if (guidelineRightStart == null) {
        break missingId;
      }

      id = R.id.iv_disappear;
      ImageView ivDisappear = rootView.findViewById(id);
      if (ivDisappear == null) {
        break missingId;
      }

      id = R.id.iv_disappear_time;
      ImageView ivDisappearTime = rootView.findViewById(id);
      if (ivDisappearTime == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = rootView.findViewById(id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.sb_msg_destroy_time;
      SeekBar sbMsgDestroyTime = rootView.findViewById(id);
      if (sbMsgDestroyTime == null) {
        break missingId;
      }

      id = R.id.switch_disappearing_messaging;
      SwitchCompat switchDisappearingMessaging = rootView.findViewById(id);
      if (switchDisappearingMessaging == null) {
        break missingId;
      }

      id = R.id.switch_hiding_messaging;
      SwitchCompat switchHidingMessaging = rootView.findViewById(id);
      if (switchHidingMessaging == null) {
        break missingId;
      }

      id = R.id.tv_disappearing_detail;
      TextView tvDisappearingDetail = rootView.findViewById(id);
      if (tvDisappearingDetail == null) {
        break missingId;
      }

      id = R.id.tv_dissapearing_title;
      TextView tvDissapearingTitle = rootView.findViewById(id);
      if (tvDissapearingTitle == null) {
        break missingId;
      }

      id = R.id.tv_hidding_title;
      TextView tvHiddingTitle = rootView.findViewById(id);
      if (tvHiddingTitle == null) {
        break missingId;
      }

      id = R.id.tv_hiding_message;
      TextView tvHidingMessage = rootView.findViewById(id);
      if (tvHidingMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_destroy;
      TextView tvMsgDestroy = rootView.findViewById(id);
      if (tvMsgDestroy == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's LinearLayout root itself, not
      // a child or a wrapper; otherwise this throws ClassCastException.
      return new MsgDestroyPopupBinding((LinearLayout) rootView, btnVerify, clDisappearingSettings,
          divDisappearing, divHiding, divVerify, groupDisappearTime, groupVerify,
          guidelineLeftEnd, guidelineLeftStart, guidelineMiddleEnd, guidelineMiddleStart,
          guidelineRightEnd, guidelineRightStart, ivDisappear, ivDisappearTime, ivHide,
          ivRightArrow, ivVerify, sbMsgDestroyTime, switchDisappearingMessaging,
          switchHidingMessaging, tvDisappearingDetail, tvDissapearingTitle, tvHiddingTitle,
          tvHidingMessage, tvMsgDestroy, tvVerify);
    }
    // Example: with btn_verify through group_verify present and guideline_left_end missing, id
    // holds guideline_left_end and its resource name is appended to the message; the ids after it
    // are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
