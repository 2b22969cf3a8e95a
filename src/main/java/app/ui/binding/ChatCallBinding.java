/*
 * Holds typed references to the views of the layout_chat_call layout, so callers can reach them
 * without repeated lookups. Callers get an instance in one of two ways: through either inflate
 * overload, or by passing an already inflated root to bind. Both paths end in bind. It looks up
 * each required id under the root and throws at the first one that is absent. Otherwise it builds
 * the instance through the private constructor. All fields are final and set once, so an instance
 * stays tied to the root it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatCallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that was passed
   * to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * * Views.
   */
  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final View dotCallDuration;

  /**
   * These Group fields are ConstraintLayout helpers. Setting visibility on a Group applies to
   * every view it references, not only to the Group itself.
   */
  @NonNull
  public final Group groupCallDuration;

  @NonNull
  public final Group groupCallMissed;

  @NonNull
  public final Group groupCallRejected;

  @NonNull
  public final Group groupCallSuccess;

  @NonNull
  public final ImageView ivCallMissed;

  @NonNull
  public final ImageView ivCallRejected;

  @NonNull
  public final ImageView ivCallSuccess;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvMissed;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without further checks.
   */
  private ChatCallBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox cbSelected,
      @NonNull View dotCallDuration, @NonNull Group groupCallDuration,
      @NonNull Group groupCallMissed, @NonNull Group groupCallRejected,
      @NonNull Group groupCallSuccess, @NonNull ImageView ivCallMissed,
      @NonNull ImageView ivCallRejected, @NonNull ImageView ivCallSuccess,
      @NonNull TextView tvCallDuration, @NonNull TextView tvCallTime,
      @NonNull TextView tvContactName, @NonNull TextView tvMissed, @NonNull TextView tvRejected,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.dotCallDuration = dotCallDuration;
    this.groupCallDuration = groupCallDuration;
    this.groupCallMissed = groupCallMissed;
    this.groupCallRejected = groupCallRejected;
    this.groupCallSuccess = groupCallSuccess;
    this.ivCallMissed = ivCallMissed;
    this.ivCallRejected = ivCallRejected;
    this.ivCallSuccess = ivCallSuccess;
    this.tvCallDuration = tvCallDuration;
    this.tvCallTime = tvCallTime;
    this.tvContactName = tvContactName;
    this.tvMissed = tvMissed;
    this.tvRejected = tvRejected;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true, the inflater would return the
    // parent instead of the layout root. Here the parent only supplies layout parameters, and
    // attaching is done separately, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_chat_call, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the first view that was
    // not found. Lookups run in field order and stop at that point. For example, if tv_call_time
    // is absent, the checks through tv_call_duration pass, id becomes R.id.tv_call_time, and the
    // break skips the remaining lookups.
    missingId: {
      id = R.id.cb_selected;
      // findViewById searches the root and all of its descendants, so a view nested at any depth
      // satisfies the check.
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.dot_call_duration;
      View dotCallDuration = rootView.findViewById(id);
      if (dotCallDuration == null) {
        break missingId;
      }

      id = R.id.group_call_duration;
      Group groupCallDuration = rootView.findViewById(id);
      if (groupCallDuration == null) {
        break missingId;
      }

      id = R.id.group_call_missed;
      Group groupCallMissed = rootView.findViewById(id);
      if (groupCallMissed == null) {
        break missingId;
      }

      id = R.id.group_call_rejected;
      Group groupCallRejected = rootView.findViewById(id);
      if (groupCallRejected == null) {
        break missingId;
      }

      id = R.id.group_call_success;
      Group groupCallSuccess = rootView.findViewById(id);
      if (groupCallSuccess == null) {
        break missingId;
      }

      id = R.id.ivCallMissed;
      ImageView ivCallMissed = rootView.findViewById(id);
      if (ivCallMissed == null) {
        break missingId;
      }

      id = R.id.ivCallRejected;
      ImageView ivCallRejected = rootView.findViewById(id);
      if (ivCallRejected == null) {
        break missingId;
      }

      id = R.id.ivCallSuccess;
      ImageView ivCallSuccess = rootView.findViewById(id);
      if (ivCallSuccess == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = rootView.findViewById(id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = rootView.findViewById(id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_missed;
      TextView tvMissed = rootView.findViewById(id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = rootView.findViewById(id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ChatCallBinding((RelativeLayout) rootView, cbSelected, dotCallDuration,
          groupCallDuration, groupCallMissed, groupCallRejected, groupCallSuccess, ivCallMissed,
          ivCallRejected, ivCallSuccess, tvCallDuration, tvCallTime, tvContactName, tvMissed,
          tvRejected, tvSuccess);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view. The method never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
