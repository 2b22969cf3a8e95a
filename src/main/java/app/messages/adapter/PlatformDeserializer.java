/*
 * Resolves a QBPlatform from a JSON object by comparing its "name" string with each constant's
 * caption, in the same way as the channel adapter.
 */
package app.messages.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.quickblox.messages.model.QBPlatform;

import java.lang.reflect.Type;

public class PlatformDeserializer implements JsonDeserializer{    

    @Override
    public QBPlatform deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {        

        // ANDROID is returned when the name matches no caption.
        QBPlatform result = QBPlatform.ANDROID;
        QBPlatform values[] = QBPlatform.values();

        // The element must be an object with a string "name" member, because getAsJsonObject
        // throws when given a bare string.
        String platformName = jsonElement.getAsJsonObject().get("name").getAsString();
        for(QBPlatform value : values) {
            if(value.getCaption().equals(platformName)) {
                result = value;
                break;
            }
        }
        return result;
    }
}
