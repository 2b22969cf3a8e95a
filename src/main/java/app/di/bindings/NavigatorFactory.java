/*
 * Supplies ChatLocalSource through AppNavigationModule.provideMainRouter, passing a ChatNavigator
 * resolved from its provider on each get(). The module builds ChatLocalSource from that navigator
 * together with the module's shared LocalCiceroneHolder.
 */
package app.di.bindings;

import app.chat.factory.ChatLocalSource;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class NavigatorFactory implements Factory<ChatLocalSource> {
  private final AppNavigationModule module;

  private final Provider<ChatNavigator> mainNavigatorProvider;

  public NavigatorFactory(AppNavigationModule module,
      Provider<ChatNavigator> mainNavigatorProvider) {
    this.module = module;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public ChatLocalSource get() {
    return provideNavigator(module, mainNavigatorProvider.get());
  }

  public static NavigatorFactory create(AppNavigationModule module,
      Provider<ChatNavigator> mainNavigatorProvider) {
    return new NavigatorFactory(module, mainNavigatorProvider);
  }

  public static ChatLocalSource provideNavigator(AppNavigationModule module,
      ChatNavigator mainNavigator) {
    // This factory keeps no instance. A null from the module throws NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideMainRouter(mainNavigator));
  }
}
