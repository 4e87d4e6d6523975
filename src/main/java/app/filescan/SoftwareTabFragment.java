/*
 * Lists installed apps, except system apps and this app itself, in a four-column grid and
 * uninstalls the selected ones. loadData starts one background load through
 * AsyncTaskUtils.doAsync: loadInstalledApps builds the list and onDataLoaded hands it to the
 * adapter. Each app becomes a SoftwareItemModel with its label, icon and the size of its package
 * file. Deletion launches a system uninstall screen for each selected app, and every return with
 * deleteRequestCode checks which of them are gone and removes those rows through removeItem.
 */
package app.filescan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.SoftwareItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.tab.SoftwareTabFragmentAdapter;
import plib.core.common.utils.async.AsyncTaskUtils;

import app.annotation.NullableAnnotation;

public class SoftwareTabFragment extends FileScanBaseFragment<SoftwareItemModel> {

    private SoftwareTabFragmentAdapter softwareAdapter;

    public static SoftwareTabFragment newInstance() {
        Bundle args = new Bundle();
        SoftwareTabFragment fragment = new SoftwareTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadData() {
        // A non-null task means a load is running. onDataLoaded clears it, so repeated calls start
        // at most one load at a time.
        if (loadTask == null) {
            loadTask = AsyncTaskUtils.doAsync(() -> {}, this::loadInstalledApps, this::onDataLoaded);
        }
    }

    private List<SoftwareItemModel> loadInstalledApps() throws Exception {
        PackageManager packageManager = getActivity().getPackageManager();
        int androidVersion = Build.VERSION.SDK_INT;
        List<ApplicationInfo> appList = null;
        // Android 13 needs the flags wrapped in ApplicationInfoFlags; older versions take the int
        // form.
        if (androidVersion < Build.VERSION_CODES.TIRAMISU) {
            appList = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        } else {// android13
            appList = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        }
        List<SoftwareItemModel> list = new ArrayList<>();
        // A list with one entry or none is treated as too short. On Android 13 and later, the
        // launcher activities are queried instead and each resolved app is converted the same way.
        if (appList == null || appList.size() <= 1) {
            if (androidVersion >= Build.VERSION_CODES.TIRAMISU) {
                Intent launcherIntent = new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> resolveInfos = null;
                if (androidVersion >= Build.VERSION_CODES.TIRAMISU) {
                    resolveInfos = packageManager.queryIntentActivities(launcherIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                } else if (androidVersion >= Build.VERSION_CODES.N) {
                    resolveInfos = packageManager.queryIntentActivities(launcherIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    resolveInfos = packageManager.queryIntentActivities(launcherIntent, PackageManager.MATCH_ALL);
                }
                if (resolveInfos != null && resolveInfos.size() > 0) {
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        SoftwareItemModel softwareItem = toSoftwareItem(packageManager, activityInfo == null ? null : activityInfo.applicationInfo);
                        if (softwareItem != null) {
                            // Rows from this path start with the check-all tab's current state.
                            softwareItem.selected = super.checkAllView.isChecked();
                            list.add(softwareItem);
                        }
                    }
                }
            }

        } else {
            for (ApplicationInfo applicationInfo : appList) {
                SoftwareItemModel softwareItem = toSoftwareItem(packageManager, applicationInfo);
                if (softwareItem != null) {
                    list.add(softwareItem);
                }
            }
        }
        return list;
    }

    private SoftwareItemModel toSoftwareItem(PackageManager packageManager, ApplicationInfo applicationInfo) {
        String packageName = applicationInfo == null ? null : applicationInfo.packageName;
        // Skips entries with no package name, this app itself and system apps.
        if (TextUtils.isEmpty(packageName) || packageName.equals(getActivity().getPackageName())
                || isSystemApp(applicationInfo.flags)) {
            return null;
        }
        try {
            SoftwareItemModel softwareItemModel = new SoftwareItemModel(packageName);
            softwareItemModel.title = applicationInfo.loadLabel(packageManager).toString();
            softwareItemModel.icon = applicationInfo.loadIcon(packageManager);
            // The size is the length of the installed package file at sourceDir, or 0 when no path
            // is recorded.
            softwareItemModel.fileSize = TextUtils.isEmpty(applicationInfo.sourceDir) ? 0
                    : new File(applicationInfo.sourceDir).length();
            return softwareItemModel;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void onDataLoaded(List<SoftwareItemModel> result) {
        // A result that arrives after the fragment is gone is dropped, and loadTask is left as it
        // was.
        if (isFragmentDestory()) {
            return;
        }
        loadTask = null;
        if (softwareAdapter != null) {
            softwareAdapter.setList(result);
        }
    }


    @Override
    public SoftwareTabFragmentAdapter getAdapter() {
        // The adapter is created lazily and only once, so base-class calls and onDataLoaded share
        // the same adapter and its selection listener.
        if (softwareAdapter == null) {
            softwareAdapter = new SoftwareTabFragmentAdapter();
            softwareAdapter.setOnSelectChangedListener(this::onItemSelectChanged);
        }

        return softwareAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four apps per row, each with the same span.
        return new GridLayoutManager(getApplicationContext(), 4);
    }


    @Override
    public void deleteSelected() {
        // One uninstall screen is launched per selected app, all at once. Results come back one at
        // a time and each one rechecks every app still pending in selectedItems.
        selectedItems = softwareAdapter.getSelectedApps();
        for (SoftwareItemModel item : selectedItems) {
            String packageName = item.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            // The package URI tells the uninstall screen which app to remove.
            intent.setData(Uri.parse("package:" + packageName));
            intent.putExtra("pkgName", packageName);
            startActivityForResult(intent, deleteRequestCode);
        }
    }

    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        super.checkAllView.setTitle("本地软件列表");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == deleteRequestCode) {
            if (selectedItems != null && selectedItems.size() > 0) {
                // Each result rechecks every pending app. A package that is no longer installed
                // counts as gone and is removed, which also lowers the selection totals.
                for (int i = super.selectedItems.size() - 1; i >= 0; i--) {
                    SoftwareItemModel item = super.selectedItems.get(i);
                    if (!isPackageInstalled(item.packageName)) {
                        super.selectedItems.remove(i);
                        super.removeItem(item);
                    }
                }
            }

        }
    }

    private boolean isPackageInstalled(String packageName) {
        try {
            // With flags 0, only existence is checked; an unknown name throws
            // NameNotFoundException and yields false.
            getActivity().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean isSystemApp(int applicationInfoFlags) {
        // FLAG_SYSTEM has the value 1 and FLAG_UPDATED_SYSTEM_APP has 128, so each test is true
        // exactly when its flag is set. Either flag marks the app as a system app.
        return (applicationInfoFlags & ApplicationInfo.FLAG_SYSTEM) == 1 || (applicationInfoFlags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 128;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }

}
