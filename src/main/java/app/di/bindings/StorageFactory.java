/*
 * Supplies androidx WorkManager to Dagger through ManagerModule.provideStorage, given a Context.
 * get() resolves the Context from its provider on every call and delegates to the static method,
 * which the component can also call directly.
 */
package app.di.bindings;

import android.content.Context;

import com.pelretra.di.modules.ManagerModule;

import androidx.work.WorkManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class StorageFactory implements Factory<WorkManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public StorageFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideStorage(module, contextProvider.get());
  }

  public static StorageFactory create(ManagerModule module, Provider<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }

  public static WorkManager provideStorage(ManagerModule module, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // WorkManager is never injected as null.
    return Preconditions.checkNotNullFromProvides(module.provideStorage(context));
  }
}
