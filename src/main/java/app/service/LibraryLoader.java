/*
 * Contract for loading a library by name; implementations choose how.
 */
package app.service;

/**
 *
 * load library.
 *
 */
public interface LibraryLoader {
    void loadLibrary(final String name);
}
