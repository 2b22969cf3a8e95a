/*
 * Supplies libphonenumber's PhoneNumberUtil by passing a Context to
 * AppModule.providePhoneNumberUtil. get() resolves that Context through its provider on each call
 * and delegates to the static method.
 */
package app.di.bindings;

import android.content.Context;

import javax.inject.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final AppModule component;

  private final Provider<Context> contextProvider;

  public PhoneNumberUtilFactory(AppModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(component, contextProvider.get());
  }

  public static PhoneNumberUtilFactory create(AppModule component,
      Provider<Context> contextProvider) {
    return new PhoneNumberUtilFactory(component, contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(AppModule component, Context context) {
    // A null from AppModule is rejected here with a NullPointerException. Classes that inject
    // PhoneNumberUtil can therefore rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(component.providePhoneNumberUtil(context));
  }
}
