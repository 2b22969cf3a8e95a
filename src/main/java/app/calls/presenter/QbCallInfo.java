package app.calls.presenter;

import app.call.viewmodel.CallState;

import com.pelretra.data.model.call.CallInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B-\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0007\u0012\b\b\u0002\u0010\n\u001a\u00020\t\u0012\b\u0010\f\u001a\u0004\u0018\u00010\u000b\u0012\u0006\u0010\u0006\u001a\u00020\u0002\u00a2\u0006\u0004\b\r\u0010\u000eR\u0019\u0010\u0006\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0003\u0010\u0005\u00a8\u0006\u000f", d2 = {"Lb/p/j/b/q/s/f;",
        "Lb/p/j/b/q/p;", "", "d", "I", "()I", "qbId", "Lcom/pelretra/data/model/call/CallInfo;", "callInfo", "",
        "isCallStopped", "", "profileId", "<init>", "(Lcom/pelretra/data/model/call/CallInfo;ZLjava/lang/String;I)V",
        "app_release"}, k = 1, mv = {1, 5, 1})
public final class QbCallInfo extends CallState {
    private final int qbId;

    public QbCallInfo(@Nullable CallInfo callInfo, boolean isCallStopped, @Nullable String profileId, int qbId) {
        super(callInfo, isCallStopped, profileId);
        this.qbId = qbId;
    }

    // Default-arguments constructor: bit 2 of the mask means isCallStopped was omitted and defaults to false
    public QbCallInfo(CallInfo callInfo, boolean isCallStopped, String profileId, int qbId, int mask, DefaultConstructorMarker marker) {
        this(callInfo, (mask & 2) != 0 ? false : isCallStopped, profileId, qbId);
    }

    public final int getQbId() {
        return this.qbId;
    }
}
