/*
 * Wraps the fragment_login_as layout, whose root is a ScrollView, in a holder exposing eleven
 * child views as public final fields. inflate inflates the layout and passes the root to bind.
 * bind resolves each child with findViewById in declaration order, casting it to the field's type,
 * and builds the holder only if no lookup returns null. A missing view aborts with a
 * NullPointerException naming its resource id, so a layout edit that drops or renames one of these
 * ids fails at bind time rather than at first use of the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentLoginAsBinding implements ViewBinding {

    private final ScrollView rootView;

    public final ImageView ivAppLogo;
    public final AppCompatImageView ivAvatarLoginAs;
    public final LinearLayout llChangeAccount;
    public final LinearLayout llLoginAs;
    /**
     * Typed RelativeLayout, not LinearLayout like the other ll fields; bind casts ll_login_buttons
     * to RelativeLayout, so the layout must declare that view as a RelativeLayout or bind throws
     * ClassCastException.
     */
    public final RelativeLayout llLoginButtons;
    public final LinearLayout llRegistration;
    public final LinearLayout llRemoveCredetials;
    /**
     * Bound from id remove_credentials, separate from the llRemoveCredetials view bound from
     * ll_remove_credetials; both ids must exist for bind to succeed.
     */
    public final AppCompatTextView removeCredentials;
    public final AppCompatTextView tvCreateSnatchId;
    public final AppCompatTextView tvLoginAs;
    public final AppCompatTextView tvSignIn;

    private FragmentLoginAsBinding(@NonNull ScrollView rootView, ImageView ivAppLogo,
                             AppCompatImageView ivAvatarLoginAs, LinearLayout llChangeAccount,
                             LinearLayout llLoginAs, RelativeLayout llLoginButtons,
                             LinearLayout llRegistration, LinearLayout llRemoveCredetials,
                             AppCompatTextView removeCredentials, AppCompatTextView tvCreateSnatchId,
                             AppCompatTextView tvLoginAs, AppCompatTextView tvSignIn) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.ivAvatarLoginAs = ivAvatarLoginAs;
        this.llChangeAccount = llChangeAccount;
        this.llLoginAs = llLoginAs;
        this.llLoginButtons = llLoginButtons;
        this.llRegistration = llRegistration;
        this.llRemoveCredetials = llRemoveCredetials;
        this.removeCredentials = removeCredentials;
        this.tvCreateSnatchId = tvCreateSnatchId;
        this.tvLoginAs = tvLoginAs;
        this.tvSignIn = tvSignIn;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginAsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginAsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout params while returning the ScrollView
        // itself; addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login_as, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginAsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labeled block can name
        // whichever one was missing.
        int id;
        missingId: {
            id = R.id.iv_app_logo;
            ImageView ivAppLogo = (ImageView) rootView.findViewById(id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.iv_avatar_login_as;
            // The view under this id must be an AppCompatImageView or a subclass, otherwise the
            // cast throws ClassCastException instead of the missing-view message.
            AppCompatImageView ivAvatarLoginAs = (AppCompatImageView) rootView.findViewById(id);
            if (ivAvatarLoginAs == null) {
                break missingId;
            }

            id = R.id.ll_change_account;
            LinearLayout llChangeAccount = (LinearLayout) rootView.findViewById(id);
            if (llChangeAccount == null) {
                break missingId;
            }

            id = R.id.ll_login_as;
            LinearLayout llLoginAs = (LinearLayout) rootView.findViewById(id);
            if (llLoginAs == null) {
                break missingId;
            }

            id = R.id.ll_login_buttons;
            // Cast to RelativeLayout to match the field type; any other layout class under this id
            // fails here.
            RelativeLayout llLoginButtons = (RelativeLayout) rootView.findViewById(id);
            if (llLoginButtons == null) {
                break missingId;
            }

            id = R.id.ll_registration;
            LinearLayout llRegistration = (LinearLayout) rootView.findViewById(id);
            if (llRegistration == null) {
                break missingId;
            }

            id = R.id.ll_remove_credetials;
            LinearLayout llRemoveCredetials = (LinearLayout) rootView.findViewById(id);
            if (llRemoveCredetials == null) {
                break missingId;
            }

            id = R.id.remove_credentials;
            AppCompatTextView removeCredentials = (AppCompatTextView) rootView.findViewById(id);
            if (removeCredentials == null) {
                break missingId;
            }

            id = R.id.tv_create_snatch_id;
            AppCompatTextView tvCreateSnatchId = (AppCompatTextView) rootView.findViewById(id);
            if (tvCreateSnatchId == null) {
                break missingId;
            }

            id = R.id.tv_login_as;
            AppCompatTextView tvLoginAs = (AppCompatTextView) rootView.findViewById(id);
            if (tvLoginAs == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            AppCompatTextView tvSignIn = (AppCompatTextView) rootView.findViewById(id);
            if (tvSignIn == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the arguments are positional, and
            // several share a type, so their order must match the constructor's parameter list.
            return new FragmentLoginAsBinding((ScrollView) rootView, ivAppLogo, ivAvatarLoginAs,
                    llChangeAccount, llLoginAs, llLoginButtons, llRegistration, llRemoveCredetials,
                    removeCredentials, tvCreateSnatchId, tvLoginAs, tvSignIn);
        }
        // Example: if only tv_sign_in is absent, the ten earlier lookups pass, id ends as
        // R.id.tv_sign_in, and the message reads Missing required view with ID: followed by that
        // id's package:id/tv_sign_in name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
