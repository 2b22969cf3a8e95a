package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * The type Dialog fourth options binding.
 */
public final class DialogFourthOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCloudDrive;

    @NonNull
    public final ImageView ivCloudDropbox;

    @NonNull
    public final ImageView ivCloudOne;

    @NonNull
    public final ImageView ivFile;

    @NonNull
    public final LinearLayout llItemFour;

    @NonNull
    public final LinearLayout llItemOne;

    @NonNull
    public final LinearLayout llItemThree;

    @NonNull
    public final LinearLayout llItemTwo;

    @NonNull
    public final TextView tvItemFour;

    @NonNull
    public final TextView tvItemOne;

    @NonNull
    public final TextView tvItemThree;

    @NonNull
    public final TextView tvItemTwo;

    @NonNull
    public final View viewItemThree;

    /**
     * Constructor of the fourth options dialog binding
     *
     * @param rootView        the root view
     * @param ivCloudDrive    the iv cloud drive
     * @param ivCloudDropbox  the iv cloud dropbox
     * @param ivCloudOne      the iv cloud one
     * @param ivFile          the iv file
     * @param llItemFour      the ll item four
     * @param llItemOne       the ll item one
     * @param llItemThree     the ll item three
     * @param llItemTwo       the ll item two
     * @param tvItemFour      the tv item four
     * @param tvItemOne       the tv item one
     * @param tvItemThree     the tv item three
     * @param tvItemTwo       the tv item two
     * @param viewItemThree   the view item three
     */
    private DialogFourthOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloudDrive,
                                       @NonNull ImageView ivCloudDropbox, @NonNull ImageView ivCloudOne, @NonNull ImageView ivFile,
                                       @NonNull LinearLayout llItemFour, @NonNull LinearLayout llItemOne, @NonNull LinearLayout llItemThree,
                                       @NonNull LinearLayout llItemTwo, @NonNull TextView tvItemFour, @NonNull TextView tvItemOne,
                                       @NonNull TextView tvItemThree, @NonNull TextView tvItemTwo, @NonNull View viewItemThree) {
        // Every argument is stored as given, so each field is non-null only because bind checks
        // each lookup before calling this constructor.
        this.rootView = rootView;
        this.ivCloudDrive = ivCloudDrive;
        this.ivCloudDropbox = ivCloudDropbox;
        this.ivCloudOne = ivCloudOne;
        this.ivFile = ivFile;
        this.llItemFour = llItemFour;
        this.llItemOne = llItemOne;
        this.llItemThree = llItemThree;
        this.llItemTwo = llItemTwo;
        this.tvItemFour = tvItemFour;
        this.tvItemOne = tvItemOne;
        this.tvItemThree = tvItemThree;
        this.tvItemTwo = tvItemTwo;
        this.viewItemThree = viewItemThree;
    }

    /**
     * Returns the LinearLayout that bind was given, so callers can add it to a dialog or parent
     * without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns view binding
     *
     * @param rootView the root view
     *
     * @return fourth options binding
     */
    @NonNull
    public static DialogFourthOptionsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails it still names that view,
        // which is what the error message reports.
        int id;
        // Any failed lookup breaks out of this block to the throw below, so the return inside runs
        // only when every view was found.
        missingId: {
            // Lookups run in field order, so when several views are missing the error names the
            // first one in this order.
            id = R.id.iv_cloud_drive;
            ImageView ivCloudDrive = rootView.findViewById(id);
            if (ivCloudDrive == null) {
                break missingId;
            }

            id = R.id.iv_cloud_dropbox;
            ImageView ivCloudDropbox = rootView.findViewById(id);
            if (ivCloudDropbox == null) {
                break missingId;
            }

            id = R.id.iv_cloud_one;
            ImageView ivCloudOne = rootView.findViewById(id);
            if (ivCloudOne == null) {
                break missingId;
            }

            id = R.id.iv_file;
            ImageView ivFile = rootView.findViewById(id);
            if (ivFile == null) {
                break missingId;
            }

            id = R.id.ll_item_four;
            LinearLayout llItemFour = rootView.findViewById(id);
            if (llItemFour == null) {
                break missingId;
            }

            id = R.id.ll_item_one;
            LinearLayout llItemOne = rootView.findViewById(id);
            if (llItemOne == null) {
                break missingId;
            }

            id = R.id.ll_item_three;
            LinearLayout llItemThree = rootView.findViewById(id);
            if (llItemThree == null) {
                break missingId;
            }

            id = R.id.ll_item_two;
            LinearLayout llItemTwo = rootView.findViewById(id);
            if (llItemTwo == null) {
                break missingId;
            }

            id = R.id.tv_item_four;
            TextView tvItemFour = rootView.findViewById(id);
            if (tvItemFour == null) {
                break missingId;
            }

            id = R.id.tv_item_one;
            TextView tvItemOne = rootView.findViewById(id);
            if (tvItemOne == null) {
                break missingId;
            }

            id = R.id.tv_item_three;
            TextView tvItemThree = rootView.findViewById(id);
            if (tvItemThree == null) {
                break missingId;
            }

            id = R.id.tv_item_two;
            TextView tvItemTwo = rootView.findViewById(id);
            if (tvItemTwo == null) {
                break missingId;
            }

            id = R.id.view_item_three;
            View viewItemThree = rootView.findViewById(id);
            if (viewItemThree == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout, even
            // when every child id was found.
            return new DialogFourthOptionsBinding((LinearLayout) rootView, ivCloudDrive, ivCloudDropbox,
                    ivCloudOne, ivFile, llItemFour, llItemOne, llItemThree, llItemTwo, tvItemFour, tvItemOne,
                    tvItemThree, tvItemTwo, viewItemThree);
        }
        // getResourceName turns the numeric id into a readable "package:type/name" string; it
        // throws Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate fourth options binding.
     *
     * @param inflater the inflater
     *
     * @return the fourth options binding
     */
    @NonNull
    public static DialogFourthOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container; the caller must
        // set or supply them when attaching it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fourth options binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the fourth options binding
     */
    @NonNull
    public static DialogFourthOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // detached so attaching happens only below.
        View root = inflater.inflate(R.layout.dialog_fourth_options, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
