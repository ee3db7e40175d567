/*
 * Contract for checking and cleaning parameters; implementations decide what is invalid, how text
 * is sanitized and what duplicates.
 */
package unnamed;

import java.util.Map;

/**
 * The checks JsonParams applies to each key and value before storing it.
 */
public interface Validator {

    boolean isInvalid(Object value, String paramName);

    String sanitize(String value);

    boolean isDuplicate(Map<String, Object> params, String key);
}
