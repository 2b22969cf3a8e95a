/*
 * Binds the layout_change_status layout, a LinearLayout root holding an AppCompatEditText and an
 * AppCompatImageView, into one object. Both inflate overloads create the hierarchy and pass it to
 * bind. bind finds the two views by ID and throws if either is missing, so a returned instance
 * always has both references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChangeStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatEditText statusEdit;

    @NonNull
    public final AppCompatImageView statusDoneIcon;

    private ChangeStatusBinding(@NonNull LinearLayout root, @NonNull AppCompatEditText statusEdit,
                                @NonNull AppCompatImageView statusDoneIcon) {
      this.root = root;
      this.statusEdit = statusEdit;
      this.statusDoneIcon = statusDoneIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as inflating with a null parent and no attachment; the root comes back detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
      // With false here, LayoutInflater returns the inflated root. Attachment happens afterwards
      // through addView, which requires a non-null parent.
      View root = inflater.inflate(R.layout.layout_change_status, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ChangeStatusBinding bind(@NonNull View rootView) {
      int id;
      // The edit field is checked before the icon, so when both are absent the exception names
      // edt_status_txt.
      missingId: {
        id = R.id.edt_status_txt;
        AppCompatEditText statusEdit = rootView.findViewById(R.id.edt_status_txt);
        if (statusEdit == null) {
          break missingId;
        }

        id = R.id.iv_status_done;
        AppCompatImageView statusDoneIcon = rootView.findViewById(R.id.iv_status_done);
        if (statusDoneIcon == null) {
          break missingId;
        }

        // Throws ClassCastException if rootView is not a LinearLayout.
        return new ChangeStatusBinding((LinearLayout) rootView, statusEdit, statusDoneIcon);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
