/*
 * Holds typed references to the notification screen's layout: a toolbar and seven text views under
 * a LinearLayout root. Both inflate methods end in bind, and a caller can also pass an already
 * inflated view tree straight to bind. bind looks up each required view by ID and builds an
 * instance only when all eight are present. Otherwise it throws and names the first ID it could
 * not find. All fields are final and set once by the private constructor, so an instance always
 * refers to one fixed view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object that bind received as
   * rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAudioName;

  @NonNull
  public final AppCompatTextView tvAudioNameGroup;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvSound;

  @NonNull
  public final AppCompatTextView tvSoundGroup;

  @NonNull
  public final AppCompatTextView tvVibrate;

  @NonNull
  public final AppCompatTextView tvVibrateGroup;

  private FragmentNotificationBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAudioName, @NonNull AppCompatTextView tvAudioNameGroup,
      @NonNull AppCompatTextView tvNotification, @NonNull AppCompatTextView tvSound,
      @NonNull AppCompatTextView tvSoundGroup, @NonNull AppCompatTextView tvVibrate,
      @NonNull AppCompatTextView tvVibrateGroup) {
    this.root = root;
    this.toolbar = toolbar;
    this.tvAudioName = tvAudioName;
    this.tvAudioNameGroup = tvAudioNameGroup;
    this.tvNotification = tvNotification;
    this.tvSound = tvSound;
    this.tvSoundGroup = tvSoundGroup;
    this.tvVibrate = tvVibrate;
    this.tvVibrateGroup = tvVibrateGroup;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root is attached nowhere and its XML layout parameters have no
   * parent to be resolved against.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root. A
    // non-null parent still supplies its layout parameters. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The block exits normally only through the return, and every failed lookup breaks out to the
    // throw below. Lookups run in a fixed order: if both the toolbar and tv_vibrate are missing,
    // the toolbar's ID is the one reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      AppCompatTextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_name_group;
      AppCompatTextView tvAudioNameGroup = rootView.findViewById(id);
      if (tvAudioNameGroup == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      AppCompatTextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      AppCompatTextView tvSound = rootView.findViewById(id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_sound_group;
      AppCompatTextView tvSoundGroup = rootView.findViewById(id);
      if (tvSoundGroup == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      AppCompatTextView tvVibrate = rootView.findViewById(id);
      if (tvVibrate == null) {
        break missingId;
      }

      id = R.id.tv_vibrate_group;
      AppCompatTextView tvVibrateGroup = rootView.findViewById(id);
      if (tvVibrateGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentNotificationBinding((LinearLayout) rootView, toolbar, tvAudioName,
          tvAudioNameGroup, tvNotification, tvSound, tvSoundGroup, tvVibrate, tvVibrateGroup);
    }
    // getResourceName turns the integer ID into its full resource name (package, type and entry),
    // so the message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
