package app.di.openintent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SettingsItemDropdownBinding;

import com.pelretra.R;
import com.pelretra.data.model.settings.DropDownMenuItem;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 5, 1},
   k = 1,
   bv = {1, 0, 3},
   d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B2\u0012\u0006\u0010\n\u001a\u00020\u0007\u0012!\u0010\u0012\u001a\u001d\u0012\u0013\u0012\u00110\f\u00a2\u0006\f\b\r\u0012\b\b\u000e\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u00040\u000b\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\n\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\tR1\u0010\u0012\u001a\u001d\u0012\u0013\u0012\u00110\f\u00a2\u0006\f\b\r\u0012\b\b\u000e\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u00040\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0015"},
   d2 = {"Lb/p/j/b/z/t;", "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lcom/pelretra/data/model/settings/DropDownMenuItem;", "item", "Lh/u1;", "S", "(Lcom/pelretra/data/model/settings/DropDownMenuItem;)V", "Lb/p/g/n6;", "P", "Lb/p/g/n6;", "binding", "Lkotlin/Function1;", "", "Lh/l0;", "name", "position", "Q", "Lh/l2/u/l;", "onClick", "<init>", "(Lb/p/g/n6;Lh/l2/u/l;)V", "app_release"}
)
public final class DropDownViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final SettingsItemDropdownBinding binding;
   @NotNull
   private final Function1<Integer, Unit> onClickListener;

   public DropDownViewHolder(@NotNull SettingsItemDropdownBinding binding, @NotNull Function1<? super Integer, Unit> onClick) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.binding = binding;
      this.onClickListener = (Function1)onClick;
      final DropDownViewHolder holder = this;
      this.itemView.setOnClickListener(new android.view.View.OnClickListener() {
         public final void onClick(View view) {
            DropDownViewHolder.handleClick(holder, view);
         }
      });
   }

   private static final void handleClick(DropDownViewHolder this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onClickListener.invoke(this$0.getAdapterPosition());
   }

   public final void bind(@NotNull DropDownMenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      SettingsItemDropdownBinding binding = this.binding;
      if (item.isSelected()) {
         // Number of accounts minus the first three; "null" when the count is missing
         String numberOfAccounts = item.getNumberOfAccounts();
         String remainingAccounts = String.valueOf(numberOfAccounts == null ? null : Integer.valueOf(Integer.parseInt(numberOfAccounts) - 3));
         binding.headerText.setText(binding.getRoot().getContext().getString(R.string.show_more, remainingAccounts));
         binding.arrowIcon.setRotation(360.0F);
      } else {
         binding.headerText.setText(R.string.read_less);
         binding.arrowIcon.setRotation(180.0F);
      }

   }
}
