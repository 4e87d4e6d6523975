package service;

/**
 * The key-value storage service registered at start.
 */
public interface Storage {
    String getName();

    String getVersion();
}
