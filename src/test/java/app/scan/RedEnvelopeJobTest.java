package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scan.trumpscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.scan.result.ScanResultActivity;
import app.user.UserCenterViewModel;
import fragment.module.ConfiguredFragmentModule;
import usertest.AppState;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * "Take a photo, get a red envelope" from the identify tab: search, chest, the item found, and the
 * day's award, paid once the account has bound Alipay.
 */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeJobTest {

    /** The identify tab as the server's tab config sets it up (style and the tools shown). */
    public static Fragment identifyTab(String style, String typeIds) {
        ConfiguredFragmentModule module = new ConfiguredFragmentModule();
        module.init(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"name\":\"QFQ_IDENTIFY\",\"ext\":{\"style\":\"" + style + "\",\"typeIds\":\"" + typeIds + "\"}}", QfqModuleConfig.class));
        return module.getFragment();
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void pictureOpensTheChestAndTheFoundItemPaysTheAward() throws Exception {
        AppState.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Fragment tab = identifyTab("5", "13,12");
        FragmentActivity host = CertificateScanJobTest.host(tab);
        RecyclerView grid = tab.getView().findViewById(R.id.rv_content);
        assertTrue(CertificateScanJobTest.row(grid, 0).contains(tab.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        ScanResultActivity scan = Robolectric.buildActivity(ScanResultActivity.class, open).setup().get();

        searchAndOpenTheChest(scan);

        // The first scan always finds a rare item; accepting it pays the day's red envelope to a signed-in user.
        waitUntil(() -> dialog(scan, "rareItem") != null && dialog(scan, "rareItem").getView() != null);
        TextView name = dialog(scan, "rareItem").getView().findViewById(R.id.tv_name);
        assertEquals("黄色物体", name.getText().toString());
        dialog(scan, "rareItem").getView().findViewById(R.id.tv_accept).performClick();
        // the account has no Alipay bound yet: binding it (Alipay's sign-in, then the server) pays the award
        waitUntil(() -> dialog(scan, "bindAlipay") != null && dialog(scan, "bindAlipay").getView() != null);
        dialog(scan, "bindAlipay").getView().findViewById(R.id.tv_bind).performClick();
        waitUntil(() -> dialog(scan, "awardSuccess") != null && dialog(scan, "awardSuccess").getView() != null);
        assertEquals("0.01", ((TextView) dialog(scan, "awardSuccess").getView().findViewById(R.id.tv_money)).getText().toString());
        assertTrue(UserCenterViewModel.getInstance().getUserInfo().isLogin());
        dialog(scan, "awardSuccess").getView().findViewById(R.id.tv_continue).performClick();

        // The next one is judged by its score: a sure answer is a common thing.
        searchAndOpenTheChest(scan);
        waitUntil(() -> dialog(scan, "commonItem") != null && dialog(scan, "commonItem").getView() != null);
        assertEquals("黄色物体", ((TextView) dialog(scan, "commonItem").getView().findViewById(R.id.tv_name)).getText().toString());
    }

    /** Picks a picture from the album, lets the search run and opens the chest. */
    private static void searchAndOpenTheChest(ScanResultActivity scan) throws Exception {
        scan.findViewById(R.id.ll_album).performClick();
        CertificateScanJobTest.pick(scan, CertificateScanJobTest.picture(scan.getCacheDir(), 230, 200, 20));
        waitUntil(() -> dialog(scan, "searchLoading") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> dialog(scan, "rareBox") != null && dialog(scan, "rareBox").getView() != null);
        dialog(scan, "rareBox").getView().findViewById(R.id.tv_time).performClick();
    }
}
