package round;

/**
 * Told by the round red packet view when its round data is dropped and must be loaded again.
 */
public interface DataListener {
    void refresh();
}
