package app.chat.contact;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatSettingsChangedBinding;
import app.core.util.theme.ThemeColors;

import com.pelretra.R;
import com.pelretra.application.utils.DateUtil;
import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.chat.MessageOptions;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\n\u001a\u00020\u0007\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\n\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\r"}, d2 = {"Lb/p/j/b/t/p/x8/g0;", "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lcom/pelretra/data/model/ComposedChatMessage;", "model", "Lh/u1;", "R", "(Lcom/pelretra/data/model/ComposedChatMessage;)V", "Lb/p/g/o4;", "P", "Lb/p/g/o4;", "binding", "<init>", "(Lb/p/g/o4;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ComposedMessageViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ChatSettingsChangedBinding binding;

    public ComposedMessageViewHolder(@NotNull ChatSettingsChangedBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(@NotNull ComposedChatMessage model) {
        Intrinsics.checkNotNullParameter(model, "model");
        MessageOptions options = model.getOptions();
        if (options == null) {
            return;
        }

        Context context = this.binding.getRoot().getContext();

        boolean disappeared = options.isDisappeared();
        boolean envelopClose = options.isEnvelopClose();
        DateUtil.Companion companion = DateUtil.Companion;
        Context rootContext = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
        Long disappearing = options.getDisappearing();
        Intrinsics.checkNotNull(disappearing);
        String displayTime = companion.getDisplayTimeForDisappearingMessage(rootContext, disappearing);
        if (disappeared) {
            this.binding.disappearingText.setText(displayTime);
        } else {
            this.binding.disappearingText.setText(context.getString(R.string.txt_disappearing_message_disabled));
        }

        if (envelopClose) {
            this.binding.hidingText.setText(context.getString(R.string.txt_hiding_message_enabled));
        } else {
            this.binding.hidingText.setText(context.getString(R.string.txt_hiding_message_disabled));
        }

        // Green when disappearing is on, blue when only hiding is on, else the theme's text color
        int color;
        if (disappeared && envelopClose || disappeared) {
            color = Color.argb(255, 0, 255, 0);
        } else if (!disappeared && envelopClose) {
            color = Color.argb(255, 0, 0, 255);
        } else {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            color = ThemeColors.resolveColor(context, R.attr.text_color);
        }
        this.binding.changedImage.setColorFilter(color);
    }
}
