package app.data.db.dao;

import a.c0.c3;
import a.c0.d1;
import a.c0.d2;
import a.c0.v1;
import a.c0.y2;

import com.pelretra.data.db.entities.AttachResponseDbStructure;
import com.pelretra.data.db.entities.AttachmentDbStructure;

import e.b.i0;
import e.b.z;

import java.util.List;

/**
 * Data access layer for message attachments.
 */
@d1
public abstract class AttachmentDao {
    @d2("SELECT * FROM MessageAttachment WHERE attachment_message_id=:messageId")
    public abstract i0<List<AttachmentDbStructure>> findListByMessageId(String messageId);

    @d2("SELECT * FROM MessageAttachment WHERE attachment_chat_id=:chatId AND attachment_message_type IN (:types)")
    public abstract z<List<AttachmentDbStructure>> observeByChatAndTypes(String chatId,
                                                                         Integer[] types);

    @d2("SELECT * FROM MessageAttachment WHERE attachment_chat_id=:chatId AND attachment_message_type IN (:types) LIMIT :limit")
    public abstract i0<List<AttachmentDbStructure>> findByChatAndTypesLimit(String chatId,
                                                                            int limit,
                                                                            Integer[] types);

    /**
     * Runs as a single transaction, so the delete for one message commits as a unit.
     */
    @y2
    public void deleteAttachment(
            String chatId,
            String messageId
    ) {
        deleteByChatAndMessage(chatId, messageId);
    }

    @d2("DELETE FROM MessageAttachment WHERE attachment_chat_id = :chatId AND attachment_message_id = :messageId")
    public abstract void deleteByChatAndMessage(
            String chatId,
            String messageId
    );

    @y2
    public void deleteAttachments(
            String chatId,
            List<String> messagesId
    ) {
        // An empty list returns early, before any per-message delete is issued.
        if (messagesId.isEmpty()) {
            return;
        }
        // Each message gets its own DELETE inside the outer transaction, so any failure rolls back
        // every delete in the batch.
        for (String message_id : messagesId) {
            deleteAttachment(chatId, message_id);
        }
    }

    @d2("SELECT * FROM MessageAttachment WHERE attachment_message_id = :id LIMIT 1")
    public abstract AttachmentDbStructure findByMessageId(String id);

    @d2("DELETE FROM MessageAttachment WHERE attachment_chat_id = :chatId AND attachment_message_id = :messageId")
    public abstract e.b.a_2 deleteByChatAndMessageCompletable(String chatId, String messageId);

    @d2("DELETE FROM MessageAttachment WHERE attachment_chat_id IN (:ids)")
    public abstract e.b.a_2 deleteByChatIdsCompletable(List<String> ids);

    @d2("SELECT * FROM MessageAttachment WHERE attachment_message_id = :id LIMIT 1")
    public abstract e.b.q<AttachmentDbStructure> findMaybeByMessageId(String id);

    /**
     * COUNT of a column skips rows where attachment_message_id is NULL.
     */
    @d2("SELECT COUNT(attachment_message_id) FROM messageattachment WHERE attachment_chat_id=:chatId")
    public abstract z<Integer> observeCountByChat(String chatId);

    /**
     * The message id is compared as text, so "latest" means the greatest id string, which is not
     * always the most recently written row.
     */
    @d2("SELECT * FROM MessageAttachment WHERE attachment_chat_id = :chatId ORDER BY attachment_message_id DESC LIMIT 1")
    public abstract AttachmentDbStructure findLatestByChat(String chatId);

    /**
     * Writes only the fields that AttachResponseDbStructure has into the MessageAttachment table.
     */
    @v1(entity = AttachmentDbStructure.class, onConflict = 5)
    public abstract void insertResponse(AttachResponseDbStructure dbStructure);

    @v1(onConflict = 5)
    public abstract void insertAttachment(AttachmentDbStructure dbStructure);

    @c3(entity = AttachmentDbStructure.class, onConflict = 1)
    public abstract void updateResponse(AttachResponseDbStructure dbStructure);

    @c3(onConflict = 1)
    public abstract void updateAttachment(AttachmentDbStructure dbStructure);

    @y2
    public void upsertResponse(AttachResponseDbStructure dbStructure) {
        // The lookup and the write run in one transaction, so no other write can slip in between
        // the check and the insert or update.
        if (findByMessageId(dbStructure.getMessageId()) == null) {
            insertResponse(dbStructure);
        } else {
            updateResponse(dbStructure);
        }
    }

    @y2
    public void upsertAttachment(AttachmentDbStructure dbStructure) {
        if (findByMessageId(dbStructure.getMessageId()) == null) {
            insertAttachment(dbStructure);
        } else {
            updateAttachment(dbStructure);
        }
    }

    @y2
    public void upsertResponses(List<AttachResponseDbStructure> dbStructure) {
        // An empty list returns before any lookups are made.
        if (dbStructure.isEmpty()) {
            return;
        }
        for (AttachResponseDbStructure attachResponseDbStructure : dbStructure) {
            upsertResponse(attachResponseDbStructure);
        }
    }

    @d2("SELECT * FROM MessageAttachment WHERE attachment_message_id IN (:selectedIds)")
    public abstract i0<List<AttachmentDbStructure>> findByMessageIds(List<String> selectedIds);
}
