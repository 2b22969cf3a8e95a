/*
 * Holds typed references to the eleven child views of the fragment_add_email_dialog layout and to
 * its ScrollView root, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view hierarchy and hands its root to bind. bind looks up each required ID in a fixed
 * order and creates an instance only when every view is found. Callers that already have an
 * inflated view call bind directly. All fields are final, so an instance stays tied to the
 * hierarchy it was bound to.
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

public final class AddEmailDialogBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ScrollView.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final EditText emailEdit;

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

    @NonNull
    public final ImageView questionMarkIcon;

    @NonNull
    public final View separatorView;

    /**
     * Private so that instances come only from bind, which has already confirmed that each
     * argument exists in the hierarchy.
     */
    private AddEmailDialogBinding(@NonNull ScrollView root, @NonNull Button sendButton, @NonNull TextView countryCodeText, @NonNull EditText emailEdit, @NonNull ImageView inviteCloseIcon, @NonNull LinearLayout phoneNumberLayout, @NonNull RelativeLayout phoneEmailContainer, @NonNull TextView addPhoneText, @NonNull TextView errorText, @NonNull TextView inviteContactText, @NonNull ImageView questionMarkIcon, @NonNull View separatorView) {
    this.root = root;
    this.sendButton = sendButton;
    this.countryCodeText = countryCodeText;
    this.emailEdit = emailEdit;
    this.inviteCloseIcon = inviteCloseIcon;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneEmailContainer = phoneEmailContainer;
    this.addPhoneText = addPhoneText;
    this.errorText = errorText;
    this.inviteContactText = inviteContactText;
    this.questionMarkIcon = questionMarkIcon;
    this.separatorView = separatorView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static AddEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and LayoutInflater returns the inflated root rather than the parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmailDialogBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so on a break it holds the ID of the first view that was not
    // found.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the exception;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.btn_send;
      Button sendButton = rootView.findViewById(R.id.btn_send);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_country_code;
      TextView countryCodeText = rootView.findViewById(R.id.et_country_code);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText emailEdit = rootView.findViewById(R.id.et_email);
      if (emailEdit == null) {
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
      // The tv_question_mark lookup is assigned to an ImageView, so the widget under that ID must
      // be an ImageView or the assignment throws ClassCastException.
      ImageView questionMarkIcon = rootView.findViewById(R.id.tv_question_mark);
      if (questionMarkIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View separatorView = rootView.findViewById(R.id.view);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast to ScrollView without a check, so bind throws ClassCastException when
      // given a root of another type.
      return new AddEmailDialogBinding((ScrollView) rootView, sendButton, countryCodeText,
          emailEdit, inviteCloseIcon, phoneNumberLayout, phoneEmailContainer, addPhoneText,
          errorText, inviteContactText, questionMarkIcon, separatorView);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing email field
    // yields a message ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
