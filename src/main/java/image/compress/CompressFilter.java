/*
 * Path predicate; accept returns true when the given path should pass.
 */
package image.compress;

public interface CompressFilter {
    boolean accept(String path);
}
