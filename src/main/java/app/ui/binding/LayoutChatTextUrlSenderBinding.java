/*
 * Binds the sender-side chat message layout that shows a text with a link preview. It gives typed
 * access to the selection box, images, text views, layout containers, two ViewStubs and a nested
 * time binding. bind walks the required ids in a fixed order, wraps the time container in its own
 * binding along the way, and creates the instance only when every lookup succeeds. The first
 * absent id ends in a NullPointerException that names it. The inflate overloads inflate the layout
 * and hand its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

/**
 * The type Layout chat text url sender binding.
 */
public final class LayoutChatTextUrlSenderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbSelected;

    @NonNull
    public final ImageView ivFavUrl;

    @NonNull
    public final AppCompatImageView ivForward;

    @NonNull
    public final RoundedImageView ivUrlImage;

    @NonNull
    public final RoundedImageView ivUserImg;

    /**
     * Not a view but a nested binding over the view with id ll_chat_time. The field is named
     * chatTime, while the id keeps the ll_ prefix.
     */
    @NonNull
    public final ChatSenderTimeBinding chatTime;

    @NonNull
    public final RoundedLinearLayout llMsgSent;

    @NonNull
    public final RoundedLinearLayout llMsgSentTop;

    @NonNull
    public final LinearLayout llUrl;

    /**
     * A ViewStub inflates its layout only when inflate is called, and then removes itself from its
     * parent. After that, this reference still points at the detached stub, and a second inflate
     * call throws IllegalStateException. The same holds for rlReply.
     */
    @NonNull
    public final ViewStub rlForwardLayout;

    @NonNull
    public final ViewStub rlReply;

    @NonNull
    public final ReadMoreTextView tvTextMsg;

    @NonNull
    public final TextView tvUrl;

    @NonNull
    public final TextView tvUrlDescription;

    @NonNull
    public final TextView tvUrlTitle;

    private LayoutChatTextUrlSenderBinding(@NonNull RelativeLayout rootView,
                                           @NonNull AppCompatCheckBox cbSelected,
                                           @NonNull ImageView ivFavUrl,
                                           @NonNull AppCompatImageView ivForward,
                                           @NonNull RoundedImageView ivUrlImage,
                                           @NonNull RoundedImageView ivUserImg,
                                           @NonNull ChatSenderTimeBinding chatTime,
                                           @NonNull RoundedLinearLayout llMsgSent,
                                           @NonNull RoundedLinearLayout llMsgSentTop, @NonNull LinearLayout llUrl,
                                           @NonNull ViewStub rlForwardLayout, @NonNull ViewStub rlReply,
                                           @NonNull ReadMoreTextView tvTextMsg, @NonNull TextView tvUrl,
                                           @NonNull TextView tvUrlDescription,
                                           @NonNull TextView tvUrlTitle) {
        // Stores each found view as it is. The nested time binding arrives already built, so this
        // constructor never touches ChatSenderTimeBinding.
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.ivFavUrl = ivFavUrl;
        this.ivForward = ivForward;
        this.ivUrlImage = ivUrlImage;
        this.ivUserImg = ivUserImg;
        this.chatTime = chatTime;
        this.llMsgSent = llMsgSent;
        this.llMsgSentTop = llMsgSentTop;
        this.llUrl = llUrl;
        this.rlForwardLayout = rlForwardLayout;
        this.rlReply = rlReply;
        this.tvTextMsg = tvTextMsg;
        this.tvUrl = tvUrl;
        this.tvUrlDescription = tvUrlDescription;
        this.tvUrlTitle = tvUrlTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns view binding
     *
     * @param rootView the root view
     *
     * @return the chat text url sender binding
     */
    @NonNull
    public static LayoutChatTextUrlSenderBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the shared error path can name the missing view. For
        // example, if iv_forward is absent, cb_selected and iv_fav_url are found, id becomes
        // R.id.iv_forward, and the exception names that resource.
        int id;
        missingId: {
            id = R.id.cb_selected;
            AppCompatCheckBox cbSelected = rootView.findViewById(id);
            if (cbSelected == null) {
                break missingId;
            }

            id = R.id.iv_fav_url;
            ImageView ivFavUrl = rootView.findViewById(id);
            if (ivFavUrl == null) {
                break missingId;
            }

            id = R.id.iv_forward;
            AppCompatImageView ivForward = rootView.findViewById(id);
            if (ivForward == null) {
                break missingId;
            }

            id = R.id.iv_url_image;
            RoundedImageView ivUrlImage = rootView.findViewById(id);
            if (ivUrlImage == null) {
                break missingId;
            }

            id = R.id.iv_user_img;
            RoundedImageView ivUserImg = rootView.findViewById(id);
            if (ivUserImg == null) {
                break missingId;
            }

            id = R.id.ll_chat_time;
            // Looked up as a plain View because only its presence is checked here; the typed
            // access comes from the nested binding built next.
            View llChatTime = rootView.findViewById(id);
            if (llChatTime == null) {
                break missingId;
            }
            // Runs between lookups, before ll_msg_sent and the ids after it are checked, so the
            // nested binding is built even when a later view turns out to be missing.
            ChatSenderTimeBinding chatTime = ChatSenderTimeBinding.bind(llChatTime);

            id = R.id.ll_msg_sent;
            RoundedLinearLayout llMsgSent = rootView.findViewById(id);
            if (llMsgSent == null) {
                break missingId;
            }

            id = R.id.ll_msg_sent_top;
            RoundedLinearLayout llMsgSentTop = rootView.findViewById(id);
            if (llMsgSentTop == null) {
                break missingId;
            }

            id = R.id.ll_url;
            LinearLayout llUrl = rootView.findViewById(id);
            if (llUrl == null) {
                break missingId;
            }

            id = R.id.rl_forward_layout;
            // bind expects the stub to still be in the tree. Once a ViewStub has been inflated it
            // leaves its parent, so binding the same root again afterwards finds this id only if
            // the inflated view carries it.
            ViewStub rlForwardLayout = rootView.findViewById(id);
            if (rlForwardLayout == null) {
                break missingId;
            }

            id = R.id.rl_reply;
            ViewStub rlReply = rootView.findViewById(id);
            if (rlReply == null) {
                break missingId;
            }

            id = R.id.tv_text_msg;
            ReadMoreTextView tvTextMsg = rootView.findViewById(id);
            if (tvTextMsg == null) {
                break missingId;
            }

            id = R.id.tv_url;
            TextView tvUrl = rootView.findViewById(id);
            if (tvUrl == null) {
                break missingId;
            }

            id = R.id.tv_url_description;
            TextView tvUrlDescription = rootView.findViewById(id);
            if (tvUrlDescription == null) {
                break missingId;
            }

            id = R.id.tv_url_title;
            TextView tvUrlTitle = rootView.findViewById(id);
            if (tvUrlTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup has passed, so a missing
            // child is reported ahead of a root of the wrong type.
            return new LayoutChatTextUrlSenderBinding((RelativeLayout) rootView, cbSelected, ivFavUrl,
                    ivForward, ivUrlImage, ivUserImg, chatTime, llMsgSent, llMsgSentTop, llUrl,
                    rlForwardLayout, rlReply, tvTextMsg, tvUrl, tvUrlDescription, tvUrlTitle);
        }
        // Turns the last assigned id into its package:id/name resource name. Only the first
        // missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate chat text url sender binding.
     *
     * @param inflater the inflater
     *
     * @return the chat text url sender binding
     */
    @NonNull
    public static LayoutChatTextUrlSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate chat text url sender binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the chat text url sender binding
     */
    @NonNull
    public static LayoutChatTextUrlSenderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout's own root. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_chat_text_url_sender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
