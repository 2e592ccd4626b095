/*
 * Contract for objects that append their JSON text to a given Appendable.
 */
package app.json;

import java.io.IOException;

public interface JsonWritable {
    void writeJSONString(Appendable out) throws IOException;
}
