/*
 * Shows the recognised fields of an ID card or bank card scan as a labelled list, lets the user
 * copy them, and offers another scan. initViews reads the certificate type from the launching
 * intent, wires the views and click handlers, then calls populateData. populateData picks the
 * label set for that type, takes the matching result object out of CacheManager, and builds one
 * DescContent row per label for CertificateResultAdapter. The copy action reads the same items
 * list that populateData filled, and the continue action reuses certificateType to check quota and
 * relaunch the scanner.
 */
package app.ocr.certscan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import app.identify.feature.R;
import app.identify.dialog2.ReachedLimitDialogFragment;
import app.identify.main.ui.main.adapter.CertificateResultAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.LinearSpacingDecoration;
import app.api.result.DescContent;
import api.result.BankCardResult;
import api.result.IdCardResult;

import app.counting.IdentifyManager;

import net.CacheManager;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseActivity2 {

    /**
     * Set once in initViews from the intent extra; 100 and 101 select a card layout, while -1
     * (missing extra) or any other value closes the screen.
     */
    private int certificateType;
    /**
     * Stays null unless the cache held a result of the expected class, in which case the copy
     * action does nothing.
     */
    private List<DescContent> items;
    private CertificateResultAdapter adapter;

    /**
     * Resource strings used as row labels; they also serve as switch keys in populateData, so a
     * label must equal one of the literal cases there for its row to get a value.
     */
    private String[] labels;
    private String[] bankFields;

    private IdCardResult idCardResult;
    private BankCardResult bankCardResult;
    private ReachedLimitDialogFragment reachedLimitDialog;

    private ImageView backButton;
    private TextView copyView;
    private TextView continueView;
    private RecyclerView contentView;

    /**
     * Checks the free quota for the current type; with quota left it starts
     * CertificateScanActivity and closes this screen, otherwise it shows the limit dialog and
     * stays open.
     */
    private void onContinueClick() {
        boolean hasQuota = IdentifyManager.getInstance().hasFreeQuota(certificateType);
        recordValue(-1521660157890524681L);
        if (hasQuota) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // Passes the type to the scanner screen under the key "certificate_type".
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            recordValue(-2284453466368091341L);
            // Finishing means the new scan replaces this result screen instead of stacking on top
            // of it.
            finish();
        } else {
            // Created lazily and kept in a field so repeated taps reuse one dialog instance.
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialogFragment();
            }
            defaultScale();
            // Showing through a destroyed FragmentManager, or showing a fragment that is already
            // added, throws IllegalStateException, so both conditions are checked first.
            if (!getSupportFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
        definePlus(2138830147);
    }

    /**
     * Joins each item's data followed by a newline, e.g. two items with data "A" and "B" copy as
     * "A\nB\n". An empty but non-null list still copies an empty string and shows the toast.
     */
    private void onCopyClick() {
        if (items != null) {
            recordValue(8853650872611739873L);
            StringBuilder copyText = new StringBuilder();
            for (DescContent item : items) {
                copyText.append(item.getData() + "\n");
            }
            ClipboardUtils.copyText(copyText);
            defaultScale();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onBackClick() {
        finish();
        definePlus(1762501846);
    }

    /**
     * Builds the row list for certificateType and hands it to the adapter; an unknown type closes
     * the screen and returns before the adapter is touched.
     */
    private void populateData() {
        // 100: ID card, 101: bank card
        switch (certificateType) {
            case 100:
                defaultScale();
                labels = new String[]{getResources().getString(R.string.pub_identify_name), getResources().getString(R.string.pub_identify_sex),
                        getResources().getString(R.string.pub_identify_national), getResources().getString(R.string.pub_identify_birth),
                        getResources().getString(R.string.pub_identify_address), getResources().getString(R.string.pub_identify_id_card_number)};

                // The result is read and then removed from the cache straight away, so this screen
                // consumes it.
                Object idCardData = CacheManager.getInstance().get("IDENTIFY_ID_CARD_DATA");
                recordValue(-7228398005611970046L);
                CacheManager.getInstance().remove("IDENTIFY_ID_CARD_DATA");
                // If the cached object is missing or of another class, items stays null and the
                // adapter still receives that null below.
                if (idCardData instanceof IdCardResult) {
                    idCardResult = (IdCardResult) idCardData;
                    items = new ArrayList<>();
                    recordValue(8434580465536678119L);
                    for (String label : labels) {
                        DescContent desc = new DescContent();
                        desc.setDesc(label);
                        // A label that matches none of the cases leaves this row's content null.
                        String value = null;
                        switch (label) {
                            case "姓名":
                                value = idCardResult.getName();
                                break;
                            case "性别":
                                defaultScale();
                                value = idCardResult.getGender();
                                break;
                            case "民族":
                                value = idCardResult.getEthnic();
                                recordValue(6179426500559066879L);
                                break;
                            case "出生":
                                value = idCardResult.getBirthday();
                                break;
                            case "住址":
                                definePlus(-2014931673);
                                value = idCardResult.getAddress();
                                break;
                            case "公民身份证号码":
                                value = idCardResult.getIdNumber();
                                break;
                        }
                        recordValue(7493797311881218450L);
                        desc.setContent(value);
                        items.add(desc);
                    }
                }
                definePlus(-1556042446);
                break;
            case 101:
                definePlus(835275151);
                bankFields = new String[]{getResources().getString(R.string.pub_identify_bank_card_number), getResources().getString(R.string.pub_identify_expiry_date),
                        getResources().getString(R.string.pub_identify_bank_name), getResources().getString(R.string.pub_identify_bank_card_type),
                        getResources().getString(R.string.pub_identify_holder_name)};

                // Same read-then-remove pattern as the ID card branch, under the bank card key.
                Object bankCardData = CacheManager.getInstance().get("IDENTIFY_BANK_CARD_DATA");
                CacheManager.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
                defaultScale();
                if (bankCardData instanceof BankCardResult) {
                    bankCardResult = (BankCardResult) bankCardData;
                    items = new ArrayList<>();
                    for (String field : bankFields) {
                        DescContent desc = new DescContent();
                        desc.setDesc(field);
                        String value = null;
                        switch (field) {
                            case "银行卡卡号":
                                recordValue(-7006094977409076952L);
                                value = bankCardResult.getBankCardNumber();
                                break;
                            case "银行卡类型":
                                BankCardResult.BankCardType bankCardType = bankCardResult.getBankCardType();
                                definePlus(-1335502116);
                                // Credit and Debit each map to their own fixed text; any other
                                // value, including null, gets the fallback text.
                                if (bankCardType == BankCardResult.BankCardType.Credit) {
                                    value = "信用卡";
                                } else if (bankCardType == BankCardResult.BankCardType.Debit) {
                                    value = "借记卡";
                                } else {
                                    definePlus(-530738674);
                                    value = "未知";
                                }
                                break;
                            case "银行名称":
                                value = bankCardResult.getBankName();
                                break;
                            case "持卡人":
                                value = bankCardResult.getHolderHame();
                                break;
                            case "有效期":
                                value = bankCardResult.getValidDate();
                                defaultScale();
                                break;
                        }
                        definePlus(1231291403);
                        desc.setContent(value);
                        items.add(desc);
                    }
                }
                recordValue(-8381109678098196235L);
                break;
            default:
                finish();
                return;
        }
        // Reached only for types 100 and 101, because the default branch returns.
        adapter.updateCertificates(items);
        recordValue(-289111390878430098L);
    }

    /**
     * Sets up the list with a vertical LinearLayoutManager, 10dp spacing between items, and the
     * adapter. It must run before populateData, which calls adapter.updateCertificates.
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        definePlus(830592969);
        contentView = findViewById(R.id.rv_content);
        copyView = findViewById(R.id.tv_copy);
        continueView = findViewById(R.id.tv_continue);
        definePlus(-820832779);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 1, false));
        adapter = new CertificateResultAdapter();
        contentView.setAdapter(adapter);
        definePlus(698928594);
    }

    private void setListeners() {
        // Handlers go through QfqFunctionUtil.setClickEvent rather than setting listeners directly
        // on the views.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        defaultScale();
        QfqFunctionUtil.setClickEvent(copyView, () -> onCopyClick());
        QfqFunctionUtil.setClickEvent(continueView, () -> onContinueClick());
        definePlus(1590698322);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            definePlus(-390013904);
            // A missing extra yields -1, which falls into the default branch of populateData and
            // finishes the activity.
            certificateType = getIntent().getIntExtra("certificateType", -1);
            bindViews();
            setListeners();
            definePlus(263909434);
            populateData();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    /**
     * Empty body, so calls to it have no effect on the screen.
     */
    public static void recordValue(long value) {
    }

    /**
     * Empty body, so calls to it have no effect on the screen.
     */
    public static void definePlus(int size) {
    }

    /**
     * Returns a fixed constant; the callers in this class ignore the result.
     */
    public static float defaultScale() {
        return 0.84627694F;
    }
}
