package app.sessions.viewmodel;

import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.settings.Session;

import e.b.Completable;
import e.b.c1.DisposableKt;
import e.b.d1.Schedulers;
import e.b.q0.d.AndroidSchedulers;
import e.b.s0.CompositeDisposable;
import e.b.s0.Disposable;

import f.b.Inject;

import h.b2.CollectionsKt__CollectionsJVMKt;
import h.l2.v.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

import m.c.a.NotNull;

/**
 * Holds the current session and the other sessions of this account, loads them on start and
 * removes them on request.
 */
public final class SessionsViewModel extends BaseViewModel<SessionsViewState> {

    @NotNull
    private final ProfileUseCase profileUseCase;

    @Inject
    public SessionsViewModel(@NotNull ProfileUseCase profileUseCase) {
        super();

        Intrinsics.checkNotNullParameter(profileUseCase, "profileUseCase");

        this.profileUseCase = profileUseCase;
    }

    @Override
    public void onStart() {
        super.onStart();

        CompositeDisposable disposables = getDisposables();

        SessionsViewModel viewModel = this;

        // Fetches on the io scheduler and delivers on the main thread, because setValue on the
        // state LiveData must run on the main thread.
        Disposable disposable =
                viewModel
                        .profileUseCase
                        .getSessions()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) // UI
                        .subscribe(
                                sessions -> {
                                    // the first session whose device id is this device's
                                    Session currentSession = null;
                                    // Only the first session whose device id matches is taken; a
                                    // later match with the same device id stays in the other list.
                                    for (Session session : sessions) {
                                        if (Intrinsics.areEqual(session.getSessionInfo().getDeviceId(), viewModel.profileUseCase.getDeviceId())) {
                                            currentSession = session;
                                            break;
                                        }
                                    }
                                    // With no session for this device the lambda throws, so the
                                    // error handler runs and no state is published.
                                    if (currentSession == null) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }

                                    // Sessions are split by session id, not by device id, so only
                                    // the chosen current session is left out of this list.
                                    List<Session> otherSessions = new ArrayList<>();
                                    for (Session session : sessions) {
                                        if (!Intrinsics.areEqual(session.getSessionId(), currentSession.getSessionId())) {
                                            otherSessions.add(session);
                                        }
                                    }

                                    viewModel
                                            .getStateLiveData()
                                            .setValue(
                                                    new SessionsViewState(
                                                            currentSession, otherSessions));

                                }, error -> {
                                    error.printStackTrace();
                                });


        // Adding the subscription to the shared disposables ends it when they are cleared, so the
        // callback cannot fire on a dead view model.
        DisposableKt.plusAssign(disposables, disposable);
    }

    /**
     * Removes one session on the server, then drops it from the shown list only after the
     * Completable succeeds.
     */
    public final void removeSession(@NotNull Session session) {
        Intrinsics.checkNotNullParameter(session, "session");

        CompositeDisposable disposables = getDisposables();

        Completable completable =
                profileUseCase
                        .removeSessions(CollectionsKt__CollectionsJVMKt.listOf(session.getSessionId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        SessionsViewModel viewModel = this;

        Disposable disposable = viewModel
                        .withShowAndHideProgress(completable)
                        .subscribe(() -> {

                                    SessionsViewState currentViewState = viewModel.getCurrentViewState();
                                    // The list is copied because the current state's list is not
                                    // changed in place; the new list goes into a new state.
                                    List<Session> sessions = CollectionsKt___CollectionsKt.toMutableList(currentViewState.getSessions());

                                    // Equality of Session decides which element goes; remove only
                                    // takes out the first equal one.
                                    if(sessions.contains(session)){
                                        sessions.remove(session);
                                    }

                                    // copy of the state with only the sessions replaced
                                    viewModel.getStateLiveData().setValue(SessionsViewState.copy$default(currentViewState, null, sessions, 1, null));
                                }, error -> {
                                error.printStackTrace();
                                });


        DisposableKt.plusAssign(disposables, disposable);
    }

    /**
     * Removes the given sessions, then empties the whole shown list, even if only some of the
     * sessions were passed in.
     */
    public final void removeSessions(@NotNull List<Session> sessions) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");

        CompositeDisposable disposables = getDisposables();

        Completable completable =
                profileUseCase
                        .removeSessions(sessions.stream().map(Session::getSessionId).collect(Collectors.toList()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        SessionsViewModel viewModel = this;

        Disposable disposable = viewModel
                        .withShowAndHideProgress(completable)
                        .subscribe(() -> {
                                    // On failure the state stays as it was; the error is only
                                    // printed.
                                    SessionsViewState currentViewState = viewModel.getCurrentViewState();

                                    // copy of the state with only the sessions replaced
                                    viewModel.getStateLiveData().setValue(SessionsViewState.copy$default(currentViewState, null, CollectionsKt__CollectionsKt.emptyList(), 1, null));
                                }, error -> {
                                error.printStackTrace();
                                });


        DisposableKt.plusAssign(disposables, disposable);
    }

}
