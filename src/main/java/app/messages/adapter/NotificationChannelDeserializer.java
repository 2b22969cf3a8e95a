/*
 * Reads a notification channel from a JSON object. It matches the object's "name" string against
 * each QBNotificationChannel caption and returns PULL when none matches.
 */
package app.messages.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.quickblox.messages.model.QBNotificationChannel;

import java.lang.reflect.Type;

public class NotificationChannelDeserializer implements JsonDeserializer{    

    @Override
    public QBNotificationChannel deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {        
        QBNotificationChannel result = QBNotificationChannel.PULL;
        QBNotificationChannel values[] = QBNotificationChannel.values();
        // Unlike the environment and event type adapters, the channel arrives as an object such as
        // {"name": ...}. A missing "name" key makes get return null, and getAsString then throws.
        String notificationChannelName = jsonElement.getAsJsonObject().get("name").getAsString();
        
        for(QBNotificationChannel value : values) {
            if(value.getCaption().equals(notificationChannelName)) {
                result = value;
                break;
            }
        }
        return result;
    }
}
