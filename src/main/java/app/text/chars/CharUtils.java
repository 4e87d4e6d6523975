package app.text.chars;

import app.text.chars.ue88_2;
import kotlin.Metadata;

@Metadata(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 5, 1}, xi = 1)
public final class CharUtils extends ue88_2 {
    // Private constructor keeps this class from being instantiated elsewhere.
    private CharUtils() {
    }
}
