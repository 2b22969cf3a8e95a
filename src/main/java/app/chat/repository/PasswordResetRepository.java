package app.chat.repository;

import com.pelretra.data.model.PasswordValidationState;
import com.pelretra.data.model.ResetPasswordTypes;

import io.reactivex.Single;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
* Repository for password reset operations
*/
@Metadata(
   mv = {1, 5, 1},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J-\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\t\u0010\nJ5\u0010\f\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\f\u0010\rJ=\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001f\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0011\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0017\u0010\u0016\u001a\u00020\b2\u0006\u0010\u0012\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0016\u0010\u0017\u00a8\u0006\u0018"},
   d2 = {"Lb/p/i/b/y;", "", "", "snatchId", "emailOrPassword", "Lcom/pelretra/data/model/ResetPasswordTypes;", "method", "Le/b/i0;", "", "c", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/ResetPasswordTypes;)Le/b/i0;", "code", "e", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/ResetPasswordTypes;Ljava/lang/String;)Le/b/i0;", "newPassword", "a", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/ResetPasswordTypes;Ljava/lang/String;Ljava/lang/String;)Le/b/i0;", "login", "password", "Lcom/pelretra/data/model/PasswordValidationState;", "d", "(Ljava/lang/String;Ljava/lang/String;)Lcom/pelretra/data/model/PasswordValidationState;", "b", "(Ljava/lang/String;)Z", "app_release"}
)
public interface PasswordResetRepository {
   @NotNull
   Single<Boolean> requestPasswordReset(@NotNull String snatchId, @NotNull String emailOrPhone, @NotNull ResetPasswordTypes method);

   @NotNull
   Single<Boolean> verifyResetCode(@NotNull String snatchId, @NotNull String emailOrPhone, @NotNull ResetPasswordTypes method, @NotNull String code);

   @NotNull
   Single<Boolean> resetPassword(@NotNull String snatchId, @NotNull String emailOrPhone, @NotNull ResetPasswordTypes method, @NotNull String code, @NotNull String newPassword);

   @NotNull
   PasswordValidationState validatePassword(@NotNull String login, @NotNull String password);

   boolean isLoginValid(@NotNull String password);
}
