package app.messages.adapter;

import b.f.e.JsonDeserializationContext;
import b.f.e.JsonDeserializer;
import b.f.e.JsonElement;

import com.quickblox.messages.model.QBNotificationChannel;

import java.lang.reflect.Type;

/**
 * Reads the channel from an object's "name" member, not from a bare string, and matches it against
 * each caption.
 */
public class NotificationChannelDeserializer implements JsonDeserializer{    

    @Override
    public QBNotificationChannel deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {        
        // PULL is returned when the name matches no caption.
        QBNotificationChannel result = QBNotificationChannel.PULL;
        QBNotificationChannel values[] = QBNotificationChannel.values();
        // The element must be a JSON object with a "name" member, or this line fails before any
        // default applies.
        String notificationChannelName = jsonElement.l().B("name").q();
        
        for(QBNotificationChannel value : values) {
            if(value.getCaption().equals(notificationChannelName)) {
                result = value;
                break;
            }
        }
        return result;
    }
}
