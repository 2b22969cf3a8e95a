package app.chat.repository;

import android.net.Uri;

import com.pelretra.data.model.PasswordStrengthState;

import app.core.data.model.profile.UserProfile;
import io.reactivex.Completable;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\t\n\u0002\b\n\bf\u0018\u00002\u00020\u0001J\u001f\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0006\u0010\u0007J/\u0010\n\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\f\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u000e\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u000e\u0010\rJ\u0017\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0004\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0012\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0012\u0010\u0007J\u0017\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0015\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00170\u0016H&\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u001b\u001a\u00020\u00052\u0006\u0010\u001a\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u001b\u0010\rJ\u0017\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u001d\u001a\u00020\u001cH&\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u000f\u0010 \u001a\u00020\u0002H&\u00a2\u0006\u0004\b \u0010!J\u001f\u0010$\u001a\u00020\u00052\u0006\u0010\"\u001a\u00020\u00022\u0006\u0010#\u001a\u00020\u0002H&\u00a2\u0006\u0004\b$\u0010\u0007J\u0017\u0010%\u001a\u00020\u00052\u0006\u0010\"\u001a\u00020\u0002H&\u00a2\u0006\u0004\b%\u0010\rJ\u001d\u0010(\u001a\b\u0012\u0004\u0012\u00020'0\u00162\u0006\u0010&\u001a\u00020\u0002H&\u00a2\u0006\u0004\b(\u0010)J\u001f\u0010+\u001a\u00020\u00052\u0006\u0010\"\u001a\u00020\u00022\u0006\u0010*\u001a\u00020\u0002H&\u00a2\u0006\u0004\b+\u0010\u0007J\u0017\u0010-\u001a\u00020\u00052\u0006\u0010,\u001a\u00020\u0002H&\u00a2\u0006\u0004\b-\u0010\rJ\u0017\u0010.\u001a\u00020\u00052\u0006\u0010,\u001a\u00020\u0002H&\u00a2\u0006\u0004\b.\u0010\rJ\u001f\u00100\u001a\u00020\u00052\u0006\u0010,\u001a\u00020\u00022\u0006\u0010/\u001a\u00020\u0002H&\u00a2\u0006\u0004\b0\u0010\u0007\u00a8\u00061", d2 = {"Lb/p/i/b/d;", "", "", "snatchId", "password", "Le/b/a;", "a", "(Ljava/lang/String;Ljava/lang/String;)Le/b/a;", "countryCode", "confirmPassword", "w", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Le/b/a;", "y", "(Ljava/lang/String;)Le/b/a;", "x", "Lcom/pelretra/data/model/PasswordStrengthState;", "l", "(Ljava/lang/String;)Lcom/pelretra/data/model/PasswordStrengthState;", "d", "", "z", "(Ljava/lang/String;)Z", "Le/b/z;", "Lb/p/f/e/b/a;", "v", "()Le/b/z;", "newDisplayName", "g", "Landroid/net/Uri;", "fileUri", "m", "(Landroid/net/Uri;)Le/b/a;", "b", "()Ljava/lang/String;", "phoneNumber", "countryPhoneCode", "r", "f", "errorTime", "", "t", "(Ljava/lang/String;)Le/b/z;", "token", "e", "email", "h", "c", "verifyToken", "s", "app_release"}, k = 1, mv = {1, 5, 1})
public interface AccountService {
    @NotNull
    Completable authenticate(@NotNull String snatchId, @NotNull String password);

    @NotNull
    String getSnatchId();

    @NotNull
    Completable verifyEmail(@NotNull String email);

    @NotNull
    Completable setPassword(@NotNull String snatchId, @NotNull String password);

    @NotNull
    Completable confirmPhoneNumber(@NotNull String phoneNumber, @NotNull String token);

    @NotNull
    Completable verifyPhoneNumber(@NotNull String phoneNumber);

    @NotNull
    Completable updateDisplayName(@NotNull String newDisplayName);

    @NotNull
    Completable updateEmail(@NotNull String email);

    boolean isValidSnatchId(@NotNull String snatchId);

    @NotNull
    PasswordStrengthState checkPasswordStrength(@NotNull String password);

    @NotNull
    Completable updateAvatar(@NotNull Uri fileUri);

    @NotNull
    io.reactivex.Observable<Long> getTimeToRetry(@NotNull String errorTime);

    @NotNull
    Completable sendSmsCode(@NotNull String phoneNumber, @NotNull String countryPhoneCode);

    @NotNull
    Completable resetPassword(@NotNull String email, @NotNull String verifyToken);

    @NotNull
    io.reactivex.Observable<UserProfile> getProfile();

    @NotNull
    Completable register(@NotNull String countryCode, @NotNull String snatchId, @NotNull String password, @NotNull String confirmPassword);

    @NotNull
    Completable signIn(@NotNull String password);

    @NotNull
    Completable signUp(@NotNull String snatchId);
}
