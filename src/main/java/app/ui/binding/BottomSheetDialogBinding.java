/*
 * Builds typed references to the view tree of R.layout.dialog_bottom_sheet. Either inflate creates
 * that tree, or an existing tree is handed to bind, which looks up the single required child and
 * pairs it with the LinearLayout root. If the child is absent, binding stops with a
 * NullPointerException naming its id, so no caller gets a binding with an empty field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.common.bottom_sheet_list.BottomSheetListView;

public final class BottomSheetDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final BottomSheetListView bottomSheetList;

    private BottomSheetDialogBinding(@NonNull LinearLayout rootLayout,
                                     @NonNull BottomSheetListView bottomSheetList) {
        this.rootLayout = rootLayout;
        this.bottomSheetList = bottomSheetList;
    }

    @NonNull
    public static BottomSheetDialogBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
// Breaking out of this label skips the return, and id still holds the id of the lookup that
// failed.
missingId: {
            id = R.id.bottomSheetList;
            BottomSheetListView bottomSheetList = rootView.findViewById(id);
            if (bottomSheetList == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new BottomSheetDialogBinding((LinearLayout) rootView, bottomSheetList);
        }
        // getResourceName gives the full package:type/entry form of the id, which goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params, and it makes inflate
        // return the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
