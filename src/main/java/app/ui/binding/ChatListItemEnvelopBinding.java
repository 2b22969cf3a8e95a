/*
 * Builds typed references to the view tree of R.layout.layout_chat_list_item_envelop. The tree has
 * a checkbox, a RoundedImageView, two image views, a RoundedLinearLayout, a text view and a
 * RelativeLayout root. One child, ll_chat_time, is not kept as a view: bind wraps it in its own
 * ChatListItemTimeReceiverBinding and stores that as chatTime. Checks run in field order and stop
 * at the first id not found, which goes into a NullPointerException. The inflate overloads create
 * the tree, optionally attach it, then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatListItemEnvelopBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox cbSelected;

    @NonNull
    public final RoundedImageView ivLock;

    @NonNull
    public final AppCompatImageView ivMsgEnvelopLogo;

    @NonNull
    public final AppCompatImageView ivUserImg;

    /**
     * A nested binding over the ll_chat_time subtree, not a view; its root is the view found under
     * that id.
     */
    @NonNull
    public final ChatListItemTimeReceiverBinding chatTime;

    @NonNull
    public final RoundedLinearLayout llMsgSent;

    /**
     * Always the same object as the private root, since both come from casting rootView.
     */
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final AppCompatTextView tvUserName;

    private ChatListItemEnvelopBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull AppCompatCheckBox cbSelected,
                                       @NonNull RoundedImageView ivLock,
                                       @NonNull AppCompatImageView ivMsgEnvelopLogo,
                                       @NonNull AppCompatImageView ivUserImg,
                                       @NonNull ChatListItemTimeReceiverBinding chatTime,
                                       @NonNull RoundedLinearLayout llMsgSent,
                                       @NonNull RelativeLayout content,
                                       @NonNull AppCompatTextView tvUserName) {
        this.rootLayout = rootLayout;
        this.cbSelected = cbSelected;
        this.ivLock = ivLock;
        this.ivMsgEnvelopLogo = ivMsgEnvelopLogo;
        this.ivUserImg = ivUserImg;
        this.chatTime = chatTime;
        this.llMsgSent = llMsgSent;
        this.content = content;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ChatListItemEnvelopBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
missingId: {
            // Six ids are looked up in this order: cb_selected, iv_lock, iv_msg_envelop_logo,
            // iv_user_img, ll_chat_time, ll_msg_sent, then tv_user_name after the cast. For
            // example, if cb_selected is found but iv_lock is not, the block is left with id set
            // to iv_lock and only that id is named.
            id = R.id.cb_selected;
            AppCompatCheckBox cbSelected = rootView.findViewById(id);
            if (cbSelected == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            RoundedImageView ivLock = rootView.findViewById(id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_msg_envelop_logo;
            AppCompatImageView ivMsgEnvelopLogo = rootView.findViewById(id);
            if (ivMsgEnvelopLogo == null) {
                break missingId;
            }

            id = R.id.iv_user_img;
            AppCompatImageView ivUserImg = rootView.findViewById(id);
            if (ivUserImg == null) {
                break missingId;
            }

            id = R.id.ll_chat_time;
            // Found as a plain View because it is handed on to the nested binding's bind rather
            // than stored directly.
            View llChatTime = rootView.findViewById(id);
            if (llChatTime == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives a view.
            ChatListItemTimeReceiverBinding chatTime = ChatListItemTimeReceiverBinding.bind(llChatTime);

            id = R.id.ll_msg_sent;
            RoundedLinearLayout llMsgSent = rootView.findViewById(id);
            if (llMsgSent == null) {
                break missingId;
            }

            // The cast runs between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only when every earlier child was found.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // rootView appears twice here, as the private root and again through content.
            return new ChatListItemEnvelopBinding((RelativeLayout) rootView, cbSelected, ivLock,
                    ivMsgEnvelopLogo, ivUserImg, chatTime, llMsgSent, content, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatListItemEnvelopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatListItemEnvelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout's own root, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.layout_chat_list_item_envelop, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
