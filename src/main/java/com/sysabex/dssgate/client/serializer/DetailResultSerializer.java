/*
 * Jackson serializer for a string that writes N/A instead of the value when the Env system
 * property is PROD, in any letter case, and writes the value itself otherwise.
 */
package com.sysabex.dssgate.client.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public class DetailResultSerializer extends StdSerializer<String> {

    private static final long serialVersionUID = 2556245383896220524L;

    protected DetailResultSerializer(final Class<String> t) {
        super(t);
    }

    public DetailResultSerializer() {
        this(null);
    }

    @Override
    public void serialize(final String detailResult, final JsonGenerator generator, final SerializerProvider provider) throws IOException {
        // The property is read on every call; when it is unset the check is false and the value is
        // written.
        if ("PROD".equalsIgnoreCase(System.getProperty("Env"))) {
            // For PROD Env
            generator.writeString("N/A");
        } else {
            generator.writeString(detailResult);
        }
    }
}
