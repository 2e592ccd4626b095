/*
 * Serializes a function-call expression: it writes the name, then each argument rendered through
 * the serializer, comma-separated inside parentheses, with an optional comment marker in front for
 * browser-secure output.
 */
package app.json;

import serializer.JsonWriter;
import serializer.JsonSerializer;
import serializer.JsonSerializable;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.util.ArrayList;

public final class JsonFunction implements JsonSerializable {
    public String                  functionName;
    public final ArrayList<Object> arguments;

    public JsonFunction() {
        this.arguments = new ArrayList<Object>();
    }

    public JsonFunction(String name) {
        this.arguments = new ArrayList<Object>();

        this.functionName = name;
    }

    @Override
    public void writeTo(JsonSerializer serializer, int features) throws IOException {

        JsonWriter writer = serializer.writer;

        // The marker is written if the feature is set either in the per-call features mask or on
        // the writer itself.
        if ((features & SerializerFeature.BrowserSecure.mask) != 0 || writer.isEnabled(SerializerFeature.BrowserSecure.mask)) {

            writer.write("/**/");

        }
        writer.write(functionName);
        writer.write('(');

        // Commas go before every argument but the first, so arguments [1, 2] give name(1,2) and an
        // empty list gives name().
        for (int index = 0; index < arguments.size(); ++index) {
            if (index != 0) {
                writer.write(',');
            }

            Object arg = arguments.get(index);

            serializer.write(arg);
        }

        writer.write(')');
    }

    @Override
    public String toString() {
        return JsonFacade.toJSONString(this);
    }
}
