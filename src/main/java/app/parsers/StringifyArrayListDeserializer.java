package app.parsers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.quickblox.core.helper.StringifyArrayList;

import java.lang.reflect.Type;
import java.util.Arrays;

public class StringifyArrayListDeserializer implements JsonDeserializer<StringifyArrayList> {
    @Override
    public StringifyArrayList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // a string element is read as its plain value; any other element keeps its JSON text, so an
        // array keeps its brackets; each piece of the split holds whatever characters surround it.
        String jSONString = json.isJsonPrimitive() ? json.getAsString() : json.toString();

        // split the comma-separated ids
        String[] visitorsIdsArray = jSONString.split(",");
        return new StringifyArrayList<>(Arrays.asList(visitorsIdsArray));
    }
}
