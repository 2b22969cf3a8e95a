/*
 * Supplies the views of a sent text message's row to BaseChatTextViewHolder. The constructor
 * copies each view out of the generated binding once. Most of them come from the nested llChatTime
 * row, which holds the time, status, starred, secure, envelope, broadcast and countdown views. The
 * overridden getters hand those fields to the base class. The selection and long-press callbacks
 * go straight to the base constructor, with the binding's root as the item view.
 */
package app.chat.contact;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ChatListItemTextSenderBinding;

import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatTextViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A text message that the user sent: ChatTextViewHolder's twin, with the message's status and no author. */
public final class ChatTextSenderViewHolder extends BaseChatTextViewHolder {
    @NotNull
    private final ImageView ivMsgStatus;
    @NotNull
    private final AppCompatImageView ivUserImg;
    @NotNull
    private final AppCompatTextView tvTime;
    @NotNull
    private final AppCompatImageView ivMsgStarred;
    @NotNull
    private final AppCompatImageView ivMessageSecure;
    @NotNull
    private final AppCompatImageView ivMessageEnvelop;
    @NotNull
    private final AppCompatImageView ivMessageBroadcast;
    @NotNull
    private final RelativeLayout rlCountDownTimerWrapper;
    @NotNull
    private final AppCompatTextView tvCountDownTimer;
    // Never assigned: this layout has no author's name.
    @Nullable
    private AppCompatTextView tvUserName;
    @NotNull
    private final ReadMoreTextView tvTextMsg;
    @NotNull
    private final AppCompatCheckBox cbSelected;
    @NotNull
    private final ViewStub vsReplyLayout;
    @NotNull
    private final ViewStub vsForwardLayout;
    @NotNull
    private final RoundedLinearLayout llMsgSent;

    public ChatTextSenderViewHolder(@NotNull ChatListItemTextSenderBinding binding, @NotNull Function1<? super Integer, Unit> onSelectClick, @NotNull Function1<? super Integer, Unit> onLongClick) {
        // The binding's root becomes the item view. Both callbacks are Function1 of Integer to
        // Unit, the Java form of Kotlin (Int) -> Unit lambdas, and are passed on unchanged.
        super(binding.getRoot(), onSelectClick, onLongClick);
        this.llMsgSent = binding.llMsgSent;
        this.ivUserImg = binding.ivUserImg;
        // The time row is an included layout, so its views are reached through the nested
        // llChatTime binding. Several field names differ from the binding's ids; for example,
        // ivMessageSecure comes from ivMsgSecure and rlCountDownTimerWrapper from
        // rlCountDownTimer.
        this.ivMsgStatus = binding.llChatTime.ivMsgStatus;
        this.tvTime = binding.llChatTime.tvTime;
        this.ivMsgStarred = binding.llChatTime.ivMsgStarred;
        this.ivMessageSecure = binding.llChatTime.ivMsgSecure;
        this.ivMessageEnvelop = binding.llChatTime.ivMsgEnvelop;
        this.ivMessageBroadcast = binding.llChatTime.ivMsgBroadcast;
        // The countdown wrapper and its text are kept as two fields, so each can be shown or
        // hidden on its own.
        this.rlCountDownTimerWrapper = binding.llChatTime.rlCountDownTimer;
        this.tvCountDownTimer = binding.llChatTime.tvCountDownTimer;
        this.tvTextMsg = binding.tvTextMsg;
        this.cbSelected = binding.cbSelected;
        // Reply and forward are ViewStubs. They take up no layout until a layout resource is set
        // and they are inflated or made visible.
        this.vsReplyLayout = binding.rlReply;
        this.vsForwardLayout = binding.rlForwardLayout;
    }

    /**
     * Each getter returns its stored field as it is; none of them creates or inflates a view.
     */
    @Override
    @NotNull
    public ViewStub getVsForwardLayout() {
        return this.vsForwardLayout;
    }

    @Override
    @NotNull
    public ViewStub getVsReplyLayout() {
        return this.vsReplyLayout;
    }

    @Override
    @NotNull
    public ReadMoreTextView getTvTextMsg() {
        return this.tvTextMsg;
    }

    @Override
    @NotNull
    public AppCompatImageView getIvMessageBroadcast() {
        return this.ivMessageBroadcast;
    }

    @Override
    @NotNull
    public AppCompatImageView getIvMessageEnvelop() {
        return this.ivMessageEnvelop;
    }

    @Override
    @NotNull
    public AppCompatImageView getIvMessageSecure() {
        return this.ivMessageSecure;
    }

    @Override
    @NotNull
    public AppCompatCheckBox getCbSelected() {
        return this.cbSelected;
    }

    @Override
    @NotNull
    public AppCompatImageView getIvMsgStarred() {
        return this.ivMsgStarred;
    }

    @Override
    @NotNull
    public AppCompatImageView getIvUserImg() {
        return this.ivUserImg;
    }

    @Override
    @NotNull
    public AppCompatTextView getTvCountDownTimer() {
        return this.tvCountDownTimer;
    }

    @Override
    @NotNull
    public AppCompatTextView getTvTime() {
        return this.tvTime;
    }

    /**
     * The only getter that may return null, and in this holder it always does.
     */
    @Override
    @Nullable
    public AppCompatTextView getTvUserName() {
        return this.tvUserName;
    }

    @Override
    @NotNull
    public ImageView getIvMsgStatus() {
        return this.ivMsgStatus;
    }

    @Override
    @NotNull
    public RoundedLinearLayout getLlMsgSent() {
        return this.llMsgSent;
    }

    @Override
    @NotNull
    public RelativeLayout getRlCountDownTimerWrapper() {
        return this.rlCountDownTimerWrapper;
    }
}
