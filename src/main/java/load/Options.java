package load;

/**
 * The options a load is made with, handed through each step (transcoders) unchanged.
 */
public final class Options {
}
