package app.call.factory;

import app.chat.sync.LocalDatabase;
import app.core.contract.repository.PreferencesRepository;
import app.data.repository2.SecurityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.AutoLockManager;

import javax.inject.Provider;

/**
 * Dagger factory for AutoLockInteractor with four dependencies.
 */
@DaggerGenerated
public final class AutoLockInteractorFactory implements Factory<AutoLockInteractor> {
  private final Provider<AutoLockManager> autoLockManagerProvider;

  private final Provider<LocalDatabase> localDatabaseProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public AutoLockInteractorFactory(Provider<AutoLockManager> autoLockManagerProvider,
      Provider<LocalDatabase> localDatabaseProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.autoLockManagerProvider = autoLockManagerProvider;
    this.localDatabaseProvider = localDatabaseProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call resolves all four providers and builds a new interactor.
   */
  @Override
  public AutoLockInteractor get() {
    return newInstance(autoLockManagerProvider.get(), localDatabaseProvider.get(), securityRepositoryProvider.get(), preferencesProvider.get());
  }

  public static AutoLockInteractorFactory create(Provider<AutoLockManager> autoLockManagerProvider,
      Provider<LocalDatabase> localDatabaseProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new AutoLockInteractorFactory(autoLockManagerProvider, localDatabaseProvider, securityRepositoryProvider, preferencesProvider);
  }

  /**
   * Parameter order must match the AutoLockInteractor constructor.
   */
  public static AutoLockInteractor newInstance(AutoLockManager autoLockManager,
      LocalDatabase localDatabase, SecurityRepository securityRepository,
      PreferencesRepository preferencesRepository) {
    return new AutoLockInteractor(autoLockManager, localDatabase, securityRepository, preferencesRepository);
  }
}
