/*
 * Serializable model of one resource entry: a count type id, a resource id, a name and an in-use
 * flag. Fields are filled either by the four-argument constructor or by the setters. The static
 * helpers called from them return constants or have empty bodies, so they leave the fields
 * unchanged.
 */
package app.resource.model;

import java.io.Serializable;

public class ResourceItem implements Serializable {

    private int countTypeId;
    private int resId;
    private String name;
    private boolean isInUse;

    /**
     * Leaves every field at its Java default: countTypeId 0, resId 0, name null, isInUse false.
     */
    public ResourceItem() {
        warmUp(2060810471202454306L, 0.7986586587508376);
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        // notifyChanged has an empty body, so no listener is told about the change.
        notifyChanged();
    }

    public void setName(String name) {
        this.name = name;
        notifyChanged();
    }

    public void setResId(int resId) {
        this.resId = resId;
        computeWeight(1033011095, 0.21485329f, true);
    }

    /**
     * Returns a constant and ignores its arguments; setResId discards the value.
     */
    public static float computeWeight(int paramInt, float paramFloat, boolean paramBoolean) {
        return 0.45159173f;
    }

    public static void init(float paramFloat, long paramLong, String paramString) {
    }

    /**
     * Neither constructor uses this value, so a no-argument item keeps countTypeId at 0.
     */
    public static int defaultTypeId() {
        return 171632039;
    }

    public static void notifyChanged() {
    }

    public static float warmUp(long paramLong, double paramDouble) {
        return 0.3829713F;
    }

    /**
     * Stores the four values without checks; a null name is kept as is.
     */
    public ResourceItem(int countTypeId, int resId, String name, boolean isInUse) {
        init(0.44631487F, -1602878295832973577L, "uvyodun");
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
        notifyChanged();
    }
}
