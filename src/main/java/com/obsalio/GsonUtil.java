/*
 * Provides one shared Gson and a builder preset with an adapter factory for Optional, so any Gson
 * built from builder() treats Optional fields the same way as gson(). The factory serves only
 * Optional types and hands the wrapped value to Gson's own adapter for the type argument.
 */
package com.obsalio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.obsalio.internal.Optional;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson instances of the SDK. An absent Optional is written as an explicit null (the value is to
 * be cleared on the server), while a null field is left out.
 */
final class GsonUtil {
    private static final Gson GSON = builder().create();

    private GsonUtil() {
    }

    static Gson gson() {
        return GSON;
    }

    static GsonBuilder builder() {
        return new GsonBuilder().registerTypeAdapterFactory(new OptionalAdapterFactory());
    }

    private static final class OptionalAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() != Optional.class) {
                // Returning null lets Gson try its other factories for every type that is not
                // Optional.
                return null;
            }
            Type inner = type.getType() instanceof ParameterizedType
                    ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0] : Object.class;
            final TypeAdapter valueAdapter = gson.getAdapter(TypeToken.get(inner));
            return (TypeAdapter<T>) new TypeAdapter<Optional<?>>() {
                @Override
                public void write(JsonWriter out, Optional<?> value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else if (!value.isPresent()) {
                        // With serializeNulls off, nullValue() drops the pending field; switching
                        // it on briefly writes the null, then the writer's own setting is
                        // restored. Example for a field f: absent gives "f":null, a null field
                        // gives no f key, Optional.of("a") gives "f":"a".
                        boolean serializeNulls = out.getSerializeNulls();
                        out.setSerializeNulls(true);
                        out.nullValue();
                        out.setSerializeNulls(serializeNulls);
                    } else {
                        valueAdapter.write(out, value.get());
                    }
                }

                @Override
                public Optional<?> read(JsonReader in) throws IOException {
                    // JSON null reads back as absent; a key missing from the JSON never reaches
                    // this adapter, so that field stays null.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return Optional.absent();
                    }
                    return Optional.fromNullable(valueAdapter.read(in));
                }
            };
        }
    }
}
