/*
 * Gson uses this adapter to turn the chart's datetime fields into epoch milliseconds, and writes
 * them back as plain numbers.
 */
package com.zalnotix.module.trade.market.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.handlers.DateUtils;

/** The server's UTC "yyyy-MM-dd'T'HH:mm:ss" times, held by the chart models as milliseconds. */
public final class UtcMillisAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        out.value(value);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        // A JSON null reads as 0, so the primitive long fields still get a value.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0L;
        }
        // A number is taken as milliseconds already; any other token is parsed as a date string.
        if (in.peek() == JsonToken.NUMBER) {
            return in.nextLong();
        }
        return DateUtils.parseToMillis(in.nextString());
    }
}
