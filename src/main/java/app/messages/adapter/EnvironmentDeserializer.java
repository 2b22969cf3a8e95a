/*
 * Maps a JSON string to the QBEnvironment constant whose caption equals it. Gson uses it as a type
 * adapter, so environment fields in event responses are read by caption rather than by constant
 * name.
 */
package app.messages.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.quickblox.messages.model.QBEnvironment;

import java.lang.reflect.Type;

public class EnvironmentDeserializer implements JsonDeserializer{ 

    @Override
    public QBEnvironment deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {                
        QBEnvironment result = null;
        QBEnvironment values[] = QBEnvironment.values();   
        for(QBEnvironment value : values) {
            if(value.getCaption().equals(jsonElement.getAsString())) {
                result = value;
                break;
            }
        }
        // An unknown or differently cased caption gives DEVELOPMENT, so the result is never null.
        if(result == null) {
            result = QBEnvironment.DEVELOPMENT;
        }
        return result;
    }
}
