/*
 * Declares one stream: a chat's attachments of the given types, delivered as lists.
 */
package app.client.data.repository;

import com.pelretra.data.model.chat.Attach;

import io.reactivex.Observable;

import java.util.List;

/** A chat's shared media as its pages (ChatRoom) read them. */
public interface ChatRoomRepository {
    Observable<List<Attach>> getAttachmentsObservable(String chatId, Integer[] types);
}
