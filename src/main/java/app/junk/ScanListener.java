/*
 * Receives scan callbacks from JunkScanner: percentage progress per path, repeated AppJunk updates
 * per package, and the final total size.
 */
package app.junk;

public interface ScanListener {

    /***
     * 进度变化
     *
     * */
    void onProgress(int progress, String fullPath, long totalSize);


    /**
     * 完成扫描
     *
     *
     * */
    void onTotal(long total);


    /***
     * 发现安装在设备上的带有缓存文件的App
     *
     * 根据需要自行决定是否添加到界面上
     *
     * */
    void onAppFound(AppJunk info);
}
