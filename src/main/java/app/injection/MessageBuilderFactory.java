/*
 * Supplies MessageBuilder objects for Dagger, building a new one on every get() because its
 * constructor needs no dependencies.
 */
package app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MessageBuilderFactory implements Factory<MessageBuilder> {
  @Override
  public MessageBuilder get() {
    return newInstance();
  }

  public static MessageBuilderFactory create() {
    return SingletonHolder.getInstance();
  }

  public static MessageBuilder newInstance() {
    return new MessageBuilder();
  }

  /**
   * Holds one shared factory created when this holder class is first used, so every create() call
   * returns that same instance.
   */
  public static final class SingletonHolder {
    private static final MessageBuilderFactory INSTANCE = new MessageBuilderFactory();

    private SingletonHolder() {
    }

    public static MessageBuilderFactory getInstance() {
      return INSTANCE;
    }
  }
}
