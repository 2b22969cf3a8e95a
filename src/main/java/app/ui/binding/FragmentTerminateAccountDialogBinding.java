/*
 * Binds the terminate-account dialog layout, whose root is a ScrollView. inflate creates the views
 * and hands the root to bind. bind then checks seven children: two buttons, a password field, two
 * images and two text views. The binding exists only if all of them are found; otherwise it throws
 * with the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentTerminateAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogAddPhone;

  @NonNull
  public final ImageView tvQuestionMark;

  /**
   * Private; instances come only from bind, with every argument already checked for null.
   */
  private FragmentTerminateAccountDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull EditText edtPass,
      @NonNull ImageView ivClose, @NonNull TextView tvDesc, @NonNull TextView tvDialogAddPhone,
      @NonNull ImageView tvQuestionMark) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtPass = edtPass;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvDialogAddPhone = tvDialogAddPhone;
    this.tvQuestionMark = tvQuestionMark;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminateAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminateAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ScrollView itself. Attaching, if
    // asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terminate_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminateAccountDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id set to the view that was
    // not found. For example, if edt_pass is missing, bind stops there and never looks up iv_close
    // or anything after it.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = rootView.findViewById(id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_add_phone;
      TextView tvDialogAddPhone = rootView.findViewById(id);
      if (tvDialogAddPhone == null) {
        break missingId;
      }

      id = R.id.tv_question_mark;
      // The view under tv_question_mark is typed ImageView, so the layout must hold an ImageView
      // or a subclass at that id.
      ImageView tvQuestionMark = rootView.findViewById(id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentTerminateAccountDialogBinding((ScrollView) rootView, btnNo, btnYes,
          edtPass, ivClose, tvDesc, tvDialogAddPhone, tvQuestionMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
