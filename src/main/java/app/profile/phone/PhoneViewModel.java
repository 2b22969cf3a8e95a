package app.profile.phone;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B!\b\u0007\u0012\u0006\u0010\u0011\u001a\u00020\u000e\u0012\u0006\u0010\u001c\u001a\u00020\u0019\u0012\u0006\u0010\u0018\u001a\u00020\u0015\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\r\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0015\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\b\u0010\tJ\u0015\u0010\u000b\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0006\u00a2\u0006\u0004\b\u000b\u0010\tJ\u0015\u0010\f\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0006\u00a2\u0006\u0004\b\f\u0010\tJ\r\u0010\r\u001a\u00020\u0003\u00a2\u0006\u0004\b\r\u0010\u0005R\u0016\u0010\u0011\u001a\u00020\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0014\u001a\u00020\u00068\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0018\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R\u0016\u0010\u001c\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001b\u00a8\u0006\u001f"}, d2 = {"Lb/p/j/b/x/h1/m;", "Lb/p/j/a/g0;", "Lb/p/j/b/x/h1/p;", "Lh/u1;", "w0", "()V", "", "code", "K0", "(Ljava/lang/String;)V", "phoneNumber", "s0", "H0", "G0", "Lb/p/i/b/w;", "l", "Lb/p/i/b/w;", "useCase", "o", "Ljava/lang/String;", "countryPhoneCode", "Lb/p/j/b/x/z0;", "n", "Lb/p/j/b/x/z0;", "profileNavigator", "Lb/p/i/b/n;", "m", "Lb/p/i/b/n;", "countriesUseCase", "<init>", "(Lb/p/i/b/w;Lb/p/i/b/n;Lb/p/j/b/x/z0;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class PhoneViewModel extends app.core.viewmodel.BaseViewModel<PhoneDialogState> {
    @org.jetbrains.annotations.NotNull()
    private final app.chat.repository.ProfileUseCase useCase;
    @org.jetbrains.annotations.NotNull()
    private final app.chat.repository.CountriesUseCase countriesUseCase;
    @org.jetbrains.annotations.NotNull()
    private final app.chat.ui.homescope.account.ProfileNavigator profileNavigator;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String countryPhoneCode = "";
    
    @javax.inject.Inject()
    public PhoneViewModel(@org.jetbrains.annotations.NotNull()
    app.chat.repository.ProfileUseCase useCase, @org.jetbrains.annotations.NotNull()
    app.chat.repository.CountriesUseCase countriesUseCase, @org.jetbrains.annotations.NotNull()
    app.chat.ui.homescope.account.ProfileNavigator profileNavigator) {
        super();
        this.useCase = useCase;
        this.countriesUseCase = countriesUseCase;
        this.profileNavigator = profileNavigator;
    }
    
    public final void loadCountryPhoneCode() {
        CompositeDisposable disposables = getCompositeDisposable();
        Disposable disposable = countriesUseCase.getCountryPhoneCode(useCase.getCountryCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    countryPhoneCode = pair.getFirst();
                    getStateLiveData().setValue(new PhoneDialogState(false, pair.getFirst(), 1, null));
                }, error -> getStateLiveData().setValue(new PhoneDialogState(false, "", 1, null)));
        DisposableKt.plusAssign(disposables, disposable);
    }
    
    public final void updateCountryPhoneCode(@org.jetbrains.annotations.NotNull()
    java.lang.String code) {
        countryPhoneCode = code;
        getStateLiveData().setValue(new PhoneDialogState(false, code, 1, null));
    }
    
    public final void savePhoneNumber(@org.jetbrains.annotations.NotNull()
    java.lang.String phoneNumber) {
        CompositeDisposable disposables = getCompositeDisposable();
        Disposable disposable = useCase.getPhoneNumber(phoneNumber, countryPhoneCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, error -> showError(error.getLocalizedMessage()));
        DisposableKt.plusAssign(disposables, disposable);
    }
    
    public final void sendPhoneNumber(@org.jetbrains.annotations.NotNull()
    java.lang.String phoneNumber) {
        CompositeDisposable disposables = getCompositeDisposable();
        Disposable disposable = useCase.sendPhoneNumber(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // the code asked for, then the dialog dismissed, once the code is sent
                .subscribe(() -> {
                            app.chat.ui.homescope.account.ProfileNavigator.showVerifyPhoneDialog$default(profileNavigator, phoneNumber, null, 2, null);
                            getStateLiveData().setValue(new PhoneDialogState(true, null, 2, null));
                        },
                        error -> showError(error.getLocalizedMessage()));
        DisposableKt.plusAssign(disposables, disposable);
    }
    
    public final void showCountryCodes() {
        getNavigator().openCountryPicker(countryPhoneCode, false);
    }
}
