package message;

/**
 * An event posted on {@link bus.EventBusManager}: a message string naming what happened, with an
 * optional payload.
 */
public class MessageEvent {
    public final String message;
    public final Object data;

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
