/*
 * Stand-in for the shrunk Gson JsonParser: hands parsing a reader on to Gson.
 */
package b.d.c;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;

public final class s {
    private s() {
    }

    public static JsonElement b(Reader reader) {
        return JsonParser.parseReader(reader);
    }
}
