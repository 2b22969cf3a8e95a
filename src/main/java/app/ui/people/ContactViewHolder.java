package app.ui.people;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContactsListItemLocalBinding;

import com.pelretra.R;
import com.pelretra.data.model.LocalContact;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001BU\u0012\u0006\u0010\u0013\u001a\u00020\u0010\u0012!\u0010\u000e\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u0007\u0012!\u0010\u000f\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u0007\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R1\u0010\u000e\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR1\u0010\u000f\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00040\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\rR\u0016\u0010\u0013\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0016", d2 = {"Lb/p/j/b/v/b1/m;",
        "Landroidx/recyclerview/widget/RecyclerView$f0;", "Lcom/pelretra/data/model/LocalContact;", "contact",
        "Lh/u1;", "R", "(Lcom/pelretra/data/model/LocalContact;)V", "Lkotlin/Function1;", "", "Lh/l0;", "name",
        "position", "Q", "Lh/l2/u/l;", "openChat", "invite", "Lb/p/g/d5;", "P", "Lb/p/g/d5;", "binding", "<init>",
        "(Lb/p/g/d5;Lh/l2/u/l;Lh/l2/u/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ContactsListItemLocalBinding binding;
    @NotNull
    private final Function1<Integer, Unit> openChat;
    @NotNull
    private final Function1<Integer, Unit> invite;

    public ContactViewHolder(@NotNull ContactsListItemLocalBinding binding, @NotNull Function1<? super Integer, Unit> openChat, @NotNull Function1<? super Integer, Unit> invite) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(openChat, "openChat");
        Intrinsics.checkNotNullParameter(invite, "invite");
        this.binding = binding;
        this.openChat = (Function1<Integer, Unit>) openChat;
        this.invite = (Function1<Integer, Unit>) invite;
        binding.rootLayout.setOnClickListener(view -> onItemClick(this, view));
        binding.btnChat.setOnClickListener(view -> onChatButtonClick(this, view));
        binding.llInvite.setOnClickListener(view -> onInviteClick(this, view));
    }

    private static final void onItemClick(ContactViewHolder contactViewHolder, View view) {
        Intrinsics.checkNotNullParameter(contactViewHolder, "this$0");
        contactViewHolder.openChat.invoke(Integer.valueOf(contactViewHolder.getBindingAdapterPosition()));
    }

    private static final void onChatButtonClick(ContactViewHolder contactViewHolder, View view) {
        Intrinsics.checkNotNullParameter(contactViewHolder, "this$0");
        contactViewHolder.openChat.invoke(Integer.valueOf(contactViewHolder.getBindingAdapterPosition()));
    }

    private static final void onInviteClick(ContactViewHolder contactViewHolder, View view) {
        Intrinsics.checkNotNullParameter(contactViewHolder, "this$0");
        contactViewHolder.invite.invoke(Integer.valueOf(contactViewHolder.getBindingAdapterPosition()));
    }

    public final void bind(@NotNull LocalContact localContact) {
        String str;
        Intrinsics.checkNotNullParameter(localContact, "contact");
        ContactsListItemLocalBinding contactsListItemLocalBinding = this.binding;
        contactsListItemLocalBinding.tvName.setText(StringsKt.capitalize(localContact.getName()));
        TextView textView = contactsListItemLocalBinding.tvPhoneEmail;
        if (localContact.getPhone().length() > 0) {
            str = localContact.getPhone();
        } else if (localContact.getEmail().length() > 0) {
            str = localContact.getEmail();
        } else {
            str = "";
        }
        textView.setText(str);
        contactsListItemLocalBinding.ivProfileImg.setImageResource(R.drawable.default_user);
        boolean z = localContact.getSnatchId().length() > 0;
        View view = contactsListItemLocalBinding.llInvite;
        Intrinsics.checkNotNullExpressionValue(view, "llInvite");
        view.setVisibility(!z ? 0 : 8);
        View view2 = contactsListItemLocalBinding.btnChat;
        Intrinsics.checkNotNullExpressionValue(view2, "btnChat");
        view2.setVisibility(z ? 0 : 8);
    }
}
