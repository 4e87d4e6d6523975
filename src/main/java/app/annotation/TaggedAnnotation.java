/*
 * Declares a documented, element-free runtime annotation that is meta-annotated with
 * AnnotationTypeMarker.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeMarker
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TaggedAnnotation {
}
