/*
 * Kotlin facade that cannot be instantiated; apart from its private constructor, every member
 * comes from KotlinStandardBase.
 */
package app.redpacket.compat;

import kotlin.Metadata;

@Metadata(d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}, k = 4, mv = {1, 5, 1}, xi = 1)
public final class StandardKt extends KotlinStandardBase {
    private StandardKt() {
    }
}
