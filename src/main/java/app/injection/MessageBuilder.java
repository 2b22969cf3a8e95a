package app.injection;

import com.pelretra.application.utils.TimeUUID;
import com.pelretra.data.model.chat.Attach;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.chat.Type;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J=\u0010\u000e\u001a\u00020\r2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00020\u00072\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00022\n\b\u0002\u0010\f\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012",
        d2 = {"Lb/p/e/b/l;",
                "", "Lcom/pelretra/data/model/chat/Attach;", "attach", "", "c", "(Lcom/pelretra/data/model/chat/Attach;)I",
                "", "senderId", "Lcom/pelretra/data/model/chat/Chat;", "chat", "text", "id",
                "Lcom/pelretra/data/model/chat/Message;", "a",
                "(Ljava/lang/String;Lcom/pelretra/data/model/chat/Chat;Ljava/lang/String;Lcom/pelretra/data/model/chat/Attach;Ljava/lang/String;)Lcom/pelretra/data/model/chat/Message;",
                "<init>", "()V", "app_release"},
        k = 1,
        mv = {1, 5, 1}
)
public final class MessageBuilder {
    @Inject
    public MessageBuilder() {
        super();
    }

    // Replaces the arguments whose bits are set in the mask with their default value.
    public static Message createMessageWithDefaults(
            MessageBuilder builder,
            String senderId,
            Chat chat,
            String text,
            Attach attach,
            String id,
            int mask,
            Object marker
    ) {
        if ((mask & 8) != 0) {
            attach = null;
        }

        if ((mask & 16) != 0) {
            id = null;
        }

        return builder.createMessage(senderId, chat, text, attach, id);
    }

    private final int getAttachType(final Attach attach) {
        return attach == null ? 1 : attach.getMessageType();
    }

    @NotNull
    public final Message createMessage(
            @NotNull final String senderId,
            @NotNull final Chat chat,
            @NotNull final String text,
            @Nullable final Attach attach,
            @Nullable final String id
    ) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(text, "text");
        String messageId = id == null ? TimeUUID.createUUID().toString() : id;
        Intrinsics.checkNotNullExpressionValue(messageId, "createUUID().toString()");
        String chatId = chat.getId();
        Type chatType = chat.getType();
        long createdAt = System.currentTimeMillis();
        int attachMessageType = getAttachType(attach);
        long updatedAt = System.currentTimeMillis();
        return new Message(messageId,
                chatId,
                chatType,
                senderId,
                1,
                attachMessageType,
                2,
                2,
                text,
                false,
                false,
                createdAt,
                updatedAt,
                null,
                null,
                null,
                null,
                null,
                null,
                516096,
                null
        );
    }
}
