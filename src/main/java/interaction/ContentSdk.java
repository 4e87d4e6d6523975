/*
 * Keeps two lists of content items, one marked as liked and one as favoured, in a single instance
 * shared by the whole process. Every add and remove is synchronized on that instance, so calls
 * from different threads cannot interleave.
 */
package interaction;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The news items the user liked or favoured in the content pages, kept for this run.
 */
public class ContentSdk {
    private static final ContentSdk INSTANCE = new ContentSdk();

    private final List<IDPNativeData> likes = new ArrayList<>();
    private final List<IDPNativeData> favors = new ArrayList<>();

    public static ContentSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void addLike(IDPNativeData data) {
        // contains compares with equals, so an item equal to one already held is not added again.
        // Because each list never holds duplicates, one remove call takes an item out completely.
        if (!likes.contains(data)) {
            likes.add(data);
        }
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data);
    }

    public synchronized void addFavor(IDPNativeData data) {
        if (!favors.contains(data)) {
            favors.add(data);
        }
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }
}
