/*
 * Supplies StickersInteractor instances to Dagger. It stores four providers, for context,
 * attachment manager, preferences and sticker loader; get resolves each once and passes the values
 * to newInstance, which calls the StickersInteractor constructor. A new interactor is built on
 * each get call.
 */
package app.call.factory;

import android.content.Context;

import app.injection.StickerLoader;
import app.data.repository2.PreferencesRepository2;

import com.pelretra.application.interactors.StickersInteractor;
import com.pelretra.application.managers.AttachmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StickersInteractorFactory implements Factory<StickersInteractor> {
   private final Provider<Context> contextProvider;
   private final Provider<AttachmentManager> attachmentManagerProvider;
   private final Provider<PreferencesRepository2> preferencesRepositoryProvider;
   private final Provider<StickerLoader> stickerLoaderProvider;

   /**
    * Only stores the providers; no dependency is requested until get runs.
    */
   public StickersInteractorFactory(Provider<Context> contextProvider, Provider<AttachmentManager> attachmentManagerProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<StickerLoader> stickerLoaderProvider) {
      this.contextProvider = contextProvider;
      this.attachmentManagerProvider = attachmentManagerProvider;
      this.preferencesRepositoryProvider = preferencesRepositoryProvider;
      this.stickerLoaderProvider = stickerLoaderProvider;
   }

   public static StickersInteractorFactory create(Provider<Context> contextProvider, Provider<AttachmentManager> attachmentManagerProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<StickerLoader> stickerLoaderProvider) {
      return new StickersInteractorFactory(contextProvider, attachmentManagerProvider, preferencesRepositoryProvider, stickerLoaderProvider);
   }

   /**
    * Argument order follows the StickersInteractor constructor: context, attachment manager,
    * preferences, then sticker loader.
    */
   public static StickersInteractor newInstance(Context context, AttachmentManager attachmentManager, PreferencesRepository2 preferencesRepository, StickerLoader stickerLoader) {
      return new StickersInteractor(context, attachmentManager, preferencesRepository, stickerLoader);
   }

   @Override
   public StickersInteractor get() {
      // Resolves the four providers in that same order on every call and forwards the results
      // without change.
      return newInstance(this.contextProvider.get(), this.attachmentManagerProvider.get(), this.preferencesRepositoryProvider.get(), this.stickerLoaderProvider.get());
   }
}
