/*
 * Builds UploadRepository objects for Dagger from five providers: ApiService,
 * PreferencesRepository2, UrlCreator, ProfileMapper and EncryptionHelper. Each get call takes one
 * value from every provider and passes them, in that order, to newInstance, which calls the
 * UploadRepository constructor with the same order.
 */
package app.data.repository;

import app.network.ApiService;
import app.profile.mapping.ProfileMapper;
import app.data.repository2.PreferencesRepository2;

import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.application.utils.UrlCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadRepository_Factory implements Factory<UploadRepository> {
  private final Provider<ApiService> apiProvider;

  /**
   * Despite its name, this provider supplies a PreferencesRepository2, which becomes the
   * constructor's second argument.
   */
  private final Provider<PreferencesRepository2> uploadApiProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  /**
   * Supplies the ProfileMapper passed as the fourth constructor argument.
   */
  private final Provider<ProfileMapper> keysDecryptorProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  public UploadRepository_Factory(Provider<ApiService> apiProvider,
      Provider<PreferencesRepository2> uploadApiProvider, Provider<UrlCreator> urlCreatorProvider,
      Provider<ProfileMapper> keysDecryptorProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    this.apiProvider = apiProvider;
    this.uploadApiProvider = uploadApiProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.keysDecryptorProvider = keysDecryptorProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  @Override
  public UploadRepository get() {
    // All five providers are asked for a value on each call, so a new UploadRepository is built
    // every time; the dependencies are shared only if their providers return the same instance.
    return newInstance(apiProvider.get(), uploadApiProvider.get(), urlCreatorProvider.get(), keysDecryptorProvider.get(), encryptionHelperProvider.get());
  }

  public static UploadRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<PreferencesRepository2> uploadApiProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<ProfileMapper> keysDecryptorProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    return new UploadRepository_Factory(apiProvider, uploadApiProvider, urlCreatorProvider, keysDecryptorProvider, encryptionHelperProvider);
  }

  public static UploadRepository newInstance(ApiService api,
      PreferencesRepository2 uploadApi, UrlCreator urlCreator, ProfileMapper keysDecryptor,
      EncryptionHelper encryptionHelper) {
    return new UploadRepository(api, uploadApi, urlCreator, keysDecryptor, encryptionHelper);
  }
}
