/*
 * Supplies VideoManager objects that need no dependencies; each get() calls newInstance, which
 * invokes the no-argument constructor.
 */
package app.chat.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProviderFactory implements Factory<VideoManager> {
  @Override
  public VideoManager get() {
    return newInstance();
  }

  /**
   * Always returns the one shared factory held by SingletonHolder, created when that class is
   * first loaded.
   */
  public static ProviderFactory create() {
    return SingletonHolder.create();
  }

  public static VideoManager newInstance() {
    return new VideoManager();
  }

  public static final class SingletonHolder {
    private static final ProviderFactory INSTANCE = new ProviderFactory();

    private SingletonHolder() {}

    public static ProviderFactory create() {
      return INSTANCE;
    }
  }
}
