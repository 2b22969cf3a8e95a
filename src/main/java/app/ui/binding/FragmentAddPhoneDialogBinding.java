/*
 * Binds the add-phone dialog layout R.layout.fragment_add_phone_dialog, whose root is a
 * ScrollView, to typed fields for its send button, country code and phone entry, close and
 * question-mark icons, containers, texts and a separator view. bind walks eleven required ids in a
 * fixed order and keeps the current id, so a failed lookup ends in one NullPointerException naming
 * it. Only when all eleven are present does the private constructor store them. inflate is a thin
 * wrapper that produces the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentAddPhoneDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnSend;

    /**
     * Looked up by R.id.et_country_code but typed as TextView, so callers get only TextView
     * methods through this field.
     */
    @NonNull
    public final TextView countryCode;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageView inviteCloseIcon;

    @NonNull
    public final LinearLayout phoneNumberLayout;

    @NonNull
    public final RelativeLayout phoneEmailContainer;

    @NonNull
    public final TextView addPhoneText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView inviteContactText;

    /**
     * Found under R.id.tv_question_mark and typed ImageView; the view with that id must be an
     * ImageView, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView questionMarkIcon;

    /**
     * Bound from the generic id R.id.view; a view of any type satisfies it.
     */
    @NonNull
    public final View separator;

    private FragmentAddPhoneDialogBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
            @NonNull TextView countryCode, @NonNull EditText phoneInput,
            @NonNull ImageView inviteCloseIcon, @NonNull LinearLayout phoneNumberLayout,
            @NonNull RelativeLayout phoneEmailContainer, @NonNull TextView addPhoneText,
            @NonNull TextView errorText, @NonNull TextView inviteContactText,
            @NonNull ImageView questionMarkIcon, @NonNull View separator) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.countryCode = countryCode;
        this.phoneInput = phoneInput;
        this.inviteCloseIcon = inviteCloseIcon;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phoneEmailContainer = phoneEmailContainer;
        this.addPhoneText = addPhoneText;
        this.errorText = errorText;
        this.inviteContactText = inviteContactText;
        this.questionMarkIcon = questionMarkIcon;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_phone_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddPhoneDialogBinding bind(@NonNull View rootView) {
        // id is set before every findViewById, so at the break it holds the id of the first view
        // not found.
        int id;
        missingId: {
            id = R.id.btn_send;
            Button btnSend = rootView.findViewById(R.id.btn_send);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.et_country_code;
            TextView countryCode = rootView.findViewById(R.id.et_country_code);
            if (countryCode == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText phoneInput = rootView.findViewById(R.id.et_phone);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.iv_invite_close;
            ImageView inviteCloseIcon = rootView.findViewById(R.id.iv_invite_close);
            if (inviteCloseIcon == null) {
                break missingId;
            }
            id = R.id.ll_phone_number;
            LinearLayout phoneNumberLayout = rootView.findViewById(R.id.ll_phone_number);
            if (phoneNumberLayout == null) {
                break missingId;
            }
            id = R.id.rl_phone_email_container;
            RelativeLayout phoneEmailContainer = rootView.findViewById(R.id.rl_phone_email_container);
            if (phoneEmailContainer == null) {
                break missingId;
            }
            id = R.id.tv_dialog_add_phone;
            TextView addPhoneText = rootView.findViewById(R.id.tv_dialog_add_phone);
            if (addPhoneText == null) {
                break missingId;
            }
            id = R.id.tv_error;
            TextView errorText = rootView.findViewById(R.id.tv_error);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.tv_invite_contact;
            TextView inviteContactText = rootView.findViewById(R.id.tv_invite_contact);
            if (inviteContactText == null) {
                break missingId;
            }
            id = R.id.tv_question_mark;
            ImageView questionMarkIcon = rootView.findViewById(R.id.tv_question_mark);
            if (questionMarkIcon == null) {
                break missingId;
            }
            // This is the last check; reaching the return below means all eleven views were
            // non-null.
            id = R.id.view;
            View separator = rootView.findViewById(R.id.view);
            if (separator == null) {
                break missingId;
            }
            // The ScrollView cast happens only here, after all lookups, so a root of another type
            // fails with ClassCastException even when every child exists.
            return new FragmentAddPhoneDialogBinding((ScrollView) rootView, btnSend, countryCode, phoneInput,
                inviteCloseIcon, phoneNumberLayout, phoneEmailContainer, addPhoneText, errorText,
                inviteContactText, questionMarkIcon, separator);
        }
        // Example: if a layout lacks tv_error but has everything before it, bind stops here with
        // id equal to R.id.tv_error, and the message is the prefix followed by that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
