/*
 * Supplies EmojiUtil objects to Dagger with no dependencies: create() returns one shared factory
 * from the lazily loaded InstanceHolder, and each get() builds a new EmojiUtil.
 */
package com.pelretra.application.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EmojiUtil_Factory implements Factory<EmojiUtil> {
  public static EmojiUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiUtil newInstance() {
    return new EmojiUtil();
  }

  @Override
  public EmojiUtil get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final EmojiUtil_Factory INSTANCE = new EmojiUtil_Factory();

    private InstanceHolder() {
    }
  }
}
