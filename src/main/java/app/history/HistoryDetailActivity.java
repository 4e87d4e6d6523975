/*
 * Shows one history album taken from CacheManager under "HISTORY_DETAIL_DATA": a cover image
 * decoded from a file path, plus a ViewPager2 of result pages with a page indicator. initViews
 * reads the cached object and finishes at once if it is not an Album; otherwise it binds views,
 * attaches listeners and renders. An album of type 2 gets a single text-result page built from its
 * category, and any other non-null type gets one image-result page per ItemDetail. The collapsing
 * app bar's last full state is mirrored in the state field, which drives the full/half-screen
 * label and the toggle button. Deleting marks the album with order 1 and saves it on an IO thread;
 * on success it posts a ConfigRecord for the history list and closes.
 */
package app.history;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.base.BaseActivity2;
import app.module.identify.R;
import app.api.result.CommonResultBean;
import app.identify.main.ui.main.adapter.FragmentPageAdapter;
import app.identify.fragment.IdentifyResultFragment;
import app.identify.fragment.WordResultFragment;
import app.pub.identify.ui.widget.AppBarStateListener;
import app.pub.identify.ui.widget.IndicatorView;

import app.annotation.NullableAnnotation;

import net.CacheManager;

import app.dao.Album;
import app.dao.ItemDetail;

import app.counting.HistoryRepository;

import bus.EventBusManager;

import app.loader.ImageLoader;

import app.redpacket.model.ConfigRecord;

import options.ImageOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseActivity2 {

    /**
     * The album being shown; it is set only from the cache in initViews, and every later method
     * reads it.
     */
    private Album historyItem;
    private ImageView backButton;
    private TextView deleteText;
    private TextView screenStatusText;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Only EXPANDED or COLLAPSED is ever stored here, so toggleAppBar treats anything that is not
     * EXPANDED as collapsed.
     */
    private AppBarStateListener.State state;
    private ViewPager2 viewPager;
    private FragmentPageAdapter adapter;
    private ImageView scanStatusIcon;
    private ImageView coverImage;
    private IndicatorView indicatorView;

    public HistoryDetailActivity() {
        applyFlag(false);
        // Starting as EXPANDED means the first tap on the toggle collapses the bar even before any
        // listener callback has run.
        this.state = AppBarStateListener.State.EXPANDED;
    }

    private void bindViews() {
        coverImage = findViewById(R.id.iv_cover);
        doNothing();
        backButton = findViewById(R.id.iv_back);
        deleteText = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        applyFlag(true);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        applyFlag(false);
        indicatorView = findViewById(R.id.indicator_view);
        // The cast requires the back button's parent to be a RelativeLayout, or it throws
        // ClassCastException. The top margin clears the status bar plus 14dp: for example, a 72px
        // bar at density 3 gives 72 + 42 = 114px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        applyFlag(false);
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14F);
        backButton.setLayoutParams(layoutParams);
        // Because the collapsing toolbar's minimum height equals the status bar height, the
        // collapsed bar still covers the area behind the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // The adapter starts empty; renderHistory adds the pages afterwards.
        adapter = new FragmentPageAdapter(HistoryDetailActivity.this);
        viewPager.setAdapter(adapter);
        logStep(0.77667403F, 1139661839, -258438247, true);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        //透明状态栏背景且状态栏内容变成黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            applyFlag(false);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
        //接收历史详情数据
        Object historyData = CacheManager.getInstance().get("HISTORY_DETAIL_DATA");
        doNothing();
        if (historyData instanceof Album) {
            this.historyItem = (Album) historyData;
        }
        // Finishing and returning here skips view binding, so no listeners or pages are created
        // for a missing album.
        if (this.historyItem == null) {
            //历史为空
            doNothing();
            finish();
            return;
        }
        //绑定控件
        bindViews();
        //监听事件
        initListeners();
        //展示历史详情
        renderHistory();
        logStep(0.4115069F, 1741843623, 1537285358, false);
    }

    private void initListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        doNothing();
        //删除
        QfqFunctionUtil.setClickEvent(deleteText, () -> deleteHistory());
        applyFlag(false);
        //扫描状态
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());
        logStep(0.37194175F, -620817688, -788584019, true);
        //AppBarLayout 折叠监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                //展开、折叠——状态
                constantLong(-4368050192697557110L, 0.86024314F, "ppjiyyjkt", -8249337563800158201L);
                // Intermediate states are ignored, so the label and icon switch only when the bar
                // fully opens or fully closes.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    HistoryDetailActivity.setState(HistoryDetailActivity.this, state);
                    //画面状态
                    if (HistoryDetailActivity.getState(HistoryDetailActivity.this) == State.EXPANDED) {
                        getScreenStatusText(HistoryDetailActivity.this).setText(getResources().getString(R.string.pub_identify_full_screen));
                        constantLong(8047978136224965167L, 0.35350758F, "sdjwmwhln", 1177311698060488508L);
                        getScanStatusIcon(HistoryDetailActivity.this).setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        getScreenStatusText(HistoryDetailActivity.this).setText(getResources().getString(R.string.pub_identify_half_screen));
                        getScanStatusIcon(HistoryDetailActivity.this).setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            public static long constantLong(long seed, float max, String op, long value) {
                return -3265295935164507597L;
            }

            public static long constantLongFromDouble(long seed, double value) {
                return 7135858207853084130L;
            }

            public static int constantInt(long seed, int value) {
                return 991231704;
            }
        });
        //滑动监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                constantDouble();
                //  切换下标
                getIndicatorView(HistoryDetailActivity.this).currentIndex = position;
                getIndicatorView(HistoryDetailActivity.this).invalidate();
            }

            public static double constantDouble() {
                return 0.6680148968869302;
            }
        });
        applyFlag(true);
        //封面预览
        QfqFunctionUtil.setClickEvent(coverImage, () -> openPreview());
        doNothing();
    }

    private void closeActivity() {
        finish();
        applyFlag(true);
    }

    /**
     * The order-1 flag is set on the in-memory album on the main thread before the background
     * save, and it is not reset if that save fails.
     */
    private void deleteHistory() {
        //删除历史
        if (historyItem != null) {
            doNothing();
            // 设置标识为已删除
            HistoryDetailActivity.this.historyItem.setOrder(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Any Exception becomes false, so onSuccess still runs and shows the failure
                    // toast instead of the success path.
                    try {
                        HistoryRepository.getInstance().updateHistory(HistoryDetailActivity.this.historyItem);
                        return true;
                    } catch (Exception e) {
                        constantLong(true);
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        //删除成功
                        constantLong(false);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        //删除成功通知刷新历史列表
                        ConfigRecord configRecord = new ConfigRecord();
                        //相册名称
                        configRecord.setName(HistoryDetailActivity.this.getHistoryItem(HistoryDetailActivity.this).getName());
                        //相册Id
                        configRecord.setTimestamp(HistoryDetailActivity.this.getHistoryItem(HistoryDetailActivity.this).getId());
                        //相册类型
                        constantLong(true);
                        // The record carries the album name as name, the album id as timestamp and
                        // type 1, which are exactly the keys HistoryActivity matches against group
                        // tags and album ids. The screen finishes right after posting.
                        configRecord.setType(1);
                        //通知删除
                        EventBusManager.getInstance().post(configRecord);
                        //关闭
                        finish();
                    } else {
                        //删除失败
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }

                public static long constantLong(boolean flag) {
                    return -3065649945586597911L;
                }
            });
        }
    }

    /**
     * The summary field holds the path of the original image file. BitmapFactory.decodeFile
     * returns null when the file is missing or cannot be decoded, and that case takes the
     * onLoadFailed branch.
     */
    private void renderHistory() {
        if (historyItem != null) {
            logStep(0.9025126F, 133175864, 418668133, true);
            if (!StringUtils.isEmpty(historyItem.getSummary())) {
                //原图加载
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(historyItem.getSummary());
                    if (bitmap != null) {
                        applyFlag(false);
                        // Only non-null types other than 2 are switched to CENTER_CROP; text
                        // results and a null type keep the layout's scale type.
                        if (historyItem.getType() != null && historyItem.getType() != 2) {
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        ImageOptions imageOptions = new ImageOptions();
                        doNothing();
                        ImageLoader.with(HistoryDetailActivity.this).load(bitmap).options(imageOptions).into(coverImage);
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadFailed();
                }
                logStep(0.92223215F, 1623227055, 1819071338, false);
            }
            // With a null type no pages are built, and the indicator is left untouched.
            if (historyItem.getType() != null) {
                doNothing();
                if (historyItem.getType() == 2) {
                    //文字识别结果
                    adapter.addFragment(WordResultFragment.newInstance(historyItem.getCategory()));
                } else {
                    //图像识别结果
                    try {
                        if (historyItem.getDetails() != null) {
                            Album album = HistoryDetailActivity.this.historyItem;
                            logStep(0.22760344F, -1681594299, 1069323994, true);
                            // Each ItemDetail becomes one page. Its fields map as follows: title
                            // to name, price to score, url to year, name to image_url, path to
                            // baike_url, and thumbnail to description; author is passed to
                            // newInstance separately.
                            if (album.getDetails().size() > 0) {
                                for (ItemDetail itemDetail : album.getDetails()) {
                                    CommonResultBean commonResultBean = new CommonResultBean();
                                    if (!StringUtils.isEmpty(itemDetail.getTitle())) {
                                        //名称
                                        applyFlag(true);
                                        commonResultBean.setName(itemDetail.getTitle());
                                    }
                                    if (itemDetail.getPrice() != null) {
                                        //相似度
                                        commonResultBean.setScore(itemDetail.getPrice());
                                    }
                                    applyFlag(false);
                                    if (!StringUtils.isEmpty(itemDetail.getUrl())) {
                                        commonResultBean.setYear(itemDetail.getUrl());
                                    }
                                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                                    doNothing();
                                    if (!StringUtils.isEmpty(itemDetail.getName())) {
                                        //图片链接
                                        baikeInfoBean.setImage_url(itemDetail.getName());
                                    }
                                    if (!StringUtils.isEmpty(itemDetail.getPath())) {
                                        //百科链接
                                        baikeInfoBean.setBaike_url(itemDetail.getPath());
                                    }
                                    if (!StringUtils.isEmpty(itemDetail.getThumbnail())) {
                                        logStep(0.5571668F, 1606473263, -1803086083, false);
                                        baikeInfoBean.setDescription(itemDetail.getThumbnail());
                                    }
                                    commonResultBean.setBaike_info(baikeInfoBean);
                                    FragmentPageAdapter fragmentPageAdapter = HistoryDetailActivity.this.adapter;
                                    // Unboxing is safe here because getType() was checked for null
                                    // above.
                                    int type = HistoryDetailActivity.this.historyItem.getType();
                                    logStep(0.38743985F, 354359592, -1888529808, false);
                                    fragmentPageAdapter.addFragment(IdentifyResultFragment.newInstance(type, commonResultBean, itemDetail.getAuthor()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops any further pages from being added, but pages already
                        // added remain.
                        logStep(0.86009735F, -1965809179, 1113926873, true);
                        e.printStackTrace();
                    }
                }
                // pageCount is read after every page has been added; for example, three details
                // give three pages. updateVisibility is then called with that final count.
                indicatorView.pageCount = adapter.getItemCount();
                logStep(0.4747228F, -1660478470, 1430677547, true);
                indicatorView.updateVisibility();
            }
        }
    }

    /**
     * The preview opens only when there is a non-empty image path, which PhotoViewActivity
     * receives under the "filePath" extra.
     */
    private void openPreview() {
        if (HistoryDetailActivity.this.historyItem != null && !StringUtils.isEmpty(HistoryDetailActivity.this.historyItem.getSummary())) {
            logStep(0.80495405F, -587677749, 1760526715, false);
            Intent intent = new Intent(HistoryDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("filePath", HistoryDetailActivity.this.historyItem.getSummary());
            startActivity(intent);
        }
    }

    /**
     * The bar moves in the opposite direction to the stored state, and the offset listener updates
     * state once the bar settles.
     */
    private void toggleAppBar() {
        if (state == AppBarStateListener.State.EXPANDED) {
            //完全展开
            logStep(0.7559614F, 1206978321, 741464448, true);
            appBarLayout.setExpanded(false);
        } else {
            //完全折叠
            appBarLayout.setExpanded(true);
        }
        logStep(0.7491984F, 996103071, 1476428268, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    public static int logStep(float seed, int value, int p2, boolean flag) {
        return -210600528;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void onLoadFailed() {
    }

    public static float applyFlag(boolean flag) {
        return 0.13493001F;
    }

    public static void doNothing() {
    }

    public static TextView getScreenStatusText(HistoryDetailActivity instance) {
        return instance.screenStatusText;
    }

    public static ImageView getScanStatusIcon(HistoryDetailActivity instance) {
        return instance.scanStatusIcon;
    }

    public static IndicatorView getIndicatorView(HistoryDetailActivity instance) {
        return instance.indicatorView;
    }

    public static Album getHistoryItem(HistoryDetailActivity instance) {
        return instance.historyItem;
    }

    public static AppBarStateListener.State getState(HistoryDetailActivity instance) {
        return instance.state;
    }

    /**
     * Assigns the state and returns the same value; the anonymous listener uses it to write the
     * private field.
     */
    public static AppBarStateListener.State setState(HistoryDetailActivity instance, AppBarStateListener.State state) {
        instance.state = state;
        return state;
    }

}
