package app.chat.sync;

import android.util.Log;

import app.data.repository2.ChatPaginator;
import app.data.repository2.MessageDao;
import app.ui.home.chat.inject.MessageSearchResult;
import app.ui.home.chat.inject.ScrollToPositionResult;
import app.ui.home.chat.inject.SearchLoadingState;
import app.ui.home.chat.inject.SearchMoveResult;
import app.ui.home.chat.inject.UpdateSearchedItemsResult;

import com.pelretra.application.exceptions.LocalLoadAlreadyStartException;
import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.chat.Attach;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010)\u001a\u00020'\u0012\u0006\u0010&\u001a\u00020#\u00a2\u0006\u0004\b8\u00109J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J%\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0013\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e\u00a2\u0006\u0004\b\u0010\u0010\u0011J-\u0010\u0015\u001a\u00020\u00142\u0006\u0010\b\u001a\u00020\u00072\b\b\u0002\u0010\t\u001a\u00020\u00072\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u0012\u00a2\u0006\u0004\b\u0015\u0010\u0016J%\u0010\u0018\u001a\u00020\u00142\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u00122\b\b\u0002\u0010\u0017\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0018\u0010\u0019J#\u0010\u001b\u001a\u00020\u00142\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u00122\u0006\u0010\u001a\u001a\u00020\u0004\u00a2\u0006\u0004\b\u001b\u0010\u0019J\r\u0010\u001c\u001a\u00020\u0014\u00a2\u0006\u0004\b\u001c\u0010\u001dR\u0016\u0010\u001f\u001a\u00020\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u001eR\u0016\u0010\"\u001a\u00020\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b \u0010!R\u0016\u0010&\u001a\u00020#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b$\u0010%R\u0016\u0010)\u001a\u00020'8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010(R$\u0010.\u001a\u0010\u0012\f\u0012\n +*\u0004\u0018\u00010\u000f0\u000f0*8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b,\u0010-R\u0016\u00101\u001a\u00020\u00078\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b/\u00100R\u0016\u00102\u001a\u00020\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u001eR\u0016\u00103\u001a\u00020\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\f\u0010!R\u0016\u00107\u001a\u0002048\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b5\u00106\u00a8\u0006:", d2 = {"Lb/p/e/d/m2;",
        "", "Lcom/pelretra/data/model/ComposedChatMessage;", "model", "", "f",
        "(Lcom/pelretra/data/model/ComposedChatMessage;)Z", "", "chatId", "query", "Le/b/i0;", "", "h",
        "(Ljava/lang/String;Ljava/lang/String;)Le/b/i0;", "Le/b/z;", "Lb/p/j/b/t/p/z7;", "w", "()Le/b/z;", "",
        "messages", "Lh/u1;", "a", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V", "isLoaded", "x",
        "(Ljava/util/List;Z)V", "moveToNext", "v", "g", "()V", "I", "searchedMessagesCount", "i", "Z", "moveDirection",
        "Lb/p/i/a/g;", "b", "Lb/p/i/a/g;", "chatPaginator", "Lb/p/i/a/o;", "Lb/p/i/a/o;", "messagesRepository",
        "Lio/reactivex/subjects/PublishSubject;", "kotlin.jvm.PlatformType", "d",
        "Lio/reactivex/subjects/PublishSubject;", "messageSearchSubject", "e", "Ljava/lang/String;", "findTextQuery",
        "searchItemPosition", "needToMoveNextSearchedMessage", "Le/b/s0/a;", "c", "Le/b/s0/a;", "compositeDisposable",
        "<init>", "(Lb/p/i/a/o;Lb/p/i/a/g;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChatSearchViewModel {
	
	@NotNull
	private final MessageDao messagesRepository;
	
	@NotNull
	private final ChatPaginator chatPaginator;
	
	@NotNull
	private final CompositeDisposable compositeDisposable;
	
	@NotNull
	private final PublishSubject<MessageSearchResult> messageSearchSubject;
	
	@NotNull
	private String findTextQuery;
	
	private int searchedMessagesCount;
	
	private int searchItemPosition;
	
	private boolean needToMoveNextSearchedMessage;
	
	private boolean moveDirection;

	public ChatSearchViewModel(@NotNull final MessageDao messagesRepository, @NotNull final ChatPaginator chatPaginator) {
		Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
		Intrinsics.checkNotNullParameter(chatPaginator, "chatPaginator");
		this.messagesRepository = messagesRepository;
		this.chatPaginator = chatPaginator;
		compositeDisposable = new CompositeDisposable();
		final PublishSubject<MessageSearchResult> create = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(create, "create<MessageSearchResult>()");
		messageSearchSubject = create;
		findTextQuery = "";
	}

	// Used when the query is omitted: the current find query is applied again
	public static void applyFindQuery$default(ChatSearchViewModel viewModel, String chatId, String query, List<ComposedChatMessage> messages, int mask, Object marker) {
		viewModel.applyFindQuery(chatId, (mask & 2) != 0 ? viewModel.findTextQuery : query, messages);
	}

	public final void applyFindQuery(@NotNull final String chatId, @NotNull final String query, @NotNull final List<ComposedChatMessage> messages) {
		Intrinsics.checkNotNullParameter(chatId, "chatId");
		Intrinsics.checkNotNullParameter(query, "query");
		Intrinsics.checkNotNullParameter(messages, "messages");
		this.findTextQuery = query;
		this.searchItemPosition = -1;
		this.searchedMessagesCount = 0;
		this.messageSearchSubject.onNext(new ScrollToPositionResult(-1, 0, -1));
		final CompositeDisposable compositeDisposable = this.compositeDisposable;
		final Disposable disposable = Single.zip(this.getFirstSearchResultPosition(chatId, query),
				this.messagesRepository.getSearchedMessagesCount(chatId, query),
				(position, count) -> TuplesKt.to(position, count))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					// A newer query has been applied meanwhile
					if (!Intrinsics.areEqual(this.findTextQuery, query)) {
						return;
					}
					final Object first = result.getFirst();
					Intrinsics.checkNotNullExpressionValue(first, "result.first");
					final int position = ((Number) first).intValue();
					final Object second = result.getSecond();
					Intrinsics.checkNotNullExpressionValue(second, "result.second");
					this.searchedMessagesCount = ((Number) second).intValue();
					this.searchItemPosition = 0;
					if (!StringsKt.isBlank(query) && position >= 0) {
						this.updateSearchedItems(messages, true);
						this.messageSearchSubject.onNext(new ScrollToPositionResult(position, this.searchedMessagesCount, 0, 4, null));
					}
				}, error -> {
					if (!(error instanceof LocalLoadAlreadyStartException)) {
						this.searchItemPosition = 0;
						this.messageSearchSubject.onNext(new UpdateSearchedItemsResult("", CollectionsKt.emptyList(), true));
					}
					Log.e("ChatViewModel", "applyFindQuery error[" + error.getMessage() + "]");
				});
		Intrinsics.checkNotNullExpressionValue(disposable, "zip(\n            getFirstSearchResultPosition(chatId, query),\n            messagesRepository.getSearchedMessagesCount(chatId, query),\n            { position, count ->\n                position to count\n            })\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({ result ->\n                if (findTextQuery != query) return@subscribe\n                \n                val position = result.first\n                searchedMessagesCount = result.second\n                searchItemPosition = 0\n                if (query.isNotBlank() && position >= 0) {\n                    updateSearchedItems(messages, true)\n                    messageSearchSubject.onNext(ScrollToPositionResult(\n                        scrollPosition = position,\n                        messagesCount = searchedMessagesCount))\n                }\n            }, {\n                when(it){\n                    is LocalLoadAlreadyStartException -> Unit\n                    else -> {\n                        searchItemPosition = 0\n                        messageSearchSubject.onNext(UpdateSearchedItemsResult(\n                            searchQuery = \"\",\n                            searchResult = emptyList(),\n                            isLoaded = true))\n                    }\n                }\n                \n                Log.e(\"ChatViewModel\", \"applyFindQuery error[${it.message}]\")\n            })");
		DisposableKt.plusAssign(compositeDisposable, disposable);
	}

	public final void clearFindQuery() {
		this.findTextQuery = "";
	}

	private boolean checkIsSearchedMessage(final ComposedChatMessage composedChatMessage) {
		if (composedChatMessage.isEnvelopClose()) {
			return false;
		}
		if (StringsKt.contains(composedChatMessage.getMessage().getText(), this.findTextQuery, true)) {
			return true;
		}
		final Attach attach = composedChatMessage.getAttach();
		final String phones;
		if (attach != null && (phones = attach.getPhones()) != null && StringsKt.contains(phones, this.findTextQuery, true)) {
			return true;
		}
		final Attach attach2 = composedChatMessage.getAttach();
		final String emails;
		if (attach2 != null && (emails = attach2.getEmails()) != null && StringsKt.contains(emails, this.findTextQuery, true)) {
			return true;
		}
		final Attach attach3 = composedChatMessage.getAttach();
		final String snatchId;
		if (attach3 != null && (snatchId = attach3.getSnatchId()) != null && StringsKt.contains(snatchId, this.findTextQuery, true)) {
			return true;
		}
		// A file name only counts when the attachment is a file
		final Attach attach4 = composedChatMessage.getAttach();
		final String filename;
		if (attach4 != null && (filename = attach4.getFilename()) != null && StringsKt.contains(filename, this.findTextQuery, true)
				&& composedChatMessage.getAttach().isFile()) {
			return true;
		}
		final Attach attach6 = composedChatMessage.getAttach();
		boolean matchesContact = false;
		if (attach6 != null) {
			final String contactUsername = attach6.getContactUsername();
			if (contactUsername != null) {
				matchesContact = StringsKt.contains(contactUsername, this.findTextQuery, true);
			}
		}
		return matchesContact;
	}

	private Single<Integer> getFirstSearchResultPosition(final String chatId, final String query) {
		final Single<Integer> firstPosition = Single.<List<ComposedChatMessage>, List<ComposedChatMessage>, Pair<ComposedChatMessage, Boolean>>zip(
				this.messagesRepository.searchMessages(chatId, query),
				this.chatPaginator.getMessagesByChatId(chatId).first(CollectionsKt.emptyList()),
				(searchResult, cachedMessages) -> {
					if (cachedMessages.isEmpty()) {
						return TuplesKt.to(null, Boolean.FALSE);
					}
					if (!searchResult.isEmpty() && CollectionsKt.last(cachedMessages).getMessage().getTimestamp()
							<= CollectionsKt.first(searchResult).getMessage().getTimestamp()) {
						try {
							final Iterator<ComposedChatMessage> iterator = cachedMessages.iterator();
							while (iterator.hasNext()) {
								final ComposedChatMessage model = iterator.next();
								if (this.checkIsSearchedMessage(model)) {
									return TuplesKt.to(model, Boolean.FALSE);
								}
							}
							throw new NoSuchElementException("Collection contains no element matching the predicate.");
						}
						catch (NoSuchElementException nse) {
							return TuplesKt.to(CollectionsKt.last(cachedMessages), Boolean.TRUE);
						}
					}
					// No match among the cached messages yet: the next page has to be loaded from the last one
					return TuplesKt.to(CollectionsKt.last(cachedMessages), Boolean.TRUE);
				})
				.flatMap(result -> {
					final ComposedChatMessage model = result.component1();
					final boolean needLoadNextPage = result.component2();
					if (model == null) {
						return Single.just(-1);
					}
					if (needLoadNextPage) {
						return this.chatPaginator.loadNextPage(chatId, model.getMessage().getId())
								.delay(500L, TimeUnit.MILLISECONDS)
								.doOnSuccess(loaded -> {
									if (!loaded) {
										throw new IllegalStateException("Not need load next page");
									}
								})
								.flatMap(it -> this.getFirstSearchResultPosition(chatId, query));
					}
					return this.chatPaginator.getMessagesByChatId(chatId)
							.first(CollectionsKt.emptyList())
							.map(it -> it.isEmpty() ? -1 : it.indexOf(model));
				});
		Intrinsics.checkNotNullExpressionValue(firstPosition, "zip(\n            messagesRepository.getMessagesListBySubstring(chatId, query),\n            chatPaginator.getMessagesByChatId(chatId).first(emptyList()),\n            { searchResult, cachedMessages ->\n                if(cachedMessages.isEmpty())\n                    return@zip (null to false)\n                if(searchResult.isEmpty() || cachedMessages.last().message.timestamp > searchResult.first().message.timestamp) {\n                    return@zip (cachedMessages.last() to true)\n                } else {\n                    try {\n                        val model = cachedMessages.first { model ->\n                            checkIsSearchedMessage(model)\n                        }\n                        return@zip (model to false)\n                    } catch (nse: NoSuchElementException){\n                        return@zip (cachedMessages.last() to true)\n                    }\n                }\n            })\n            .flatMap { result ->\n                val (model, needLoadNextPage) = result\n                if(model == null)\n                    return@flatMap Single.just(-1)\n\n                if(needLoadNextPage) {\n                    return@flatMap chatPaginator.loadNextPage(chatId, model.message.id)\n                        .delay(500, TimeUnit.MILLISECONDS)\n                        .doOnSuccess { needLoadNextPage ->\n                            if(!needLoadNextPage) {\n                                throw IllegalStateException(\"Not need load next page\")\n                            }\n                        }\n                        .flatMap { getFirstSearchResultPosition(chatId, query) }\n                } else {\n                    return@flatMap chatPaginator.getMessagesByChatId(chatId)\n                        .first(emptyList())\n                        .map {\n                            if(it.isEmpty()) -1\n                            else it.indexOf(model)\n                        }\n                }\n            }");
		return firstPosition;
	}

	// Used when isLoaded is omitted: it defaults to false
	public static void updateSearchedItems$default(ChatSearchViewModel viewModel, List<ComposedChatMessage> messages, boolean isLoaded, int mask, Object marker) {
		viewModel.updateSearchedItems(messages, (mask & 2) != 0 ? false : isLoaded);
	}

	public final void moveSearchCursor(@NotNull final List<ComposedChatMessage> messages, final boolean moveToNext) {
		Intrinsics.checkNotNullParameter(messages, "messages");
		if (this.searchedMessagesCount == 0) {
			return;
		}
		final int step = moveToNext ? 1 : -1;
		this.searchItemPosition += step;
		final ArrayList<ComposedChatMessage> searchedMessages = new ArrayList<>();
		for (final ComposedChatMessage next : messages) {
			if (this.checkIsSearchedMessage(next)) {
				searchedMessages.add(next);
			}
		}
		// The cursor went past the loaded matches while more matches exist: ask for the next page
		if (searchedMessages.size() == this.searchItemPosition && this.searchedMessagesCount > searchedMessages.size()) {
			this.messageSearchSubject.onNext(new SearchLoadingState(true));
			this.needToMoveNextSearchedMessage = true;
			this.moveDirection = moveToNext;
			this.searchItemPosition += -1 * step;
			this.messageSearchSubject.onNext(new SearchMoveResult(true, moveToNext));
		}
		final int index;
		if (searchedMessages.size() > this.searchItemPosition && this.searchItemPosition >= 0) {
			index = messages.indexOf(searchedMessages.get(this.searchItemPosition));
		}
		else if (searchedMessages.size() <= this.searchItemPosition) {
			this.searchItemPosition = this.searchItemPosition - 1;
			index = messages.indexOf(searchedMessages.get(this.searchItemPosition));
		}
		else {
			this.searchItemPosition = this.searchItemPosition + 1;
			index = messages.indexOf(searchedMessages.get(this.searchItemPosition));
		}
		final int messagesCount;
		if (searchedMessages.size() >= this.searchedMessagesCount) {
			messagesCount = searchedMessages.size();
		}
		else {
			messagesCount = this.searchedMessagesCount;
		}
		this.messageSearchSubject.onNext(new ScrollToPositionResult(index, messagesCount, this.searchItemPosition));
		this.messageSearchSubject.onNext(new SearchLoadingState(false));
	}

	@NotNull
	public final Observable<MessageSearchResult> getMessageSearchObservable() {
		return this.messageSearchSubject;
	}

	public final void updateSearchedItems(@NotNull final List<ComposedChatMessage> messages, final boolean isLoaded) {
		Intrinsics.checkNotNullParameter(messages, "messages");
		if (!StringsKt.isBlank(this.findTextQuery)) {
			// Positions of the matching messages, null for the others
			final Collection<Integer> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
			int index = 0;
			for (final ComposedChatMessage composedChatMessage : messages) {
				final int nextIndex = index + 1;
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
				}
				collection.add(this.checkIsSearchedMessage(composedChatMessage) ? Integer.valueOf(index) : null);
				index = nextIndex;
			}
			this.messageSearchSubject.onNext(new UpdateSearchedItemsResult(this.findTextQuery, CollectionsKt.filterNotNull(collection), isLoaded));
		}
	}
}
