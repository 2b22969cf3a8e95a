package app.chat.contact;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutChatListItemLoadingBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006", d2 = {"Lb/p/j/b/t/p/x8/t;",
        "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lb/p/g/t3;", "binding", "<init>", "(Lb/p/g/t3;)V",
        "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChatPlaceholderViewHolder extends RecyclerView.ViewHolder {
   public ChatPlaceholderViewHolder(@NotNull LayoutChatListItemLoadingBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
   }
}
