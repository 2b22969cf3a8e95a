package app.messages.adapter;

import b.f.e.Gson;
import b.f.e.JsonDeserializationContext;
import b.f.e.JsonDeserializer;
import b.f.e.JsonElement;

import com.quickblox.messages.model.QBTagsQuery;

import java.lang.reflect.Type;

/**
 * Turns a tags query element into a QBTagsQuery with a separate Gson.
 */
public class TagsQueryDeserializer implements JsonDeserializer{

    @Override
    public QBTagsQuery deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {                
        QBTagsQuery result = null;
        // Any element that fails this check gives null rather than an exception.
        if(jsonElement.t()) {
            // A plain Gson is used here, so the adapters registered on the caller's parser do not
            // apply inside the query.
            result = new Gson().fromJson(jsonElement.toString(), QBTagsQuery.class);
        }
        return result;
    }
}
