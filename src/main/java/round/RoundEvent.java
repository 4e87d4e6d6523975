package round;

/**
 * Posted on {@link bus.EventBusManager} about the round red packet: either its state changed on
 * the server and its view has to reload (needRefresh), or its reward dialog has closed, with
 * whether the claim succeeded and whether a new round starts.
 */
public class RoundEvent {
    public final boolean needRefresh;
    public final boolean success;
    public final boolean resetRound;

    public RoundEvent(boolean needRefresh, boolean success, boolean resetRound) {
        this.needRefresh = needRefresh;
        this.success = success;
        this.resetRound = resetRound;
    }
}
