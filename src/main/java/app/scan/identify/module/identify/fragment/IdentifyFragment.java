/*
 * Shows a grid of recognition tools whose set, order, icons, backgrounds and cell layouts depend
 * on a style number and a comma-separated list of type ids taken from the arguments, plus a
 * history entry, a feed ad view and an app-widget prompt. onCreateView reads the arguments, finds
 * the views, installs the grid layout manager and adapter, builds every item from parallel
 * resource arrays, filters them by the type ids, gives each a span and row layout, then themes the
 * history entry. The AI-module flag chosen at creation decides the ad code, which shared state
 * flag is observed to trigger an ad load, whether history and check-in are visible, and whether
 * the widget prompt may appear. The widget prompt is scheduled on resume after a delay and
 * cancelled on pause while still pending.
 */
package app.scan.identify.module.identify.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.base.BaseFragment2;
import ads.view.FeedAdView;
import app.scan.identify.R;
import app.history.HistoryActivity;
import app.identify.dialog2.AppWidgetTipDialogFragment;
import widget.ScanAppWidget;
import app.identify.main.ui.main.adapter.IdentifyTypeAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.GridSpacingDecoration;
import app.api.result.GridItem;

import app.counting.TokenManager;
import app.counting.IdentifyManager;

import net.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Fragment built on pub_identify_4_fragment_identify; create it through newInstance so the
 * arguments read in onCreateView exist, otherwise it runs as style 2, with null type ids (an empty
 * grid) and the non-AI setup.
 */
public class IdentifyFragment extends BaseFragment2{

    /**
     * Created the first time the widget-tip runnable runs and reused afterwards, so its isAdded
     * check can stop a second show of a dialog already on screen.
     */
    private AppWidgetTipDialogFragment tipDialog;
    /**
     * Set from the isAIModule argument; it switches the ad code, which state flag is observed, the
     * visibility of history and check-in, and turns the widget prompt off.
     */
    private boolean aiModule = false; // 判断是否从Ai模块进入
    private static final String TAG = IdentifyFragment.class.getSimpleName();
    // 图标资源数组
    private final int[] iconResIdsV2 = {
            R.drawable.pub_identify_4_measure_icon_v2,         //测量工具
            R.drawable.pub_identify_4_qr_code_icon_v2,         //二维码识别
            R.drawable.pub_identify_4_word_icon_v2,            //文字识别
            R.drawable.pub_identify_4_fruit_icon_v2,           //水果识别
            R.drawable.pub_identify_4_plant_icon_v2,           //植物识别
            R.drawable.pub_identify_4_animal_icon_v2,          //动物识别
            R.drawable.pub_identify_4_car_icon_v2,             //车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v2,      //AI画师
            R.drawable.pub_identify_4_face_age_change_icon_v2, //面容变老
            R.drawable.pub_identify_4_x_ray_icon_v2,           //X光模拟器
            R.drawable.pub_identify_4_temperature_measure_icon_v2, //体温计
            R.drawable.pub_identify_4_count_icon_v2
    };
    /**
     * Style 3 icons. In every icon and background array here, entry i belongs to the tool at
     * itemTypes[i], so lengths and order must match itemTypes, or buildItemList picks the wrong
     * resource or throws ArrayIndexOutOfBoundsException.
     */
    private final int[] iconResIdsV3 = {
            R.drawable.pub_identify_4_measure_icon_v4,         //测量工具
            R.drawable.pub_identify_4_qr_code_icon_v3,         //二维码识别
            R.drawable.pub_identify_4_word_icon_v3,            //文字识别
            R.drawable.pub_identify_4_fruit_icon_v3,           //水果识别
            R.drawable.pub_identify_4_plant_icon_v3,           //植物识别
            R.drawable.pub_identify_4_animal_icon_v3,          //动物识别
            R.drawable.pub_identify_4_car_icon_v3,             //车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v3,      //AI画师
            R.drawable.pub_identify_4_face_age_change_icon_v3, //面容变老
            R.drawable.pub_identify_4_x_ray_icon_v3,           //X光模拟器
            R.drawable.pub_identify_4_temperature_measure_icon_v3, //体温计
            R.drawable.pub_identify_4_count_icon_v3
    };
    /**
     * Style 4 icons; style 4 has no background array, so its items get no background id set.
     */
    private final int[] iconResIdsV4 = {
            R.drawable.pub_identify_4_measure_icon_v4,         //测量工具
            R.drawable.pub_identify_4_qr_code_icon_v4,         //二维码识别
            R.drawable.pub_identify_4_word_icon_v4,            //文字识别
            R.drawable.pub_identify_4_fruit_icon_v4,           //水果识别
            R.drawable.pub_identify_4_plant_icon_v4,           //植物识别
            R.drawable.pub_identify_4_animal_icon_v4,          //动物识别
            R.drawable.pub_identify_4_car_icon_v4,             //车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v4,      //AI画师
            R.drawable.pub_identify_4_face_age_change_icon_v4, //面容变老
            R.drawable.pub_identify_4_x_ray_icon_v4,           //X光模拟器
            R.drawable.pub_identify_4_temperature_measure_icon_v4, //体温计
            R.drawable.pub_identify_4_count_icon_v4
    };
    /**
     * Style 5 icons, one entry longer than the other arrays to cover the type 13 item that
     * buildItemList appends for style 5; the 0 entries give the measure tool, the count tool and
     * that appended item no icon resource id.
     */
    private final int[] specialIconResIds = {
            0,         //测量工具
            R.drawable.pub_identify_4_qr_code_icon_v5,         //二维码识别
            R.drawable.pub_identify_4_word_icon_v5,            //文字识别
            R.drawable.pub_identify_4_fruit_icon_v5,           //水果识别
            R.drawable.pub_identify_4_plant_icon_v5,           //植物识别
            R.drawable.pub_identify_4_animal_icon_v5,          //动物识别
            R.drawable.pub_identify_4_car_icon_v5,             //车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v5,      //AI画师
            R.drawable.pub_identify_4_face_age_change_icon_v5_special, //面容变老
            R.drawable.pub_identify_4_x_ray_icon_v5_2,           //X光模拟器
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2, //体温计
            0,
            0
    };
    // 背景资源数组
    private final int[] bgResIdsV1 = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };

    /**
     * Style 3 backgrounds; bgResIdsV1 above serves styles 1, 2 and any unknown style.
     */
    private final int[] bgResIdsV2 = {
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    /**
     * Style 5 backgrounds, 13 entries like specialIconResIds; 0 leaves the measure tool, the count
     * tool and the type 13 item without a background id.
     */
    private final int[] specialBgResIds = {
            0,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            0,
            0
    };

    /**
     * Replaced by the indexStyleType argument. Any value other than 3, 4 or 5 (including 1) takes
     * the same icons, backgrounds, theme and item layouts as 2, and every style except 4 gets a
     * 2-column grid.
     */
    private int styleType = 2; // 默认样式类型2
    //标题
    private  int[] titleResIds = {
            R.string.pub_identify_measure,                          //测量工具
            R.string.pub_identify_qr_code_identify,                 //二维码识别
            R.string.pub_identify_word_identify,                    //文字识别
            R.string.pub_identify_fruit_identify,                   //水果识别
            R.string.pub_identify_plant_identify,                   //植物识别
            R.string.pub_identify_animal_identify,                  //动物识别
            R.string.pub_identify_car_identify,                     //车辆识别
            R.string.pub_identify_ai_painter,                       //AI画师
            R.string.pub_identify_face_age_change,                  //面容变老
            R.string.pub_identify_X_ray_simulator,                  //X光模拟器
            R.string.pub_identify_temperature_measurement,          //体温测量仪
            R.string.pub_identify_scan_count                        //数数
    };
    // 各子项的类型，与标题一一对应
    private int[] itemTypes = {
            7,  //测量工具
            1,  //二维码识别
            2,  //文字识别
            3,  //水果识别
            4,  //植物识别
            5,  //动物识别
            6,  //车辆识别
            10, //AI画师
            9,  //面容变老
            8,  //X光模拟器
            11, //体温测量仪
            12  //数数
    };
    //子项
    private List<GridItem> itemList;

    /**
     * Receives its layout manager, spacing decoration and adapter once, in setupRecyclerView
     * during onCreateView.
     */
    private RecyclerView recyclerView;
    /**
     * Built with the style number; it is handed the filtered itemList in refreshItems.
     */
    private IdentifyTypeAdapter itemAdapter;

    // 类型样式ids
    private String typeIds;
    // 广告控件
    private FeedAdView adView;

    // 历史记录
    private LinearLayout historyLayout;
    private TextView historyText;
    private ImageView historyIcon;
    // 签到
    private LinearLayout checkInLayout;

    // 页面来源
    private String pageSource = "top_home_feed";
    /**
     * One observer instance, created on the first refreshItems, watches pendingState in AI mode or
     * firstUseState otherwise; onDestroyView removes it from whichever of the two aiModule
     * selects.
     */
    private Observer<Boolean> stateObserver;
    // 父控件
    private ConstraintLayout parentLayout;
    /**
     * Copy of parentLayout's constraints, used only to switch the check-in row's visibility
     * through applyTo.
     */
    private ConstraintSet constraintSet;
    /**
     * Stores the style number, the comma-separated type ids and the AI flag under the keys
     * onCreateView reads; typeIds alone decides which tools appear and in what order.
     */
    public static IdentifyFragment newInstance(int styleType, String typeIds, boolean isAIModule) {
        Bundle bundle = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        bundle.putInt("indexStyleType", styleType);
        bundle.putString("typeIds", typeIds);
        bundle.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    /**
     * The steps run in dependency order: arguments first because initViews branches on aiModule,
     * setupRecyclerView before refreshItems so the adapter exists to receive items, and
     * buildItemList before refreshItems because refreshItems iterates itemList and would throw if
     * it were still null.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取参数
        if (getArguments() != null) {
            // A missing indexStyleType key falls back to 2; a missing typeIds yields null and a
            // missing isAIModule yields false.
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds   = getArguments().getString("typeIds");
            aiModule  = getArguments().getBoolean("isAIModule");
        }

        // 初始化 View
        initViews();

        // 绑定点击事件
        bindHistoryClick();

        // 设置 RecyclerView 布局
        setupRecyclerView();

        // 构建初始数据
        buildItemList();

        // 根据 styleType 刷新数据与样式
        refreshItems();
        applyStyleTheme();
    }
    /**
     * Finds the views and applies the AI-module switch, so it must run after aiModule has been
     * read.
     */
    private void initViews() {
        // The generic button is hidden, and its empty listener makes a click do nothing.
        Button btn = findViewById(R.id.btn);
        btn.setVisibility(View.GONE);
        btn.setOnClickListener(view -> {

        });

        adView = findViewById(R.id.pub_feed_ad_view);

        historyIcon = findViewById(R.id.iv_history_icon);
        historyText = findViewById(R.id.tv_history_content);
        parentLayout = findViewById(R.id.cl_parent);
        checkInLayout = findViewById(R.id.ll_check_in);
        // Cloning captures parentLayout's current constraints, so applyTo below changes only the
        // check-in visibility and keeps every other constraint as laid out.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        recyclerView = findViewById(R.id.rv_content);
        historyLayout = findViewById(R.id.ll_history_record);
        // AI mode uses ad code top_feed and hides history and check-in; otherwise top_home_feed
        // with both shown. pageSource is passed to adView.setAdCode in refreshItems.
        if(aiModule){
            pageSource = "top_feed";
            historyLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        }else{
            pageSource = "top_home_feed";
            historyLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        // Without applyTo the visibility set on the ConstraintSet would never reach the check-in
        // view.
        constraintSet.applyTo(parentLayout);
    }
    // 绑定点击跳转历史记录
    private void bindHistoryClick() {
        // Clicks go through QfqFunctionUtil.setClickEvent and open the history screen.
        QfqFunctionUtil.setClickEvent(historyLayout, () -> {
            openHistoryPage();
        });
    }

    // 跳转历史记录
    private void openHistoryPage() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    // 加载广告
    private void refreshAd() {
        // Loads only when the ad view was found; any exception is printed and swallowed, so an ad
        // failure cannot escape the state observer that calls this.
        try {
            if (adView != null) {
                adView.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置 RecyclerView：不同样式使用不同的布局管理与间距
    private void setupRecyclerView() {
        // Style 4 uses 3 columns with 10 dp spacing, every other style 2 columns with 15 dp; the
        // count passed to GridSpacingDecoration is the same as the layout manager's span count.
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(
                    new GridSpacingDecoration(SizeUtils.dp2px(10), 3)
            );
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.addItemDecoration(
                    new GridSpacingDecoration(SizeUtils.dp2px(15), 2)
            );
        }
        // The adapter gets the fragment and the style; its items arrive later through setItems in
        // refreshItems.
        itemAdapter = new IdentifyTypeAdapter(this, styleType);
        recyclerView.setAdapter(itemAdapter);
    }

    // 根据样式类型构建子项列表，并按 typeIds 筛选出要展示的子项
    private void buildItemList() {
        // Builds one GridItem per itemTypes entry with its title, icon and, when the style has a
        // background array, background, then keeps only the types listed in typeIds.
        List<GridItem> list = new ArrayList<>();
        int[] iconResIds;
        int[] bgResIds;
        // Arrays by style: 3 uses V3 icons with bgResIdsV2, 4 uses V4 icons with no backgrounds, 5
        // uses the special arrays, anything else V2 icons with bgResIdsV1.
        if (styleType == 3) {
            iconResIds = iconResIdsV3;
            bgResIds = bgResIdsV2;
        } else if (styleType == 4) {
            iconResIds = iconResIdsV4;
            bgResIds = null;
        } else if (styleType == 5) {
            // 样式5额外追加红包项（类型13）
            if (itemTypes[itemTypes.length - 1] != 13) {
                // itemTypes and titleResIds are fields, so the appended entry persists; checking
                // whether the last type is already 13 keeps a repeated call from appending it
                // twice. After the append both arrays hold 13 entries, matching the two special
                // arrays.
                int[] titles = Arrays.copyOf(titleResIds, titleResIds.length + 1);
                int[] types = Arrays.copyOf(itemTypes, itemTypes.length + 1);
                titles[titles.length - 1] = R.string.pub_identify_take_photos_brought_a_red_envelope;
                types[types.length - 1] = 13;
                itemTypes = types;
                titleResIds = titles;
            }
            iconResIds = specialIconResIds;
            bgResIds = specialBgResIds;
        } else {
            iconResIds = iconResIdsV2;
            bgResIds = bgResIdsV1;
        }
        for (int i = 0; i < itemTypes.length; i++) {
            // Index i reads type, title and icon in step; an icon array shorter than itemTypes
            // throws here, which is why style 5 must pair its 13 types with the 13-entry special
            // arrays.
            GridItem item = new GridItem(itemTypes[i], getResources().getString(titleResIds[i]), iconResIds[i]);
            // Style 4 passes null, so setBgResId is not called for its items.
            if (bgResIds != null) {
                item.setBgResId(bgResIds[i]);
            }
            list.add(item);
        }
        // itemList is created once and then cleared on every call rather than replaced.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        itemList.clear();
        // Null or empty typeIds leaves itemList empty, so the grid shows nothing.
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // Output order follows typeIds, not the array order: "1,7" yields the QR item then
                // the measure tool. Empty segments as in "1,,7" are skipped, an id matching no
                // type adds nothing, and a repeated id adds the same GridItem object twice.
                String[] ids = typeIds.split(",");
                for (int i = 0; i < ids.length; i++) {
                    if (!StringUtils.isEmpty(ids[i])) {
                        // A non-numeric segment, including one with spaces such as " 7", throws
                        // NumberFormatException, caught below; parsing stops there and earlier
                        // items stay, so "1,x,7" yields only the QR item.
                        int type = Integer.parseInt(ids[i]);
                        for (GridItem item : list) {
                            if (item.getType() == type) {
                                itemList.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 根据样式类型设置历史记录入口与父布局的颜色和背景
    private void applyStyleTheme() {
        // Picks the history entry's text color, background and icon plus the page background by
        // style; style 5 alone uses a different page background color resource and reuses the
        // style 4 icon.
        int historyTextColor;
        Drawable historyBackground;
        int historyIconResId;
        switch (styleType) {
            case 1:
            case 2:
                historyTextColor = getResources().getColor(R.color.pub_identify_ffffffff);
                historyBackground = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                historyIconResId  = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;

            case 3:
                historyTextColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                historyBackground = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                historyIconResId  = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                historyTextColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                historyBackground = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                historyIconResId  = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
                historyTextColor = getResources().getColor(R.color.pub_identify_ff222222);
                historyBackground = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                historyIconResId  = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            // Unknown styles get the same look as styles 1 and 2.
            default:
                historyTextColor = getResources().getColor(R.color.pub_identify_ffffffff);
                historyBackground = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                historyIconResId  = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // 设置 UI
        try {
            // Failures in these setters are printed and ignored; the page background set in the
            // switch above is applied either way.
            historyLayout.setBackground(historyBackground);
            historyText.setTextColor(historyTextColor);
            historyIcon.setImageResource(historyIconResId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 根据样式设置各子项的布局类型，并刷新 token、广告和状态监听
    private void refreshItems() {
        // Assigns each kept item its row layout, span and, in style 5, description. Every span set
        // equals the grid's column count from setupRecyclerView: 3 for the style 4 measure tool, 2
        // for the measure tool in styles 1, 2 and unknown ones, and 2 for measure, type 13, count
        // and face aging in style 5.
        for (GridItem item : itemList) {
            if (styleType == 4) {
                if (item.getType() == 7) { // 测量工具
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if(styleType == 5){
                if (item.getType() == 7){ // 测量工具
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_measure_type_v5);
                    item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                }else if(item.getType() == 13){ // 红包
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                    item.setDesc(getString(R.string.pub_identify_get_red_envelope_desc));
                }else if(item.getType() == 12){ // 数数
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_count_v5);
                    item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                }else if(item.getType() == 9){ // 面容变老
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                } else if (item.getType() == 11 || item.getType() == 8) { // 体温测量仪 / X光模拟器
                    String desc = item.getType() == 8 ? getString(R.string.pub_identify_x_ray_desc) : getString(R.string.pub_identify_temperature_measure_desc);
                    item.setDesc(desc);
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else {
                // Style 3 sets no span on any item.
                if (styleType == 3) {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type);
                } else {
                    if (item.getType() == 7) { // 测量工具
                        item.setSpan(2);
                    }
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
                }
            }
        }
        // itemAdapter is null only if setupRecyclerView has not run.
        if (itemAdapter != null) {
            itemAdapter.setItems(itemList);
        }
        // 判断是否需要刷新token
        if (TokenManager.getInstance().isTokenExpired(1)){
            TokenManager.getInstance().fetchAccessToken(1,null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)){
            TokenManager.getInstance().fetchAccessToken(2,null);
        }
        if (TokenManager.getInstance().isTokenExpired(3)){
            TokenManager.getInstance().fetchAccessToken(3,null);
        }
        // The ad code comes from pageSource set in initViews; the ad itself loads only once the
        // observed state turns true.
        if (adView != null){
            adView.setAdCode(pageSource);
        }
        try {
            // 根据模块监听对应状态，状态为 true 时重置并加载广告
            if (aiModule){
                // The observer object is created once and reused; observation is bound to
                // getViewLifecycleOwner(), so delivery follows the view's lifecycle rather than
                // the fragment's.
                if (stateObserver == null){
                    stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean needShowGuide) {
                            if (needShowGuide != null && needShowGuide){
                                // Writing false back before loading makes each true value cause a
                                // single ad load; the false this emits fails the check above and
                                // is ignored.
                                IdentifyManager.getInstance().pendingState.setValue(false);
                                // 加载广告
                                refreshAd();
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().pendingState.observe(getViewLifecycleOwner(),stateObserver);
            }else{
                if (stateObserver == null){
                    stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean firstUseObserver) {
                            if (firstUseObserver != null && firstUseObserver){
                                // Same reset-then-load pattern on firstUseState for the non-AI
                                // page.
                                IdentifyManager.getInstance().firstUseState.setValue(false);
                                // 加载广告
                                refreshAd();
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().firstUseState.observe(getViewLifecycleOwner(),stateObserver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 检查并展示 Widget 提示对话框
    private void checkAppWidgetTip() {
        // The widget prompt is skipped in AI mode, when AdManager has no instance or reports ads
        // disabled, and on vivo or Xiaomi ROMs as detected by RomUtils.
        if (aiModule){
            return;
        }
        if (AdManager.getInstance() == null || !AdManager.getInstance().isAdEnabled()){
            return;
        }
        if (RomUtils.isVivo() || RomUtils.isXiaomi()){
            return;
        }
        showAppWidgetTip(getContext());
    }

    // 是否显示 Widget 提示的标志，避免每次都弹
    private boolean widgetTipChecked = false;
    /**
     * Pending delayed prompt; non-null only between scheduling and either running or being
     * cancelled, which lets onPause tell whether a prompt is still waiting.
     */
    private Runnable widgetTipRunnable;

    // 判断 Widget 是否添加，如未添加则显示提示对话框
    private void showAppWidgetTip(Context context) {
        // Schedules only when ScanAppWidget reports no widget added; the check happens now, not
        // when the dialog appears 3 seconds later.
        if (!ScanAppWidget.isWidgetAdded(context)) {
            // The handler is created on first need and reused for later prompts.
            if (handler == null) {
                handler = new Handler();
            }
            widgetTipRunnable = new Runnable() {
                @Override
                public void run() {
                    // Clearing the field first marks the prompt as done, so a later onPause leaves
                    // widgetTipChecked true and the prompt is not scheduled again on the next
                    // resume.
                    widgetTipRunnable = null;
                    if (tipDialog == null) {
                        // 只在 tipDialog 尚未创建时，重新创建新的对话框实例
                        tipDialog = new AppWidgetTipDialogFragment();
                    }
                    // 只有当子 FragmentManager 未销毁且对话框尚未添加时，才显示对话框
                    if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                        tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            };
            // 3000 ms delay; onPause removes this runnable if the page is left before it fires.
            handler.postDelayed(widgetTipRunnable, 3000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the observer from the same flag refreshItems chose by aiModule; the field keeps
        // the instance, so a recreated view reuses it in refreshItems.
        try {
            if (stateObserver != null) {
                if (aiModule) {
                    IdentifyManager.getInstance().pendingState.removeObserver(stateObserver);
                } else {
                    IdentifyManager.getInstance().firstUseState.removeObserver(stateObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Only a still-pending prompt is cancelled, and resetting widgetTipChecked lets the next
        // onResume schedule it again.
        if (handler != null && widgetTipRunnable != null) {
            handler.removeCallbacks(widgetTipRunnable);
            widgetTipRunnable = null;
            widgetTipChecked = false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before checking, so early returns in checkAppWidgetTip and a prompt that
        // already ran both count as done; onPause resets it only while a prompt is pending, so
        // otherwise this fragment instance never checks again.
        if (!widgetTipChecked) {
            widgetTipChecked = true;
            checkAppWidgetTip();
        }
    }

}
