/*
 * Offers the Kotlin character helpers inherited from KotlinCharsBase through a class that cannot
 * be instantiated.
 */
package app.text.chars;

import app.text.chars.KotlinCharsBase;
import kotlin.Metadata;

@Metadata(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 5, 1}, xi = 1)
public final class CharUtils extends KotlinCharsBase {
    private CharUtils() {
    }
}
