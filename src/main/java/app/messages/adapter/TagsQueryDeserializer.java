/*
 * Builds a QBTagsQuery from a JSON object by letting a plain Gson map its fields. Anything that is
 * not an object, such as a JSON null or a string, gives null.
 */
package app.messages.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.quickblox.messages.model.QBTagsQuery;

import java.lang.reflect.Type;

public class TagsQueryDeserializer implements JsonDeserializer{

    @Override
    public QBTagsQuery deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {                
        QBTagsQuery result = null;
        if(jsonElement.isJsonObject()) {
            // A fresh Gson instance, without the adapters registered elsewhere here, does the
            // mapping, so every field follows Gson's default reflective rules.
            result = new Gson().fromJson(jsonElement.toString(), QBTagsQuery.class);
        }
        return result;
    }
}
