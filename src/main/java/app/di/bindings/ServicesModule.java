/*
 * Lists the services that get members injection through dagger.android. Each
 * @ContributesAndroidInjector method stands for a subcomponent whose factory is entered into the
 * class-keyed injector map. Removing a method removes that service's entry from the map.
 */
package app.di.bindings;

import com.pelretra.application.services.ActiveCallService;
import com.pelretra.application.services.CallsService;
import com.pelretra.application.services.HistoryService;
import com.pelretra.application.services.SnatchFirebaseMessageService;
import com.pelretra.application.services.XmppService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface ServicesModule {

  /**
   * Dagger never calls these methods for a value; it reads only the return type to choose the
   * class to inject.
   */
  @NotNull
  @ContributesAndroidInjector
  HistoryService provideHistoryService();

  @NotNull
  @ContributesAndroidInjector
  XmppService provideXmppService();

  @NotNull
  @ContributesAndroidInjector
  ActiveCallService provideActiveCallService();

  @NotNull
  @ContributesAndroidInjector
  CallsService provideCallsService();

  @NotNull
  @ContributesAndroidInjector
  SnatchFirebaseMessageService provideSnatchFirebaseMessageService();

}
