package app.notifications.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RingtoneListItemBinding;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001BU\u0012\u0006\u0010\r\u001a\u00020\n\u0012!\u0010\u0015\u001a\u001d\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00070\u000e\u0012!\u0010\u001b\u001a\u001d\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00070\u000e\u00a2\u0006\u0004\b\u001c\u0010\u001dJ)\u0010\b\u001a\u00020\u00072\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\b\u0010\tR\u0016\u0010\r\u001a\u00020\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\fR1\u0010\u0015\u001a\u001d\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00070\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014R\u0013\u0010\u0019\u001a\u00020\u00168F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018R1\u0010\u001b\u001a\u001d\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00070\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u0014\u00a8\u0006\u001e", d2 = {"Lb/p/j/b/z/g0/z;", "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lkotlin/Pair;", "", "soundPair", "", "isSelected", "Lh/u1;", "T", "(Lkotlin/Pair;Z)V", "Lb/p/g/f7;", "P", "Lb/p/g/f7;", "binding", "Lkotlin/Function1;", "", "Lh/l0;", "name", "position", "Q", "Lh/l2/u/l;", "onSelect", "Landroid/content/Context;", "U", "()Landroid/content/Context;", "context", "R", "onPlay", "<init>", "(Lb/p/g/f7;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class SoundViewHolder2 extends RecyclerView.ViewHolder {

    @NotNull
    private final RingtoneListItemBinding binding;

    @NotNull
    private final Function1<Integer, Unit> onSelect;

    @NotNull
    private final Function1<Integer, Unit> onPlay;

    public SoundViewHolder2(@NotNull RingtoneListItemBinding ringtoneListItemBinding, @NotNull Function1<? super Integer, Unit> onSelect, @NotNull Function1<? super Integer, Unit> onPlay) {
        super(ringtoneListItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(ringtoneListItemBinding, "binding");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        this.binding = ringtoneListItemBinding;
        this.onSelect = (Function1<Integer, Unit>) onSelect;
        this.onPlay = (Function1<Integer, Unit>) onPlay;
        ringtoneListItemBinding.rlRingtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoundViewHolder2.onItemClicked(SoundViewHolder2.this, view);
            }
        });
        ringtoneListItemBinding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoundViewHolder2.onPlayClicked(SoundViewHolder2.this, view);
            }
        });
    }

    private static final void onItemClicked(SoundViewHolder2 holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // -1: the holder currently has no position
        if (holder.getAdapterPosition() == -1) {
            return;
        }
        holder.onSelect.invoke(Integer.valueOf(holder.getAdapterPosition()));
    }

    private static final void onPlayClicked(SoundViewHolder2 holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // -1: the holder currently has no position
        if (holder.getAdapterPosition() == -1) {
            return;
        }
        holder.onPlay.invoke(Integer.valueOf(holder.getAdapterPosition()));
    }

    @NotNull
    public final Context getContext() {
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        return context;
    }

    public final void bind(@NotNull Pair<String, String> soundPair, boolean isSelected) {
        Intrinsics.checkNotNullParameter(soundPair, "soundPair");
        CharSequence first = soundPair.getFirst();
        String second = soundPair.getSecond();
        if (isSelected) {
            this.binding.rlRingtone.setSelected(true);
            this.binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            this.binding.rlRingtone.setSelected(false);
            this.binding.ivSelected.setVisibility(View.INVISIBLE);
        }
        this.binding.tvRingtoneName.setText(second);
        View view = this.binding.ivPlay;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivPlay");
        // The play button is shown only when the first value is non-empty
        view.setVisibility(first.length() > 0 ? 0 : 8);
    }
}
