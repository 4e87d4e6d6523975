/*
 * Identifies the storage service by fixed name and version strings.
 */
package auth;

import service.Storage;

/**
 * Storage service of the app.
 */
public class StorageImpl implements Storage {

    @Override
    public String getName() {
        return "storage";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
}
