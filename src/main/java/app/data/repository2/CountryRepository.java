package app.data.repository2;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001b\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lb/p/i/a/l;", "", "Le/b/i0;", "", "Lcom/pelretra/data/model/Country;", "a", "()Le/b/i0;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract interface CountryRepository {

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<com.pelretra.data.model.Country>> getCountries();
}
