/*
 * Runs a file list that is gated by permissions. When the view is created, it reads the subclass's
 * runtime permissions and, if the subclass asks for it, all-files access, then either calls
 * loadData or shows a tips view and a permission dialog. Permission requests go through runtime
 * prompts, the all-files access screen or app settings, and onActivityResult routes each return by
 * request code back into the same checks until showData can run. The selection totals are changed
 * by item callbacks, the check-all tab and removals, and they drive the delete button label and
 * the check-all state. Subclasses supply the adapter, the layout manager, loading and deletion.
 */
package app.filescan;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.BaseItemModel;
import plib.core.audit.phone_optimize.widget.FilePermissionTipsView;
import plib.core.audit.phone_optimize.widget.OptimizeButtonView;
import plib.core.audit.phone_optimize.widget.TabCheckAllView;
import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.common.ui.dialog.base_abstract.BaseDialog;
import plib.core.common.utils.ToastUtils;
import plib.core.common.utils.async.MyAsyncTask;

import app.annotation.NullableAnnotation;

import format.FileSizeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class FileScanBaseFragment<T extends BaseItemModel> extends BaseFragment {

    public RecyclerView recyclerView;
    /**
     * Request codes run upward from 16: settings is 16, all-files access is 17, delete is 18 and
     * detail is 19. onActivityResult, here and in subclasses, tells the returns apart by these
     * codes.
     */
    public final int settingsRequestCode = 16;
    public final int manageStorageRequestCode = settingsRequestCode + 1;
    public final int deleteRequestCode = settingsRequestCode + 2;
    public final int detailRequestCode = settingsRequestCode + 3;
    /**
     * Running totals of selected rows. They are adjusted one step at a time and are only rebuilt
     * from zero by selectAll.
     */
    public int selectedCount;
    public long selectedSize;
    /**
     * Number of header rows that cannot be selected. It is added to selectedCount when deciding
     * whether every row is checked.
     */
    public int headerCount;
    private OptimizeButtonView actionButton;
    private BaseDialog permissionDialog;
    private BaseDialog deleteDialog;
    private String[] permissions;
    public MyAsyncTask<List<T>> loadTask;
    public List<T> selectedItems;
    public TabCheckAllView checkAllView;
    private FilePermissionTipsView permissionTipsView;
    /**
     * Starts true and is set to false only when permissions were missing at startup. So
     * onFragmentVisible retries showData only after such a shortfall, and showData sets it back to
     * true.
     */
    private boolean pendingLoad = true;

    /**
     * Subclasses return true to also require all-files access on Android 11 and later; see
     * isStorageAccessible.
     */
    public boolean requiresManageStorage() {
        return false; // 默认不需要管理权限
    }

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void deleteSelected();

    /**
     * Reads item.selected as the state after the change. Selecting a 5 MB item adds one to the
     * count and 5 MB to the size, and deselecting it subtracts the same amounts.
     */
    public void onItemSelectChanged(T item, int position) {
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        updateCheckAllState();
    }

    /**
     * The default null means no runtime permissions, which hasPermissions treats as granted.
     */
    public String[] getPermissions() {
        return null;
    }

    private boolean hasPermissions() {
        // 检查基础运行时权限
        boolean hasRuntimePermissions = permissions == null ||
                PermissionUtils.isGranted(permissions);
        return hasRuntimePermissions;
    }


    /**
     * When the user comes back after granting access on another screen, the data loads here,
     * provided both checks now pass.
     */
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser && !pendingLoad) {
            if (hasPermissions() && isStorageAccessible()) {
                showData();
            }
        }
    }

    public void onViewCreated(Bundle savedInstanceState) {
        permissionTipsView = (FilePermissionTipsView) findViewById(R.id.view_permission_tip);
        checkAllView = (TabCheckAllView) findViewById(R.id.tab_check_all);
        // Ticking the tab selects every selectable row, and unticking clears them; either way the
        // totals are recounted from scratch.
        checkAllView.setOnTabCheckedListener(checked -> {
            selectAll(checked);
        });
        initRecyclerView();
        actionButton = (OptimizeButtonView) findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(actionButton, () -> {
            showDeleteConfirmDialog();
        });
        // Permission checking and the first load are deferred through addRunTask rather than run
        // inline after the views are bound.
        addRunTask(() -> {
            checkAndLoad();
        });
    }

    private void showDeleteConfirmDialog() {
        // With nothing selected, no dialog opens.
        if (selectedCount <= 0) {
            return;
        }
        // The dialog is built once and reused, so later calls only show it again.
        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(getActivity()) {
                public void initData() {
                }

                public void initTitle() {
                    titleTv.setText(getDeleteConfirmMessage());
                }

                public void onConfirm() {
                    deleteSelected();
                }

                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }
            };
            // The dialog is not cancelable; confirming calls the subclass's deleteSelected.
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    public abstract String getDeleteConfirmMessage();

    private void checkAndLoad() {
        // Permissions are read here, after the views exist, so hasPermissions sees the subclass's
        // list.
        initPermissionState();
        removeCurrTask();
    }

    public abstract void loadData();

    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * When the checks pass, it loads at once. Otherwise it swaps the list for the tips view and
     * opens the permission dialog; the dialog's confirm button and the tips button both lead to
     * requestStoragePermission.
     */
    public void initPermissionState() {
        permissions = getPermissions();
        if (hasPermissions() && isStorageAccessible()) {
            loadData();
        } else {
            pendingLoad = false;
            permissionTipsView.setInfo(getPermissionTipText(), getPermissionRationale(),
                    this::onTipButtonClick);
            permissionTipsView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    public String getPermissionTip() {
        return null;
    }

    public boolean isCheckAllEnabled() {
        return false;
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {
                public void initData() {
                }

                public void initTitle() {
                    messageTv.setText(getPermissionTip());
                }

                public void onConfirm() {
                    startPermissionRequest(FileScanBaseFragment.this);
                }

                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }
            };
            permissionDialog.setCancelable(false);

        }
        permissionDialog.show();
    }


    private void showData() {
        // Marks the pending retry as done so that later visibility changes do not reload.
        pendingLoad = true; // 重置加载标志
        // Closes the permission dialog if a grant arrived while it was still open.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        permissionTipsView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void onTipButtonClick(View view) {
        requestStoragePermission();
    }

    public void updateDeleteButton() {
        if (selectedCount > 0) {
            // The label carries the formatted total size of the selection. With nothing selected,
            // the button is disabled and shows the plain label.
            actionButton.updateState(true, String.format("一键删除 (共%s)", FileSizeFormatter.formatSize(selectedSize)));
        } else {
            actionButton.updateState(false, "一键删除");
        }
    }

    /**
     * Assumes the item was selected, so both totals drop by its amounts.
     */
    public void removeItem(T item) {
        getAdapter().remove(item);
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
    }

    public void updateCheckAllState() {
        int itemCount = getAdapter().getItemCount();
        // Toggles only when the tab disagrees with the data. For example, 2 date headers and 3
        // files give 5 items: selecting all 3 makes 3 + 2 equal 5 and ticks the tab, and
        // deselecting one unticks it.
        if ((selectedCount + headerCount) == itemCount && !checkAllView.isChecked()
                || ((selectedCount + headerCount) != itemCount && checkAllView.isChecked())) {
            checkAllView.toggle();
        }
    }

    private void requestStoragePermission() {
        // All-files access is asked for first; the runtime prompt follows when that settings
        // screen returns.
        if (!isStorageAccessible()) {
            openManageAllFilesSettings();
        } else {
            requestRuntimePermission();
        }
    }

    private boolean isStorageAccessible() {
        if (!requiresManageStorage()) return true;

        // This special access exists only from Android 11; earlier versions pass the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    private void requestRuntimePermission() {
        // The key is built from the first permission only, so one flag covers the whole set.
        String sp_rationale = "rationale_" + permissions[0];
        String log = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // A flag of 1 means a rationale was shown once. If the system now declines to show one,
        // the prompt would not appear again, so the user is sent to settings instead: the Xiaomi
        // permission editor when it resolves, else this app's details page, else the main settings
        // screen.
        if (1 == MMKV.defaultMMKV().decodeInt(sp_rationale)
                && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                intent.setData(uri);
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            if (intent != null) {
                // The screen returns through settingsRequestCode, where the runtime permissions
                // are checked again.
                startActivityForResult(intent, settingsRequestCode);
            }
        } else {
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            onPermissionGranted(FileScanBaseFragment.this);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort(getPermissionRationale());
                        }

                    }).rationale((activity, shouldRequest) -> {
                        // Records that a rationale was shown, then asks again at once.
                        MMKV.defaultMMKV().encode(sp_rationale, 1);
                        shouldRequest.again(true);
                    }).request();
        }
    }




    public String getPermissionRationale() {
        return "请前往开启管理文件存储权限";
    }

    public String getPermissionTipText() {
        return "为查找文件资料, 请开启系统权限";
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from all-files access, if access is now granted, data loads when the runtime
        // permissions are also held, and otherwise the runtime prompt opens. If access is still
        // denied, nothing happens until the user acts again.
        if (requestCode == manageStorageRequestCode) {
            if (isStorageAccessible()) { // android11的特殊权限情况,即从设置界面回来后权限已授权
                if (hasPermissions()) {
                    showData();
                } else {
                    requestRuntimePermission(); //弹出运行时权限申请弹窗
                }
            }
        } else if (requestCode == settingsRequestCode) {
            // On return from app settings, once the runtime permissions are granted, data loads,
            // or the flow continues to all-files access.
            if (hasPermissions()) {
                if (isStorageAccessible()) {
                    showData();
                } else {
                    openManageAllFilesSettings();
                }
            }
        }
    }

    private void openManageAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivityForResult(intent, manageStorageRequestCode);
    }

    /**
     * Skips ignore-type rows such as group headers and sets every other row to the given state. It
     * rebuilds both totals from zero, so unticking leaves both at 0.
     */
    private void selectAll(boolean checked) {
        selectedCount = 0;
        selectedSize = 0;
        List<T> list = getAdapter().getData();
        for (T item : list) {
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != checked) {
                item.selected = checked;
            }
            if (checked) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
        }
        // A full refresh is needed because any row's checkbox may have changed.
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    /**
     * Static entry points through which the anonymous dialog and the permission callback reach the
     * given fragment's private methods.
     */
    public static void onPermissionGranted(FileScanBaseFragment scanBaseFragment) {
        scanBaseFragment.showData();
    }

    public static void startPermissionRequest(FileScanBaseFragment scanBaseFragment) {
        scanBaseFragment.requestStoragePermission();
    }
}
