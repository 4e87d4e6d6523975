/*
 * Exercises ID card and bank card scanning under Robolectric. Cards are drawn as text images and
 * answered to the album pick, and the result list's rows are read back as text. The per-card daily
 * quota, kept in MMKV as a usage count plus a first-use time, is checked through those keys. setUp
 * clears the four quota keys before each test, so counts from earlier tests never carry over. The
 * public static helpers (picture, waitForStart, pick, host, row) also serve the other scan tests
 * in this package.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpscan.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import app.counting.IdentifyManager;
import app.history.IdentifyJobs;
import app.ocr.certscan.ui.CertificateScanActivity;
import app.ocr.certscan.ui.CertificateScanResultActivity;
import app.reward.checkin.CheckInJobTest;
import fragment.module.MainFragmentModule;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5.CertificationPermissionDialog;
import stubserver.StubServer;

/** Certificate scan tab (QFQ_CERTIFICATE_SCAN): a card picked from the album is read and its fields listed (none: no result); ten a day. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanJobTest {

    @Before
    public void setUp() {
        // The server and both permissions are set before every test; the permission test later
        // denies the camera on top of this grant.
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Removing both the _FIRST_TIME and the _USE key for each card resets the daily window as
        // well as the count. Tests that need a given quota state encode the keys again afterwards.
        for (String key : new String[]{"SCAN_ID_CARD_FIRST_TIME", "SCAN_ID_CARD_USE", "SCAN_BANK_CARD_FIRST_TIME", "SCAN_BANK_CARD_USE"}) {
            MMKV.defaultMMKV().removeValueForKey(key);
        }
    }

    /** A noisy picture of the given colour, large enough (over 100 KB) for the app's compressor to rewrite it. */
    public static File picture(File dir, int r, int g, int b) throws Exception {
        // 640x400 pixels, each with its own noise, so that JPEG at quality 100 cannot shrink the
        // file the way it would a flat colour.
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        // The fixed seed 7 makes every call write the same pixels, so runs are repeatable.
        Random random = new Random(7);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 640; x++) {
                // n lies in -20..19 and is added to all three channels alike. For the green
                // picture 40,200,40, a pixel with n=-20 becomes 20,180,20.
                int n = random.nextInt(40) - 20;
                // Alpha is forced to 0xff and the channels are packed as red<<16, green<<8, blue.
                // Shift binds tighter than the bitwise or, so no brackets are needed.
                bitmap.setPixel(x, y, 0xff000000 | clamp(r + n) << 16 | clamp(g + n) << 8 | clamp(b + n));
            }
        }
        // The fixed file name means each call overwrites the previous picture in that directory.
        File file = new File(dir, "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private static int clamp(int v) {
        // Keeps a channel within 0..255 so that, once shifted, it cannot spill into the
        // neighbouring byte. For example, 250+19=269 becomes 255 and 10-20=-10 becomes 0.
        return Math.max(0, Math.min(255, v));
    }

    /** Waits for the activity to start another one (work runs on background threads and posts back). */
    public static Intent waitForStart(Activity from) throws InterruptedException {
        // Sleeping lets background threads run, and idling the main looper runs what they posted,
        // such as the startActivity call.
        for (int i = 0; i < 250; i++) {
            // The queue is peeked first so the intent is taken only when present. After all rounds
            // the method returns null instead of failing, leaving the assertion to the caller.
            if (shadowOf(from).peekNextStartedActivity() != null) {
                return shadowOf(from).getNextStartedActivity();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    /** Hands the picture to the activity as the answer to the album pick it asked for. */
    public static void pick(Activity activity, File picture) {
        // getNextStartedActivityForResult takes the pick request off the shadow's queue. It is
        // only there if the caller clicked the album button first.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // The same request also sits in the plain started-activity queue. Draining it here means a
        // later getNextStartedActivity sees only what the activity starts after the pick.
        shadowOf(activity).getNextStartedActivity();
        // receiveResult matches the answer to the request by its intent. It then delivers
        // RESULT_OK with the file's URI as data, as a real gallery would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    public static FragmentActivity host(Fragment fragment) {
        // The fragment is added to android.R.id.content of a bare FragmentActivity. commitNow
        // makes its view exist on return, so callers can look up views at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    public static String row(RecyclerView list, int position) {
        // The list has no real window, so it is measured and laid out at exactly 1080x1920. Only
        // positions that fit in that area get view holders; others stay null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup item = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder text = new StringBuilder();
        // collect appends each TextView's text plus a space, depth first, and trim drops the last
        // space. Two TextViews "姓名" and "王小明" therefore read as "姓名 王小明".
        collect(item, text);
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        // TextView is checked before ViewGroup, so any TextView subclass counts as text; other
        // leaf views add nothing.
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void idCardFromTheAlbumIsReadAndItsFieldsListed() throws Exception {
        Fragment tab = new MainFragmentModule().createFragment();
        FragmentActivity host = host(tab);
        tab.getView().findViewById(R.id.ll_id_card).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // certificate_type 100 is the ID card here, as the SCAN_ID_CARD_* keys used below and in
        // quotaComesBackOnANewDay show.
        assertEquals(100, open.getIntExtra("certificate_type", 0));

        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, open).setup().get();
        scan.findViewById(R.id.album_button).performClick();
        // IdentifyJobs.drawn renders each string as a line of text in card.png. The read runs on
        // background threads, hence waitForStart below.
        pick(scan, IdentifyJobs.drawn(scan.getCacheDir(), "card.png", "姓名 王小明", "性别 男   民族 汉", "出生 1990年3月7日",
                "住址 北京市东城区长安街1号", "公民身份号码 11010119900307452X"));
        Intent shown = waitForStart(scan);
        assertNotNull("no result screen", shown);
        assertEquals(CertificateScanResultActivity.class.getName(), shown.getComponent().getClassName());
        // A successful read spends one use of the ID card quota, counting from the 0 left by
        // setUp.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));

        CertificateScanResultActivity result = Robolectric.buildActivity(CertificateScanResultActivity.class, shown).setup().get();
        RecyclerView list = result.findViewById(R.id.rv_content);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("姓名 王小明", row(list, 0));
        // The row label differs from the text drawn on the card ("公民身份号码" versus "公民身份证号码"). So
        // the row pairs the screen's own label with the value read from the card.
        assertEquals("公民身份证号码 11010119900307452X", row(list, 5));
    }

    @Test
    public void pictureWithoutCardFieldsGetsNoResult() throws Exception {
        // Opened directly with the ID card type, without going through the tab.
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class).putExtra("certificate_type", 100)).setup().get();
        scan.findViewById(R.id.album_button).performClick();
        pick(scan, IdentifyJobs.drawn(scan.getCacheDir(), "note.png", "Hello World 2024"));
        // With no card fields found, the scan screen finishes itself; IdentifyJobs.waitFor polls
        // until isFinishing turns true.
        assertTrue(IdentifyJobs.waitFor(scan::isFinishing));
        assertEquals("无识别结果", CheckInJobTest.latestToast());
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void bankCardTenthScanOfTheDayGetsTheLimitDialog() throws Exception {
        // A first use of now plus 9 uses is inside today's window and one short of ten, so the
        // scan below is the tenth.
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 9);
        Fragment tab = new MainFragmentModule().createFragment();
        FragmentActivity host = host(tab);
        tab.getView().findViewById(R.id.ll_bank_card).performClick();
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        scan.findViewById(R.id.album_button).performClick();
        pick(scan, IdentifyJobs.drawn(scan.getCacheDir(), "card.png", "6222 0212 3456 7890 128", "VALID THRU 09/28"));
        CertificateScanResultActivity result = Robolectric.buildActivity(CertificateScanResultActivity.class, waitForStart(scan)).setup().get();
        RecyclerView list = result.findViewById(R.id.rv_content);
        // Rows 0 and 1 carry the screen's labels. The expiry's "VALID THRU" prefix is dropped,
        // leaving only 09/28.
        assertEquals("银行卡卡号 6222 0212 3456 7890 128", row(list, 0));
        assertEquals("有效期 09/28", row(list, 1));

        // The tenth scan used the day's quota: "continue" and the tab both show the limit dialog instead of the camera.
        result.findViewById(R.id.tv_continue).performClick();
        // Idling runs the posted work so the "reachedLimit" dialog is attached before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result.isFinishing());
        assertNotNull(result.getSupportFragmentManager().findFragmentByTag("reachedLimit"));
        tab.getView().findViewById(R.id.ll_bank_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // From the tab, the exhausted quota means no scan activity is started; the dialog goes to
        // the tab's child fragment manager instead.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertNotNull(tab.getChildFragmentManager().findFragmentByTag("reachedLimit"));
    }

    @Test
    public void quotaComesBackOnANewDay() {
        // A first use two days ago with 10 uses: hasFreeQuota(100) treats the window as over,
        // reports free quota and resets the count to 0.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 86_400_000L);
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertTrue(IdentifyManager.getInstance().hasFreeQuota(100));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
        // The same 10 uses with a first use of now stay within the day, so no quota is left.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertFalse(IdentifyManager.getInstance().hasFreeQuota(100));
        assertFalse(IdentifyManager.getInstance().hasFreeQuota(13));
    }

    @Test
    public void switchingToACardWithoutQuotaTellsAndStaysOnTheOther() {
        // The bank card quota is already spent today, ten of ten.
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class).putExtra("certificate_type", 100);
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, open).setup().get();
        ((android.widget.RadioButton) scan.findViewById(R.id.rb_bank_card)).setChecked(true);
        // Idle so the screen's reaction to the checked change runs before the radio states are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the ID card; the bank card's first-use preview was not spent.
        assertTrue(((android.widget.RadioButton) scan.findViewById(R.id.rb_id_card)).isChecked());
        assertFalse(((android.widget.RadioButton) scan.findViewById(R.id.rb_bank_card)).isChecked());
        // decodeBool returns the default true only while the key is unset or still true, so the
        // bank card preview flag was left as it was.
        assertTrue(MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true));
    }

    @Test
    public void withoutTheCameraTheHintsAgreeAsksForItAndDisagreeJustCloses() {
        // This denial overrides setUp's camera grant for this test only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Fragment tab = new MainFragmentModule().createFragment();
        FragmentActivity host = host(tab);
        tab.getView().findViewById(R.id.ll_id_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no camera permission, the tab shows this hint dialog under
        // "certificationPermission" in its child fragment manager instead of starting the scan.
        CertificationPermissionDialog hint = (CertificationPermissionDialog) tab.getChildFragmentManager().findFragmentByTag("certificationPermission");
        hint.getView().findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Disagree must start nothing, neither on the application nor on the host, and must remove
        // the dialog.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("certificationPermission"));

        tab.getView().findViewById(R.id.ll_id_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test taps through the same hint instance after the second click, so it expects the
        // tab to show that same dialog object again.
        hint.getView().findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the camera was not asked for", asked);
        // The activity that Agree starts is the permission request, not the scan screen.
        assertFalse(CertificateScanActivity.class.getName().equals(asked.getComponent().getClassName()));

        // the dialog reports each button as itself
        String[] said = new String[1];
        // A one-element array lets the anonymous listener store which button fired, so the test
        // can read it afterwards.
        CertificationPermissionDialog alone = new CertificationPermissionDialog();
        alone.setListener(new CertificationPermissionDialog.CertificationListener() {
            @Override
            public void onAgree() {
                said[0] = "agree";
            }

            @Override
            public void onDisagree() {
                said[0] = "disagree";
            }
        });
        alone.showDialog(host.getSupportFragmentManager(), "alone", "camera");
        // Idle so the dialog's view exists before its Agree button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        alone.getView().findViewById(R.id.tv_agree).performClick();
        assertEquals("agree", said[0]);
    }
}
