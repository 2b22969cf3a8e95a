/*
 * Declares the chat attachments' reads and deletes on top of ChatRoomRepository. It counts a
 * chat's attachments as a stream and fetches one by message, several by id, or up to a limit of a
 * chat's attachments of given types.
 */
package app.data.repository2;

import app.client.data.repository.ChatRoomRepository;

import com.pelretra.data.model.chat.Attach;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The attachments of the chats. */
public interface ContactRepository extends ChatRoomRepository {
    Observable<Integer> observeAttachmentCount(String chatId);

    Completable deleteAttachment(String chatId, String messageId);

    Attach getAttachmentByChatId(String chatId);

    Completable deleteAttachments(String chatId);

    Maybe<Attach> getAttachment(String messageId);

    Single<List<Attach>> getAttachmentsByIds(List<String> selectedIds);

    Single<List<Attach>> getAttachments(String chatId, int limit, Integer[] types);
}
