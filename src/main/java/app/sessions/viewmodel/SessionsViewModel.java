/*
 * Loads sessions from ProfileUseCase when the screen starts and publishes them as a
 * SessionsViewState that holds this device's session apart from all the others. It also removes
 * one or several sessions through ProfileUseCase. Every operation runs its ProfileUseCase call on
 * the io scheduler, handles the result on the Android main thread, and adds its subscription to
 * the base class's CompositeDisposable. Both removal methods rebuild the state from
 * getCurrentViewState, so they rely on onStart having published one. On error, each path only
 * prints the stack trace and publishes nothing.
 */
package app.sessions.viewmodel;

import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.settings.Session;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SessionsViewModel extends BaseViewModel<SessionsViewState> {

    /**
     * Source of both the session list and this device's id, and the target of every removal.
     */
    @NotNull
    private final ProfileUseCase profileUseCase;

    @Inject
    public SessionsViewModel(@NotNull ProfileUseCase profileUseCase) {
        super();

        Intrinsics.checkNotNullParameter(profileUseCase, "profileUseCase");

        this.profileUseCase = profileUseCase;
    }

    /**
     * Each start adds one more subscription to the disposables.
     */
    @Override
    public void onStart() {
        super.onStart();

        CompositeDisposable disposables = getDisposables();

        SessionsViewModel viewModel = this;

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
                                    // Example: sessions A on device d1, B on d2 and C on d1, with
                                    // this device d1, give current A; the loop stops at the first
                                    // match, so C ends up among the others.
                                    for (Session session : sessions) {
                                        // areEqual is null-safe, so a null device id on a session
                                        // matches a null id from profileUseCase; the device id is
                                        // fetched again on each pass.
                                        if (Intrinsics.areEqual(session.getSessionInfo().getDeviceId(), viewModel.profileUseCase.getDeviceId())) {
                                            currentSession = session;
                                            break;
                                        }
                                    }
                                    // An empty list, or one with no session for this device, ends
                                    // the callback here with NoSuchElementException, and no state
                                    // is published.
                                    if (currentSession == null) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }

                                    // Filtering compares session ids, so any entry that shares the
                                    // current session's id is left out too; the remaining order
                                    // follows the source list.
                                    List<Session> otherSessions = new ArrayList<>();
                                    for (Session session : sessions) {
                                        if (!Intrinsics.areEqual(session.getSessionId(), currentSession.getSessionId())) {
                                            otherSessions.add(session);
                                        }
                                    }

                                    // This runs on the main thread because of the observeOn call
                                    // above.
                                    viewModel
                                            .getStateLiveData()
                                            .setValue(
                                                    new SessionsViewState(
                                                            currentSession, otherSessions));

                                }, error -> {
                                    error.printStackTrace();
                                });


        DisposableKt.plusAssign(disposables, disposable);
    }

    /**
     * Removes one session by id; the published list is edited only after the Completable
     * completes, so a failed removal leaves the screen as it was.
     */
    public final void removeSession(@NotNull Session session) {
        Intrinsics.checkNotNullParameter(session, "session");

        CompositeDisposable disposables = getDisposables();

        Completable completable =
                profileUseCase
                        .removeSessions(CollectionsKt.listOf(session.getSessionId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        SessionsViewModel viewModel = this;

        Disposable disposable = viewModel
                        .withDefaults(completable)
                        .subscribe(() -> {

                                    SessionsViewState currentViewState = viewModel.getCurrentViewState();
                                    // toMutableList makes a new list, so the list held by the
                                    // current state is not changed in place.
                                    List<Session> sessions = CollectionsKt.toMutableList(currentViewState.getSessions());

                                    // Matching uses Session.equals rather than the id; if no
                                    // element is equal, the state is published again with the same
                                    // sessions.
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
     * Removes all given sessions in a single ProfileUseCase call; on success the published session
     * list is emptied whatever subset was passed, while the rest of the state, including the
     * current session, is kept.
     */
    public final void removeSessions(@NotNull List<Session> sessions) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");

        CompositeDisposable disposables = getDisposables();

        // Ids are collected in the list's order; an empty list sends an empty id list.
        Completable completable =
                profileUseCase
                        .removeSessions(sessions.stream().map(Session::getSessionId).collect(Collectors.toList()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        SessionsViewModel viewModel = this;

        Disposable disposable = viewModel
                        .withDefaults(completable)
                        .subscribe(() -> {
                                    SessionsViewState currentViewState = viewModel.getCurrentViewState();

                                    // copy of the state with only the sessions replaced
                                    viewModel.getStateLiveData().setValue(SessionsViewState.copy$default(currentViewState, null, CollectionsKt.emptyList(), 1, null));
                                }, error -> {
                                error.printStackTrace();
                                });


        DisposableKt.plusAssign(disposables, disposable);
    }

}
