package round;

/**
 * Posted on {@link bus.EventBusManager} when the round red packet's state changed on the server
 * and its view has to reload.
 */
public class RoundEvent {
    public final boolean needRefresh;

    public RoundEvent(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
