/*
 * Holds two KVariance ordinal-indexed case tables that number the same three constants in
 * different orders, so two switches can each keep their own numbering.
 */
package app.reflect;

import kotlin.reflect.KVariance;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 5, 1})
public final class KVarianceSwitchMapV2 {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];
    // Declared final without an initializer, so the static block must assign it exactly once.
    public static final int[] $SwitchMap$kotlin$reflect$KVariance$;

    static {
        // The first table gives IN 1, INVARIANT 2 and OUT 3.
        KVariance variance = KVariance.IN;
        $SwitchMap$kotlin$reflect$KVariance[variance.ordinal()] = 1;
        KVariance variance1 = KVariance.INVARIANT;
        $SwitchMap$kotlin$reflect$KVariance[variance1.ordinal()] = 2;
        KVariance variance2 = KVariance.OUT;
        $SwitchMap$kotlin$reflect$KVariance[variance2.ordinal()] = 3;
        // The second table reuses the same locals, giving INVARIANT 1, IN 2 and OUT 3.
        $SwitchMap$kotlin$reflect$KVariance$ = new int[KVariance.values().length];
        $SwitchMap$kotlin$reflect$KVariance$[variance1.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance$[variance.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance$[variance2.ordinal()] = 3;
    }
}
