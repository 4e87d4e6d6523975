package listener;

import qsc1.uwfan7.osvn6.kkobweor5.osvn6.piw8.auditscan.CameraScanActivity;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5.StoragePermissionDialog;

/**
 * The audit scan screen's answer to the storage tips: confirming asks for the storage permission.
 */
public class StorageTipsListener implements StoragePermissionDialog.StoragePermissionListener {

    private final CameraScanActivity activity;

    public StorageTipsListener(CameraScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.requestStoragePermission();
    }
}
