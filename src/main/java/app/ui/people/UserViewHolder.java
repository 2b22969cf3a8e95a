package app.ui.people;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.theme.ThemeColors;
import app.ui.binding.ContactListItemOfflineBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.pelretra.R;
import com.pelretra.application.extensions.ImageViewExtensionsKt;
import com.pelretra.data.model.User;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001BU\u0012\u0006\u0010\u0015\u001a\u00020\u0012\u0012!\u0010\u000e\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u0007\u0012!\u0010\u001b\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u0007\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R1\u0010\u000e\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\u0016\u0010\u0011\u001a\u00020\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0010R\u0016\u0010\u0015\u001a\u00020\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014R\u0018\u0010\u0019\u001a\u0004\u0018\u00010\u00168\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018R1\u0010\u001b\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\r\u00a8\u0006\u001e", d2 = {"Lb/p/j/b/v/b1/n;",
        "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lcom/pelretra/data/model/User;", "user", "Lh/u1;", "T",
        "(Lcom/pelretra/data/model/User;)V", "Lkotlin/Function1;", "", "Lh/l0;", "name", "position", "Q", "Lh/l2/u/l;",
        "openChat", "Lb/b/a/s/h;", "Lb/b/a/s/h;", "options", "Lb/p/g/a5;", "P", "Lb/p/g/a5;", "binding",
        "Landroid/graphics/drawable/Drawable;", "Y", "Landroid/graphics/drawable/Drawable;", "verifiedDrawable", "R",
        "openUserInfo", "<init>", "(Lb/p/g/a5;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class UserViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ContactListItemOfflineBinding binding;
    @NotNull
    private final Function1<Integer, Unit> openChat;
    @NotNull
    private final Function1<Integer, Unit> openUserInfo;
    @NotNull
    private final RequestOptions options;
    @Nullable
    private final Drawable verifiedDrawable;

    public UserViewHolder(@NotNull ContactListItemOfflineBinding binding, @NotNull Function1<? super Integer, Unit> openChat, @NotNull Function1<? super Integer, Unit> openUserInfo) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(openChat, "openChat");
        Intrinsics.checkNotNullParameter(openUserInfo, "openUserInfo");
        this.binding = binding;
        this.openChat = (Function1<Integer, Unit>) openChat;
        this.openUserInfo = (Function1<Integer, Unit>) openUserInfo;
        BaseRequestOptions requestOptions = ((RequestOptions) new RequestOptions().centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).error(R.drawable.default_user);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n        .centerCrop()\n        .circleCrop()\n        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)\n        .error(R.drawable.default_user)");
        this.options = (RequestOptions) requestOptions;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        this.verifiedDrawable = ThemeColors.getDrawable(context, R.drawable.ic_verified);
        this.itemView.setOnClickListener(view -> onItemClick(this, view));
        binding.ivInfo.setOnClickListener(view -> onUserInfoClick(this, view));
    }

    private static final void onItemClick(UserViewHolder userViewHolder, View view) {
        Intrinsics.checkNotNullParameter(userViewHolder, "this$0");
        userViewHolder.openChat.invoke(Integer.valueOf(userViewHolder.getBindingAdapterPosition()));
    }

    private static final void onUserInfoClick(UserViewHolder userViewHolder, View view) {
        Intrinsics.checkNotNullParameter(userViewHolder, "this$0");
        userViewHolder.openUserInfo.invoke(Integer.valueOf(userViewHolder.getBindingAdapterPosition()));
    }

    public final void bind(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        ContactListItemOfflineBinding contactListItemOfflineBinding = this.binding;
        TextView textView = contactListItemOfflineBinding.tvName;
        String displayName = user.getDisplayName();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        textView.setText(StringsKt.capitalize(displayName, locale));
        if (user.isSupport()) {
            ImageSpan imageSpan = new ImageSpan(this.binding.getRoot().getContext(), R.drawable.ic_verified);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Intrinsics.stringPlus(user.getDisplayName(), "  "));
            spannableStringBuilder.setSpan(imageSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 33);
            contactListItemOfflineBinding.tvName.setText(spannableStringBuilder);
        } else {
            contactListItemOfflineBinding.tvName.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        if (!user.getNeedShowOnlineStatus()) {
            contactListItemOfflineBinding.tvStatus.setText(R.string.txt_last_seen_recently);
        } else if (user.getOnlineStatus()) {
            contactListItemOfflineBinding.tvStatus.setText(R.string.txt_online);
        } else if (user.getOnlineTime() > 0) {
            contactListItemOfflineBinding.tvStatus.setText(user.getDisplayOnlineTime());
        } else {
            contactListItemOfflineBinding.tvStatus.setText(R.string.txt_last_seen_recently);
        }
        if (user.isTerminated()) {
            contactListItemOfflineBinding.ivProfileImg.setImageResource(R.drawable.ic_deleted_user);
        } else {
            RequestBuilder<Bitmap> request = Glide.with(this.itemView).asBitmap().load(user.getDp()).apply(this.options);
            AppCompatImageView appCompatImageView = contactListItemOfflineBinding.ivProfileImg;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivProfileImg");
            request.into(ImageViewExtensionsKt.toTarget(appCompatImageView));
        }
        View view = contactListItemOfflineBinding.ivFavourite;
        Intrinsics.checkNotNullExpressionValue(view, "ivFavourite");
        view.setVisibility(user.isFavorite() ? 0 : 8);
    }
}
