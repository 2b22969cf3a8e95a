/*
 * Turns a JSON string into the QBEventType constant with the same caption, for Gson to use when
 * reading event responses.
 */
package app.messages.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.quickblox.messages.model.QBEventType;

import java.lang.reflect.Type;

public class EventTypeDeserializer implements JsonDeserializer{

    @Override
    public QBEventType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {                
        // ONE_SHOT is the default, so a string that matches no caption comes back as ONE_SHOT
        // rather than null.
        QBEventType result = QBEventType.ONE_SHOT;

        QBEventType values[] = QBEventType.values();
            for(QBEventType value : values) {
                // The comparison is exact and case-sensitive. The element must be a JSON
                // primitive, since getAsString throws for objects and arrays.
                if(value.getCaption().equals(jsonElement.getAsString())) {
                    result = value;
                    break;
                }
            }          
        return result;
    }
}
