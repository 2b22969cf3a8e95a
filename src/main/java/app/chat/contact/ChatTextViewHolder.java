package app.chat.contact;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ChatListItemTextReceiverBinding;

import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatTextViewHolder;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001BU\u0012\u0006\u0010H\u001a\u00020G\u0012!\u0010O\u001a\u001d\u0012\u0013\u0012\u00110J\u00a2\u0006\f\bK\u0012\b\bL\u0012\u0004\b\b(M\u0012\u0004\u0012\u00020N0I\u0012!\u0010Q\u001a\u001d\u0012\u0013\u0012\u00110J\u00a2\u0006\f\bK\u0012\b\bL\u0012\u0004\b\b(P\u0012\u0004\u0012\u00020N0I\u00a2\u0006\u0004\bR\u0010SR\u001e\u0010\u0007\u001a\u0004\u0018\u00010\u00028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u001c\u0010\r\u001a\u00020\b8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0013\u001a\u00020\u000e8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012R\u001c\u0010\u0016\u001a\u00020\b8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010\n\u001a\u0004\b\u0015\u0010\fR\u001c\u0010\u001c\u001a\u00020\u00178\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001bR\u001c\u0010\"\u001a\u00020\u001d8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u001e\u0010\u001f\u001a\u0004\b \u0010!R\u001c\u0010(\u001a\u00020#8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b$\u0010%\u001a\u0004\b&\u0010\'R\u001c\u0010.\u001a\u00020)8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b*\u0010+\u001a\u0004\b,\u0010-R\u001c\u00101\u001a\u00020\u001d8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b/\u0010\u001f\u001a\u0004\b0\u0010!R\u001c\u00104\u001a\u00020\b8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b2\u0010\n\u001a\u0004\b3\u0010\fR\u001c\u0010:\u001a\u0002058\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b6\u00107\u001a\u0004\b8\u00109R\u001c\u0010=\u001a\u00020\u001d8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b;\u0010\u001f\u001a\u0004\b<\u0010!R\u001c\u0010@\u001a\u00020\b8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b>\u0010\n\u001a\u0004\b?\u0010\fR\u001c\u0010C\u001a\u00020\u000e8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bA\u0010\u0010\u001a\u0004\bB\u0010\u0012R\u001c\u0010F\u001a\u00020\b8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bD\u0010\n\u001a\u0004\bE\u0010\f¨\u0006T"}, d2 = {"Lb/p/j/b/t/p/x8/j0;", "Lcom/pelretra/ui/home_scope/chat_scope/chat/viewholder/common/BaseChatTextViewHolder;", "Landroid/widget/ImageView;", "G2", "Landroid/widget/ImageView;", "n0", "()Landroid/widget/ImageView;", "ivMsgStatus", "Landroidx/appcompat/widget/AppCompatImageView;", "K2", "Landroidx/appcompat/widget/AppCompatImageView;", "g1", "()Landroidx/appcompat/widget/AppCompatImageView;", "ivMessageSecure", "Landroid/view/ViewStub;", "S2", "Landroid/view/ViewStub;", "D0", "()Landroid/view/ViewStub;", "vsReplyLayout", "H2", "i1", "ivUserImg", "Landroidx/appcompat/widget/AppCompatCheckBox;", "R2", "Landroidx/appcompat/widget/AppCompatCheckBox;", "h0", "()Landroidx/appcompat/widget/AppCompatCheckBox;", "cbSelected", "Landroidx/appcompat/widget/AppCompatTextView;", "O2", "Landroidx/appcompat/widget/AppCompatTextView;", "j1", "()Landroidx/appcompat/widget/AppCompatTextView;", "tvCountDownTimer", "Lcom/pelretra/ui/home_scope/chat_scope/chat/view/ReadMoreTextView;", "Q2", "Lcom/pelretra/ui/home_scope/chat_scope/chat/view/ReadMoreTextView;", "W0", "()Lcom/pelretra/ui/home_scope/chat_scope/chat/view/ReadMoreTextView;", "tvTextMsg", "Lcom/pelretra/ui/home_scope/chat_scope/chat/view/RoundedLinearLayout;", "F2", "Lcom/pelretra/ui/home_scope/chat_scope/chat/view/RoundedLinearLayout;", "r0", "()Lcom/pelretra/ui/home_scope/chat_scope/chat/view/RoundedLinearLayout;", "llMsgSent", "I2", "k1", "tvTime", "L2", "f1", "ivMessageEnvelop", "Landroid/widget/RelativeLayout;", "N2", "Landroid/widget/RelativeLayout;", "v0", "()Landroid/widget/RelativeLayout;", "rlCountDownTimerWrapper", "P2", "l1", "tvUserName", "M2", "e1", "ivMessageBroadcast", "T2", "C0", "vsForwardLayout", "J2", "h1", "ivMsgStarred", "Lb/p/g/w3;", "binding", "Lkotlin/Function1;", "", "Lh/l0;", "name", "position", "Lh/u1;", "onSelectClick", "longPressedItemPosition", "onLongClick", "<init>", "(Lb/p/g/w3;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChatTextViewHolder extends BaseChatTextViewHolder {
    // Never assigned: this layout has no message status icon.
    @Nullable
    private ImageView ivMsgStatus;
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
    @NotNull
    private final AppCompatTextView tvUserName;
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

    public ChatTextViewHolder(@NotNull ChatListItemTextReceiverBinding binding, @NotNull Function1<? super Integer, Unit> onSelectClick, @NotNull Function1<? super Integer, Unit> onLongClick) {
        super(binding.getRoot(), onSelectClick, onLongClick);
        this.llMsgSent = binding.llMsgSent;
        this.ivUserImg = binding.ivUserImg;
        this.tvTime = binding.llChatTime.timeText;
        this.ivMsgStarred = binding.llChatTime.starredIcon;
        this.ivMessageSecure = binding.llChatTime.secureIcon;
        this.ivMessageEnvelop = binding.llChatTime.envelopIcon;
        this.ivMessageBroadcast = binding.llChatTime.broadcastIcon;
        this.rlCountDownTimerWrapper = binding.llChatTime.countDownTimerLayout;
        this.tvCountDownTimer = binding.llChatTime.countDownTimerText;
        this.tvUserName = binding.tvUserName;
        this.tvTextMsg = binding.tvTextMsg;
        this.cbSelected = binding.cbSelected;
        this.vsReplyLayout = binding.rlReply;
        this.vsForwardLayout = binding.rlForwardLayout;
    }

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

    @Override
    @NotNull
    public AppCompatTextView getTvUserName() {
        return this.tvUserName;
    }

    @Override
    @Nullable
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
