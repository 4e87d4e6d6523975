/*
 * Gives a switch on Kotlin's LazyThreadSafetyMode fixed case numbers that do not depend on the
 * enum's ordinals.
 */
package app.redpacket.compat;

import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;

// Maps LazyThreadSafetyMode ordinals to switch case numbers
@Metadata(k = 3, mv = {1, 5, 1})
public final class LazyModeMappings {
    // Sized to the enum's constant count; SYNCHRONIZED maps to 1, PUBLICATION to 2 and NONE to 3,
    // and any other constant keeps the array default of 0.
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
