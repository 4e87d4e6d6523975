package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The regular expression that the text of an annotated element must match.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Pattern {
    String value();
}
