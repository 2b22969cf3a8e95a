package app.chat.contact;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutChatListItemUnreadBinding;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0004\u0010\u0005¨\u0006\u0006"}, d2 = {"Lb/p/j/b/t/p/x8/n0;", "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lb/p/g/a4;", "binding", "<init>", "(Lb/p/g/a4;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChatItemViewHolder extends RecyclerView.ViewHolder {
    public ChatItemViewHolder(@NotNull LayoutChatListItemUnreadBinding binding) {
        super(binding.getRoot());
    }
}
