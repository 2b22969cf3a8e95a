package app.di.bindings;

import android.content.Context;

import com.pelretra.application.managers.audio.AudioRecordManager;
import com.pelretra.di.modules.ManagerModule;

import f.b.c_2;

/**
 * A factory that builds an AudioRecordManager through ManagerModule, not AppModule, from a Context
 * provider.
 */
@c.n.e_2
public final class AudioRecordManagerFactory implements c.n.h_2<AudioRecordManager> {
  private final ManagerModule module;

  private final c_2<Context> contextProvider;

  public AudioRecordManagerFactory(ManagerModule module, c_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioRecordManager get() {
    // The Context is fetched from the provider on each call rather than stored when the factory is
    // constructed.
    return proxyProvideAudioRecordManager(module, contextProvider.get());
  }

  public static AudioRecordManagerFactory create(
      ManagerModule module, c_2<Context> contextProvider) {
    return new AudioRecordManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ManagerModule#provideAudioRecordManager(Context)}. */
  public static AudioRecordManager proxyProvideAudioRecordManager(
      ManagerModule instance, Context context) {
    return c.n.p_2.f(instance.provideAudioRecordManager(context));
  }
}
