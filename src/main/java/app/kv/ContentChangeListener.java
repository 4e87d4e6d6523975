package app.kv;

/**
 * Interface for providing mmkv content change callbacks across processes.
 */
@SuppressWarnings("WeakerAccess")
public interface ContentChangeListener {
    /**
     * When mmkv's content changed by other process, this method will be called
     *
     * @param mmapID the unique ID of the mmkv that changed
     */
    void onContentChangedByOuterProcess(String mmapID);
}
