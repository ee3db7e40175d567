/*
 * Gathers validated and sanitized key-value pairs in a concurrent map and renders them as a JSON
 * object string.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsonParams {
    public final Map<String, Object> params = new ConcurrentHashMap<>();
    final Validator validator;

    public JsonParams(Validator validator) {
        this.validator = validator;
    }

    public void putString(String key, String val) {
        // Screening runs before sanitizing, so invalid input is dropped silently and nothing is
        // stored.
        if (validator.isInvalid(key, "key")) return;
        if (validator.isInvalid(val, "value")) return;
        String validKey = validator.sanitize(key);
        String validVal = validator.sanitize(val);
        putValue(validKey, validVal);
    }

    public void putNumber(String key, Number val) {
        if (validator.isInvalid(key, "key")) return;
        // The number is checked but not sanitized; only the key is rewritten.
        if (validator.isInvalid(val, "value")) return;
        String validKey = validator.sanitize(key);
        putValue(validKey, val);
    }

    void putValue(String key, Object val) {
        // This check sees the already sanitized key, so two raw keys that sanitize alike count as
        // one key. When a duplicate is reported, the earlier value is kept and this one is
        // dropped.
        if (validator.isDuplicate(params, key)) return;
        params.put(key, val);
    }

    @Override
    public String toString() {
        return new JSONObject(params).toString();
    }
}
