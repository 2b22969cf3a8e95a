package app.ui.users;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBlockedBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.pelretra.application.extensions.ImageViewExtensionsKt;
import com.pelretra.data.model.User;

import kotlin.Metadata;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * ViewHolder for a single user row; in blocked mode only the
 * remove icon reacts to clicks, otherwise the whole row does.
 */
@Metadata(
   bv = {1, 0, 3},
   mv = {1, 5, 1},
   k = 1,
   d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B:\u0012\u0006\u0010\u001b\u001a\u00020\u001a\u0012\u0006\u0010\u0019\u001a\u00020\u0016\u0012!\u0010\u000e\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u0007\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R1\u0010\u000e\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\u0016\u0010\u0012\u001a\u00020\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0015\u001a\u00020\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0014R\u0016\u0010\u0019\u001a\u00020\u00168\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001e"},
   d2 = {"Lb/p/j/b/z/c0/z;", "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lcom/pelretra/data/model/User;", "user", "Lh/u1;", "R", "(Lcom/pelretra/data/model/User;)V", "Lkotlin/Function1;", "", "Lh/l0;", "name", "position", "Q", "Lh/l2/u/l;", "onClick", "Lb/b/a/s/h;", "T", "Lb/b/a/s/h;", "userOptions", "Lb/p/g/r5;", "Lb/p/g/r5;", "binding", "", "P", "Z", "isBlocked", "Landroid/view/View;", "view", "<init>", "(Landroid/view/View;ZLh/l2/u/l;)V", "app_release"}
)
public final class UserViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final ItemBlockedBinding binding;
   private final boolean isBlocked;
   @NotNull
   private final RequestOptions userOptions;
   @NotNull
   private final Function1<Integer, Unit> onClick;

   public UserViewHolder(@NotNull View view, boolean isBlocked, @NotNull Function1<? super Integer, Unit> onClick) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.isBlocked = isBlocked;
      this.onClick = (Function1<Integer, Unit>) onClick;
      ItemBlockedBinding itemBinding = ItemBlockedBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(view)");
      this.binding = itemBinding;
      BaseRequestOptions options = ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(com.pelretra.R.drawable.default_user)).circleCrop();
      Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)\n            .error(R.drawable.default_user)\n            .circleCrop()");
      this.userOptions = (RequestOptions) options;
      if (isBlocked) {
         this.binding.ivRemoveItem.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
               UserViewHolder.this.onClick.invoke(UserViewHolder.this.getBindingAdapterPosition());
            }
         });
      } else {
         this.itemView.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
               UserViewHolder.this.onClick.invoke(UserViewHolder.this.getBindingAdapterPosition());
            }
         });
      }

   }

   public final void bindUser(@NotNull User user) {
      Intrinsics.checkNotNullParameter(user, "user");
      ItemBlockedBinding itemBinding = this.binding;
      View ivRemoveItem = itemBinding.ivRemoveItem;
      Intrinsics.checkNotNullExpressionValue(ivRemoveItem, "ivRemoveItem");
      int visibility;
      if (this.isBlocked) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      ivRemoveItem.setVisibility(visibility);
      itemBinding.tvUser.setText(user.getDisplayName());
      Triple<Boolean, String, Integer> avatarData = user.getAvatarData();
      String path = (String)avatarData.component2();
      int imgId = (Integer)avatarData.component3();
      RequestBuilder request = Glide.with(itemBinding.ivImage).asBitmap().load(path).thumbnail(0.5F).apply(this.userOptions.error(imgId));
      ImageView ivImage = itemBinding.ivImage;
      Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
      request.into(ImageViewExtensionsKt.toTarget(ivImage));
   }
}
