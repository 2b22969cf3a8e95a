package app.chat.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.contact.ChatItemViewHolder;
import app.chat.factory.decoration.StickyHeaderDecoration;
import app.ui.binding.LayoutChatListItemUnreadBinding;

import com.pelretra.data.model.chat.Message;
import com.pelretra.ui.home_scope.chat_scope.chat.ChatAdapter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010+\u001a\u00020*\u0012\u0006\u0010\b\u001a\u00020\u001a\u00a2\u0006\u0004\b,\u0010-J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J'\u0010\f\u001a\u00020\u000b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\tH\u0014\u00a2\u0006\u0004\b\f\u0010\rJ7\u0010\u0013\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u000e2\u0006\u0010\u0011\u001a\u00020\t2\u0006\u0010\u0012\u001a\u00020\tH\u0014\u00a2\u0006\u0004\b\u0013\u0010\u0014J'\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\tH\u0014\u00a2\u0006\u0004\b\u0016\u0010\u0017J\r\u0010\u0018\u001a\u00020\u000b\u00a2\u0006\u0004\b\u0018\u0010\u0019R\u0016\u0010\b\u001a\u00020\u001a8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001cR$\u0010$\u001a\u0004\u0018\u00010\u001d8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001e\u0010\u001f\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010)\u001a\n &*\u0004\u0018\u00010%0%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b'\u0010(\u00a8\u0006."}, d2 = {"Lb/p/j/b/t/p/w8/v;", "Lb/p/j/b/t/u/b;", "Landroidx/recyclerview/widget/RecyclerView;", "parent", "Lb/p/j/b/t/p/x8/n0;", "w", "(Landroidx/recyclerview/widget/RecyclerView;)Lb/p/j/b/t/p/x8/n0;", "Lb/p/j/b/t/u/b$b;", "adapter", "", "position", "", "q", "(Landroidx/recyclerview/widget/RecyclerView;Lb/p/j/b/t/u/b$b;I)Z", "Landroid/view/View;", "child", "header", "adapterPos", "layoutPos", "o", "(Landroidx/recyclerview/widget/RecyclerView;Landroid/view/View;Landroid/view/View;II)I", "Landroidx/recyclerview/widget/RecyclerView$f0;", "m", "(Landroidx/recyclerview/widget/RecyclerView;Lb/p/j/b/t/u/b$b;I)Landroidx/recyclerview/widget/RecyclerView$f0;", "x", "()Z", "Lcom/pelretra/ui/home_scope/chat_scope/chat/ChatAdapter;", "g", "Lcom/pelretra/ui/home_scope/chat_scope/chat/ChatAdapter;", "Lcom/pelretra/data/model/chat/Message;", "i", "Lcom/pelretra/data/model/chat/Message;", "v", "()Lcom/pelretra/data/model/chat/Message;", "y", "(Lcom/pelretra/data/model/chat/Message;)V", "message", "Landroid/view/LayoutInflater;", "kotlin.jvm.PlatformType", "h", "Landroid/view/LayoutInflater;", "layoutInflater", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;Lcom/pelretra/ui/home_scope/chat_scope/chat/ChatAdapter;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChatHeaderDecoration extends StickyHeaderDecoration {
    @Nullable
    private Message message;
    @NotNull
    private final ChatAdapter chatAdapter;
    private final LayoutInflater layoutInflater;

    public ChatHeaderDecoration(@NotNull Context context, @NotNull ChatAdapter adapter) {
        super(adapter, false, false);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.chatAdapter = adapter;
        this.layoutInflater = LayoutInflater.from(context);
    }

    private final ChatItemViewHolder inflateHeaderHolder(RecyclerView parent) {
        LayoutChatListItemUnreadBinding binding = LayoutChatListItemUnreadBinding.inflate(this.layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ChatItemViewHolder(binding);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(@NotNull RecyclerView parent, @NotNull StickyHeaderDecoration.Adapter adapter, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        RecyclerView.ViewHolder holder = this.inflateHeaderHolder(parent);
        // Measure and lay out the header to the parent's width, since it is never attached to the RecyclerView
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), holder.itemView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), holder.itemView.getLayoutParams().height);
        holder.itemView.measure(childWidthSpec, childHeightSpec);
        View itemView = holder.itemView;
        itemView.layout(0, 0, itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
        return holder;
    }

    @Override
    public int getHeaderOffset(@NotNull RecyclerView parent, @NotNull View child, @NotNull View header, int adapterPos, int layoutPos) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(header, "header");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        return layoutManager.getPosition(child);
    }

    @Override
    public boolean isHeaderPosition(@NotNull RecyclerView parent, @NotNull StickyHeaderDecoration.Adapter adapter, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (!this.hasMessage()) {
            return false;
        } else {
            Message item = this.chatAdapter.getItem(position);
            String itemId;
            if (item == null) {
                itemId = null;
            } else {
                itemId = item.getId();
            }

            Message current = this.message;
            String currentId;
            if (current != null) {
                currentId = current.getId();
            } else {
                currentId = null;
            }

            return Intrinsics.areEqual(itemId, currentId);
        }
    }

    @Nullable
    public final Message getMessage() {
        return this.message;
    }

    public final boolean hasMessage() {
        boolean result;
        if (this.message != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final void setMessage(@Nullable Message message) {
        this.message = message;
    }
}
