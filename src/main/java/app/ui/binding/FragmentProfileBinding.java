/*
 * Holds typed references to the profile screen's views, whose root is a ScrollView: two editable
 * text fields, two RecyclerViews, a constraint Group, a toolbar, images and many text views.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves thirty ids
 * one after another and builds the holder only when none is missing, so afterwards all public
 * final fields are non-null. A missing id aborts the whole bind with an exception, and no partly
 * filled holder is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. bind casts the top view to ScrollView
   * before storing it.
   */
  @NonNull
  private final ScrollView root;

  /**
   * Bound to the appCompatTextView id, like any other child view.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Despite the btn prefix, this is an AppCompatTextView. Because bind casts to that type,
   * changing the layout to a Button would fail the cast.
   */
  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * Unlike btnDone and btnSkip, this one is an ImageView.
   */
  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final AppCompatTextView btnSkip;

  /**
   * An AppCompatEditText, so its text is editable. The binding itself neither reads nor writes
   * that text.
   */
  @NonNull
  public final AppCompatEditText edtSnatchnameTxt;

  @NonNull
  public final AppCompatEditText edtStatusTxt;

  /**
   * A ConstraintLayout Group is itself a View that can be found by id. Setting its visibility
   * applies to the views it references rather than drawing anything of its own.
   */
  @NonNull
  public final Group groupEmailPhone;

  /**
   * bind casts to AppCompatImageView, so the layout must use that class or a subclass for
   * iv_profile_img.
   */
  @NonNull
  public final AppCompatImageView ivProfileImg;

  /**
   * The binding assigns neither an adapter nor a layout manager to these lists. Any such setup
   * happens in callers or in the layout.
   */
  @NonNull
  public final RecyclerView rvAddEmail;

  @NonNull
  public final RecyclerView rvAddPhone;

  /**
   * An androidx AppCompat Toolbar, so it can serve as an AppCompat activity's action bar. This
   * binding does not set it as one.
   */
  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final AppCompatTextView tvAccountDisplayName;

  @NonNull
  public final AppCompatTextView tvAccountEmail;

  @NonNull
  public final AppCompatTextView tvAccountEmpty;

  /**
   * tvAccountEmpty, tvAccountEmpty1 and tvAccountEmpty2 are separate views with separate ids; the
   * suffix numbers only tell them apart.
   */
  @NonNull
  public final AppCompatTextView tvAccountEmpty1;

  @NonNull
  public final AppCompatTextView tvAccountEmpty2;

  @NonNull
  public final AppCompatTextView tvAccountPhone;

  @NonNull
  public final AppCompatTextView tvAccountSetting;

  @NonNull
  public final AppCompatTextView tvAccountUsername;

  @NonNull
  public final AppCompatTextView tvAddEmail;

  @NonNull
  public final AppCompatTextView tvAddPhone;

  @NonNull
  public final AppCompatTextView tvChangeDp;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * A plain TextView, not an AppCompatTextView, so the cast in bind accepts any TextView found
   * under tv_notification.
   */
  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSnatchUsernameTxt;

  @NonNull
  public final AppCompatTextView tvTerminateAccount;

  /**
   * The field mirrors the tv_titile id. Renaming that id in the layout requires changing the R.id
   * reference in bind.
   */
  @NonNull
  public final AppCompatTextView tvTitile;

  /**
   * bind is the only caller. It passes the root plus thirty views in the declared field order, so
   * reordering parameters needs a matching change there.
   */
  private FragmentProfileBinding(@NonNull ScrollView root,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView btnDone,
      @NonNull ImageView btnReturn, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatEditText edtSnatchnameTxt, @NonNull AppCompatEditText edtStatusTxt,
      @NonNull Group groupEmailPhone, @NonNull AppCompatImageView ivProfileImg,
      @NonNull RecyclerView rvAddEmail, @NonNull RecyclerView rvAddPhone,
      @NonNull Toolbar tbProfile, @NonNull AppCompatTextView tvAccountDisplayName,
      @NonNull AppCompatTextView tvAccountEmail, @NonNull AppCompatTextView tvAccountEmpty,
      @NonNull AppCompatTextView tvAccountEmpty1, @NonNull AppCompatTextView tvAccountEmpty2,
      @NonNull AppCompatTextView tvAccountPhone, @NonNull AppCompatTextView tvAccountSetting,
      @NonNull AppCompatTextView tvAccountUsername, @NonNull AppCompatTextView tvAddEmail,
      @NonNull AppCompatTextView tvAddPhone, @NonNull AppCompatTextView tvChangeDp,
      @NonNull AppCompatTextView tvChangePassword, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvLogout, @NonNull TextView tvNotification,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvSnatchUsernameTxt,
      @NonNull AppCompatTextView tvTerminateAccount, @NonNull AppCompatTextView tvTitile) {
    this.root = root;
    this.appCompatTextView = appCompatTextView;
    this.btnDone = btnDone;
    this.btnReturn = btnReturn;
    this.btnSkip = btnSkip;
    this.edtSnatchnameTxt = edtSnatchnameTxt;
    this.edtStatusTxt = edtStatusTxt;
    this.groupEmailPhone = groupEmailPhone;
    this.ivProfileImg = ivProfileImg;
    this.rvAddEmail = rvAddEmail;
    this.rvAddPhone = rvAddPhone;
    this.tbProfile = tbProfile;
    this.tvAccountDisplayName = tvAccountDisplayName;
    this.tvAccountEmail = tvAccountEmail;
    this.tvAccountEmpty = tvAccountEmpty;
    this.tvAccountEmpty1 = tvAccountEmpty1;
    this.tvAccountEmpty2 = tvAccountEmpty2;
    this.tvAccountPhone = tvAccountPhone;
    this.tvAccountSetting = tvAccountSetting;
    this.tvAccountUsername = tvAccountUsername;
    this.tvAddEmail = tvAddEmail;
    this.tvAddPhone = tvAddPhone;
    this.tvChangeDp = tvChangeDp;
    this.tvChangePassword = tvChangePassword;
    this.tvDetail = tvDetail;
    this.tvLogout = tvLogout;
    this.tvNotification = tvNotification;
    this.tvPrivacy = tvPrivacy;
    this.tvSnatchUsernameTxt = tvSnatchUsernameTxt;
    this.tvTerminateAccount = tvTerminateAccount;
    this.tvTitile = tvTitile;
  }

  /**
   * Returns the ScrollView that bind received, whether it came from inflate or directly from a
   * caller.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Detached inflation with no parent; the caller adds the root wherever it is needed.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by the addView call below, so
    // bind always gets the inflated root rather than the parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception propagates while the root
    // stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view. Lookups
    // stop at the first view that is missing.
    missingId: {
      id = R.id.appCompatTextView;
      // The generic findViewById casts at this assignment. A view that exists but has the wrong
      // type therefore throws ClassCastException instead of the missing-id exception.
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.edt_snatchname_txt;
      AppCompatEditText edtSnatchnameTxt = rootView.findViewById(id);
      if (edtSnatchnameTxt == null) {
        break missingId;
      }

      id = R.id.edt_status_txt;
      AppCompatEditText edtStatusTxt = rootView.findViewById(id);
      if (edtStatusTxt == null) {
        break missingId;
      }

      id = R.id.group_email_phone;
      Group groupEmailPhone = rootView.findViewById(id);
      if (groupEmailPhone == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      AppCompatImageView ivProfileImg = rootView.findViewById(id);
      if (ivProfileImg == null) {
        break missingId;
      }

      // Only presence is checked, not content, so a list with no items still binds.
      id = R.id.rv_add_email;
      RecyclerView rvAddEmail = rootView.findViewById(id);
      if (rvAddEmail == null) {
        break missingId;
      }

      id = R.id.rv_add_phone;
      RecyclerView rvAddPhone = rootView.findViewById(id);
      if (rvAddPhone == null) {
        break missingId;
      }

      id = R.id.tb_profile;
      Toolbar tbProfile = rootView.findViewById(id);
      if (tbProfile == null) {
        break missingId;
      }

      id = R.id.tv_account_display_name;
      AppCompatTextView tvAccountDisplayName = rootView.findViewById(id);
      if (tvAccountDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_account_email;
      AppCompatTextView tvAccountEmail = rootView.findViewById(id);
      if (tvAccountEmail == null) {
        break missingId;
      }

      id = R.id.tv_account_empty;
      AppCompatTextView tvAccountEmpty = rootView.findViewById(id);
      if (tvAccountEmpty == null) {
        break missingId;
      }

      id = R.id.tv_account_empty1;
      AppCompatTextView tvAccountEmpty1 = rootView.findViewById(id);
      if (tvAccountEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_account_empty2;
      AppCompatTextView tvAccountEmpty2 = rootView.findViewById(id);
      if (tvAccountEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_account_phone;
      AppCompatTextView tvAccountPhone = rootView.findViewById(id);
      if (tvAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_account_setting;
      AppCompatTextView tvAccountSetting = rootView.findViewById(id);
      if (tvAccountSetting == null) {
        break missingId;
      }

      id = R.id.tv_account_username;
      AppCompatTextView tvAccountUsername = rootView.findViewById(id);
      if (tvAccountUsername == null) {
        break missingId;
      }

      id = R.id.tv_add_email;
      AppCompatTextView tvAddEmail = rootView.findViewById(id);
      if (tvAddEmail == null) {
        break missingId;
      }

      id = R.id.tv_add_phone;
      AppCompatTextView tvAddPhone = rootView.findViewById(id);
      if (tvAddPhone == null) {
        break missingId;
      }

      id = R.id.tv_change_dp;
      AppCompatTextView tvChangeDp = rootView.findViewById(id);
      if (tvChangeDp == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      AppCompatTextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_snatch_username_txt;
      AppCompatTextView tvSnatchUsernameTxt = rootView.findViewById(id);
      if (tvSnatchUsernameTxt == null) {
        break missingId;
      }

      id = R.id.tv_terminate_account;
      AppCompatTextView tvTerminateAccount = rootView.findViewById(id);
      if (tvTerminateAccount == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      AppCompatTextView tvTitile = rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups pass. A root of another type then
      // throws ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, appCompatTextView, btnDone, btnReturn,
          btnSkip, edtSnatchnameTxt, edtStatusTxt, groupEmailPhone, ivProfileImg, rvAddEmail,
          rvAddPhone, tbProfile, tvAccountDisplayName, tvAccountEmail, tvAccountEmpty,
          tvAccountEmpty1, tvAccountEmpty2, tvAccountPhone, tvAccountSetting, tvAccountUsername,
          tvAddEmail, tvAddPhone, tvChangeDp, tvChangePassword, tvDetail, tvLogout, tvNotification,
          tvPrivacy, tvSnatchUsernameTxt, tvTerminateAccount, tvTitile);
    }
    // Example: if every view is present except tv_detail, the first twenty-three lookups succeed,
    // id is R.id.tv_detail, and the message ends in id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
