package app.call.factory;

import app.core.data.repository.ResetPasswordRepository;
import app.chat.repository.PasswordResetRepository;

import com.pelretra.application.exceptions.ContainLoginException;
import com.pelretra.application.exceptions.EmptyPasswordException;
import com.pelretra.application.exceptions.InvalidPasswordException;
import com.pelretra.application.exceptions.InvalidSizePasswordException;
import com.pelretra.application.exceptions.WeakPassword;
import com.pelretra.application.utils.ValidationUtil;
import com.pelretra.data.model.PasswordStrengthState;
import com.pelretra.data.model.PasswordValidationState;
import com.pelretra.data.model.ResetPasswordTypes;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010\u001e\u001a\u00020\u001c\u0012\u0006\u0010\u001b\u001a\u00020\u0019\u00a2\u0006\u0004\b\u001f\u0010 J-\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ5\u0010\r\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\f\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ=\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\f\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0012\u001a\u00020\u00022\u0006\u0010\u0013\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0017\u001a\u00020\b2\u0006\u0010\u0013\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0017\u0010\u0018R\u0016\u0010\u001b\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u001aR\u0016\u0010\u001e\u001a\u00020\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u001d\u00a8\u0006!",
   d2 = {"Lb/p/e/c/k8;", "Lb/p/i/b/y;", "", "snatchId", "emailOrPhone", "Lcom/pelretra/data/model/ResetPasswordTypes;", "method", "Le/b/i0;", "", "c", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/ResetPasswordTypes;)Le/b/i0;", "emailOrPassword", "code", "e", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/ResetPasswordTypes;Ljava/lang/String;)Le/b/i0;", "newPassword", "a", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/ResetPasswordTypes;Ljava/lang/String;Ljava/lang/String;)Le/b/i0;", "login", "password", "Lcom/pelretra/data/model/PasswordValidationState;", "d", "(Ljava/lang/String;Ljava/lang/String;)Lcom/pelretra/data/model/PasswordValidationState;", "b", "(Ljava/lang/String;)Z", "Lcom/pelretra/application/utils/ValidationUtil;", "Lcom/pelretra/application/utils/ValidationUtil;", "validationUtil", "Lb/p/i/a/r;", "Lb/p/i/a/r;", "resetPasswordRepository", "<init>", "(Lb/p/i/a/r;Lcom/pelretra/application/utils/ValidationUtil;)V", "app_release"},
   k = 1,
   mv = {1, 5, 1}
)
public final class ResetPasswordInteractor implements PasswordResetRepository {
   @NotNull
   private final ResetPasswordRepository resetPasswordRepository;
   @NotNull
   private final ValidationUtil validationUtil;

   @Inject
   public ResetPasswordInteractor(@NotNull ResetPasswordRepository resetPasswordRepository, @NotNull ValidationUtil validationUtil) {
      this.resetPasswordRepository = resetPasswordRepository;
      this.validationUtil = validationUtil;
   }

   @Override
   @NotNull
   public Single<Boolean> resetPassword(@NotNull String snatchId, @NotNull String emailOrPhone, @NotNull ResetPasswordTypes method, @NotNull String code, @NotNull String newPassword) {
      PasswordValidationState validationState = this.validationUtil.validatePassword(snatchId, newPassword);
      Single<Boolean> result;
      switch(validationState) {
      case Valid:
         // A valid password still has to be at least of medium strength
         PasswordStrengthState strengthState = this.validationUtil.validatePasswordStrength(newPassword);
         switch(strengthState) {
         case WEAK:
         case FAIR:
            result = Single.error(WeakPassword.INSTANCE);
            return result;
         case MEDIUM:
         case STRONG:
         case VERY_STRONG:
            if (method == ResetPasswordTypes.Phone) {
               return this.resetPasswordRepository.resetPasswordByPhone(snatchId, emailOrPhone, code, newPassword);
            }

            return this.resetPasswordRepository.resetPasswordByEmail(snatchId, emailOrPhone, code, newPassword);
         default:
            throw new NoWhenBranchMatchedException();
         }
      case Short:
      case Long:
         result = Single.error(InvalidSizePasswordException.INSTANCE);
         return result;
      case Invalid:
         result = Single.error(InvalidPasswordException.INSTANCE);
         return result;
      case Empty:
         result = Single.error(EmptyPasswordException.INSTANCE);
         return result;
      case ContainLogin:
         result = Single.error(ContainLoginException.INSTANCE);
         return result;
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public boolean isLoginValid(@NotNull String password) {
      PasswordStrengthState strengthState = this.validationUtil.validatePasswordStrength(password);
      return strengthState == PasswordStrengthState.FAIR || strengthState == PasswordStrengthState.WEAK;
   }

   @Override
   @NotNull
   public Single<Boolean> requestPasswordReset(@NotNull String snatchId, @NotNull String emailOrPhone, @NotNull ResetPasswordTypes method) {
      return method == ResetPasswordTypes.Phone ? this.resetPasswordRepository.requestPhoneReset(snatchId, emailOrPhone) : this.resetPasswordRepository.requestEmailReset(snatchId, emailOrPhone);
   }

   @Override
   @NotNull
   public PasswordValidationState validatePassword(@NotNull String login, @NotNull String password) {
      return this.validationUtil.validatePassword(login, password);
   }

   @Override
   @NotNull
   public Single<Boolean> verifyResetCode(@NotNull String snatchId, @NotNull String emailOrPhone, @NotNull ResetPasswordTypes method, @NotNull String code) {
      return method == ResetPasswordTypes.Phone ? this.resetPasswordRepository.verifyPhoneCode(snatchId, emailOrPhone, code) : this.resetPasswordRepository.verifyEmailCode(snatchId, emailOrPhone, code);
   }
}
