/*
 * Maps a file path to a new path string.
 */
package image.compress;

public interface PathRenamer {
    String rename(String filePath);
}
