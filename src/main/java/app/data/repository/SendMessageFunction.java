/*
 * Packs seven message-sending values into an RxJava Function. Each time the function is applied to
 * an Integer, it runs MessageSender.prepareAttachMessage with those seven values plus that
 * Integer.
 */
package app.data.repository;

import com.pelretra.data.model.chat.Attach;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.chat.MessageForward;
import com.pelretra.data.model.chat.MessageOptions;
import com.pelretra.data.model.chat.MessageReply;

import io.reactivex.functions.Function;

public final class SendMessageFunction implements Function {
    public final Attach attach;

    public final Message message;

    public final MessageSender sender;

    public final Chat chat;

    public final MessageOptions options;

    public final MessageReply reply;

    public final MessageForward forward;

    public SendMessageFunction(Attach attach, Message message, MessageSender sender, Chat chat,
            MessageOptions options, MessageReply reply, MessageForward forward) {
        this.attach = attach;
        this.message = message;
        this.sender = sender;
        this.chat = chat;
        this.options = options;
        this.reply = reply;
        this.forward = forward;
    }

    @Override
    public final Object apply(Object obj) {
        // The input is cast to Integer, so a non-Integer item throws ClassCastException, while
        // null passes through as a null Integer. The fields are final, so every application uses
        // the values given at construction.
        return MessageSender.prepareAttachMessage(this.attach, this.message, this.sender, this.chat, this.options, this.reply, this.forward, (Integer)obj);
    }
}
