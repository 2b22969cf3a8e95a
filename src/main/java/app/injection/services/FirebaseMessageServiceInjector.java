/*
 * Supplies the one field that the message service gets by injection, its
 * MessageNotificationController, taking it from a Provider each time injectMembers runs.
 */
package app.injection.services;

import app.injection.notification.MessageNotificationController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.services.SnatchFirebaseMessageService;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseMessageServiceInjector implements MembersInjector<SnatchFirebaseMessageService> {
  private final Provider<MessageNotificationController> messageNotificationControllerProvider;

  public FirebaseMessageServiceInjector(
      Provider<MessageNotificationController> messageNotificationControllerProvider) {
    this.messageNotificationControllerProvider = messageNotificationControllerProvider;
  }

  public static MembersInjector<SnatchFirebaseMessageService> create(
      Provider<MessageNotificationController> messageNotificationControllerProvider) {
    return new FirebaseMessageServiceInjector(messageNotificationControllerProvider);
  }

  /**
   * Writes the controller field directly, without any check on the value.
   */
  @InjectedFieldSignature("com.pelretra.application.services.SnatchFirebaseMessageService.messageNotificationController")
  public static void setMessageNotificationController(SnatchFirebaseMessageService instance,
      MessageNotificationController messageNotificationController) {
    instance.messageNotificationController = messageNotificationController;
  }

  @Override
  public void injectMembers(SnatchFirebaseMessageService instance) {
    // A second call on the same instance asks the Provider again and overwrites the field. Whether
    // both calls see one controller depends on the Provider's binding.
    setMessageNotificationController(instance, messageNotificationControllerProvider.get());
  }
}
