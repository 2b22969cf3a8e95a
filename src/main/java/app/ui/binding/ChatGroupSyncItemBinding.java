package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * The type Chat group sync item binding.
 */
public final class ChatGroupSyncItemBinding implements ViewBinding {
  /**
   * Root of the group sync row; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The State message.
   */
  @NonNull
  public final AppCompatTextView stateMessage;

  private ChatGroupSyncItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView stateMessage) {
    this.rootView = rootView;
    this.stateMessage = stateMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate chat group sync item binding.
   *
   * @param inflater the inflater
   * @return the chat group sync item binding
   */
  @NonNull
  public static ChatGroupSyncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate chat group sync item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent flag
   * @return the chat group sync item binding
   */
  @NonNull
  public static ChatGroupSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the caller decides whether to attach with attachToParent.
    View root = inflater.inflate(R.layout.layout_chat_list_item_group_sync, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chat group sync item binding.
   *
   * @param rootView the root view
   * @return the chat group sync item binding
   */
  @NonNull
  public static ChatGroupSyncItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block, and a missing view fails
    // immediately.
    int id = R.id.tv_chat_state_message;
    AppCompatTextView stateMessage = rootView.findViewById(id);
    if (stateMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the row's root is not a RelativeLayout.
    return new ChatGroupSyncItemBinding((RelativeLayout) rootView, stateMessage);
  }
}
