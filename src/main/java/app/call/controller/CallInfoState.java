package app.call.controller;

import app.call.viewmodel.CallState;

import com.pelretra.data.model.call.CallInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@Metadata(
  bv = {1, 0, 3},  k = 1,
  d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B%\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0004\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\n"},
  d2 = {"Lb/p/j/b/q/q/e;", "Lb/p/j/b/q/p;", "Lcom/pelretra/data/model/call/CallInfo;", "callInfo", "", "isCallStopped", "", "profileId", "<init>", "(Lcom/pelretra/data/model/call/CallInfo;ZLjava/lang/String;)V", "app_release"},
  mv = {1, 5, 1}
)
public final class CallInfoState extends CallState {
  // Default-argument form: bit 2 of the mask means isCallStopped was left out and becomes false.
  public CallInfoState(final CallInfo callInfo, final boolean isCallStopped, final String profileId, final int mask, final DefaultConstructorMarker marker) {
    this(callInfo, (mask & 2) != 0 ? false : isCallStopped, profileId);
  }

  public CallInfoState(@Nullable final CallInfo callInfo, final boolean isCallStopped, @Nullable final String profileId) {
    super(callInfo, isCallStopped, profileId);
  }
}
