/*
 * Supplies an AudioRecordManager by resolving a Context from its provider and passing it to
 * ManagerModule.provideAudioRecordManager. create builds the factory, and get() repeats the module
 * call each time it is invoked.
 */
package app.di.bindings;

import android.content.Context;

import com.pelretra.application.managers.audio.AudioRecordManager;
import com.pelretra.di.modules.ManagerModule;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class AudioRecordManagerFactory implements dagger.internal.Factory<AudioRecordManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public AudioRecordManagerFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioRecordManager get() {
    return proxyProvideAudioRecordManager(module, contextProvider.get());
  }

  public static AudioRecordManagerFactory create(
      ManagerModule module, Provider<Context> contextProvider) {
    return new AudioRecordManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ManagerModule#provideAudioRecordManager(Context)}. */
  public static AudioRecordManager proxyProvideAudioRecordManager(
      ManagerModule instance, Context context) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // whoever injects the manager.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAudioRecordManager(context));
  }
}
