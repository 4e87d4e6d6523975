// Stand-in for the maker's private SDK qlib.core (PathDatabase, its bundled database of known junk paths per
// app). The database itself is not available, so it knows no paths: every lookup answers an empty list.
package qlib.core.system.junk.database;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class PathDatabase {
    private static PathDatabase instance;
    private final PathDao pathDao = new PathDao();

    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase();
        }
        return instance;
    }

    public PathDao pathDao() {
        return pathDao;
    }

    public static class PathDao {
        /** The known junk paths of the package (none in the stand-in). */
        public <T> List<T> findByPackageName(String packageName) {
            return Collections.emptyList();
        }
    }
}
