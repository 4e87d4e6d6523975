/*
 * Declares an annotation holding one required string, written as @Tag("name").
 */
package app.annotation2;

public @interface Tag {
    String value();
}
