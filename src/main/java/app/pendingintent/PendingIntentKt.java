package app.pendingintent;

import androidx.annotation.RequiresApi;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kotlin.Metadata;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000L\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0011\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\t\u001a7\u0010\t\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00032\b\b\u0002\u0010\u0005\u001a\u00020\u00012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0006¢\u0006\u0004\b\t\u0010\n\u001a?\u0010\u000e\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u000e\u0010\r\u001a\n\u0012\u0006\b\u0001\u0012\u00020\f0\u000b2\b\b\u0002\u0010\u0005\u001a\u00020\u00012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0006¢\u0006\u0004\b\u000e\u0010\u000f\u001a?\u0010\u0011\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u000e\u0010\r\u001a\n\u0012\u0006\b\u0001\u0012\u00020\f0\u00102\b\b\u0002\u0010\u0005\u001a\u00020\u00012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0006¢\u0006\u0004\b\u0011\u0010\u0012\u001a>\u0010\u0014\u001a\u00020\b\"\n\b\u0000\u0010\u0013\u0018\u0001*\u00020\f*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\b\b\u0002\u0010\u0005\u001a\u00020\u00012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0086\b¢\u0006\u0004\b\u0014\u0010\u0015\u001a=\u0010\u0018\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00030\u00162\b\b\u0002\u0010\u0005\u001a\u00020\u00012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0006¢\u0006\u0004\b\u0018\u0010\u0019\u001a+\u0010\u001a\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00032\b\b\u0002\u0010\u0005\u001a\u00020\u0001¢\u0006\u0004\b\u001a\u0010\u001b\u001a3\u0010\u001e\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u000e\u0010\u001d\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u001c0\u000b2\b\b\u0002\u0010\u0005\u001a\u00020\u0001¢\u0006\u0004\b\u001e\u0010\u001f\u001a3\u0010 \u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u000e\u0010\u001d\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u001c0\u00102\b\b\u0002\u0010\u0005\u001a\u00020\u0001¢\u0006\u0004\b \u0010!\u001a2\u0010\"\u001a\u00020\b\"\n\b\u0000\u0010\u0013\u0018\u0001*\u00020\u001c*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\b\b\u0002\u0010\u0005\u001a\u00020\u0001H\u0086\b¢\u0006\u0004\b\"\u0010#\u001a+\u0010$\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00032\b\b\u0002\u0010\u0005\u001a\u00020\u0001¢\u0006\u0004\b$\u0010\u001b\u001a3\u0010'\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u000e\u0010&\u001a\n\u0012\u0006\b\u0001\u0012\u00020%0\u000b2\b\b\u0002\u0010\u0005\u001a\u00020\u0001¢\u0006\u0004\b'\u0010\u001f\u001a3\u0010(\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u000e\u0010&\u001a\n\u0012\u0006\b\u0001\u0012\u00020%0\u00102\b\b\u0002\u0010\u0005\u001a\u00020\u0001¢\u0006\u0004\b(\u0010!\u001a2\u0010)\u001a\u00020\b\"\n\b\u0000\u0010\u0013\u0018\u0001*\u00020%*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\b\b\u0002\u0010\u0005\u001a\u00020\u0001H\u0086\b¢\u0006\u0004\b)\u0010#\u001a-\u0010*\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00032\b\b\u0002\u0010\u0005\u001a\u00020\u0001H\u0007¢\u0006\u0004\b*\u0010\u001b\u001a5\u0010+\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u000e\u0010&\u001a\n\u0012\u0006\b\u0001\u0012\u00020%0\u000b2\b\b\u0002\u0010\u0005\u001a\u00020\u0001H\u0007¢\u0006\u0004\b+\u0010\u001f\u001a5\u0010,\u001a\u00020\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u000e\u0010&\u001a\n\u0012\u0006\b\u0001\u0012\u00020%0\u00102\b\b\u0002\u0010\u0005\u001a\u00020\u0001H\u0007¢\u0006\u0004\b,\u0010!\u001a2\u0010-\u001a\u00020\b\"\n\b\u0000\u0010\u0013\u0018\u0001*\u00020%*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\b\b\u0002\u0010\u0005\u001a\u00020\u0001H\u0087\b¢\u0006\u0004\b-\u0010#¨\u0006."},
   d2 = {"Landroid/content/Context;", "", "requestCode", "Landroid/content/Intent;", "intent", "flags", "Landroid/os/Bundle;", "options", "Landroid/app/PendingIntent;", "d", "(Landroid/content/Context;ILandroid/content/Intent;ILandroid/os/Bundle;)Landroid/app/PendingIntent;", "Ljava/lang/Class;", "Landroid/app/Activity;", "activityClass", "e", "(Landroid/content/Context;ILjava/lang/Class;ILandroid/os/Bundle;)Landroid/app/PendingIntent;", "Lh/q2/d;", "f", "(Landroid/content/Context;ILh/q2/d;ILandroid/os/Bundle;)Landroid/app/PendingIntent;", "T", "c", "(Landroid/content/Context;IILandroid/os/Bundle;)Landroid/app/PendingIntent;", "", "intents", "a", "(Landroid/content/Context;I[Landroid/content/Intent;ILandroid/os/Bundle;)Landroid/app/PendingIntent;", "l", "(Landroid/content/Context;ILandroid/content/Intent;I)Landroid/app/PendingIntent;", "Landroid/content/BroadcastReceiver;", "broadcastReceiverClass", "m", "(Landroid/content/Context;ILjava/lang/Class;I)Landroid/app/PendingIntent;", "n", "(Landroid/content/Context;ILh/q2/d;I)Landroid/app/PendingIntent;", "k", "(Landroid/content/Context;II)Landroid/app/PendingIntent;", "B", "Landroid/app/Service;", "serviceClass", "C", "D", "A", "t", "u", "v", "s", "extensions_release"},
   k = 2,
   mv = {1, 4, 0}
)
public final class PendingIntentKt {
   // Default-argument variants: a set mask bit selects the default value,
   // 268435456 (PendingIntent.FLAG_UPDATE_CURRENT) for flags and null for options.
   public static PendingIntent a$default(Context context, int requestCode, Intent[] intents, int flags, Bundle options, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      if ((mask & 8) != 0) {
         options = (Bundle)null;
      }

      return a(context, requestCode, intents, flags, options);
   }

   @NotNull
   public static final PendingIntent a(@NotNull Context context, int requestCode, @NotNull Intent[] intents, int flags, @Nullable Bundle options) {
      Intrinsics.checkParameterIsNotNull(context, "$this$activitiesPendingIntent");
      Intrinsics.checkParameterIsNotNull(intents, "intents");
      PendingIntent pendingIntent;
      if (Build.VERSION.SDK_INT >= 16) {
         pendingIntent = PendingIntent.getActivities(context, requestCode, intents, flags, options);
         Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getActivit… intents, flags, options)");
      } else {
         pendingIntent = PendingIntent.getActivities(context, requestCode, intents, flags);
         Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getActivit…uestCode, intents, flags)");
      }

      return pendingIntent;
   }

   public static PendingIntent A$default(Context context, int requestCode, int flags, int mask, Object marker) {
      if ((mask & 2) != 0) {
         flags = 268435456;
      }

      Intrinsics.checkParameterIsNotNull(context, "$this$servicePendingIntent");
      Intrinsics.reifiedOperationMarker(4, "T");
      return D(context, requestCode, Reflection.getOrCreateKotlinClass(Service.class), flags);
   }

   @NotNull
   public static final <T extends Service> PendingIntent A(@NotNull Context context, int requestCode, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$servicePendingIntent");
      Intrinsics.reifiedOperationMarker(4, "T");
      return D(context, requestCode, Reflection.getOrCreateKotlinClass(Service.class), flags);
   }

   public static PendingIntent B$default(Context context, int requestCode, Intent intent, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return B(context, requestCode, intent, flags);
   }

   @NotNull
   public static final PendingIntent B(@NotNull Context context, int requestCode, @NotNull Intent intent, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$servicePendingIntent");
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      PendingIntent pendingIntent = PendingIntent.getService(context, requestCode, intent, flags);
      Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getService…questCode, intent, flags)");
      return pendingIntent;
   }

   public static PendingIntent C$default(Context context, int requestCode, Class serviceClass, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return C(context, requestCode, serviceClass, flags);
   }

   @NotNull
   public static final PendingIntent C(@NotNull Context context, int requestCode, @NotNull Class<? extends Service> serviceClass, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$servicePendingIntent");
      Intrinsics.checkParameterIsNotNull(serviceClass, "serviceClass");
      return B(context, requestCode, new Intent(context, serviceClass), flags);
   }

   public static PendingIntent D$default(Context context, int requestCode, KClass serviceClass, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return D(context, requestCode, (KClass)serviceClass, flags);
   }

   @NotNull
   public static final PendingIntent D(@NotNull Context context, int requestCode, @NotNull KClass<? extends Service> serviceClass, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$servicePendingIntent");
      Intrinsics.checkParameterIsNotNull(serviceClass, "serviceClass");
      return C(context, requestCode, JvmClassMappingKt.getJavaClass(serviceClass), flags);
   }

   public static PendingIntent c$default(Context context, int requestCode, int flags, Bundle options, int mask, Object marker) {
      if ((mask & 2) != 0) {
         flags = 268435456;
      }

      if ((mask & 4) != 0) {
         options = (Bundle)null;
      }

      Intrinsics.checkParameterIsNotNull(context, "$this$activityPendingIntent");
      Intrinsics.reifiedOperationMarker(4, "T");
      return f(context, requestCode, Reflection.getOrCreateKotlinClass(Activity.class), flags, options);
   }

   @NotNull
   public static final <T extends Activity> PendingIntent c(@NotNull Context context, int requestCode, int flags, @Nullable Bundle options) {
      Intrinsics.checkParameterIsNotNull(context, "$this$activityPendingIntent");
      Intrinsics.reifiedOperationMarker(4, "T");
      return f(context, requestCode, Reflection.getOrCreateKotlinClass(Activity.class), flags, options);
   }

   public static PendingIntent d$default(Context context, int requestCode, Intent intent, int flags, Bundle options, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      if ((mask & 8) != 0) {
         options = (Bundle)null;
      }

      return d(context, requestCode, intent, flags, options);
   }

   @NotNull
   public static final PendingIntent d(@NotNull Context context, int requestCode, @NotNull Intent intent, int flags, @Nullable Bundle options) {
      Intrinsics.checkParameterIsNotNull(context, "$this$activityPendingIntent");
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      PendingIntent pendingIntent;
      if (Build.VERSION.SDK_INT >= 16) {
         pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags, options);
         Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getActivit…, intent, flags, options)");
      } else {
         pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
         Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getActivit…questCode, intent, flags)");
      }

      return pendingIntent;
   }

   public static PendingIntent e$default(Context context, int requestCode, Class activityClass, int flags, Bundle options, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      if ((mask & 8) != 0) {
         options = (Bundle)null;
      }

      return e(context, requestCode, activityClass, flags, options);
   }

   @NotNull
   public static final PendingIntent e(@NotNull Context context, int requestCode, @NotNull Class<? extends Activity> activityClass, int flags, @Nullable Bundle options) {
      Intrinsics.checkParameterIsNotNull(context, "$this$activityPendingIntent");
      Intrinsics.checkParameterIsNotNull(activityClass, "activityClass");
      return d(context, requestCode, new Intent(context, activityClass), flags, options);
   }

   public static PendingIntent f$default(Context context, int requestCode, KClass activityClass, int flags, Bundle options, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      if ((mask & 8) != 0) {
         options = (Bundle)null;
      }

      return f(context, requestCode, activityClass, flags, options);
   }

   @NotNull
   public static final PendingIntent f(@NotNull Context context, int requestCode, @NotNull KClass<? extends Activity> activityClass, int flags, @Nullable Bundle options) {
      Intrinsics.checkParameterIsNotNull(context, "$this$activityPendingIntent");
      Intrinsics.checkParameterIsNotNull(activityClass, "activityClass");
      return e(context, requestCode, JvmClassMappingKt.getJavaClass(activityClass), flags, options);
   }

   public static PendingIntent s$default(Context context, int requestCode, int flags, int mask, Object marker) {
      if ((mask & 2) != 0) {
         flags = 268435456;
      }

      Intrinsics.checkParameterIsNotNull(context, "$this$foregroundServicePendingIntent");
      Intrinsics.reifiedOperationMarker(4, "T");
      return v(context, requestCode, Reflection.getOrCreateKotlinClass(Service.class), flags);
   }

   @RequiresApi(26)
   @NotNull
   public static final <T extends Service> PendingIntent s(@NotNull Context context, int requestCode, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$foregroundServicePendingIntent");
      Intrinsics.reifiedOperationMarker(4, "T");
      return v(context, requestCode, Reflection.getOrCreateKotlinClass(Service.class), flags);
   }

   public static PendingIntent t$default(Context context, int requestCode, Intent intent, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return t(context, requestCode, intent, flags);
   }

   @RequiresApi(26)
   @NotNull
   public static final PendingIntent t(@NotNull Context context, int requestCode, @NotNull Intent intent, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$foregroundServicePendingIntent");
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      PendingIntent pendingIntent = PendingIntent.getForegroundService(context, requestCode, intent, flags);
      Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getForegro…questCode, intent, flags)");
      return pendingIntent;
   }

   public static PendingIntent u$default(Context context, int requestCode, Class serviceClass, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return u(context, requestCode, serviceClass, flags);
   }

   @RequiresApi(26)
   @NotNull
   public static final PendingIntent u(@NotNull Context context, int requestCode, @NotNull Class<? extends Service> serviceClass, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$foregroundServicePendingIntent");
      Intrinsics.checkParameterIsNotNull(serviceClass, "serviceClass");
      return t(context, requestCode, new Intent(context, serviceClass), flags);
   }

   public static PendingIntent v$default(Context context, int requestCode, KClass serviceClass, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return v(context, requestCode, serviceClass, flags);
   }

   @RequiresApi(26)
   @NotNull
   public static final PendingIntent v(@NotNull Context context, int requestCode, @NotNull KClass<? extends Service> serviceClass, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$foregroundServicePendingIntent");
      Intrinsics.checkParameterIsNotNull(serviceClass, "serviceClass");
      return u(context, requestCode, JvmClassMappingKt.getJavaClass(serviceClass), flags);
   }

   public static PendingIntent k$default(Context context, int requestCode, int flags, int mask, Object marker) {
      if ((mask & 2) != 0) {
         flags = 268435456;
      }

      Intrinsics.checkParameterIsNotNull(context, "$this$broadcastPendingIntent");
      Intrinsics.reifiedOperationMarker(4, "T");
      return n(context, requestCode, Reflection.getOrCreateKotlinClass(BroadcastReceiver.class), flags);
   }

   @NotNull
   public static final <T extends BroadcastReceiver> PendingIntent k(@NotNull Context context, int requestCode, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$broadcastPendingIntent");
      Intrinsics.reifiedOperationMarker(4, "T");
      return n(context, requestCode, Reflection.getOrCreateKotlinClass(BroadcastReceiver.class), flags);
   }

   public static PendingIntent l$default(Context context, int requestCode, Intent intent, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return l(context, requestCode, intent, flags);
   }

   @NotNull
   public static final PendingIntent l(@NotNull Context context, int requestCode, @NotNull Intent intent, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$broadcastPendingIntent");
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
      Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getBroadca…questCode, intent, flags)");
      return pendingIntent;
   }

   public static PendingIntent m$default(Context context, int requestCode, Class broadcastReceiverClass, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return m(context, requestCode, broadcastReceiverClass, flags);
   }

   @NotNull
   public static final PendingIntent m(@NotNull Context context, int requestCode, @NotNull Class<? extends BroadcastReceiver> broadcastReceiverClass, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$broadcastPendingIntent");
      Intrinsics.checkParameterIsNotNull(broadcastReceiverClass, "broadcastReceiverClass");
      return l(context, requestCode, new Intent(context, broadcastReceiverClass), flags);
   }

   public static PendingIntent n$default(Context context, int requestCode, KClass broadcastReceiverClass, int flags, int mask, Object marker) {
      if ((mask & 4) != 0) {
         flags = 268435456;
      }

      return n(context, requestCode, broadcastReceiverClass, flags);
   }

   @NotNull
   public static final PendingIntent n(@NotNull Context context, int requestCode, @NotNull KClass<? extends BroadcastReceiver> broadcastReceiverClass, int flags) {
      Intrinsics.checkParameterIsNotNull(context, "$this$broadcastPendingIntent");
      Intrinsics.checkParameterIsNotNull(broadcastReceiverClass, "broadcastReceiverClass");
      return m(context, requestCode, JvmClassMappingKt.getJavaClass(broadcastReceiverClass), flags);
   }
}
