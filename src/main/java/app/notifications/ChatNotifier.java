package app.notifications;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.notification.core.NotificationBuilder;

import com.pelretra.R;
import com.pelretra.application.notifications.NotificationChannelHelper;
import com.pelretra.ui.main.MainActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import notification.inbox.InboxStyleBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Singleton
@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\u0010!\n\u0002\b\u0006\b\u0007\u0018\u0000 \u00102\u00020\u0001:\u0001\u0010B!\b\u0007\u0012\u0006\u0010\u0015\u001a\u00020\u0012\u0012\u0006\u0010\u0019\u001a\u00020\u0016\u0012\u0006\u0010\u001d\u001a\u00020\u001a¢\u0006\u0004\b#\u0010$J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u0002¢\u0006\u0004\b\u000b\u0010\fJ\u0015\u0010\u000e\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u0007¢\u0006\u0004\b\u000e\u0010\u000fJ\r\u0010\u0010\u001a\u00020\n¢\u0006\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0015\u001a\u00020\u00128\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0019\u001a\u00020\u00168\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0017\u0010\u0018R\u0016\u0010\u001d\u001a\u00020\u001a8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u001b\u0010\u001cR(\u0010\"\u001a\u0014\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001f0\u001e8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b \u0010!¨\u0006%"},
   d2 = {"Lb/p/e/e/c;", "", "", "chatId", "chatName", "", "isGroup", "", "notificationId", "text", "Lh/u1;", "c", "(Ljava/lang/String;Ljava/lang/String;ZILjava/lang/String;)V", "id", "b", "(I)V", "a", "()V", "Landroid/content/Context;", "d", "Landroid/content/Context;", "context", "Lcom/pelretra/application/notifications/NotificationChannelHelper;", "e", "Lcom/pelretra/application/notifications/NotificationChannelHelper;", "notificationChannelHelper", "Landroid/app/NotificationManager;", "f", "Landroid/app/NotificationManager;", "notificationManager", "", "", "g", "Ljava/util/Map;", "notificationsMessages", "<init>", "(Landroid/content/Context;Lcom/pelretra/application/notifications/NotificationChannelHelper;Landroid/app/NotificationManager;)V", "app_release"}
)
public final class ChatNotifier {
   @NotNull
   public static final String CHAT_ID_EXTRA = "chatId";
   @NotNull
   public static final ChatNotifier.Companion Companion = new ChatNotifier.Companion((DefaultConstructorMarker)null);
   public static final int MAX_LINES = 6;
   @NotNull
   private final Context context;
   @NotNull
   private final NotificationChannelHelper notificationChannelHelper;
   @NotNull
   private final NotificationManager notificationManager;
   @NotNull
   private final Map<String, List<String>> notificationsMessages;

   @Inject
   public ChatNotifier(@NotNull Context context, @NotNull NotificationChannelHelper notificationChannelHelper, @NotNull NotificationManager notificationManager) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(notificationChannelHelper, "notificationChannelHelper");
      Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
      this.context = context;
      this.notificationChannelHelper = notificationChannelHelper;
      this.notificationManager = notificationManager;
      this.notificationsMessages = (Map)(new LinkedHashMap());
   }

   public final void cancelAll() {
      this.notificationManager.cancelAll();
      this.notificationsMessages.clear();
   }

   public final void cancel(int id) {
      this.notificationManager.cancel(id);
      this.notificationsMessages.clear();
   }

   public final void showMessageNotification(@NotNull String chatId, @NotNull String chatName, boolean isGroup, int notificationId, @NotNull String text) {
      Intrinsics.checkNotNullParameter(chatId, "chatId");
      Intrinsics.checkNotNullParameter(chatName, "chatName");
      Intrinsics.checkNotNullParameter(text, "text");
      Intent intent = new Intent(this.context, MainActivity.class);
      // FLAG_ACTIVITY_SINGLE_TOP
      intent.addFlags(536870912);
      intent.setAction("open_chat");
      Bundle extras = new Bundle();
      extras.putString("chatId", chatId);
      intent.putExtras(extras);
      // FLAG_ONE_SHOT
      PendingIntent pendingIntent = PendingIntent.getActivity(this.context, notificationId, intent, 1073741824);
      String channelId;
      if (isGroup) {
         channelId = this.notificationChannelHelper.getGroupChatChannelId();
      } else {
         channelId = this.notificationChannelHelper.getChatChannelId();
      }

      long[] vibrationPattern;
      long vibrationLength;
      if (isGroup) {
         vibrationLength = this.notificationChannelHelper.getGroupChatNotificationVibration();
      } else {
         vibrationLength = this.notificationChannelHelper.getChatNotificationVibration();
      }

      if (vibrationLength > 0L) {
         vibrationPattern = new long[]{vibrationLength / (long)2, vibrationLength / (long)2};
      } else {
         vibrationPattern = new long[0];
      }

      Uri sound;
      if (isGroup) {
         sound = this.notificationChannelHelper.getGroupChatNotificationSound();
      } else {
         sound = this.notificationChannelHelper.getChatNotificationSound();
      }

      Context context = this.context;
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
      builder.setSmallIcon(R.mipmap.app_icon);
      NotificationBuilder notificationBuilder = new NotificationBuilder(builder, context);
      notificationBuilder.setTitle(chatName);
      notificationBuilder.setText(text);
      notificationBuilder.setAutoCancel(true);
      Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
      notificationBuilder.setContentIntent(pendingIntent);
      notificationBuilder.setCategory("msg");
      notificationBuilder.setPriority(1);
      // blue light, 300 ms on / 300 ms off
      notificationBuilder.setLights(-16776961, 300, 300);
      notificationBuilder.setOnlyAlertOnce(false);
      notificationBuilder.setVibrate(vibrationPattern);
      NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
      InboxStyleBuilder inboxStyleBuilder = new InboxStyleBuilder(style);
      List messages;
      if (this.notificationsMessages.containsKey(chatId)) {
         Object storedMessages = this.notificationsMessages.get(chatId);
         Intrinsics.checkNotNull(storedMessages);
         messages = (List)storedMessages;
      } else {
         messages = new ArrayList();
         this.notificationsMessages.put(chatId, messages);
      }

      InboxStyleBuilder.InboxLineBuilder lineBuilder = new InboxStyleBuilder.InboxLineBuilder(inboxStyleBuilder.getInboxStyle());
      if (messages.size() == 6) {
         CollectionsKt.removeFirst(messages);
      }

      boolean hasRoom;
      if (messages.size() < 6) {
         hasRoom = true;
      } else {
         hasRoom = false;
      }

      if (hasRoom) {
         messages.add(text);
      }

      int line;
      for(line = 0; line < 6; ++line) {
         if (messages.size() > line) {
            lineBuilder.addLine((CharSequence)messages.get(line));
         }
      }

      notificationBuilder.getBuilder().setStyle(style);
      if (sound != null) {
         notificationBuilder.setSound(sound);
      }

      Notification notification = builder.build();
      Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
      this.notificationManager.notify(notificationId, notification);
   }

   @Metadata(
      mv = {1, 4, 0},
      bv = {1, 0, 3},
      d1 = {"\u0000\u0016\n\u0000\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\b\u0010\tR\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T¢\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00058\u0006@\u0006X\u0086T¢\u0006\u0006\n\u0004\b\u0006\u0010\u0007¨\u0006\n"},
      d2 = {"b/p/e/e/c$a", "", "", "CHAT_ID_EXTRA", "Ljava/lang/String;", "", "MAX_LINES", "I", "<init>", "()V", "app_release"}
   )
   public static final class Companion {
      private Companion() {
      }

      // $FF: synthetic method
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
