/*
 * Stand-in for the shrunk Gson class: hands toJson on to Gson.
 */
package b.d.c;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class k {
    private final Gson gson = new Gson();

    public k() {
    }

    public String k(JsonElement element) {
        return gson.toJson(element);
    }
}
