package app.ui.chat;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatInfoParticipantBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pelretra.application.extensions.ImageViewExtensionsKt;
import com.pelretra.data.model.ChatInfoParticipantItem;
import com.pelretra.data.model.User;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B:\u0012\u0006\u0010\u0014\u001a\u00020\u0011\u0012\u0006\u0010\n\u001a\u00020\u0007\u0012!\u0010\u0010\u001a\u001d\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u00040\u000b\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\n\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\tR1\u0010\u0010\u001a\u001d\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u00040\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u000fR\u0016\u0010\u0014\u001a\u00020\u00118\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0017", d2 = {"Lb/p/j/b/t/q/h1;", "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lcom/pelretra/data/model/ChatInfoParticipantItem;", "data", "Lh/u1;", "R", "(Lcom/pelretra/data/model/ChatInfoParticipantItem;)V", "Lb/b/a/s/h;", "Q", "Lb/b/a/s/h;", "avatarOptions", "Lkotlin/Function1;", "Lh/l0;", "name", "info", "Lh/l2/u/l;", "openMemberDialog", "Lb/p/g/l;", "P", "Lb/p/g/l;", "binding", "<init>", "(Lb/p/g/l;Lb/b/a/s/h;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ChatInfoParticipantBinding P;
    @NotNull
    private final RequestOptions Q;
    @NotNull
    private final Function1<ChatInfoParticipantItem, Unit> R;

    public ParticipantViewHolder(@NotNull ChatInfoParticipantBinding chatInfoParticipantBinding, @NotNull RequestOptions avatarOptions, @NotNull Function1<? super ChatInfoParticipantItem, Unit> function1) {
        super(chatInfoParticipantBinding.getRoot());
        Intrinsics.checkNotNullParameter(chatInfoParticipantBinding, "binding");
        Intrinsics.checkNotNullParameter(avatarOptions, "avatarOptions");
        Intrinsics.checkNotNullParameter(function1, "openMemberDialog");
        this.P = chatInfoParticipantBinding;
        this.Q = avatarOptions;
        this.R = (Function1<ChatInfoParticipantItem, Unit>) function1;
    }

    private static final void onParticipantClick(ParticipantViewHolder participantViewHolder, ChatInfoParticipantItem chatInfoParticipantItem, View view) {
        Intrinsics.checkNotNullParameter(participantViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(chatInfoParticipantItem, "$data");
        participantViewHolder.R.invoke(chatInfoParticipantItem);
    }

    public final void R(@NotNull ChatInfoParticipantItem chatInfoParticipantItem) {
        Intrinsics.checkNotNullParameter(chatInfoParticipantItem, "data");
        User user = chatInfoParticipantItem.getUser();
        ChatInfoParticipantBinding chatInfoParticipantBinding = this.P;
        chatInfoParticipantBinding.nameText.setText(user.getDisplayName());
        if (user.getOnlineStatus()) {
            chatInfoParticipantBinding.statusText.setText(com.pelretra.R.string.txt_online);
        } else {
            chatInfoParticipantBinding.statusText.setText(user.getDisplayOnlineTime());
        }
        View view = chatInfoParticipantBinding.onlineStatus;
        Intrinsics.checkNotNullExpressionValue(view, "ivOnlineStatus");
        view.setVisibility(user.getOnlineStatus() ? 0 : 8);
        View view2 = chatInfoParticipantBinding.adminText;
        Intrinsics.checkNotNullExpressionValue(view2, "tvAdmin");
        view2.setVisibility(chatInfoParticipantItem.isAdmin() ^ true ? 8 : 0);
        RequestBuilder<Bitmap> load = Glide.with(chatInfoParticipantBinding.profileImage).asBitmap().load(user.getDp()).apply(this.Q.error(com.pelretra.R.drawable.default_user));
        AppCompatImageView appCompatImageView = chatInfoParticipantBinding.profileImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivProfileImg");
        load.into(ImageViewExtensionsKt.toTarget(appCompatImageView));
        chatInfoParticipantBinding.container.setOnClickListener(clickedView -> onParticipantClick(this, chatInfoParticipantItem, clickedView));
    }
}
