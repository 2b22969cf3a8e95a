/*
 * Builds the app's navigation objects, and every one of them wraps a single LocalCiceroneHolder
 * created with the module. Each @Provides method is @Singleton, so within a component each object
 * is built once around that shared holder. ChatLocalSource additionally takes the ChatNavigator
 * resolved from the graph, which this module supplies through provideMainNavigator.
 */
package app.di.bindings;

import app.chat.factory.ChatLocalSource;
import app.chat.navigation.ChatNavigator;
import app.ui.navigation.base.router.LocalCiceroneHolder;
import app.files.FilesNavigator;
import app.sessions.injection.LoginNavigator2;
import app.ui.homescope.UserSettings;
import app.chat.ui.homescope.account.ProfileNavigator;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import org.jetbrains.annotations.NotNull;

@Module
public final class AppNavigationModule {

  /**
   * There is one holder per module instance. A second module instance would give its navigators a
   * separate holder, so they would no longer share state.
   */
  @NotNull
  private final LocalCiceroneHolder ciceroneHolder;

  public AppNavigationModule() {
    this.ciceroneHolder = new LocalCiceroneHolder();
  }

  @Provides
  @Singleton
  @NotNull
  public final ChatLocalSource provideMainRouter(
      @NotNull ChatNavigator mainNavigator) {
    return new ChatLocalSource(mainNavigator, this.ciceroneHolder);

  }

  @Provides
  @Singleton
  @NotNull
  public final FilesNavigator provideRouterHolder() {
    return new FilesNavigator(this.ciceroneHolder);
  }

  @Provides
  @Singleton
  @NotNull
  public final UserSettings provideLocalRouter() {
    return new UserSettings(this.ciceroneHolder);
  }

  @Provides
  @Singleton
  @NotNull
  public final LoginNavigator2 provideFlowRouter() {
    return new LoginNavigator2(this.ciceroneHolder);
  }


  @Provides
  @Singleton
  @NotNull
  public final ChatNavigator provideMainNavigator() {
    return new ChatNavigator(this.ciceroneHolder);
  }


  @Provides
  @Singleton
  @NotNull
  public final ProfileNavigator provideAppNavigator() {
    return new ProfileNavigator(this.ciceroneHolder);
  }


}
