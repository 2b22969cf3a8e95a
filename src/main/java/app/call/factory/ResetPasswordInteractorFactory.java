/*
 * Supplies ResetPasswordInteractor instances. get resolves the reset-password repository and
 * validation utility providers and passes them to newInstance, which calls the interactor's
 * @Inject constructor. That interactor checks a new password with the utility before forwarding
 * reset calls to the repository. A new interactor is built on every get call.
 */
package app.call.factory;

import app.core.data.repository.ResetPasswordRepository;

import com.pelretra.application.utils.ValidationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordInteractorFactory implements Factory<ResetPasswordInteractor> {
   private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;
   private final Provider<ValidationUtil> validationUtilProvider;

   public ResetPasswordInteractorFactory(Provider<ResetPasswordRepository> resetPasswordRepositoryProvider, Provider<ValidationUtil> validationUtilProvider) {
      this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
      this.validationUtilProvider = validationUtilProvider;
   }

   public static ResetPasswordInteractorFactory create(Provider<ResetPasswordRepository> resetPasswordRepositoryProvider, Provider<ValidationUtil> validationUtilProvider) {
      return new ResetPasswordInteractorFactory(resetPasswordRepositoryProvider, validationUtilProvider);
   }

   public static ResetPasswordInteractor newInstance(ResetPasswordRepository resetPasswordRepository, ValidationUtil validationUtil) {
      return new ResetPasswordInteractor(resetPasswordRepository, validationUtil);
   }

   @Override
   public ResetPasswordInteractor get() {
      // Repository first, then validation utility, matching the order of the constructor's two
      // parameters.
      return newInstance(this.resetPasswordRepositoryProvider.get(), this.validationUtilProvider.get());
   }
}
