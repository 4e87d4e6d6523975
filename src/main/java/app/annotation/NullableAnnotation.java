package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a parameter, return value or field that may be null. It carries no values.
 */
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface NullableAnnotation {
}
