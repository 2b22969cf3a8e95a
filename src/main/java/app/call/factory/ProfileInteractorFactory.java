/*
 * Builds ProfileInteractor objects from thirteen providers. They cover the Android context,
 * security, preferences, user and chat repositories, two database handles, and validation,
 * encryption, compression, bitmap and phone-number helpers. The constructor and create store the
 * providers untouched. On each get() all thirteen are resolved together and passed through
 * newInstance, which alone calls the ProfileInteractor constructor. Resolution is all-or-nothing,
 * so an exception from any provider stops the whole construction.
 */
package app.call.factory;

import android.content.Context;

import app.data.db.DatabaseHelper;
import app.data.repository2.ChatRepository2;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.SecurityRepository;
import app.data.repository2.UserRepository;
import app.chat.sync.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.interactors.ProfileInteractor;
import com.pelretra.application.utils.BitmapHelper;
import com.pelretra.application.utils.CompressFileHelper;
import com.pelretra.application.utils.DHEncryptionMain;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.application.utils.ValidationUtil;

import javax.inject.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@DaggerGenerated
public final class ProfileInteractorFactory implements Factory<ProfileInteractor> {
  /**
   * The Android Context is passed first, and the factory never reads it itself.
   */
  private final Provider<Context> contextProvider;

  /**
   * Named session but provides a SecurityRepository, which fills the interactor's second
   * parameter.
   */
  private final Provider<SecurityRepository> sessionProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatRepository2> chatRepositoryProvider;

  /**
   * One of two database dependencies. This DatabaseHelper and the LocalDatabase from dbProvider
   * are both passed on, as separate arguments.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  private final Provider<CompressFileHelper> compressFileHelperProvider;

  /**
   * Supplies the LocalDatabase, passed tenth as the db argument.
   */
  private final Provider<LocalDatabase> dbProvider;

  private final Provider<DHEncryptionMain> dhEncryptionProvider;

  private final Provider<BitmapHelper> bitmapHelperProvider;

  /**
   * Supplies libphonenumber's PhoneNumberUtil, the last constructor argument.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Only assigns fields. No provider is called here, so building the factory cannot fail on a
   * dependency.
   */
  public ProfileInteractorFactory(Provider<Context> contextProvider,
      Provider<SecurityRepository> sessionProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ValidationUtil> validationUtilProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<CompressFileHelper> compressFileHelperProvider,
      Provider<LocalDatabase> dbProvider,
      Provider<DHEncryptionMain> dhEncryptionProvider,
      Provider<BitmapHelper> bitmapHelperProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
    this.compressFileHelperProvider = compressFileHelperProvider;
    this.dbProvider = dbProvider;
    this.dhEncryptionProvider = dhEncryptionProvider;
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Java evaluates these thirteen provider calls left to right. The first one that throws skips
    // the rest, and no ProfileInteractor is made. Each successful call builds a new interactor.
    return newInstance(contextProvider.get(), sessionProvider.get(), preferencesRepositoryProvider.get(), userRepositoryProvider.get(), chatRepositoryProvider.get(), databaseHelperProvider.get(), validationUtilProvider.get(), encryptionHelperProvider.get(), compressFileHelperProvider.get(), dbProvider.get(), dhEncryptionProvider.get(), bitmapHelperProvider.get(), phoneNumberUtilProvider.get());
  }

  /**
   * A static alias of the constructor with the same thirteen parameters. It keeps no cache, so
   * each call yields a distinct factory.
   */
  public static ProfileInteractorFactory create(Provider<Context> contextProvider,
      Provider<SecurityRepository> sessionProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ValidationUtil> validationUtilProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<CompressFileHelper> compressFileHelperProvider, Provider<LocalDatabase> dbProvider,
      Provider<DHEncryptionMain> dhEncryptionProvider, Provider<BitmapHelper> bitmapHelperProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ProfileInteractorFactory(contextProvider, sessionProvider, preferencesRepositoryProvider, userRepositoryProvider, chatRepositoryProvider, databaseHelperProvider, validationUtilProvider, encryptionHelperProvider, compressFileHelperProvider, dbProvider, dhEncryptionProvider, bitmapHelperProvider, phoneNumberUtilProvider);
  }

  /**
   * Lets a caller that already holds all thirteen dependencies build the interactor without
   * providers. The parameter order is the one the ProfileInteractor constructor expects.
   */
  public static ProfileInteractor newInstance(Context context, SecurityRepository session,
      PreferencesRepository2 preferencesRepository, UserRepository userRepository,
      ChatRepository2 chatRepository, DatabaseHelper databaseHelper,
      ValidationUtil validationUtil, EncryptionHelper encryptionHelper,
      CompressFileHelper compressFileHelper, LocalDatabase db, DHEncryptionMain dhEncryption,
      BitmapHelper bitmapHelper, PhoneNumberUtil phoneNumberUtil) {
    return new ProfileInteractor(context, session, preferencesRepository, userRepository, chatRepository, databaseHelper, validationUtil, encryptionHelper, compressFileHelper, db, dhEncryption, bitmapHelper, phoneNumberUtil);
  }
}
