/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core.parser;

import app.core.response.ResponseOptions;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.rest.RestResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a REST response's JSON with Gson into the type set as its deserializer, with the type
 * adapters put on it; wrappers ({"event": {...}}, pages of them) give the entities they hold.
 */
public class QBJsonParser<T> {
    /** A JSON wrapper around an entity or a list of them. */
    public interface Wrapper<E> {
        E getEntity();
    }

    private final GsonBuilder gson =
            new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

    protected Type deserializer;

    /** A parser for the responses of {@code request}. */
    public QBJsonParser(Object request) {
    }

    public void putJsonTypeAdapter(Type type, Object adapter) {
        gson.registerTypeAdapter(type, adapter);
    }

    public void setDeserializer(Type type) {
        deserializer = type;
    }

    public void initParser(Type type, Type adapterType, Object adapter) {
        setDeserializer(type);
        putJsonTypeAdapter(adapterType, adapter);
    }

    public Object parseJsonResponse(RestResponse response, ResponseOptions options) throws QBResponseException {
        try {
            return unwrap(gson.create().fromJson(response.getRawBody(), deserializer));
        } catch (JsonParseException e) {
            throw new QBResponseException(e.getMessage());
        }
    }

    private static Object unwrap(Object result) {
        if (result instanceof Wrapper) {
            return unwrap(((Wrapper<?>) result).getEntity());
        }
        if (result instanceof List) {
            ArrayList<Object> items = new ArrayList<>();
            for (Object item : (List<?>) result) {
                items.add(unwrap(item));
            }
            return items;
        }
        return result;
    }
}
