/*
 * Declares a documented runtime annotation holding one string value, itself meta-annotated with
 * AnnotationTypeTarget.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeTarget
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NamedAnnotation {
    String value() default "";
}
