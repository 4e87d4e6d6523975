package event;

/**
 * Posted on {@link bus.EventBusManager} when a speed-up red packet has been redeemed: ready once
 * the outcome is known, with whether it succeeded and whether the speed-up applies.
 */
public class SpeedupEvent {
    public final boolean ready;
    public final boolean success;
    public final boolean speedup;

    public SpeedupEvent(boolean ready, boolean success, boolean speedup) {
        this.ready = ready;
        this.success = success;
        this.speedup = speedup;
    }
}
