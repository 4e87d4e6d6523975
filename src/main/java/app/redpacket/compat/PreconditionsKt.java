/*
 * Kotlin facade that cannot be instantiated; it gets all its behavior from
 * KotlinPreconditionsBase.
 */
package app.redpacket.compat;

import kotlin.Metadata;

@Metadata(d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}, k = 4, mv = {1, 5, 1}, xi = 1)
public final class PreconditionsKt extends KotlinPreconditionsBase {
    private PreconditionsKt() {
    }
}
