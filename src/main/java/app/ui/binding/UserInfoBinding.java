/*
 * Binds the views of the fragment_user_info layout, whose root is a MotionLayout, to typed fields.
 * The inflate overloads inflate that layout and pass the root to bind. bind walks a fixed list of
 * required ids, stopping with a NullPointerException at the first one findViewById cannot resolve.
 * It then passes all views to the private constructor. The root is stored twice, as rootLayout and
 * as motionLayout, and neither comes from an id lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.common.MarqueeTextView;

public final class UserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as motionLayout, because bind casts the one
   * rootView for both.
   */
  @NonNull
  private final MotionLayout rootLayout;

  @NonNull
  public final View bottomLineUserTerminated;

  @NonNull
  public final ConstraintLayout clMainInfo;

  /**
   * Not found by id: bind fills it with the root view itself, so it can never cause a missing-view
   * error.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to the views it references,
   * so toggling it affects those children together.
   */
  @NonNull
  public final Group groupButtons;

  @NonNull
  public final AppCompatImageButton ibAddButton;

  @NonNull
  public final AppCompatImageButton ibCallButton;

  @NonNull
  public final AppCompatImageButton ibTextButton;

  @NonNull
  public final AppCompatImageButton ibVideoButton;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat llAboutMe;

  @NonNull
  public final LinearLayoutCompat llEmails;

  @NonNull
  public final LinearLayoutCompat llPhones;

  @NonNull
  public final LinearLayoutCompat llTerminated;

  @NonNull
  public final Toolbar toolbarUserInfo;

  @NonNull
  public final View topLineUserTerminated;

  @NonNull
  public final AppCompatTextView tvAboutme;

  @NonNull
  public final AppCompatTextView tvAboutmeLabel;

  @NonNull
  public final MarqueeTextView tvDisplayName;

  @NonNull
  public final AppCompatTextView tvEmail1;

  @NonNull
  public final AppCompatTextView tvEmail2;

  @NonNull
  public final AppCompatTextView tvEmail3;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvLastSeen;

  @NonNull
  public final AppCompatTextView tvPhone1;

  @NonNull
  public final AppCompatTextView tvPhone2;

  @NonNull
  public final AppCompatTextView tvPhone3;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  /**
   * The field name and the resource id it is bound from differ; the lookup key is the id assigned
   * in bind.
   */
  @NonNull
  public final AppCompatTextView tvAccountId;

  @NonNull
  public final AppCompatTextView tvAccountIdLabel;

  @NonNull
  public final AppCompatTextView tvSupportEmail;

  @NonNull
  public final AppCompatTextView tvUserHasTerminated;

  /**
   * Private, so instances come only from bind. Every argument except the two root references has
   * passed a null check there.
   */
  private UserInfoBinding(@NonNull MotionLayout rootLayout, @NonNull View bottomLineUserTerminated,
      @NonNull ConstraintLayout clMainInfo, @NonNull MotionLayout motionLayout,
      @NonNull Group groupButtons, @NonNull AppCompatImageButton ibAddButton,
      @NonNull AppCompatImageButton ibCallButton, @NonNull AppCompatImageButton ibTextButton,
      @NonNull AppCompatImageButton ibVideoButton, @NonNull AppCompatImageView ivProfile,
      @NonNull LinearLayoutCompat llAboutMe, @NonNull LinearLayoutCompat llEmails,
      @NonNull LinearLayoutCompat llPhones, @NonNull LinearLayoutCompat llTerminated,
      @NonNull Toolbar toolbarUserInfo, @NonNull View topLineUserTerminated,
      @NonNull AppCompatTextView tvAboutme, @NonNull AppCompatTextView tvAboutmeLabel,
      @NonNull MarqueeTextView tvDisplayName, @NonNull AppCompatTextView tvEmail1,
      @NonNull AppCompatTextView tvEmail2, @NonNull AppCompatTextView tvEmail3,
      @NonNull AppCompatTextView tvEmailLabel, @NonNull AppCompatTextView tvLastSeen,
      @NonNull AppCompatTextView tvPhone1, @NonNull AppCompatTextView tvPhone2,
      @NonNull AppCompatTextView tvPhone3, @NonNull AppCompatTextView tvPhoneLabel,
      @NonNull AppCompatTextView tvAccountId, @NonNull AppCompatTextView tvAccountIdLabel,
      @NonNull AppCompatTextView tvSupportEmail, @NonNull AppCompatTextView tvUserHasTerminated) {
    this.rootLayout = rootLayout;
    this.bottomLineUserTerminated = bottomLineUserTerminated;
    this.clMainInfo = clMainInfo;
    this.motionLayout = motionLayout;
    this.groupButtons = groupButtons;
    this.ibAddButton = ibAddButton;
    this.ibCallButton = ibCallButton;
    this.ibTextButton = ibTextButton;
    this.ibVideoButton = ibVideoButton;
    this.ivProfile = ivProfile;
    this.llAboutMe = llAboutMe;
    this.llEmails = llEmails;
    this.llPhones = llPhones;
    this.llTerminated = llTerminated;
    this.toolbarUserInfo = toolbarUserInfo;
    this.topLineUserTerminated = topLineUserTerminated;
    this.tvAboutme = tvAboutme;
    this.tvAboutmeLabel = tvAboutmeLabel;
    this.tvDisplayName = tvDisplayName;
    this.tvEmail1 = tvEmail1;
    this.tvEmail2 = tvEmail2;
    this.tvEmail3 = tvEmail3;
    this.tvEmailLabel = tvEmailLabel;
    this.tvLastSeen = tvLastSeen;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvAccountId = tvAccountId;
    this.tvAccountIdLabel = tvAccountIdLabel;
    this.tvSupportEmail = tvSupportEmail;
    this.tvUserHasTerminated = tvUserHasTerminated;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view. Example:
    // if cl_main_info is absent, the block exits with id equal to R.id.cl_main_info, and neither
    // groupButtons nor any later view is looked up. The order of the checks below therefore
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.bottom_line_user_terminated;
      View bottomLineUserTerminated = rootView.findViewById(id);
      if (bottomLineUserTerminated == null) {
        break missingId;
      }

      id = R.id.cl_main_info;
      ConstraintLayout clMainInfo = rootView.findViewById(id);
      if (clMainInfo == null) {
        break missingId;
      }

      // Cast directly instead of looked up, with no id update. If rootView is not a MotionLayout
      // this line throws ClassCastException, before groupButtons is searched.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.groupButtons;
      Group groupButtons = rootView.findViewById(id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.ib_add_button;
      AppCompatImageButton ibAddButton = rootView.findViewById(id);
      if (ibAddButton == null) {
        break missingId;
      }

      id = R.id.ib_call_button;
      AppCompatImageButton ibCallButton = rootView.findViewById(id);
      if (ibCallButton == null) {
        break missingId;
      }

      id = R.id.ib_text_button;
      AppCompatImageButton ibTextButton = rootView.findViewById(id);
      if (ibTextButton == null) {
        break missingId;
      }

      id = R.id.ib_video_button;
      AppCompatImageButton ibVideoButton = rootView.findViewById(id);
      if (ibVideoButton == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_about_me;
      LinearLayoutCompat llAboutMe = rootView.findViewById(id);
      if (llAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_emails;
      LinearLayoutCompat llEmails = rootView.findViewById(id);
      if (llEmails == null) {
        break missingId;
      }

      id = R.id.ll_phones;
      LinearLayoutCompat llPhones = rootView.findViewById(id);
      if (llPhones == null) {
        break missingId;
      }

      id = R.id.ll_terminated;
      LinearLayoutCompat llTerminated = rootView.findViewById(id);
      if (llTerminated == null) {
        break missingId;
      }

      id = R.id.toolbar_user_info;
      Toolbar toolbarUserInfo = rootView.findViewById(id);
      if (toolbarUserInfo == null) {
        break missingId;
      }

      id = R.id.top_line_user_terminated;
      View topLineUserTerminated = rootView.findViewById(id);
      if (topLineUserTerminated == null) {
        break missingId;
      }

      id = R.id.tv_aboutme;
      AppCompatTextView tvAboutme = rootView.findViewById(id);
      if (tvAboutme == null) {
        break missingId;
      }

      id = R.id.tv_aboutme_label;
      AppCompatTextView tvAboutmeLabel = rootView.findViewById(id);
      if (tvAboutmeLabel == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      MarqueeTextView tvDisplayName = rootView.findViewById(id);
      if (tvDisplayName == null) {
        break missingId;
      }

      // The three email text views are each required, even if a screen shows fewer addresses; any
      // one missing stops binding.
      id = R.id.tv_email1;
      AppCompatTextView tvEmail1 = rootView.findViewById(id);
      if (tvEmail1 == null) {
        break missingId;
      }

      id = R.id.tv_email2;
      AppCompatTextView tvEmail2 = rootView.findViewById(id);
      if (tvEmail2 == null) {
        break missingId;
      }

      id = R.id.tv_email3;
      AppCompatTextView tvEmail3 = rootView.findViewById(id);
      if (tvEmail3 == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      AppCompatTextView tvEmailLabel = rootView.findViewById(id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_seen;
      AppCompatTextView tvLastSeen = rootView.findViewById(id);
      if (tvLastSeen == null) {
        break missingId;
      }

      // The three phone text views are likewise all required.
      id = R.id.tv_phone1;
      AppCompatTextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      AppCompatTextView tvPhone2 = rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_phone3;
      AppCompatTextView tvPhone3 = rootView.findViewById(id);
      if (tvPhone3 == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      AppCompatTextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Despite the field name, the lookup uses this id, so renaming the field does not affect
      // binding but changing the id does.
      id = R.id.tv_snatch_id;
      AppCompatTextView tvAccountId = rootView.findViewById(id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_snatch_id_label;
      AppCompatTextView tvAccountIdLabel = rootView.findViewById(id);
      if (tvAccountIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_support_email;
      AppCompatTextView tvSupportEmail = rootView.findViewById(id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_has_terminated;
      AppCompatTextView tvUserHasTerminated = rootView.findViewById(id);
      if (tvUserHasTerminated == null) {
        break missingId;
      }

      // The root is cast again for rootLayout and passed along with motionLayout, so both
      // constructor arguments are the same instance.
      return new UserInfoBinding((MotionLayout) rootView, bottomLineUserTerminated, clMainInfo,
          motionLayout, groupButtons, ibAddButton, ibCallButton, ibTextButton, ibVideoButton,
          ivProfile, llAboutMe, llEmails, llPhones, llTerminated, toolbarUserInfo,
          topLineUserTerminated, tvAboutme, tvAboutmeLabel, tvDisplayName, tvEmail1, tvEmail2,
          tvEmail3, tvEmailLabel, tvLastSeen, tvPhone1, tvPhone2, tvPhone3, tvPhoneLabel,
          tvAccountId, tvAccountIdLabel, tvSupportEmail, tvUserHasTerminated);
    }
    // Reached only by a break, so id names the first missing view. getResourceName gives the
    // package:type/entry form, e.g. ending in ":id/cl_main_info" for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
