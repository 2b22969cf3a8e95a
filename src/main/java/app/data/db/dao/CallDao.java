package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.pelretra.data.db.entities.CallDbStructure;
import com.pelretra.data.db.entities.ComposeCallDbStructure;

import io.reactivex.Single;
import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000>\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0011\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b+\u0010,J\u001d\u0010\u0006\u001a\u00020\u00052\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H'\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0017\u0010\t\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0003H%\u00a2\u0006\u0004\b\t\u0010\nJ\u0017\u0010\u000b\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0003H%\u00a2\u0006\u0004\b\u000b\u0010\nJ\u0017\u0010\u000e\u001a\u00020\u00052\u0006\u0010\r\u001a\u00020\fH%\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0019\u0010\u0010\u001a\u0004\u0018\u00010\u00032\u0006\u0010\r\u001a\u00020\fH'\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0011\u0010\u0012\u001a\u0004\u0018\u00010\u0003H'\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001d\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00160\u00152\u0006\u0010\u0014\u001a\u00020\fH'\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u001b\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0019H'\u00a2\u0006\u0004\b\u001a\u0010\u001bJ#\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00020\u00152\u0006\u0010\u001d\u001a\u00020\u001cH'\u00a2\u0006\u0004\b\u001e\u0010\u001fJ+\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00020\u00152\u0006\u0010 \u001a\u00020\f2\u0006\u0010\u001d\u001a\u00020\u001cH'\u00a2\u0006\u0004\b!\u0010\"J#\u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00020\u00152\u0006\u0010\u001d\u001a\u00020\u001cH'\u00a2\u0006\u0004\b#\u0010\u001fJ\u0015\u0010$\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0019H'\u00a2\u0006\u0004\b$\u0010\u001bJ\u0015\u0010%\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0019H'\u00a2\u0006\u0004\b%\u0010\u001bJ\u001d\u0010&\u001a\u00020\u00052\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0017\u00a2\u0006\u0004\b&\u0010\u0007J\u0017\u0010'\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0003H\u0017\u00a2\u0006\u0004\b'\u0010\nJ\u001d\u0010)\u001a\u00020\u00052\f\u0010(\u001a\b\u0012\u0004\u0012\u00020\f0\u0002H\u0017\u00a2\u0006\u0004\b)\u0010\u0007J\u0017\u0010*\u001a\u00020\u00052\u0006\u0010\u0014\u001a\u00020\fH\u0017\u00a2\u0006\u0004\b*\u0010\u000f¨\u0006-"}, d2 = {"Lb/p/f/c/d/a;", "", "", "Lcom/pelretra/data/db/entities/CallDbStructure;", "values", "Lh/u1;", "l", "(Ljava/util/List;)V", "value", "k", "(Lcom/pelretra/data/db/entities/CallDbStructure;)V", "q", "", "id", "a", "(Ljava/lang/String;)V", "b", "(Ljava/lang/String;)Lcom/pelretra/data/db/entities/CallDbStructure;", "h", "()Lcom/pelretra/data/db/entities/CallDbStructure;", "callMessageId", "Le/b/i0;", "Lcom/pelretra/data/db/entities/ComposeCallDbStructure;", "g", "(Ljava/lang/String;)Le/b/i0;", "Le/b/z;", "c", "()Le/b/z;", "", "limit", "e", "(I)Le/b/i0;", "chatId", "f", "(Ljava/lang/String;I)Le/b/i0;", "j", "d", "i", "p", "o", "callsMessageId", "n", "m", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
@Dao
public abstract class CallDao {
    @Query("DELETE FROM call WHERE messageId = :id")
    public abstract void deleteByMessageId(@NotNull String id);

    @Transaction
    public void deleteCall(@NotNull String callMessageId) {
        Intrinsics.checkNotNullParameter(callMessageId, "callMessageId");
        deleteByMessageId(callMessageId);
    }

    @Transaction
    public void deleteCalls(@NotNull List<String> callsMessageId) {
        Intrinsics.checkNotNullParameter(callsMessageId, "callsMessageId");
        if (callsMessageId.isEmpty()) {
            return;
        }
        Iterator<String> iterator = callsMessageId.iterator();
        while (iterator.hasNext()) {
            deleteCall(iterator.next());
        }
    }

    @Query("SELECT * FROM call")
    @NotNull
    public abstract Observable<List<CallDbStructure>> getAllCalls();

    @Query("SELECT * FROM call WHERE call_id = :id")
    @Nullable
    public abstract CallDbStructure getCallById(@NotNull String id);

    @Query("SELECT COUNT(*) FROM call")
    @NotNull
    public abstract Observable<Integer> getCallsCount();

    @Query("SELECT * FROM call LEFT JOIN user ON call.opponentId = user.snatchId LEFT JOIN chat ON call.chatId = chat.chat_id GROUP BY call.call_id ORDER BY time DESC LIMIT :limit")
    @NotNull
    public abstract Single<List<ComposeCallDbStructure>> getComposeCalls(int limit);

    @Query("SELECT * FROM call LEFT JOIN user ON call.opponentId = user.snatchId LEFT JOIN chat ON call.chatId = chat.chat_id WHERE chatId = :chatId GROUP BY call.call_id ORDER BY time DESC LIMIT :limit")
    @NotNull
    public abstract Single<List<ComposeCallDbStructure>> getComposeCallsByChat(@NotNull String chatId, int limit);

    @Query("SELECT * FROM call LEFT JOIN user ON call.opponentId = user.snatchId LEFT JOIN chat ON call.chatId = chat.chat_id WHERE messageId = :callMessageId")
    @NotNull
    public abstract Single<ComposeCallDbStructure> getComposeCallByMessageId(@NotNull String callMessageId);

    @Query("SELECT * FROM call ORDER BY call_id DESC LIMIT 1")
    @Nullable
    public abstract CallDbStructure getLastCall();

    @Insert(onConflict = 1)
    public abstract void insertCall(@NotNull CallDbStructure call);

    @Insert(onConflict = 1)
    public abstract void insertCalls(@NotNull List<CallDbStructure> calls);

    @Query("SELECT COUNT(*) FROM call WHERE call_status = 1")
    @NotNull
    public abstract Observable<Integer> getCallsWithStatusOneCount();

    @Query("SELECT * FROM call LEFT JOIN user ON call.opponentId = user.snatchId LEFT JOIN chat ON call.chatId = chat.chat_id WHERE call_status = 1 GROUP BY call.call_id ORDER BY time DESC LIMIT :limit")
    @NotNull
    public abstract Single<List<ComposeCallDbStructure>> getComposeCallsWithStatusOne(int limit);

    @Update(onConflict = 1)
    public abstract void updateCall(@NotNull CallDbStructure call);

    // Updates the call when one with the same id is stored, inserts it otherwise.
    @Transaction
    public void insertOrUpdateCall(@NotNull CallDbStructure value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (getCallById(value.get_id()) != null) {
            updateCall(value);
        } else {
            insertCall(value);
        }
    }

    @Transaction
    public void insertOrUpdateCalls(@NotNull List<CallDbStructure> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        if (values.isEmpty()) {
            return;
        }
        Iterator<CallDbStructure> iterator = values.iterator();
        while (iterator.hasNext()) {
            insertOrUpdateCall(iterator.next());
        }
    }
}
