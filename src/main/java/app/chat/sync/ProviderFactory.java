package app.chat.sync;

import c.n.e_2;
import c.n.h_2;

/**
 * Has no dependencies, so one shared factory instance serves every caller.
 */
@e_2
public final class ProviderFactory implements h_2<VideoManager> {
  @Override
  public VideoManager get() {
    return newInstance();
  }

  public static ProviderFactory create() {
    // Always returns the same factory, but get() still creates a new VideoManager each time.
    return SingletonHolder.create();
  }

  public static VideoManager newInstance() {
    return new VideoManager();
  }

  /**
   * The JVM initialises INSTANCE only when this holder class is first used, so the factory is
   * created lazily and without locking.
   */
  public static final class SingletonHolder {
    private static final ProviderFactory INSTANCE = new ProviderFactory();

    private SingletonHolder() {}

    public static ProviderFactory create() {
      return INSTANCE;
    }
  }
}
