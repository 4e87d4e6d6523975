package androidx.lifecycle.livedata.core;

public final class R {

    private R() { }

    public static int gyteij0() {
        return -2082649346;
    }
}
