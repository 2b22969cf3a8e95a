package app.calls.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.util.theme.ThemeColors;
import app.ui.binding.CallListItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pelretra.R;
import com.pelretra.application.extensions.ImageViewExtensionsKt;
import com.pelretra.data.model.User;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.data.model.chat.Chat;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0088\u0001\u0012\u0006\u0010$\u001a\u00020!\u0012\u0006\u0010\u0018\u001a\u00020\u0015\u0012\u0006\u0010\u001e\u001a\u00020\u001b\u0012!\u0010 \u001a\u001d\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\n0\r\u0012!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\n0\r\u0012!\u0010\u001a\u001a\u001d\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\n0\r\u00a2\u0006\u0004\b%\u0010&J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001d\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fR1\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\n0\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0018\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R1\u0010\u001a\u001a\u001d\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\n0\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u0013R\u0016\u0010\u001e\u001a\u00020\u001b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u001dR1\u0010 \u001a\u001d\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\n0\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001f\u0010\u0013R\u0016\u0010$\u001a\u00020!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010#\u00a8\u0006'", d2 = {"Lb/p/j/b/r/z;",
        "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lcom/pelretra/data/model/call/ComposedCall;",
        "composedCall", "", "V", "(Lcom/pelretra/data/model/call/ComposedCall;)Ljava/lang/String;", "model", "",
        "isSelected", "Lh/u1;", "U", "(Lcom/pelretra/data/model/call/ComposedCall;Z)V", "Lkotlin/Function1;", "",
        "Lh/l0;", "name", "position", "Y", "Lh/l2/u/l;", "onLongClick", "Lb/p/g/s2;", "Q", "Lb/p/g/s2;", "binding",
        "k0", "recall", "Lb/b/a/s/h;", "R", "Lb/b/a/s/h;", "avatarOptions", "T", "onClick", "Landroid/content/Context;",
        "P", "Landroid/content/Context;", "context", "<init>",
        "(Landroid/content/Context;Lb/p/g/s2;Lb/b/a/s/h;Lh/l2/u/l;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1,
        5, 1})
public final class CallViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final Function1<Integer, Unit> onClick;
    @NotNull
    private final Function1<Integer, Unit> onLongClick;
    @NotNull
    private final Function1<Integer, Unit> recall;
    @NotNull
    private final Context context;
    @NotNull
    private final CallListItemBinding binding;
    @NotNull
    private final RequestOptions avatarOptions;
    private final ColorStateList defaultNameColors;

    public CallViewHolder(@NotNull Context context, @NotNull CallListItemBinding binding, @NotNull RequestOptions avatarOptions, @NotNull Function1<? super Integer, Unit> onClick, @NotNull Function1<? super Integer, Unit> onLongClick, @NotNull Function1<? super Integer, Unit> recall) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(avatarOptions, "avatarOptions");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(recall, "recall");
        this.context = context;
        this.binding = binding;
        this.avatarOptions = avatarOptions;
        this.defaultNameColors = binding.name.getTextColors();
        this.onClick = (Function1<Integer, Unit>) onClick;
        this.onLongClick = (Function1<Integer, Unit>) onLongClick;
        this.recall = (Function1<Integer, Unit>) recall;
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CallViewHolder.onItemClicked(CallViewHolder.this, view);
            }
        });
        this.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                return CallViewHolder.onItemLongClicked(CallViewHolder.this, view);
            }
        });
        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CallViewHolder.onRecallClicked(CallViewHolder.this, view);
            }
        });
    }

    private static final void onItemClicked(CallViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onClick.invoke(Integer.valueOf(this$0.getAdapterPosition()));
    }

    private static final boolean onItemLongClicked(CallViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onLongClick.invoke(Integer.valueOf(this$0.getAdapterPosition()));
        return true;
    }

    private static final void onRecallClicked(CallViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.recall.invoke(Integer.valueOf(this$0.getAdapterPosition()));
    }

    private final String getDisplayName(ComposedCall composedCall) {
        if (!composedCall.getCall().isGroup()) {
            User user = composedCall.getUser();
            return user != null ? user.getName().length() > 0 ? composedCall.getUser().getName() : composedCall.getUser().getSnatchId() : composedCall.getCall().getTitle();
        } else if (composedCall.getChat() != null) {
            CharSequence name = composedCall.getChat().getName();
            return (name == null || name.length() == 0) ? composedCall.getCall().getTitle() : composedCall.getChat().getName();
        } else {
            return composedCall.getCall().getTitle();
        }
    }

    public final void bind(@NotNull ComposedCall model, boolean isSelected) {
        String origin;
        Intrinsics.checkNotNullParameter(model, "model");
        CallListItemBinding callListItemBinding = this.binding;
        if (isSelected) {
            callListItemBinding.container.setBackgroundColor(ThemeColors.resolveColor(this.context, R.attr.select_item_bg));
        } else {
            callListItemBinding.container.setBackgroundColor(Color.TRANSPARENT);
        }
        callListItemBinding.name.setText(getDisplayName(model));
        callListItemBinding.lastMessageTime.setText(model.getCall().getDisplayDate());
        callListItemBinding.callTime.setText(model.getCall().getDisplayDuration());
        callListItemBinding.callTime.setVisibility(View.GONE);
        callListItemBinding.callButton.setVisibility(View.GONE);
        callListItemBinding.name.setTextColor(this.defaultNameColors);
        callListItemBinding.lastMessageType.clearColorFilter();
        if (model.getCall().getOpponents().size() == 1 && !model.getCall().isGroup() && model.getUser() != null) {
            callListItemBinding.onlineStatus.setVisibility(model.getUser().getOnlineStatus() ? View.VISIBLE : View.GONE);
        }
        boolean isVideo = model.getCall().isVideo();
        Integer status = model.getCall().getStatus();
        // Status 0 leaves the status line as it is; 6 and 7 are incoming and outgoing calls
        if (status == null || status.intValue() != 0) {
            if ((status != null && status.intValue() == 6) || (status != null && status.intValue() == 7)) {
                callListItemBinding.callTime.setVisibility(View.VISIBLE);
                boolean isIncoming;
                Integer currentStatus = model.getCall().getStatus();
                if (currentStatus == null || currentStatus.intValue() != 6) {
                    isIncoming = false;
                } else {
                    isIncoming = true;
                }
                String label;
                if (isIncoming) {
                    String incomingLabel = this.context.getString(R.string.call_list_incoming_call);
                    Intrinsics.checkNotNullExpressionValue(incomingLabel, "context.getString(R.string.call_list_incoming_call)");
                    label = incomingLabel;
                } else {
                    String outgoingLabel = this.context.getString(R.string.call_list_outgoing_call);
                    Intrinsics.checkNotNullExpressionValue(outgoingLabel, "context.getString(R.string.call_list_outgoing_call)");
                    label = outgoingLabel;
                }
                if (isVideo) {
                    callListItemBinding.lastMessageType.setImageResource(R.drawable.call_log_incoming_video);
                } else if (isIncoming) {
                    callListItemBinding.lastMessageType.setImageResource(R.drawable.call_log_incoming_voice);
                } else {
                    callListItemBinding.lastMessageType.setImageResource(R.drawable.call_log_outgoing_voice);
                }
                callListItemBinding.lastMessageText.setText(this.context.getString(R.string.call_count, label));
            } else if (status != null && status.intValue() == 1) {
                callListItemBinding.callButton.setVisibility(View.VISIBLE);
                callListItemBinding.name.setTextColor(Color.RED);
                String missedLabel = this.context.getString(R.string.call_list_missed_call);
                Intrinsics.checkNotNullExpressionValue(missedLabel, "context.getString(R.string.call_list_missed_call)");
                callListItemBinding.lastMessageText.setText(this.context.getString(R.string.call_count, missedLabel));
                callListItemBinding.lastMessageType.setImageResource(isVideo ? R.drawable.call_log_missed_video : R.drawable.call_log_missed_voice);
            } else if (status != null && status.intValue() == 3) {
                callListItemBinding.callTime.setVisibility(View.GONE);
                String unansweredLabel = this.context.getString(R.string.call_list_unansered_call);
                Intrinsics.checkNotNullExpressionValue(unansweredLabel, "context.getString(R.string.call_list_unansered_call)");
                callListItemBinding.lastMessageText.setText(this.context.getString(R.string.call_count, unansweredLabel));
                callListItemBinding.lastMessageType.setImageResource(isVideo ? R.drawable.call_log_unanswered_video : R.drawable.call_log_unanswered_voice);
            } else if ((status != null && status.intValue() == 4) || (status != null && status.intValue() == 5)) {
                String rejectedLabel = this.context.getString(R.string.call_list_reject_call);
                Intrinsics.checkNotNullExpressionValue(rejectedLabel, "context.getString(R.string.call_list_reject_call)");
                callListItemBinding.lastMessageText.setText(this.context.getString(R.string.call_count, rejectedLabel));
                callListItemBinding.lastMessageType.setImageResource(isVideo ? R.drawable.call_log_rejected_video : R.drawable.call_log_rejected_voice);
                callListItemBinding.lastMessageType.setColorFilter(ThemeColors.resolveColor(this.context, R.attr.call_indicator_color));
            }
        }
        int placeholderRes = !model.getCall().isGroup() ? R.drawable.default_user : R.drawable.group_icon;
        if (model.getCall().isGroup()) {
            Chat chat = model.getChat();
            origin = chat != null ? chat.getAvatar().getOrigin() : null;
        } else {
            User user = model.getUser();
            origin = user != null ? user.getDp() : null;
        }
        User callUser = model.getUser();
        if (callUser != null && callUser.isTerminated()) {
            callListItemBinding.callImage.setImageResource(R.drawable.ic_deleted_user);
            return;
        }
        RequestBuilder<Bitmap> request = Glide.with(callListItemBinding.callImage).asBitmap().load(origin).apply(this.avatarOptions.placeholder(placeholderRes));
        ImageView imageView = callListItemBinding.callImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCallImg");
        request.into(ImageViewExtensionsKt.toTarget(imageView));
    }
}
