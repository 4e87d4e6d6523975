/*
 * Registers FakeMediaProvider under the "media" authority so MediaStore URIs resolve to an
 * in-memory SQLite table, then inserts image rows through the resolver. openFileManager reaches
 * the file manager the way a user would, from ToolkitManager's junk screen and a click on its file
 * cleaning entry, after granting media access. The tests wait with waitUntil for the fragment's
 * adapter, act on view holders and confirm dialogs, and check adapter rows, button text and
 * provider rows. Two tests install packages and use the software tab instead of images.
 */
package app.filescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.MediaStore;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.promo.ToolkitManager;
import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.FileScanActivity;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.ImageListActivity;
import select.FileSelectionManager;
import qlib.core.system.junk.activity.QfqJunkActivity;

/** File manager opened from the junk screen: images grouped by day, selected ones deleted from the media store. */
@RunWith(RobolectricTestRunner.class)
public class FileScanTest {

    /** MediaStore's external volume over one SQLite table; a row's kind is images, video or audio. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Created in onCreate and shared by every query, insert and delete of the provider.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each registration starts with an empty
            // table.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT, _display_name TEXT,"
                    + " date_modified INTEGER, mime_type TEXT, _size INTEGER, duration INTEGER)");
            return true;
        }

        private static String kind(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The caller's selection and arguments are not used; rows are filtered by kind only,
            // while projection and sort order pass through.
            return db.query("files", projection, "kind=?", new String[]{kind(uri)}, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            values.put("kind", kind(uri));
            // The returned URI carries the new row id, for example .../images/media/1.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int count = db.delete("files", selection, args);
            // Observers of the URI are notified so screens watching the media store see the
            // deletion.
            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private static void image(String name, String day, long size) {
        ContentValues values = new ContentValues();
        values.put("_data", "/sdcard/DCIM/" + name);
        values.put("_display_name", name);
        // Media store dates are in seconds; noon UTC keeps the same calendar day in every zone
        // less than twelve hours from UTC.
        values.put("date_modified", java.time.Instant.parse(day + "T12:00:00Z").getEpochSecond());
        values.put("mime_type", "image/jpeg");
        values.put("_size", size);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Polls up to 200 rounds of 20 ms, about four seconds, then asserts so a timeout fails the
     * test.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View find(View root, String text) {
        // Depth-first search returning the first TextView whose text equals the given text, or
        // null if none does.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The file manager as the junk screen opened from ToolkitManager opens it ("文件清理"), with the media readable. */
    private static FragmentActivity openFileManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the utilcode library the application it needs for its helpers.
        Utils.init(app);
        // The external directory, the image read permission and the all-files app-op are set so
        // the file manager's storage checks pass.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ToolkitManager.getInstance().startJunkCleanActivity(app, "feed", 1, "video", 10);
        QfqJunkActivity junk = Robolectric.buildActivity(QfqJunkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Clicking the file cleaning entry starts the file manager, whose Intent the next line
        // builds from.
        find(junk.getWindow().getDecorView(), "文件清理").performClick();
        return Robolectric.buildActivity(FileScanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void imagesAreGroupedByDayAndSelectedOnesDeleted() throws Exception {
        // MediaStore URIs use the "media" authority, so resolver calls from both the test and the
        // app reach this provider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        image("a.jpg", "2024-05-02", 2048);
        image("b.jpg", "2024-05-02", 1024);
        image("c.jpg", "2024-05-01", 512);
        // The zero-byte image is not listed: five rows are two day headers plus a, b and c.
        image("empty.jpg", "2024-05-01", 0);

        FragmentActivity activity = openFileManager();
        ImageScanFragment fragment = (ImageScanFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> fragment.getAdapter().getData().size() == 5);
        List<FileItemModel> rows = fragment.getAdapter().getData();
        // Newest day first: header 2024-05-02, then a and b, then header 2024-05-01 at index 3.
        assertEquals("2024-05-02", rows.get(0).title);
        assertEquals("a", rows.get(1).title);
        assertEquals("2024-05-01", rows.get(3).title);
        assertEquals(2, fragment.headerCount);

        RecyclerView list = fragment.recyclerView;
        for (int position : new int[]{1, 2}) {
            // Positions 1 and 2 are a and b.
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_select).performClick();
        }
        TextView button = fragment.findViewById(R.id.btn_optimize);
        // 2048 + 1024 = 3072 bytes, shown as 3.0KB.
        assertEquals("一键删除 (共3.0KB)", button.getText().toString());
        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Two rows are left: the 2024-05-02 header goes with its images, leaving header 2024-05-01
        // and c.
        waitUntil(() -> fragment.getAdapter().getData().size() == 2);
        assertEquals("2024-05-01", fragment.getAdapter().getData().get(0).title);
        assertEquals("c", fragment.getAdapter().getData().get(1).title);
        // With nothing selected the button shows no size.
        assertEquals("一键删除", button.getText().toString());
    }
    @Test
    public void detailScreenKeepsPositionAcrossTitlesAndDeletesTheChosenFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        image("a.jpg", "2024-05-02", 2048);
        image("b.jpg", "2024-05-02", 1024);
        FragmentActivity manager = openFileManager();
        ImageScanFragment fragment = (ImageScanFragment) manager.getSupportFragmentManager().getFragments().get(0);
        // Three rows: one day header plus a and b.
        waitUntil(() -> fragment.getAdapter().getData().size() == 3);
        // Position 2 counts the title row; without it "b" is at 1.
        fragment.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(manager).getNextStartedActivity();
        ImageListActivity activity = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
        // The detail screen's index counts images only, so b is at 1.
        assertEquals(1, activity.currentIndex);
        assertTrue(((TextView) activity.findViewById(R.id.tv_file_name)).getText().toString().startsWith("b"));

        activity.findViewById(R.id.tv_choose).performClick();
        assertEquals(1, FileSelectionManager.getInstance().getSelectedCount());
        // One file chosen of the two shown.
        assertEquals("删除 (1/2)", ((TextView) activity.findViewById(R.id.btn_optimize)).getText().toString());
        activity.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The deleted file leaves both the screen's list and the provider table, one row each.
        assertEquals(1, activity.fileItems.size());
        assertEquals(0, FileSelectionManager.getInstance().getSelectedCount());
        Cursor left = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertEquals(1, left.getCount());
    }
    @Test
    public void appsTabListsOnlyUserAppsOtherThanThisOne() throws Exception {
        // com.android.phone is installed as a system app, so only com.example.notes is listed.
        SoftwareTabFragment fragment = openAppsTab("com.example.notes", "com.android.phone");
        assertEquals(1, fragment.getAdapter().getData().size());
        assertEquals("com.example.notes", fragment.getAdapter().getData().get(0).packageName);
    }

    /** Installs the named apps (com.android.* ones as system apps) and opens the software tab once it lists some. */
    private SoftwareTabFragment openAppsTab(String... names) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : names) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // Packages named com.android.* get FLAG_SYSTEM; all others are user apps.
            info.applicationInfo.flags = name.startsWith("com.android") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        FragmentActivity activity = openFileManager();
        find(activity.getWindow().getDecorView(), "软件").performClick();
        // After the tab switch the software fragment is the first in the fragment manager.
        SoftwareTabFragment fragment = (SoftwareTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the package list has loaded before returning the fragment.
        waitUntil(() -> !fragment.getAdapter().getData().isEmpty());
        return fragment;
    }

    @Test
    public void anAppWhoseUninstallIsCancelledStaysListed() throws Exception {
        SoftwareTabFragment fragment = openAppsTab("com.example.notes");
        FragmentActivity activity = fragment.requireActivity();
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select).performClick();
        fragment.findViewById(R.id.btn_optimize).performClick();
        // Confirming starts the uninstall screen, whose Intent the next step answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The user backs out of the uninstall screen; the app has no launcher activity.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_CANCELED, null);
        // A cancelled uninstall leaves the app in the list.
        assertEquals(1, fragment.getAdapter().getData().size());
    }
}
