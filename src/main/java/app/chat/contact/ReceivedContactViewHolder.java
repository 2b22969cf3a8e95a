package app.chat.contact;

import android.content.Context;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ContactReceiverBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatContactViewHolder;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0l\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u001d\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001B\u00c6\u0001\u0012\u0006\u0010]\u001a\u00020\\\u0012\u0006\u0010_\u001a\u00020^\u0012!\u0010f\u001a\u001d\u0012\u0013\u0012\u00110a\u00a2\u0006\f\bb\u0012\b\bc\u0012\u0004\b\b(d\u0012\u0004\u0012\u00020e0`\u0012!\u0010h\u001a\u001d\u0012\u0013\u0012\u00110a\u00a2\u0006\f\bb\u0012\b\bc\u0012\u0004\b\b(g\u0012\u0004\u0012\u00020e0`\u0012!\u0010i\u001a\u001d\u0012\u0013\u0012\u00110a\u00a2\u0006\f\bb\u0012\b\bc\u0012\u0004\b\b(d\u0012\u0004\u0012\u00020e0`\u0012!\u0010j\u001a\u001d\u0012\u0013\u0012\u00110a\u00a2\u0006\f\bb\u0012\b\bc\u0012\u0004\b\b(d\u0012\u0004\u0012\u00020e0`\u0012!\u0010k\u001a\u001d\u0012\u0013\u0012\u00110a\u00a2\u0006\f\bb\u0012\b\bc\u0012\u0004\b\b(d\u0012\u0004\u0012\u00020e0`\u00a2\u0006\u0004\bl\u0010mR\u001c\u0010\u0007\u001a\u00020\u00028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u001c\u0010\n\u001a\u00020\u00028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0004\u001a\u0004\b\t\u0010\u0006R\u001c\u0010\r\u001a\u00020\u00028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u000b\u0010\u0004\u001a\u0004\b\f\u0010\u0006R\u001c\u0010\u0013\u001a\u00020\u000e8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012R\u001c\u0010\u0019\u001a\u00020\u00148\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0017\u0010\u0018R\u001c\u0010\u001f\u001a\u00020\u001a8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u001d\u0010\u001eR\u001c\u0010\"\u001a\u00020\u001a8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b \u0010\u001c\u001a\u0004\b!\u0010\u001eR\u001c\u0010%\u001a\u00020\u001a8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b#\u0010\u001c\u001a\u0004\b$\u0010\u001eR\u001e\u0010(\u001a\u0004\u0018\u00010\u00028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b&\u0010\u0004\u001a\u0004\b'\u0010\u0006R\u001c\u0010.\u001a\u00020)8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b*\u0010+\u001a\u0004\b,\u0010-R\u001c\u00101\u001a\u00020\u00148\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b/\u0010\u0016\u001a\u0004\b0\u0010\u0018R\u001c\u00107\u001a\u0002028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b3\u00104\u001a\u0004\b5\u00106R\u001c\u0010=\u001a\u0002088\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b9\u0010:\u001a\u0004\b;\u0010<R\u001c\u0010C\u001a\u00020>8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b?\u0010@\u001a\u0004\bA\u0010BR\u001c\u0010F\u001a\u00020\u001a8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bD\u0010\u001c\u001a\u0004\bE\u0010\u001eR\u001c\u0010I\u001a\u0002028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bG\u00104\u001a\u0004\bH\u00106R\u001c\u0010L\u001a\u00020>8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bJ\u0010@\u001a\u0004\bK\u0010BR\u001c\u0010O\u001a\u00020\u00028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bM\u0010\u0004\u001a\u0004\bN\u0010\u0006R\u001c\u0010R\u001a\u00020\u00028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bP\u0010\u0004\u001a\u0004\bQ\u0010\u0006R\u001e\u0010U\u001a\u0004\u0018\u00010\u001a8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bS\u0010\u001c\u001a\u0004\bT\u0010\u001eR\u001c\u0010X\u001a\u00020\u00028\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bV\u0010\u0004\u001a\u0004\bW\u0010\u0006R\u001c\u0010[\u001a\u00020\u001a8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\bY\u0010\u001c\u001a\u0004\bZ\u0010\u001e\u00a8\u0006n", d2 = {"Lb/p/j/b/t/p/x8/n;",
        "Lcom/pelretra/ui/home_scope/chat_scope/chat/viewholder/common/BaseChatContactViewHolder;",
        "Landroid/widget/TextView;", "I2", "Landroid/widget/TextView;", "e1", "()Landroid/widget/TextView;",
        "tvContactPhone", "J2", "c1", "tvContactEmail", "Z2", "x0", "tvCountDownTimer",
        "Lcom/pelretra/ui/home_scope/chat_scope/chat/view/RoundedLinearLayout;", "R2",
        "Lcom/pelretra/ui/home_scope/chat_scope/chat/view/RoundedLinearLayout;", "r0",
        "()Lcom/pelretra/ui/home_scope/chat_scope/chat/view/RoundedLinearLayout;", "llMsgSent",
        "Lcom/makeramen/roundedimageview/RoundedImageView;", "S2", "Lcom/makeramen/roundedimageview/RoundedImageView;",
        "l1", "()Lcom/makeramen/roundedimageview/RoundedImageView;", "ivUserImg", "Landroid/widget/ImageView;", "W2",
        "Landroid/widget/ImageView;", "k0", "()Landroid/widget/ImageView;", "ivMessageEnvelop", "U2", "m0",
        "ivMsgStarred", "N2", "b1", "logoSA", "Q2", "B0", "tvUserName", "Landroid/widget/RelativeLayout;", "Y2",
        "Landroid/widget/RelativeLayout;", "v0", "()Landroid/widget/RelativeLayout;", "rlCountDownTimerWrapper", "O2",
        "a1", "ivContactImage", "Landroid/widget/Button;", "M2", "Landroid/widget/Button;", "Y0",
        "()Landroid/widget/Button;", "btnCall", "Landroidx/appcompat/widget/AppCompatCheckBox;", "a3",
        "Landroidx/appcompat/widget/AppCompatCheckBox;", "h0", "()Landroidx/appcompat/widget/AppCompatCheckBox;",
        "cbSelected", "Landroid/view/ViewStub;", "b3", "Landroid/view/ViewStub;", "D0", "()Landroid/view/ViewStub;",
        "vsReplyLayout", "X2", "j0", "ivMessageBroadcast", "L2", "Z0", "btnSave", "c3", "C0", "vsForwardLayout", "T2",
        "A0", "tvTime", "K2", "d1", "tvContactName", "P2", "n0", "ivMsgStatus", "H2", "f1", "tvContactSnatchId", "V2",
        "l0", "ivMessageSecure", "Landroid/content/Context;", "context", "Lb/p/g/e3;", "binding", "Lkotlin/Function1;",
        "", "Lh/l0;", "name", "position", "Lh/u1;", "onSelectClick", "longPressedItemPosition", "onLongClick",
        "onNavigateToUserChat", "onCallContact", "onSaveContact", "<init>",
        "(Landroid/content/Context;Lb/p/g/e3;Lh/l2/u/l;Lh/l2/u/l;Lh/l2/u/l;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ReceivedContactViewHolder extends BaseChatContactViewHolder {
   @Nullable
   private ImageView ivMsgStatus;
   @Nullable
   private TextView tvUserName;
   @NotNull
   private final TextView tvContactSnatchId;
   @NotNull
   private final TextView tvContactPhone;
   @NotNull
   private final TextView tvContactEmail;
   @NotNull
   private final TextView tvContactName;
   @NotNull
   private final Button btnSave;
   @NotNull
   private final Button btnCall;
   @NotNull
   private final ImageView logoSA;
   @NotNull
   private final RoundedImageView ivContactImage;
   @NotNull
   private final RoundedLinearLayout llMsgSent;
   @NotNull
   private final RoundedImageView ivUserImg;
   @NotNull
   private final TextView tvTime;
   @NotNull
   private final ImageView ivMsgStarred;
   @NotNull
   private final ImageView ivMessageSecure;
   @NotNull
   private final ImageView ivMessageEnvelop;
   @NotNull
   private final ImageView ivMessageBroadcast;
   @NotNull
   private final RelativeLayout rlCountDownTimerWrapper;
   @NotNull
   private final TextView tvCountDownTimer;
   @NotNull
   private final AppCompatCheckBox cbSelected;
   @NotNull
   private final ViewStub vsReplyLayout;
   @NotNull
   private final ViewStub vsForwardLayout;

   public ReceivedContactViewHolder(@NotNull Context context, @NotNull ContactReceiverBinding binding, @NotNull Function1<? super Integer, Unit> onSelectClick, @NotNull Function1<? super Integer, Unit> onLongClick, @NotNull Function1<? super Integer, Unit> onNavigateToUserChat, @NotNull Function1<? super Integer, Unit> onCallContact, @NotNull Function1<? super Integer, Unit> onSaveContact) {
      super(context, binding.getRoot(), onSelectClick, onLongClick, onNavigateToUserChat, onCallContact, onSaveContact);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(onSelectClick, "onSelectClick");
      Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
      Intrinsics.checkNotNullParameter(onNavigateToUserChat, "onNavigateToUserChat");
      Intrinsics.checkNotNullParameter(onCallContact, "onCallContact");
      Intrinsics.checkNotNullParameter(onSaveContact, "onSaveContact");
      AppCompatTextView snatchIdView = binding.receivedSnatchId;
      Intrinsics.checkNotNullExpressionValue(snatchIdView, "binding.receivedSnatchId");
      this.tvContactSnatchId = (TextView)snatchIdView;
      AppCompatTextView phoneView = binding.receivedContactPhone;
      Intrinsics.checkNotNullExpressionValue(phoneView, "binding.receivedContactPhone");
      this.tvContactPhone = (TextView)phoneView;
      AppCompatTextView emailView = binding.receivedContactEmail;
      Intrinsics.checkNotNullExpressionValue(emailView, "binding.receivedContactEmail");
      this.tvContactEmail = (TextView)emailView;
      AppCompatTextView nameView = binding.receivedContactName;
      Intrinsics.checkNotNullExpressionValue(nameView, "binding.receivedContactName");
      this.tvContactName = (TextView)nameView;
      AppCompatButton saveButton = binding.contactBtnSave;
      Intrinsics.checkNotNullExpressionValue(saveButton, "binding.contactBtnSave");
      this.btnSave = (Button)saveButton;
      AppCompatButton callButton = binding.contactBtnCall;
      Intrinsics.checkNotNullExpressionValue(callButton, "binding.contactBtnCall");
      this.btnCall = (Button)callButton;
      AppCompatImageView logoView = binding.logoSA;
      Intrinsics.checkNotNullExpressionValue(logoView, "binding.logoSA");
      this.logoSA = (ImageView)logoView;
      RoundedImageView roundedImage = binding.ivContactPicture;
      Intrinsics.checkNotNullExpressionValue(roundedImage, "binding.ivContactPicture");
      this.ivContactImage = roundedImage;
      RoundedLinearLayout msgSentLayout = binding.llMsgSent;
      Intrinsics.checkNotNullExpressionValue(msgSentLayout, "binding.llMsgSent");
      this.llMsgSent = msgSentLayout;
      roundedImage = binding.ivUserImg;
      Intrinsics.checkNotNullExpressionValue(roundedImage, "binding.ivUserImg");
      this.ivUserImg = roundedImage;
      TextView timeView = binding.llChatTime.timeText;
      Intrinsics.checkNotNullExpressionValue(timeView, "binding.llChatTime.tvTime");
      this.tvTime = timeView;
      ImageView icon = binding.llChatTime.starredIcon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.llChatTime.ivMsgStarred");
      this.ivMsgStarred = icon;
      icon = binding.llChatTime.secureIcon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.llChatTime.ivMsgSecure");
      this.ivMessageSecure = icon;
      icon = binding.llChatTime.envelopIcon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.llChatTime.ivMsgEnvelop");
      this.ivMessageEnvelop = icon;
      icon = binding.llChatTime.broadcastIcon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.llChatTime.ivMsgBroadcast");
      this.ivMessageBroadcast = icon;
      RelativeLayout timerWrapper = binding.llChatTime.countDownTimerLayout;
      Intrinsics.checkNotNullExpressionValue(timerWrapper, "binding.llChatTime.rlCountDownTimerWrapper");
      this.rlCountDownTimerWrapper = timerWrapper;
      TextView timerView = binding.llChatTime.countDownTimerText;
      Intrinsics.checkNotNullExpressionValue(timerView, "binding.llChatTime.tvCountDownTimer");
      this.tvCountDownTimer = timerView;
      AppCompatCheckBox checkBox = binding.cbSelected;
      Intrinsics.checkNotNullExpressionValue(checkBox, "binding.cbSelected");
      this.cbSelected = checkBox;
      ViewStub stub = binding.rlReplyLayout;
      Intrinsics.checkNotNullExpressionValue(stub, "binding.rlReply");
      this.vsReplyLayout = stub;
      stub = binding.rlForwardLayout;
      Intrinsics.checkNotNullExpressionValue(stub, "binding.rlForwardLayout");
      this.vsForwardLayout = stub;
   }

   @Override
   @NotNull
   public final TextView getTvTime() {
      return this.tvTime;
   }

   @Override
   @NotNull
   public final ViewStub getVsForwardLayout() {
      return this.vsForwardLayout;
   }

   @Override
   @NotNull
   public final ViewStub getVsReplyLayout() {
      return this.vsReplyLayout;
   }

   @Override
   @NotNull
   public final Button getBtnCall() {
      return this.btnCall;
   }

   @Override
   @NotNull
   public final Button getBtnSave() {
      return this.btnSave;
   }

   @Override
   @NotNull
   public final RoundedImageView getIvContactImage() {
      return this.ivContactImage;
   }

   @Override
   @NotNull
   public final ImageView getLogoSA() {
      return this.logoSA;
   }

   @Override
   @NotNull
   public final TextView getTvContactEmail() {
      return this.tvContactEmail;
   }

   @Override
   @NotNull
   public final TextView getTvContactName() {
      return this.tvContactName;
   }

   @Override
   @NotNull
   public final TextView getTvContactPhone() {
      return this.tvContactPhone;
   }

   @Override
   @NotNull
   public final TextView getTvContactSnatchId() {
      return this.tvContactSnatchId;
   }

   @Override
   @NotNull
   public final AppCompatCheckBox getCbSelected() {
      return this.cbSelected;
   }

   @Override
   @NotNull
   public final ImageView getIvMessageBroadcast() {
      return this.ivMessageBroadcast;
   }

   @Override
   @NotNull
   public final ImageView getIvMessageEnvelop() {
      return this.ivMessageEnvelop;
   }

   @Override
   @NotNull
   public final ImageView getIvMessageSecure() {
      return this.ivMessageSecure;
   }

   @Override
   @NotNull
   public final RoundedImageView getIvUserImg() {
      return this.ivUserImg;
   }

   @Override
   @NotNull
   public final ImageView getIvMsgStarred() {
      return this.ivMsgStarred;
   }

   @Override
   @Nullable
   public ImageView getIvMsgStatus() {
      return this.ivMsgStatus;
   }

   @Override
   @NotNull
   public final RoundedLinearLayout getLlMsgSent() {
      return this.llMsgSent;
   }

   @Override
   @NotNull
   public final RelativeLayout getRlCountDownTimerWrapper() {
      return this.rlCountDownTimerWrapper;
   }

   @Override
   @NotNull
   public final TextView getTvCountDownTimer() {
      return this.tvCountDownTimer;
   }

   @Override
   @Nullable
   public TextView getTvUserName() {
      return this.tvUserName;
   }
}
