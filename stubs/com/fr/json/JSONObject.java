// Report server stand-in.
package com.fr.json;

public class JSONObject {
    private final org.json.JSONObject json = new org.json.JSONObject();
    public static JSONObject create() { return new JSONObject(); }
    public String toString() { return json.toString(); }
    public JSONObject put(String key, Object value) throws JSONException {
        try {
            json.put(key, value);
        } catch (org.json.JSONException ex) {
            throw new JSONException(ex.getMessage());
        }
        return this;
    }
}
