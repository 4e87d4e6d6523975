package request;

/**
 * Runs the steps of a load that touch views: the result delivery and listener calls.
 */
public interface RequestExecutor {
    void execute(Runnable runnable);
}
