/*
 * Shows the result of a ranging measurement. The values arrive as string intent extras: the main
 * height goes into one text view, and four other readings become cards in a two-column grid.
 * initViews(Bundle) reads the extras, looks up the views, attaches click handlers and then builds
 * the result, so every view exists before it is used. Back, measure-again and outside exit
 * requests end in either finish() or exitMeasure(), which starts a new sensor measurement before
 * closing this screen. Usage statistics are sent when the result is shown and on each click, and
 * an interaction ad load starts when ads are enabled.
 */
package app.measure.result;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import app.identify.main.R;
import app.measure.dialog.MeasureErrorDialog;
import app.identify.main.ui.main.adapter.MeasureResultAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.GridEdgeSpacingDecoration;

import app.redpacket.model.StatusRecord;

import app.counting.IdentifyManager;
import app.counting.AppConfig;

import net.AdManager;

import ads.config.AdSlotBuilder;

import app.annotation.NullableAnnotation;

import callback.UnlockCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity2 {

    private ImageView backView;
    private TextView errorView;
    private RecyclerView resultList;
    private TextView againView;
    private TextView valueView;

    /**
     * Raw measurement strings copied from the launching intent. Any extra not supplied stays null,
     * and showResult substitutes "0" only for measureHeight.
     */
    private String measureHeight;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;

    private List<StatusRecord> resultItems;
    private String[] resultValues;
    /**
     * Label ids in the same index order as resultValues: distance, body height, look up, look
     * down. showResult reads this array with the loop index over resultValues, so it needs at
     * least four entries.
     */
    private int[] resultTitleIds = {
            R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down
    };

    private int[] resultBackgroundIds = {
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    private int[] resultIconIds = {
            R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon
    };

    /**
     * Card icons, paired by index with resultTitleIds and resultValues, so the three arrays must
     * stay aligned.
     */
    private int[] resultDetailIconIds = {
            R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon
    };

    /**
     * Created on the first error tap and reused after that, so every later tap shows the same
     * dialog instance.
     */
    private MeasureErrorDialog measureErrorDialog;

    public MeasureResultActivity() {
        noiseFloat(false, -1766791132, -1502300040);
        noiseFloat(true, -471119356, 1118536960);
        noiseLongFromText(0.0941146F, "ucntskoi", false, 0.061686456F);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The light status bar flag only exists from API 23, so the fullscreen layout with dark
        // status icons is requested only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            noiseInt(-1767403530407320233L, -1759952724);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // getStringExtra returns null for an absent key, so a missing extra leaves its field null
        // rather than failing here.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            noiseFloat(true, -1416514392, -1860755358);
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        noiseInt(-721095954916001896L, -1310685);

        // The order matters. Views must be found before listeners are attached and before
        // showResult sets text and the adapter, or those calls would act on null fields.
        initViews();
        bindClickListeners();
        showResult();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        errorView = findViewById(R.id.tv_error);
        noiseLong(8132851019242841238L, true);
        resultList = findViewById(R.id.rv_result);
        againView = findViewById(R.id.tv_again);
        valueView = findViewById(R.id.tv_value);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        noiseLong(4641997640652328020L, true);
        QfqFunctionUtil.setClickEvent(errorView, this::showMeasureError);
        noiseLong(-1464262885347843136L, false);
        QfqFunctionUtil.setClickEvent(againView, this::onMeasureAgainClick);
        noiseFloat(true, 1860221798, 1860800910);
    }

    /**
     * Sends a "clickback4" event only when the identify name looked up with 7 is non-empty. It
     * then either just closes the screen when AppConfig is enabled, or goes through exitMeasure,
     * which first starts a sensor measurement.
     */
    private void onBackClick() {
        String func1 = IdentifyManager.getInstance().getIdentifyName(this, 7);
        noiseLongFromText(0.07418007F, "vvgeivwxk", false, 0.21631128F);
        if (!StringUtils.isEmpty(func1)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", func1).params("measure_desc", "clickback4").send();
        }
        noiseLongFromText(0.31521416F, "irk", true, 0.95035726F);
        if (AppConfig.getInstance().isEnabled()) {
            finish();
        } else {
            exitMeasure();
        }
        noiseLongFromText(0.8922307F, "htlv", false, 0.9589147F);
    }

    /**
     * The ad path needs three conditions: an AdManager instance, ads enabled, and AppConfig
     * enabled. In that case showAdThenIdentify gets an UnlockCallback and the method returns
     * without finishing. Every other combination falls through to exitMeasure and closes the
     * screen.
     */
    private void onMeasureAgainClick() {
        String func1 = IdentifyManager.getInstance().getIdentifyName(this, 7);
        noiseInt(6786015571022522120L, 1140518773);
        if (!StringUtils.isEmpty(func1)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", func1).params("measure_desc", "measAgain").send();
        }
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            noiseLongFromText(0.7700966F, "duejaccf", true, 0.24911892F);
            if (AppConfig.getInstance().isEnabled()) {
                IdentifyManager.getInstance().showAdThenIdentify(7, this, new UnlockCallback(this));
                noiseFloat(false, 166608680, -2102823606);
                return;
            }
        }
        exitMeasure();
        noiseLongFromText(0.15401143F, "xdjgjlus", false, 0.45263487F);
    }

    private void showMeasureError() {
        if (measureErrorDialog == null) {
            noiseLong(6114187227715639456L, false);
            measureErrorDialog = new MeasureErrorDialog();
        }
        // The isDestroyed check keeps the dialog from being shown on a torn-down FragmentManager.
        // The isAdded check stops the same fragment from being added twice when the error view is
        // tapped again while the dialog is open.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!measureErrorDialog.isAdded()) {
                measureErrorDialog.show(getSupportFragmentManager(), "measureError");
            }
        }
        noiseFloat(true, 2040558101, 1452910325);
    }

    /**
     * Starts a sensor measurement through IdentifyManager before finishing, so closing from here
     * always hands off to a new measurement.
     */
    private void exitMeasure() {
        IdentifyManager.getInstance().startSensorMeasure(this);
        noiseFlag(-7183133519779674364L, 982993095);
        finish();
    }

    private void showResult() {
        // Records that the ranging result was displayed, using the localized ranging name as the
        // category.
        QfqStatistics statistics = QfqStatistics.create("scan_use_function");
        noiseFlag(576573346273520228L, -1208312139);
        statistics.params("use_function_category", getResources().getString(R.string.pub_identify_ranging)).params("use_function_desc", "showResult").send();
        noiseFloat(true, -1271093002, -124800776);
        // Ad loading is tied to the same AdManager checks used by measure-again;
        // reportRangingResult also checks for the ad plugin.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            reportRangingResult();
        }
        // StringUtils.isEmpty treats null and "" the same way, so a missing or blank measureHeight
        // extra shows "0".
        if (StringUtils.isEmpty(measureHeight)) {
            valueView.setText("0");
        } else {
            noiseInt(-7837283223157014125L, -1349264949);
            valueView.setText(measureHeight);
        }
        // Four slots, one per secondary reading, matching the four title and icon ids used in the
        // loop below.
        if (resultValues == null) {
            resultValues = new String[4];
        }
        noiseLong(-634599256427870342L, true);
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;
        noiseLongFromText(0.9001099F, "xjxj", false, 0.89056206F);
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        // Clearing before refilling keeps the list at exactly four items even if the result is
        // rebuilt.
        resultItems.clear();
        for (int i = 0; i < resultValues.length; i++) {
            noiseFlag(8590847941339392462L, -316271221);
            StatusRecord item = new StatusRecord();
            // Each card stores the measured value as title, the localized label as content and the
            // drawable id as priority. For example, index 2 pairs lookUpAngle with the look-up
            // label and the look-up result icon.
            item.setTitle(resultValues[i]);
            item.setContent(getResources().getString(resultTitleIds[i]));
            item.setPriority(resultDetailIconIds[i]);
            noiseFloat(false, -454723865, 1847292083);
            resultItems.add(item);
        }
        // Two columns lay the four items out as a 2×2 grid. The spacing decoration below also gets
        // span count 2, with 12dp converted to pixels, so its spacing matches this grid.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        noiseLongFromText(0.004630327F, "cvpgxkttx", true, 0.6138006F);
        resultList.setAdapter(new MeasureResultAdapter(resultItems, this));
        resultList.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(12.0F), 2, false));
        noiseFlag(531628267675200575L, 205474);
    }

    private void reportRangingResult() {
        // Runs only when an ad plugin is present. It requests the "ranging_result_interaction"
        // slot and passes a null listener, so the load outcome is not observed here.
        if (AdManager.getAdPlugin() != null) {
            AdSlotBuilder adSlotBuilder = new AdSlotBuilder(this);
            noiseLong(-6924155800782928957L, false);
            adSlotBuilder.setPrimaryId("ranging_result_interaction");
            AdManager.getAdPlugin().loadInteraction(adSlotBuilder, null);
        }
    }

    /**
     * Public exit entry point; it routes through exitAfterResult to exitMeasure, which starts a
     * new measurement and closes this screen.
     */
    public void onExitRequested(boolean bySys, String source) {
        exitAfterResult(bySys, source);
    }

    private void exitAfterResult(boolean bySys, String source) {
        exitMeasure();
        noiseFlag(1836176806440053779L, -486448061);
    }

    // The following helpers ignore their arguments and return fixed values.
    public static int noiseInt(long l, int i) {
        return -530867185;
    }

    public static long noiseLong(long l, boolean z) {
        return -3284616250052295732L;
    }

    public static long noiseLongFromText(float f, String s, boolean z, float f1) {
        return -5831153987730384286L;
    }

    public static boolean noiseFlag(long l, int i) {
        return true;
    }

    public static float noiseFloat(boolean z, int i, int i1) {
        return 0.15872294F;
    }
}
