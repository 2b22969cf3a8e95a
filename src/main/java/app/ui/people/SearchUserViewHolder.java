package app.ui.people;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SearchUser;
import app.ui.binding.SearchUserBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.application.extensions.ImageViewExtensionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001Bx\u0012\u0006\u0010\u000e\u001a\u00020\u000b\u0012!\u0010\u001c\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f\u0012!\u0010\u0016\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f\u0012!\u0010\u001e\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f\u00a2\u0006\u0004\b\u001f\u0010 J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\n\u001a\u00020\u00078\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\b\u0010\tR\u0016\u0010\u000e\u001a\u00020\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR1\u0010\u0016\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u0016\u0010\u001a\u001a\u00020\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0019R1\u0010\u001c\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u0015R1\u0010\u001e\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u0015\u00a8\u0006!", d2 = {"Lb/p/j/b/v/b1/p;",
        "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lb/p/f/a;", "user", "Lh/u1;", "U", "(Lb/p/f/a;)V", "", "k0",
        "Z", "isFriend", "Lb/p/g/h6;", "P", "Lb/p/g/h6;", "binding", "Lkotlin/Function1;", "", "Lh/l0;", "name",
        "position", "R", "Lh/l2/u/l;", "openUserInfo", "Lb/b/a/s/h;", "Y", "Lb/b/a/s/h;", "options", "Q",
        "addToFriends", "T", "openChat", "<init>", "(Lb/p/g/h6;Lh/l2/u/l;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1,
        5, 1})
public final class SearchUserViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final SearchUserBinding binding;
    @NotNull
    private final Function1<Integer, Unit> addToFriends;
    @NotNull
    private final Function1<Integer, Unit> openUserInfo;
    @NotNull
    private final Function1<Integer, Unit> openChat;
    @NotNull
    private final RequestOptions options;

    public SearchUserViewHolder(@NotNull SearchUserBinding binding, @NotNull Function1<? super Integer, Unit> addToFriends, @NotNull Function1<? super Integer, Unit> openUserInfo, @NotNull Function1<? super Integer, Unit> openChat) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(addToFriends, "addToFriends");
        Intrinsics.checkNotNullParameter(openUserInfo, "openUserInfo");
        Intrinsics.checkNotNullParameter(openChat, "openChat");
        this.binding = binding;
        this.addToFriends = (Function1<Integer, Unit>) addToFriends;
        this.openUserInfo = (Function1<Integer, Unit>) openUserInfo;
        this.openChat = (Function1<Integer, Unit>) openChat;
        BaseRequestOptions requestOptions = ((RequestOptions) new RequestOptions().centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).error(R.drawable.default_user);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n        .centerCrop()\n        .circleCrop()\n        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)\n        .error(R.drawable.default_user)");
        this.options = (RequestOptions) requestOptions;
        binding.ivInfo.setOnClickListener(view -> onInfoClick(this, view));
        binding.tvAddUser.setOnClickListener(view -> onAddClick(this, view));
        binding.container.setOnClickListener(view -> onContainerClick(this, view));
    }

    private static final void onInfoClick(SearchUserViewHolder searchUserViewHolder, View view) {
        Intrinsics.checkNotNullParameter(searchUserViewHolder, "this$0");
        searchUserViewHolder.openUserInfo.invoke(Integer.valueOf(searchUserViewHolder.getBindingAdapterPosition()));
    }

    private static final void onAddClick(SearchUserViewHolder searchUserViewHolder, View view) {
        Intrinsics.checkNotNullParameter(searchUserViewHolder, "this$0");
        searchUserViewHolder.addToFriends.invoke(Integer.valueOf(searchUserViewHolder.getBindingAdapterPosition()));
    }

    private static final void onContainerClick(SearchUserViewHolder searchUserViewHolder, View view) {
        Intrinsics.checkNotNullParameter(searchUserViewHolder, "this$0");
        searchUserViewHolder.openUserInfo.invoke(Integer.valueOf(searchUserViewHolder.getBindingAdapterPosition()));
    }

    public final void bind(@NotNull SearchUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        SearchUserBinding searchUserBinding = this.binding;
        String name;
        if (user.getDisplayName().length() > 0) {
            String displayName = user.getDisplayName();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            name = StringsKt.capitalize(displayName, locale);
        } else {
            name = user.getUsername();
        }
        searchUserBinding.tvName.setText(name);
        if (user.isFriend()) {
            searchUserBinding.tvAddUser.setSelected(false);
            searchUserBinding.tvAddUser.setText(R.string.txt_btn_global_search_added);
            searchUserBinding.tvAddUser.setClickable(false);
            searchUserBinding.tvAddUser.setEnabled(false);
        } else {
            searchUserBinding.tvAddUser.setSelected(true);
            searchUserBinding.tvAddUser.setText(R.string.txt_btn_global_search_add);
            searchUserBinding.tvAddUser.setClickable(true);
            searchUserBinding.tvAddUser.setEnabled(true);
        }
        RequestBuilder<Bitmap> request = Glide.with(this.itemView).asBitmap().load(user.getDp()).apply(this.options);
        RoundedImageView roundedImageView = searchUserBinding.ivProfileImg;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "ivProfileImg");
        request.into(ImageViewExtensionsKt.toTarget(roundedImageView));
    }
}
