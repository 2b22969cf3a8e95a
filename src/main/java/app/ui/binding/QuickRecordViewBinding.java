/*
 * Binds the quick voice-record control under a RelativeLayout root. It holds a record container
 * with a glowing mic, a Chronometer counter and a shimmer layout with slide-to-cancel text. It
 * also holds a lock area with its card, two images and a stop button, plus an audio play view, a
 * basket image, a left arrow and a cancel text. bind resolves fourteen child ids in a fixed order
 * and throws, naming the first one missing. rootContainer is not looked up; it is taken from the
 * root itself. Both inflate overloads build the tree and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AudioPlayView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class QuickRecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AudioPlayView playView;

  @NonNull
  public final ImageView basketImage;

  @NonNull
  public final ImageButton lockStopButton;

  /**
   * A Chronometer, so elapsed time is shown by starting and stopping it against a base time rather
   * than by setting its text.
   */
  @NonNull
  public final Chronometer counterText;

  @NonNull
  public final CardView lockLayoutCard;

  @NonNull
  public final ImageView glowingMic;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView lockArrowImage;

  @NonNull
  public final ImageView leftArrow;

  /**
   * The same object as the private root field, since bind fills both from rootView. There is no
   * separate lookup for it.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final RelativeLayout recordContainer;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView slideToCancelText;

  @NonNull
  public final TextView cancelText;

  private QuickRecordViewBinding(@NonNull RelativeLayout root, @NonNull AudioPlayView playView,
      @NonNull ImageView basketImage, @NonNull ImageButton lockStopButton,
      @NonNull Chronometer counterText, @NonNull CardView lockLayoutCard,
      @NonNull ImageView glowingMic, @NonNull ImageView lockImage, @NonNull ImageView lockArrowImage,
      @NonNull ImageView leftArrow, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout lockLayout, @NonNull RelativeLayout recordContainer,
      @NonNull ShimmerLayout shimmerLayout, @NonNull TextView slideToCancelText,
      @NonNull TextView cancelText) {
    this.root = root;
    this.playView = playView;
    this.basketImage = basketImage;
    this.lockStopButton = lockStopButton;
    this.counterText = counterText;
    this.lockLayoutCard = lockLayoutCard;
    this.glowingMic = glowingMic;
    this.lockImage = lockImage;
    this.lockArrowImage = lockArrowImage;
    this.leftArrow = leftArrow;
    this.rootContainer = rootContainer;
    this.lockLayout = lockLayout;
    this.recordContainer = recordContainer;
    this.shimmerLayout = shimmerLayout;
    this.slideToCancelText = slideToCancelText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so no layout params are created from the root's layout_ attributes.
   */
  @NonNull
  public static QuickRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this control's root and not the parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_quick_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickRecordViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.apvPlay;
      // Each lookup searches the whole subtree under rootView. id is set before the lookup so the
      // failure path can name it.
      AudioPlayView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.basket_img;
      ImageView basketImage = rootView.findViewById(id);
      if (basketImage == null) {
        break missingId;
      }

      id = R.id.btn_lock_stop;
      ImageButton lockStopButton = rootView.findViewById(id);
      if (lockStopButton == null) {
        break missingId;
      }

      id = R.id.counter_tv;
      Chronometer counterText = rootView.findViewById(id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.cv_layout_lock;
      CardView lockLayoutCard = rootView.findViewById(id);
      if (lockLayoutCard == null) {
        break missingId;
      }

      id = R.id.glowing_mic;
      ImageView glowingMic = rootView.findViewById(id);
      if (glowingMic == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView lockImage = rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView lockArrowImage = rootView.findViewById(id);
      if (lockArrowImage == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even when a later id is also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rl_layout_lock;
      RelativeLayout lockLayout = rootView.findViewById(id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.rlRecordContainer;
      RelativeLayout recordContainer = rootView.findViewById(id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.slide_to_cancel;
      TextView slideToCancelText = rootView.findViewById(id);
      if (slideToCancelText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // rootView reaches the binding twice, as root and as rootContainer, after the same cast.
      return new QuickRecordViewBinding((RelativeLayout) rootView, playView, basketImage,
          lockStopButton, counterText, lockLayoutCard, glowingMic, lockImage, lockArrowImage,
          leftArrow, rootContainer, lockLayout, recordContainer, shimmerLayout, slideToCancelText,
          cancelText);
    }
    // Turns the failed id into its resource name. getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
