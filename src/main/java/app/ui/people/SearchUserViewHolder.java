package app.ui.people;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SearchUser;
import app.ui.binding.SearchUserBinding;

import b.b.a.b_2;
import b.b.a.i_2;
import b.b.a.s.a_2;
import b.b.a.s.h_2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.application.extensions.ViewExtensionKt;

import h.b0;
import h.l2.v.f0;
import h.u1;
import h.u2.u;

import java.util.Locale;

import m.c.a.d_2;

@b0(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001Bx\u0012\u0006\u0010\u000e\u001a\u00020\u000b\u0012!\u0010\u001c\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f\u0012!\u0010\u0016\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f\u0012!\u0010\u001e\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f\u00a2\u0006\u0004\b\u001f\u0010 J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\n\u001a\u00020\u00078\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\b\u0010\tR\u0016\u0010\u000e\u001a\u00020\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR1\u0010\u0016\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u0016\u0010\u001a\u001a\u00020\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0019R1\u0010\u001c\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u0015R1\u0010\u001e\u001a\u001d\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00040\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u0015\u00a8\u0006!", d2 = {"Lb/p/j/b/v/b1/p;",
        "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lb/p/f/a;", "user", "Lh/u1;", "U", "(Lb/p/f/a;)V", "", "k0",
        "Z", "isFriend", "Lb/p/g/h6;", "P", "Lb/p/g/h6;", "binding", "Lkotlin/Function1;", "", "Lh/l0;", "name",
        "position", "R", "Lh/l2/u/l;", "openUserInfo", "Lb/b/a/s/h;", "Y", "Lb/b/a/s/h;", "options", "Q",
        "addToFriends", "T", "openChat", "<init>", "(Lb/p/g/h6;Lh/l2/u/l;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1,
        5, 1})
public final class SearchUserViewHolder extends RecyclerView.f0 {
    private boolean isFriend;
    @d_2
    private final SearchUserBinding binding;
    @d_2
    private final h.l2.u.l_2<Integer, u1> addToFriends;
    @d_2
    private final h.l2.u.l_2<Integer, u1> openUserInfo;
    @d_2
    private final h.l2.u.l_2<Integer, u1> openChat;
    @d_2
    private final h_2 options;

    public SearchUserViewHolder(@d_2 SearchUserBinding binding, @d_2 h.l2.u.l_2<? super Integer, u1> addToFriends, @d_2 h.l2.u.l_2<? super Integer, u1> openUserInfo, @d_2 h.l2.u.l_2<? super Integer, u1> openChat) {
        super(binding.getRoot());
        f0.p(binding, "binding");
        f0.p(addToFriends, "addToFriends");
        f0.p(openUserInfo, "openUserInfo");
        f0.p(openChat, "openChat");
        this.binding = binding;
        this.addToFriends = (h.l2.u.l_2<Integer, u1>) addToFriends;
        this.openUserInfo = (h.l2.u.l_2<Integer, u1>) openUserInfo;
        this.openChat = (h.l2.u.l_2<Integer, u1>) openChat;
        a_2 requestOptions = ((h_2) new h_2().l().o().v(b.b.a.o.k.h_2.d)).B(R.drawable.default_user);
        f0.o(requestOptions, "RequestOptions()\n        .centerCrop()\n        .circleCrop()\n        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)\n        .error(R.drawable.default_user)");
        this.options = (h_2) requestOptions;
        binding.ivInfo.setOnClickListener(view -> onInfoClick(this, view));
        binding.tvAddUser.setOnClickListener(view -> onAddClick(this, view));
        binding.container.setOnClickListener(view -> onContainerClick(this, view));
    }

    private static final void onInfoClick(SearchUserViewHolder searchUserViewHolder, View view) {
        f0.p(searchUserViewHolder, "this$0");
        searchUserViewHolder.openUserInfo.invoke(Integer.valueOf(searchUserViewHolder.m()));
    }

    private static final void onAddClick(SearchUserViewHolder searchUserViewHolder, View view) {
        f0.p(searchUserViewHolder, "this$0");
        searchUserViewHolder.addToFriends.invoke(Integer.valueOf(searchUserViewHolder.m()));
    }

    private static final void onContainerClick(SearchUserViewHolder searchUserViewHolder, View view) {
        f0.p(searchUserViewHolder, "this$0");
        searchUserViewHolder.openUserInfo.invoke(Integer.valueOf(searchUserViewHolder.m()));
    }

    public final void bind(@d_2 SearchUser user) {
        f0.p(user, "user");
        SearchUserBinding searchUserBinding = this.binding;
        String name;
        if (user.getDisplayName().length() > 0) {
            String displayName = user.getDisplayName();
            Locale locale = Locale.getDefault();
            f0.o(locale, "getDefault()");
            name = u.n1(displayName, locale);
        } else {
            name = user.getUsername();
        }
        searchUserBinding.tvName.setText(name);
        if (!this.isFriend) {
            if (user.isFriend()) {
                searchUserBinding.tvAddUser.setSelected(false);
                searchUserBinding.tvAddUser.setText(R.string.txt_btn_global_search_added);
                searchUserBinding.tvAddUser.setClickable(false);
                searchUserBinding.tvAddUser.setEnabled(false);
                this.isFriend = true;
            } else {
                searchUserBinding.tvAddUser.setSelected(true);
                searchUserBinding.tvAddUser.setText(R.string.txt_btn_global_search_add);
                searchUserBinding.tvAddUser.setClickable(true);
                searchUserBinding.tvAddUser.setEnabled(true);
                this.isFriend = false;
            }
        } else if (this.isFriend) {
            // once marked as a friend, the button and the image are left as they are
            return;
        }
        i_2<Bitmap> request = b_2.F(this.p).t().load(user.getDp()).j(this.options);
        RoundedImageView roundedImageView = searchUserBinding.ivProfileImg;
        f0.o(roundedImageView, "ivProfileImg");
        request.m1(ViewExtensionKt.imageTarget(roundedImageView));
    }
}
