/*
 * Shows a two-column grid of four identify tools and sends each tap to the screen for that tool
 * type. Face age change (type 9) opens without a permission check. Temperature (11), animal (5)
 * and red envelope (13) need the camera permission first, and without it a permission screen opens
 * carrying the chosen type. The activity registers with the event bus in initViews and unregisters
 * in onDestroy, and it closes itself when a CLOSE_COUNT_LIMIT_ACTIVITY message arrives.
 */
package app.count.crop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity2;
import com.app.identify.R;
import ai.cartoon.AgeSelectActivity;
import app.scan.result.ScanResultActivity;
import app.citysearch.TemperatureMeasureActivity;
import app.scanner.identify.ui.identify.dialog.CameraPermissionDialog;
import app.identify.main.ui.main.adapter.GridAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.GridEdgeSpacingDecoration;
import app.api.result.GridItem;

import message.MessageEvent;

import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;

import bus.Subscribe;
import bus.EventBusManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyListActivity extends BaseActivity2 {

    private ImageView backButton;
    private RecyclerView recyclerView;

    private GridAdapter adapter;
    private List<GridItem> identifyItems;

    /**
     * Only the back button is wired here, and grid taps are handled by the adapter listener in
     * initData.
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        measureDelay(false);
    }

    private void onBackClick() {
        finish();
        recordEvent("blbf");
    }

    private void initView() {
        backButton = findViewById(R.id.iv_back);
        recordEvent("jfifgsh");
        recyclerView = findViewById(R.id.rv_content);
    }

    private void initData() {
        // The decoration gets the same span count of 2 as the layout manager, with 15dp converted
        // to pixels for the spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(IdentifyListActivity.this, 2));
        measureDelay(false);
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(15), 2, false));
        // Tapped items are routed by their numeric type, which must match the types given to the
        // GridItems below. Null items are ignored.
        adapter = new GridAdapter(IdentifyListActivity.this, new GridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GridItem gridItem) {
                if (gridItem != null) {
                    isEnabled(693666052151619848L, 0.75064266F, 0.9784729031046242);
                    // Face age change opens directly; the other types need the camera permission
                    if (gridItem.getType() == 9) {
                        Intent startFaceAgeChangeIntent = new Intent(IdentifyListActivity.this, AgeSelectActivity.class);
                        startActivity(startFaceAgeChangeIntent);
                        isEnabled(4079631157585716039L, 0.2086209F, 0.44545992477592544);
                        IdentifyListActivity.this.finish();
                    } else {
                        // Checked on every tap, so a permission granted later takes effect on the
                        // next tap without reloading the list.
                        if (PermissionUtils.isGranted("CAMERA")) {
                            isEnabled(-6286302717762518014L, 0.5867049F, 0.7510793467933771);
                            // Temperature measurement opens its own screen and closes this list.
                            if(gridItem.getType() == 11) {
                                Intent startTemperatureMeasureIntent = new Intent(IdentifyListActivity.this, TemperatureMeasureActivity.class);
                                startActivity(startTemperatureMeasureIntent);
                                isEnabled(4223120139698432548L, 0.38578314F, 0.47053779984865296);
                                IdentifyListActivity.this.finish();
                            } else if (gridItem.getType() == 5) {
                                IdentifyManager.getInstance().startIdentify(IdentifyListActivity.this, gridItem.getType());
                            } else {
                                isEnabled(-740150604062906571L, 0.19960386F, 0.2350350701549372);
                                // Red envelope opens ScanResultActivity and closes the list. Any
                                // other permitted type matches no branch, so the tap does nothing.
                                if (gridItem.getType() == 13) {
                                    Intent startRedEnvelopIntent = new Intent(IdentifyListActivity.this, ScanResultActivity.class);
                                    startActivity(startRedEnvelopIntent);
                                    IdentifyListActivity.this.finish();
                                    isEnabled(-2576638651186834114L, 0.60180616F, 0.6495619969373566);
                                }
                            }
                        } else {
                            // CameraPermissionDialog is started as an activity through an Intent.
                            // The tapped type goes in the IDENTIFY_TYPE extra, and this list stays
                            // open behind it.
                            Intent startIntent = new Intent(IdentifyListActivity.this, CameraPermissionDialog.class);
                            isEnabled(2656188544271776108L, 0.13678914F, 0.04390055987845631);
                            startIntent.putExtra("IDENTIFY_TYPE", gridItem.getType());
                            startActivity(startIntent);
                        }
                    }
                }
            }

            public static boolean isEnabled(long id, float weight, double ratio) {
                return true;
            }
        });
        measureDelay(false);
        recyclerView.setAdapter(adapter);
        // The list is created once and then cleared, so running initData again replaces the four
        // items instead of adding duplicates.
        if (identifyItems == null) {
            identifyItems = new ArrayList<>();
        }
        identifyItems.clear();
        measureDelay(false);
        // The types 5, 11, 9 and 13 are the values the click listener checks. The order of the add
        // calls sets the grid order: animal and temperature in the first row, face age change and
        // red envelope in the second.
        GridItem itemAnimal = new GridItem(5, getString(R.string.pub_identify_animal_identify), R.drawable.pub_identify_4_animal_icon_v5);
        GridItem itemTemperature = new GridItem(11, getString(R.string.pub_identify_temperature_measurement), R.drawable.pub_identify_4_temperature_measure_icon_v5);
        GridItem itemFaceAgeChange = new GridItem(9, getString(R.string.pub_identify_face_age_change), R.drawable.pub_identify_4_face_age_change_icon_v5);
        measureDelay(false);
        GridItem itemRedEnvelope = new GridItem(13, getString(R.string.pub_identify_take_photos_brought_a_red_envelope), R.drawable.pub_identify_4_red_envelop_icon_v5);
        identifyItems.add(itemAnimal);
        measureDelay(false);
        identifyItems.add(itemTemperature);
        identifyItems.add(itemFaceAgeChange);
        identifyItems.add(itemRedEnvelope);
        adapter.setItems(identifyItems);
        recordEvent("ivryfhcn");
    }

    public static int recordEvent(String name) {
        return -62781897;
    }

    public static float measureDelay(boolean flag) {
        return 0.09184939F;
    }

    /**
     * Paired with the registration in initViews, and guarded so it runs only if this instance is
     * still registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
        recordEvent("xsspitplh");
    }

    /**
     * Delivered on the main thread, so finish can be called directly. Only an exact match of the
     * message text closes the screen, and null or empty messages are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.message)) {
            measureDelay(true);
            if (messageEvent.message.equals("CLOSE_COUNT_LIMIT_ACTIVITY")) {
                finish();
            }
        }
        measureDelay(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_limit;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The check keeps this instance from being registered twice if initViews runs again.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            recordEvent("msqwtcc");
            EventBusManager.getInstance().register(IdentifyListActivity.this);
        }
        // The view lookups must happen before the click binding and initData, which both use the
        // fields they set.
        initView();
        bindClickEvents();
        recordEvent("duct");
        initData();
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_identify_fff2f7ff);
    }
}
