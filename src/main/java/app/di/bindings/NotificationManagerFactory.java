/*
 * Supplies the platform NotificationManager by handing a Context to
 * ManagerModule.provideNotificationManager. get() pulls the Context from its provider each time
 * and delegates to the static method, which the component may call directly with a Context it
 * already holds.
 */
package app.di.bindings;

import android.app.NotificationManager;
import android.content.Context;

import com.pelretra.di.modules.ManagerModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public NotificationManagerFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationManagerFactory create(ManagerModule module, Provider<Context> contextProvider) {
    return new NotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(ManagerModule module, Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationManager(context));
  }
}
