/*
 * Binds the received-sticker chat row: bind looks up each required child of a RelativeLayout root
 * by id, in a fixed order, and returns a binding only once all are present. Two children are
 * ViewStub placeholders. The llChatTime child is not kept as a view but wrapped in a
 * ChatReceiverMediaTimeBinding through that class's bind. Both inflate overloads end in bind, and
 * the first missing child stops it with a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatStickerReceiverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbSelected;

    @NonNull
    public final FrameLayout flStickerTime;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final RoundedImageView ivUserImg;

    /**
     * Holds a nested binding built from the view with id llChatTime, not the view itself.
     */
    @NonNull
    public final ChatReceiverMediaTimeBinding llChatTime;

    @NonNull
    public final RoundedLinearLayout llMsgSent;

    @NonNull
    public final LinearLayout llStickerContainer;

    /**
     * A ViewStub; once inflated, Android removes it from the hierarchy, so this field keeps
     * pointing at the detached stub rather than the layout it produced.
     */
    @NonNull
    public final ViewStub rlForwardLayout;

    @NonNull
    public final RelativeLayout rlMsgSend;

    /**
     * Same ViewStub rule as rlForwardLayout: this reference does not follow the inflated reply
     * layout.
     */
    @NonNull
    public final ViewStub rlReply;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private; the only caller is bind, which passes in the nested llChatTime binding already
     * built.
     */
    private ChatStickerReceiverBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckBox cbSelected, @NonNull FrameLayout flStickerTime,
            @NonNull ImageView ivSticker, @NonNull RoundedImageView ivUserImg,
            @NonNull ChatReceiverMediaTimeBinding llChatTime,
            @NonNull RoundedLinearLayout llMsgSent, @NonNull LinearLayout llStickerContainer,
            @NonNull ViewStub rlForwardLayout, @NonNull RelativeLayout rlMsgSend,
            @NonNull ViewStub rlReply, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.flStickerTime = flStickerTime;
        this.ivSticker = ivSticker;
        this.ivUserImg = ivUserImg;
        this.llChatTime = llChatTime;
        this.llMsgSent = llMsgSent;
        this.llStickerContainer = llStickerContainer;
        this.rlForwardLayout = rlForwardLayout;
        this.rlMsgSend = rlMsgSend;
        this.rlReply = rlReply;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatStickerReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no LayoutParams from a container are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatStickerReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for LayoutParams; attachment is done below with addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_chat_sticker_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatStickerReceiverBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break from any check lands at the throw after this block instead of the return.
        missingId: {
            id = R.id.cb_selected;
            AppCompatCheckBox cbSelected = rootView.findViewById(id);
            if (cbSelected == null) {
                break missingId;
            }

            id = R.id.fl_sticker_time;
            FrameLayout flStickerTime = rootView.findViewById(id);
            if (flStickerTime == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            ImageView ivSticker = rootView.findViewById(id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.iv_user_img;
            RoundedImageView ivUserImg = rootView.findViewById(id);
            if (ivUserImg == null) {
                break missingId;
            }

            id = R.id.llChatTime;
            // Typed as a plain View because it is handed to ChatReceiverMediaTimeBinding.bind
            // below; only a null result here breaks out with this id.
            View llChatTime = rootView.findViewById(id);
            if (llChatTime == null) {
                break missingId;
            }
            // Built as soon as the view is found, before ll_msg_sent and the later lookups run.
            ChatReceiverMediaTimeBinding binding_llChatTime = ChatReceiverMediaTimeBinding.bind(llChatTime);

            id = R.id.ll_msg_sent;
            RoundedLinearLayout llMsgSent = rootView.findViewById(id);
            if (llMsgSent == null) {
                break missingId;
            }

            id = R.id.ll_sticker_container;
            LinearLayout llStickerContainer = rootView.findViewById(id);
            if (llStickerContainer == null) {
                break missingId;
            }

            id = R.id.rl_forward_layout;
            ViewStub rlForwardLayout = rootView.findViewById(id);
            if (rlForwardLayout == null) {
                break missingId;
            }

            id = R.id.rl_msg_send;
            RelativeLayout rlMsgSend = rootView.findViewById(id);
            if (rlMsgSend == null) {
                break missingId;
            }

            id = R.id.rl_reply;
            ViewStub rlReply = rootView.findViewById(id);
            if (rlReply == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups succeed; a root of
            // another type fails with ClassCastException.
            return new ChatStickerReceiverBinding((RelativeLayout) rootView, cbSelected,
                    flStickerTime, ivSticker, ivUserImg, binding_llChatTime, llMsgSent,
                    llStickerContainer, rlForwardLayout, rlMsgSend, rlReply, tvUserName);
        }
        // Example: if every view through iv_user_img exists but llChatTime does not, id still
        // equals R.id.llChatTime and the message ends with <package>:id/llChatTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
