/*
 * Binds a header layout whose ConstraintLayout root holds four text views. bind looks up the four
 * text views in a fixed order and throws, naming the first one missing. The inflate overloads
 * create the layout and pass its root to bind, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * This class is used to access the layout information.
 */
public final class NoSnatchFriendHeaderBinding implements ViewBinding {

  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout before it is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddToSnatch;

  @NonNull
  public final AppCompatTextView tvBlockNoSnatch;

  @NonNull
  public final AppCompatTextView tvReportUser;

  @NonNull
  public final AppCompatTextView tvUserNoSnatch;

  private NoSnatchFriendHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvAddToSnatch,
      @NonNull AppCompatTextView tvBlockNoSnatch,
      @NonNull AppCompatTextView tvReportUser,
      @NonNull AppCompatTextView tvUserNoSnatch) {
    this.rootView = rootView;
    this.tvAddToSnatch = tvAddToSnatch;
    this.tvBlockNoSnatch = tvBlockNoSnatch;
    this.tvReportUser = tvReportUser;
    this.tvUserNoSnatch = tvUserNoSnatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static NoSnatchFriendHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error below names the missing view.
    int id;
    // For example, if tv_report_user is absent, the lookups for tv_add_to_snatch and
    // tv_block_no_snatch pass, and id becomes R.id.tv_report_user. The break skips the last lookup
    // and the return, and the exception names tv_report_user.
    missingId:
    {
      id = R.id.tv_add_to_snatch;
      AppCompatTextView tvAddToSnatch = rootView.findViewById(R.id.tv_add_to_snatch);
      if (tvAddToSnatch == null) {
        break missingId;
      }

      id = R.id.tv_block_no_snatch;
      AppCompatTextView tvBlockNoSnatch = rootView.findViewById(R.id.tv_block_no_snatch);
      if (tvBlockNoSnatch == null) {
        break missingId;
      }

      id = R.id.tv_report_user;
      AppCompatTextView tvReportUser = rootView.findViewById(R.id.tv_report_user);
      if (tvReportUser == null) {
        break missingId;
      }

      id = R.id.tv_user_no_snatch;
      AppCompatTextView tvUserNoSnatch = rootView.findViewById(R.id.tv_user_no_snatch);
      if (tvUserNoSnatch == null) {
        break missingId;
      }

      // All four views were found; the cast requires a ConstraintLayout root.
      return new NoSnatchFriendHeaderBinding((ConstraintLayout) rootView, tvAddToSnatch,
          tvBlockNoSnatch, tvReportUser, tvUserNoSnatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoSnatchFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSnatchFriendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name here differs from this class's name. Attach stays false so the root is
    // returned, and attaching follows if requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_snatch_friend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
