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

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001BU\u0012\u0006\u0010\r\u001a\u00020\n\u0012!\u0010\u001a\u001a\u001d\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00070\u000e\u0012!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00070\u000e\u00a2\u0006\u0004\b\u001b\u0010\u001cJ)\u0010\b\u001a\u00020\u00072\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\b\u0010\tR\u0016\u0010\r\u001a\u00020\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\fR1\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00070\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0013R\u0013\u0010\u0018\u001a\u00020\u00158F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0017R1\u0010\u001a\u001a\u001d\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00070\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u0013\u00a8\u0006\u001d", d2 = {"Lb/p/j/b/z/g0/a0;",
        "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lkotlin/Pair;", "", "soundPair", "", "isSelected", "Lh/u1;",
        "R", "(Lkotlin/Pair;Z)V", "Lb/p/g/f7;", "P", "Lb/p/g/f7;", "binding", "Lkotlin/Function1;", "", "Lh/l0;",
        "name", "position", "Lh/l2/u/l;", "onVibrate", "Landroid/content/Context;", "U", "()Landroid/content/Context;",
        "context", "Q", "onSelect", "<init>", "(Lb/p/g/f7;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class SoundViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final RingtoneListItemBinding soundBinding;

    @NotNull
    private final Function1<Integer, Unit> onSelect;

    @NotNull
    private final Function1<Integer, Unit> onVibrate;

    public SoundViewHolder(@NotNull RingtoneListItemBinding binding,
                           @NotNull Function1<? super Integer, Unit> onSelect,
                           @NotNull Function1<? super Integer, Unit> onVibrate) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onVibrate, "onVibrate");
        this.soundBinding = binding;
        this.onSelect = (Function1<Integer, Unit>) onSelect;
        this.onVibrate = (Function1<Integer, Unit>) onVibrate;
    }

    private static final void onVibrateClick(SoundViewHolder viewHolder, View $noName_1) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // -1: the holder is not bound to an adapter position
        if (viewHolder.getAdapterPosition() == -1)
            return;
        viewHolder.onVibrate.invoke(viewHolder.getAdapterPosition());
    }

    private static final void onSelectClick(SoundViewHolder viewHolder, View $noName_1) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        if (viewHolder.getAdapterPosition() == -1)
            return;
        viewHolder.onSelect.invoke(viewHolder.getAdapterPosition());
    }

    public final void bind(@NotNull Pair<String, String> soundPair, boolean isSelected) {
        Intrinsics.checkNotNullParameter(soundPair, "soundPair");
        long parseLong = Long.parseLong(soundPair.getFirst());
        String name = soundPair.getSecond();
        SoundViewHolder viewHolder = this;
        if (isSelected) {
            soundBinding.rlRingtone.setSelected(true);
            soundBinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            soundBinding.rlRingtone.setSelected(false);
            soundBinding.ivSelected.setVisibility(View.INVISIBLE);
        }
        soundBinding.tvRingtoneName.setText(name);
        View view = soundBinding.ivPlay;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivPlay");
        view.setVisibility(parseLong > 0L ? View.VISIBLE : View.GONE);
        soundBinding.ivPlay.setOnClickListener(v -> onVibrateClick(viewHolder, v));
        soundBinding.rlRingtone.setOnClickListener(v -> onSelectClick(viewHolder, v));
    }

    @NotNull
    public final Context getContext() {
        Context context = soundBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        return context;
    }
}
