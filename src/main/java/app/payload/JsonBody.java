/*
 * Wraps an org.json JSONObject in a public field, starting empty or parsed from a body string.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBody {
    public JSONObject json;

    public JsonBody() {
        json = new JSONObject();
    }

    public JsonBody(String body) throws JSONException {
        json = new JSONObject(body);
    }

}
