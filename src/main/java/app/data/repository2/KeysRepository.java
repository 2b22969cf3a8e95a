package app.data.repository2;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J-\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\n"}, d2 = {"Lb/p/i/a/n;", "", "", "id", "snatchId", "accessToken", "Le/b/i0;", "Lcom/pelretra/data/model/KeysModel;", "a", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Le/b/i0;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract interface KeysRepository {

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelretra.data.model.KeysModel> getKeys(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String snatchId, @org.jetbrains.annotations.NotNull()
    java.lang.String accessToken);
}
