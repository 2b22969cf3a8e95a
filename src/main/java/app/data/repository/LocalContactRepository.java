package app.data.repository;

import app.data.db.DatabaseHelper;
import app.data.db.dao.LocalContactBase;
import app.network.ApiService;
import app.data.repository2.ContactsRepository;

import com.pelretra.data.db.entities.LocalContactDbStructure;
import com.pelretra.data.model.LocalContact;
import com.pelretra.data.rest.dto.request.LocalFriendRequestDto;
import com.pelretra.data.rest.dto.response.BaseResponseDto;
import com.pelretra.data.rest.dto.response.LocalFriendResponseDto;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010$\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010\u0017\u001a\u00020\u0015\u0012\u0006\u0010\u0014\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0018\u0010\u0019J=\u0010\b\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u00070\u00062\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u001d\u0010\r\u001a\u00020\f2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\u0002H\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001b\u0010\u0010\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\u00020\u000fH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0014\u001a\u00020\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u0013R\u0016\u0010\u0017\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0016\u00a8\u0006\u001a", d2 = {"Lb/p/f/f/l6;",
        "Lb/p/i/a/j;", "", "", "phones", "emails", "Le/b/i0;", "", "a", "(Ljava/util/List;Ljava/util/List;)Le/b/i0;",
        "Lcom/pelretra/data/model/LocalContact;", "contacts", "Le/b/a;", "b", "(Ljava/util/List;)Le/b/a;", "Le/b/z;",
        "c", "()Le/b/z;", "Lb/p/f/c/a;", "Lb/p/f/c/a;", "dbFindHelper", "Lb/p/f/g/a;", "Lb/p/f/g/a;", "api", "<init>",
        "(Lb/p/f/g/a;Lb/p/f/c/a;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class LocalContactRepository implements ContactsRepository {
    @NotNull
    private final ApiService api;
    @NotNull
    private final DatabaseHelper dbFindHelper;

    @Inject
    public LocalContactRepository(@NotNull ApiService api, @NotNull DatabaseHelper dbFindHelper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(dbFindHelper, "dbFindHelper");
        this.api = api;
        this.dbFindHelper = dbFindHelper;
    }

    // Keeps only the phone and email matches whose value is not empty.
    private static final Map toNonEmptyContactMap(BaseResponseDto baseResponseDto) {
        Intrinsics.checkNotNullParameter(baseResponseDto, "it");
        LinkedHashMap result = new LinkedHashMap();
        LinkedHashMap nonEmptyPhones = new LinkedHashMap();
        for (Map.Entry entry : ((LocalFriendResponseDto) baseResponseDto.getResult()).getPhones().entrySet()) {
            String phone = (String) entry.getValue();
            boolean isNotEmpty = true;
            if (phone.length() <= 0) {
                isNotEmpty = false;
            }
            if (isNotEmpty) {
                nonEmptyPhones.put(entry.getKey(), entry.getValue());
            }
        }
        result.putAll(nonEmptyPhones);
        LinkedHashMap nonEmptyEmails = new LinkedHashMap();
        for (Map.Entry emailEntry : ((LocalFriendResponseDto) baseResponseDto.getResult()).getEmails().entrySet()) {
            String email = (String) emailEntry.getValue();
            boolean isEmailNotEmpty = true;
            if (email.length() <= 0) {
                isEmailNotEmpty = false;
            }
            if (isEmailNotEmpty) {
                nonEmptyEmails.put(emailEntry.getKey(), emailEntry.getValue());
            }
        }
        result.putAll(nonEmptyEmails);
        return result;
    }

    private static final List toContactModels(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalContactDbStructure) it.next()).toModel());
        }
        return arrayList;
    }

    private static final void saveContactsToDb(LocalContactRepository localContactRepository, List list) {
        Intrinsics.checkNotNullParameter(localContactRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "$contacts");
        LocalContactBase localContactDao = DatabaseHelper.getDatabase$default(localContactRepository.dbFindHelper, null, 1, null).localContactDao();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalContact) it.next()).toDbStructure());
        }
        localContactDao.saveAll(arrayList);
    }

    @Override // app.data.repository2.ContactsRepository
    @NotNull
    public Single<Map<String, String>> checkSnatchFriendLocalContacts(@NotNull List<String> phones, @NotNull List<String> emails) {
        Intrinsics.checkNotNullParameter(phones, "phones");
        Intrinsics.checkNotNullParameter(emails, "emails");
        Single map = this.api.checkSnatchFriendLocalContacts(new LocalFriendRequestDto(phones, emails)).map(dto -> toNonEmptyContactMap(dto));
        Intrinsics.checkNotNullExpressionValue(map, "api.checkSnatchFriendLocalContacts(LocalFriendRequestDto(phones, emails))\n            .map {\n                return@map mutableMapOf<String, String>().apply {\n                    putAll(it.result.phones.filter { it.value.isNotEmpty() })\n                    putAll(it.result.emails.filter { it.value.isNotEmpty() })\n                }\n            }");
        return map;
    }

    @Override // app.data.repository2.ContactsRepository
    @NotNull
    public Completable saveContacts(@NotNull List<LocalContact> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Completable fromAction = Completable.fromAction(() -> saveContactsToDb(this, contacts));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction {\n            dbFindHelper.getDatabase().localContactDao.save(\n                contacts.map { it.toDbStructure() }\n            )\n        }");
        return fromAction;
    }

    @Override // app.data.repository2.ContactsRepository
    @NotNull
    public Observable<List<LocalContact>> getContacts() {
        Observable map = DatabaseHelper.getDatabase$default(this.dbFindHelper, null, 1, null).localContactDao().observeSortedList().map(list -> toContactModels(list));
        Intrinsics.checkNotNullExpressionValue(map, "dbFindHelper.getDatabase().localContactDao.getContactsObservable()\n            .map { list ->\n                list.map { it.toModel() }\n            }");
        return map;
    }
}
