package app.callback;

/**
 * The result a {@link SearchCallback} receives for a finished task.
 */
public class TaskResult {
}
