/*
 * Reads, stores and deletes a chat's draft, keyed by the chat's id.
 */
package app.data.repository2;

import com.pelretra.data.model.DraftModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/** The unsent drafts, one per chat. */
public interface DraftRepositoryContract {
    Maybe<DraftModel> getDraft(String chatId);

    Completable deleteDraft(String chatId);

    Completable saveDraft(DraftModel model);
}
