package glidetag;

/**
 * Holds the view tag id under which the image loader keeps a view's pending request, so the tag
 * does not clash with the app's own view tags.
 */
public class GlideTagInitializer {
    private static int tagId;

    public static void init(int id) {
        tagId = id;
    }

    public static int getTagId() {
        return tagId;
    }
}
