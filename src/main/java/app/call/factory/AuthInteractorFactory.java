/*
 * Builds AuthInteractor objects for Dagger from ten providers: auth, keys, security and preference
 * repositories, validation, encryption, file compression, phone-number parsing, a ServiceManager
 * and the local database. The constructor only stores the providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider and passes them, in a fixed order, to
 * newInstance, which is the single place that calls the AuthInteractor constructor. create() is a
 * static alternative to the constructor and takes the same arguments.
 */
package app.call.factory;

import app.chat.sync.LocalDatabase;
import app.chat.sync.ServiceManager;
import app.data.repository2.AuthRepository;
import app.data.repository2.KeysRepository;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.SecurityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.interactors.AuthInteractor;
import com.pelretra.application.utils.CompressFileHelper;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.application.utils.ValidationUtil;

import javax.inject.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * Implements Dagger's Factory, so the graph can ask it for an AuthInteractor wherever one is
 * injected; it keeps no state besides the final provider references.
 */
@DaggerGenerated
public final class AuthInteractorFactory implements Factory<AuthInteractor> {
  /**
   * Supplies the AuthRepository, whatever the field name says; the other provider fields likewise
   * hold what their declared types say, not what their names suggest.
   */
  private final Provider<AuthRepository> chatRepositoryProvider;

  private final Provider<KeysRepository> sessionRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<PreferencesRepository2> preferencesProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  private final Provider<ServiceManager> localCacheProvider;

  private final Provider<CompressFileHelper> compressFileHelperProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<LocalDatabase> localDatabaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public AuthInteractorFactory(Provider<AuthRepository> chatRepositoryProvider,
      Provider<KeysRepository> sessionRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<PreferencesRepository2> preferencesProvider,
      Provider<ValidationUtil> validationUtilProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<ServiceManager> localCacheProvider,
      Provider<CompressFileHelper> compressFileHelperProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
    this.localCacheProvider = localCacheProvider;
    this.compressFileHelperProvider = compressFileHelperProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  /**
   * Calls get() on every provider once per request, so each AuthInteractor receives whatever those
   * providers return at that moment: a fresh object for unscoped bindings or a shared one for
   * scoped ones. The argument order must match newInstance exactly.
   */
  @Override
  public AuthInteractor get() {
    return newInstance(chatRepositoryProvider.get(), sessionRepositoryProvider.get(), securityRepositoryProvider.get(), preferencesProvider.get(), validationUtilProvider.get(), encryptionHelperProvider.get(), localCacheProvider.get(), compressFileHelperProvider.get(), phoneNumberUtilProvider.get(), localDatabaseProvider.get());
  }

  public static AuthInteractorFactory create(Provider<AuthRepository> chatRepositoryProvider,
      Provider<KeysRepository> sessionRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<PreferencesRepository2> preferencesProvider,
      Provider<ValidationUtil> validationUtilProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<ServiceManager> localCacheProvider,
      Provider<CompressFileHelper> compressFileHelperProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new AuthInteractorFactory(chatRepositoryProvider, sessionRepositoryProvider, securityRepositoryProvider, preferencesProvider, validationUtilProvider, encryptionHelperProvider, localCacheProvider, compressFileHelperProvider, phoneNumberUtilProvider, localDatabaseProvider);
  }

  /**
   * Lets callers that already hold the ten dependencies build an AuthInteractor directly, skipping
   * the providers; get() goes through here as well.
   */
  public static AuthInteractor newInstance(AuthRepository chatRepository,
      KeysRepository sessionRepository, SecurityRepository securityRepository,
      PreferencesRepository2 preferencesRepository, ValidationUtil validationUtil,
      EncryptionHelper encryptionHelper, ServiceManager localCache,
      CompressFileHelper compressFileHelper, PhoneNumberUtil phoneNumberUtil,
      LocalDatabase localDatabase) {
    return new AuthInteractor(chatRepository, sessionRepository, securityRepository, preferencesRepository, validationUtil, encryptionHelper, localCache, compressFileHelper, phoneNumberUtil, localDatabase);
  }
}
