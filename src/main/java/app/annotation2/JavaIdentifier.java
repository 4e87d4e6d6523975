/*
 * Declares a marker annotation for Java identifiers, tied to a regular expression through
 * @Pattern.
 */
package app.annotation2;

/**
 * The expression asks for one identifier-start character followed by any number of identifier-part
 * characters.
 */
@Pattern(value="\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {
}
