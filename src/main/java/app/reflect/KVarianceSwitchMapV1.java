/*
 * Maps each KVariance ordinal to a fixed case number, INVARIANT 1, IN 2 and OUT 3, for use by
 * switches over KVariance; any other ordinal stays 0.
 */
package app.reflect;

import kotlin.reflect.KVariance;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 5, 1})
public final class KVarianceSwitchMapV1 {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}
