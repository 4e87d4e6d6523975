package app.text.chars;

/**
 * Base of the char utilities facade {@link CharUtils}, in the place of Kotlin's package-private
 * multifile part {@code kotlin.text.CharsKt__CharKt}, which Java code cannot extend.
 */
public class KotlinCharsBase {
    protected KotlinCharsBase() {
    }
}
