/*
 * Builds AutoLockInteractor objects for Dagger from an AutoLockManager, the local database, the
 * security repository and the preferences repository. The constructor stores four providers, get()
 * resolves each once and passes them to newInstance, and create() is a static shortcut to the
 * constructor.
 */
package app.call.factory;

import app.chat.sync.LocalDatabase;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.SecurityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.AutoLockManager;

import javax.inject.Provider;

/**
 * Holds no state except the four providers, so one factory can serve repeated injections of
 * AutoLockInteractor.
 */
@DaggerGenerated
public final class AutoLockInteractorFactory implements Factory<AutoLockInteractor> {
  private final Provider<AutoLockManager> autoLockManagerProvider;

  private final Provider<LocalDatabase> localDatabaseProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<PreferencesRepository2> preferencesProvider;

  public AutoLockInteractorFactory(Provider<AutoLockManager> autoLockManagerProvider,
      Provider<LocalDatabase> localDatabaseProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<PreferencesRepository2> preferencesProvider) {
    this.autoLockManagerProvider = autoLockManagerProvider;
    this.localDatabaseProvider = localDatabaseProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves the providers in declared order each time it is called, and that order must line up
   * with the parameters of newInstance.
   */
  @Override
  public AutoLockInteractor get() {
    return newInstance(autoLockManagerProvider.get(), localDatabaseProvider.get(), securityRepositoryProvider.get(), preferencesProvider.get());
  }

  public static AutoLockInteractorFactory create(Provider<AutoLockManager> autoLockManagerProvider,
      Provider<LocalDatabase> localDatabaseProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<PreferencesRepository2> preferencesProvider) {
    return new AutoLockInteractorFactory(autoLockManagerProvider, localDatabaseProvider, securityRepositoryProvider, preferencesProvider);
  }

  /**
   * Direct construction path for callers that already have the dependencies; get() uses it too.
   */
  public static AutoLockInteractor newInstance(AutoLockManager autoLockManager,
      LocalDatabase localDatabase, SecurityRepository securityRepository,
      PreferencesRepository2 preferencesRepository) {
    return new AutoLockInteractor(autoLockManager, localDatabase, securityRepository, preferencesRepository);
  }
}
