/*
 * Gives the chat screen typed access to its fragment layout. That covers the root
 * ConstraintLayout, fourteen views found by id, and two nested bindings built over included
 * sub-trees. inflate builds the tree from R.layout.fragment_chat and passes the root to bind. bind
 * looks up sixteen ids in a fixed order and throws at the first one it cannot find. Seven of the
 * fields are ViewStubs, whose content exists only after each stub is inflated, so callers inflate
 * them on demand and keep the view each inflate call returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.common.DispatchTouchRecyclerView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachmentSelectorLayout;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ChatInputBinding.bind from the view with id cl_chat, so its own fields cover that
   * sub-tree and not this layout's root.
   */
  @NonNull
  public final ChatInputBinding chatContainerBinding;

  @NonNull
  public final AppCompatImageView scrollDownIcon;

  @NonNull
  public final AttachmentSelectorLayout attachmentSelector;

  @NonNull
  public final LinearLayoutCompat chatOptionsLayout;

  @NonNull
  public final LinearLayoutCompat placeholderLayout;

  /**
   * Built by ChatUpdatingBinding.bind from the view with id rl_chat_updating, the same way as
   * chatContainerBinding.
   */
  @NonNull
  public final ChatUpdatingBinding chatUpdatingBinding;

  @NonNull
  public final DispatchTouchRecyclerView messagesList;

  @NonNull
  public final TextView noGroupMemberText;

  @NonNull
  public final AppCompatTextView placeholderText;

  /**
   * The seven ViewStub fields keep the stub objects captured at bind time. ViewStub.inflate
   * removes a stub from its parent and returns the new view, so after inflation the field still
   * points at the detached stub.
   */
  @NonNull
  public final ViewStub attachmentsStub;

  @NonNull
  public final ViewStub noSnatchFriendStub;

  @NonNull
  public final ViewStub replyPreviewStub;

  @NonNull
  public final ViewStub sayHiStub;

  @NonNull
  public final ViewStub searchControlStub;

  @NonNull
  public final ViewStub stickersStub;

  @NonNull
  public final ViewStub urlViewStub;

  private ChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatInputBinding chatContainerBinding,
      @NonNull AppCompatImageView scrollDownIcon,
      @NonNull AttachmentSelectorLayout attachmentSelector,
      @NonNull LinearLayoutCompat chatOptionsLayout,
      @NonNull LinearLayoutCompat placeholderLayout,
      @NonNull ChatUpdatingBinding chatUpdatingBinding,
      @NonNull DispatchTouchRecyclerView messagesList,
      @NonNull TextView noGroupMemberText, @NonNull AppCompatTextView placeholderText,
      @NonNull ViewStub attachmentsStub, @NonNull ViewStub noSnatchFriendStub,
      @NonNull ViewStub replyPreviewStub, @NonNull ViewStub sayHiStub,
      @NonNull ViewStub searchControlStub, @NonNull ViewStub stickersStub,
      @NonNull ViewStub urlViewStub) {
    this.rootView = rootView;
    this.chatContainerBinding = chatContainerBinding;
    this.scrollDownIcon = scrollDownIcon;
    this.attachmentSelector = attachmentSelector;
    this.chatOptionsLayout = chatOptionsLayout;
    this.placeholderLayout = placeholderLayout;
    this.chatUpdatingBinding = chatUpdatingBinding;
    this.messagesList = messagesList;
    this.noGroupMemberText = noGroupMemberText;
    this.placeholderText = placeholderText;
    this.attachmentsStub = attachmentsStub;
    this.noSnatchFriendStub = noSnatchFriendStub;
    this.replyPreviewStub = replyPreviewStub;
    this.sayHiStub = sayHiStub;
    this.searchControlStub = searchControlStub;
    this.stickersStub = stickersStub;
    this.urlViewStub = urlViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and attaching is
    // done by addView so bind receives the fragment root.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Besides the views, this block also builds the two nested bindings, each only after its
    // container view was found.
    missingId: {
      id = R.id.cl_chat;
      // Fetched as a plain View because only the nested binding uses it. The null check runs
      // first, so ChatInputBinding.bind is never handed null.
      View clChat = rootView.findViewById(id);
      if (clChat == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised inside that bind surfaces
      // before iv_scroll_down or any later id is checked.
      ChatInputBinding chatContainerBinding = ChatInputBinding.bind(clChat);

      id = R.id.iv_scroll_down;
      AppCompatImageView scrollDownIcon = rootView.findViewById(id);
      if (scrollDownIcon == null) {
        break missingId;
      }

      id = R.id.ll_attachment_selector;
      AttachmentSelectorLayout attachmentSelector = rootView.findViewById(id);
      if (attachmentSelector == null) {
        break missingId;
      }

      id = R.id.ll_chat_options;
      LinearLayoutCompat chatOptionsLayout = rootView.findViewById(id);
      if (chatOptionsLayout == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayoutCompat placeholderLayout = rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.rl_chat_updating;
      // As with cl_chat, the view is held as a plain View and checked for null before it is passed
      // to the nested bind.
      View rlChatUpdating = rootView.findViewById(id);
      if (rlChatUpdating == null) {
        break missingId;
      }
      // The nested binding is created at this point in the order, so an exception raised inside it
      // comes before the messages list or any stub is looked up.
      ChatUpdatingBinding chatUpdatingBinding = ChatUpdatingBinding.bind(rlChatUpdating);

      id = R.id.rv_messages;
      DispatchTouchRecyclerView messagesList = rootView.findViewById(id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.tv_no_group_member_info;
      TextView noGroupMemberText = rootView.findViewById(id);
      if (noGroupMemberText == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      AppCompatTextView placeholderText = rootView.findViewById(id);
      if (placeholderText == null) {
        break missingId;
      }

      // ViewStub.inflate removes a stub from the tree, so this lookup and the six after it find
      // their stubs only while none of them has been inflated yet.
      id = R.id.vs_attachments;
      ViewStub attachmentsStub = rootView.findViewById(id);
      if (attachmentsStub == null) {
        break missingId;
      }

      id = R.id.vs_no_snatch_friend;
      ViewStub noSnatchFriendStub = rootView.findViewById(id);
      if (noSnatchFriendStub == null) {
        break missingId;
      }

      id = R.id.vs_reply_preview;
      ViewStub replyPreviewStub = rootView.findViewById(id);
      if (replyPreviewStub == null) {
        break missingId;
      }

      id = R.id.vs_say_hi;
      ViewStub sayHiStub = rootView.findViewById(id);
      if (sayHiStub == null) {
        break missingId;
      }

      id = R.id.vs_search_control;
      ViewStub searchControlStub = rootView.findViewById(id);
      if (searchControlStub == null) {
        break missingId;
      }

      id = R.id.vs_stickers;
      ViewStub stickersStub = rootView.findViewById(id);
      if (stickersStub == null) {
        break missingId;
      }

      id = R.id.vs_url_view;
      ViewStub urlViewStub = rootView.findViewById(id);
      if (urlViewStub == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // even after every lookup has succeeded.
      return new ChatFragmentBinding((ConstraintLayout) rootView, chatContainerBinding,
          scrollDownIcon, attachmentSelector, chatOptionsLayout, placeholderLayout,
          chatUpdatingBinding, messagesList, noGroupMemberText, placeholderText, attachmentsStub,
          noSnatchFriendStub, replyPreviewStub, sayHiStub, searchControlStub, stickersStub,
          urlViewStub);
    }
    // getResourceName turns whichever id was set last before the break into its full resource
    // name. For example, a tree lacking rv_messages gets a message naming rv_messages, and the
    // stubs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
