/*
 * Declares the call history's operations: loading calls from the server for a chat after a message
 * id, reading one or many composed calls, and streaming all calls or their count. It also declares
 * saving calls, recording a finished call and deleting one by its message id.
 */
package app.data.repository2;

import com.pelretra.data.model.call.Call;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.data.rest.dto.response.call.CallDto;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The call history, on the server and in the database. */
public interface CallsRepository {
    Single<List<CallDto>> loadCalls(String chatId, String lastMessageId);

    Single<List<CallDto>> loadCallsFromChat(String chatId, String lastMessageId);

    Single<ComposedCall> getComposedCall(String callMessageId);

    Single<List<ComposedCall>> getComposedCalls(String chatId, int limit);

    Observable<List<Call>> getAllCalls();

    Completable saveCalls(List<Call> calls);

    /** The missed calls, or all of them. */
    Observable<Integer> getCallsCount(boolean isMissed);

    /**
     * success, rejected and missed are lists of member ids for the session, alongside its duration
     * and whether it was video.
     */
    Completable finishCall(String chatId, String sessionId, long duration, boolean isVideo, List<String> success,
                           List<String> rejected, List<String> missed);

    Completable deleteCall(String callMessageId);
}
