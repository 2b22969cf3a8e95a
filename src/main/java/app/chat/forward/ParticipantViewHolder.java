package app.chat.forward;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.ui.binding.ForwardReceiversItemBinding;
import app.core.util.theme.ThemeColors;

import com.pelretra.R;
import com.pelretra.data.model.ComposedForwardParticipant;
import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.settings.Avatar;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001BB\u0012\u0006\u0010\u0014\u001a\u00020\u0011\u0012\u0006\u0010\u0010\u001a\u00020\r\u0012\u0006\u0010\f\u001a\u00020\t\u0012!\u0010\u001c\u001a\u001d\u0012\u0013\u0012\u00110\u0016\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00060\u0015\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\f\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000bR\u0016\u0010\u0010\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0014\u001a\u00020\u00118\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R1\u0010\u001c\u001a\u001d\u0012\u0013\u0012\u00110\u0016\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00060\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001b\u00a8\u0006\u001f"},
   d2 = {"Lb/p/j/b/t/p/s8/f0;", "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lcom/pelretra/data/model/ComposedForwardParticipant;", "model", "", "isSelected", "Lh/u1;", "S", "(Lcom/pelretra/data/model/ComposedForwardParticipant;Z)V", "Lb/b/a/s/h;", "R", "Lb/b/a/s/h;", "avatarOptions", "Lb/p/g/i5;", "Q", "Lb/p/g/i5;", "binding", "Landroid/content/Context;", "P", "Landroid/content/Context;", "context", "Lkotlin/Function1;", "", "Lh/l0;", "name", "position", "T", "Lh/l2/u/l;", "onClick", "<init>", "(Landroid/content/Context;Lb/p/g/i5;Lb/b/a/s/h;Lh/l2/u/l;)V", "app_release"},
   mv = {1, 5, 1}
)
public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final Context context;
   @NotNull
   private final ForwardReceiversItemBinding binding;
   @NotNull
   private final RequestOptions avatarOptions;
   @NotNull
   private final Function1<Integer, Unit> onClick;

   public ParticipantViewHolder(@NotNull Context context, @NotNull ForwardReceiversItemBinding binding, @NotNull RequestOptions avatarOptions, @NotNull Function1<? super Integer, Unit> onClick) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(avatarOptions, "avatarOptions");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.context = context;
      this.binding = binding;
      this.avatarOptions = avatarOptions;
      this.onClick = (Function1<Integer, Unit>)onClick;
      ParticipantViewHolder holder = this;
      this.itemView.setOnClickListener(view -> onItemClicked(holder, view));
   }

   private static final void onItemClicked(ParticipantViewHolder holder, View view) {
      Intrinsics.checkNotNullParameter(holder, "this$0");
      holder.onClick.invoke(holder.getBindingAdapterPosition());
   }

   public final void bind(@NotNull ComposedForwardParticipant model, boolean isSelected) {
      Intrinsics.checkNotNullParameter(model, "model");
      ForwardReceiversItemBinding itemBinding = this.binding;
      if (isSelected) {
         itemBinding.rootLayout.setBackgroundColor(ThemeColors.resolveColor(this.context, R.attr.select_item_bg));
      } else {
         itemBinding.rootLayout.setBackgroundColor(0);
      }

      boolean isChat = false;
      String imageUrl = null;
      if (model.getUser() != null) {
         itemBinding.name.setText(model.getUser().getDisplayName());
         itemBinding.status.setText(model.getUser().getDisplayOnlineTime());
      } else {
         Chat titleChat = model.getChat();
         itemBinding.name.setText((CharSequence)(titleChat == null ? null : titleChat.getName()));
         // Group chats show their member count instead of an online time
         TextView statusView = itemBinding.status;
         Context statusContext = this.context;
         Object[] formatArgs = new Object[1];
         Chat memberChat = model.getChat();
         List<String> members;
         if (memberChat == null) {
            members = null;
         } else {
            members = memberChat.getMembers();
         }

         Intrinsics.checkNotNull(members);
         formatArgs[0] = members.size();
         statusView.setText((CharSequence)statusContext.getString(R.string.participants_number, formatArgs));
      }

      itemBinding.name.setTextColor(ThemeColors.resolveColor(this.context, R.attr.text_color));
      if (model.getChat() != null) {
         isChat = true;
      }

      int placeholderRes;
      if (isChat) {
         placeholderRes = R.drawable.group_icon;
      } else {
         placeholderRes = R.drawable.default_user;
      }

      if (isChat) {
         Chat chat = model.getChat();
         if (chat != null) {
            Avatar avatar = chat.getAvatar();
            if (avatar != null) {
               imageUrl = avatar.getOrigin();
            }
         }
      } else {
         User user = model.getUser();
         if (user != null) {
            imageUrl = user.getDp();
         }
      }

      Glide.with(itemBinding.profileImage).load(imageUrl).apply(this.avatarOptions.error(placeholderRes)).into(itemBinding.profileImage);
   }
}
