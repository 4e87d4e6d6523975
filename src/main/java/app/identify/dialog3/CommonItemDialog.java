/*
 * Shows a recognition result as a dialog with a cover image, the item's keyword and a progress bar
 * driven by its curious index, plus close and keep-searching actions. onViewCreated binds the
 * views, wires the clicks and clears the views. showWithItem then shows the fragment, stores the
 * GeneralData and fills the views through updateView. Tapping the item area opens a nested
 * ItemInfoDialog with the same item through the child fragment manager. Every click sends a
 * scanGetredpaper_function statistics event whose desc parameter names the button that was tapped.
 */
package app.identify.dialog3;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.pub.identify.R;
import api.result.GeneralData;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.loader.ImageLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 普通结果弹窗
 */
public class CommonItemDialog extends BaseDialogFragment {

    private static final String TAG = CommonItemDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView keepSearchText;

    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareIndexBar;

    /**
     * Created on the first item tap and reused for later taps, so at most one ItemInfoDialog
     * instance belongs to this dialog.
     */
    private ItemInfoDialog itemInfoDialog;

    /**
     * Set by showWithItem; while it is null the item area is hidden and item taps only send the
     * statistics event.
     */
    private GeneralData item;

    @Override public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        initClickListeners();
        // Runs after findViews because clearViews dereferences the bound views.
        resetState();
    }

    /**
     * 绑定View
     */
    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        keepSearchText = rootView.findViewById(R.id.tv_keep_search);

        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);

    }

    /**
     * 绑定点击事件
     */
    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemClick);
    }

    /**
     * 重置View
     */
    private void resetState() {
        clearViews();
    }

    private void clearViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        // The max stays at 100 so the percentage computed in updateView maps directly onto the
        // bar.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    /**
     * 关闭点击
     */
    private void onCloseClick() {
        // All three handlers send the same event name and type value; only the desc value tells
        // close, keep-search and item taps apart.
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    /**
     * 继续识图点击
     */
    private void onKeepSearchClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        // Keep-search behaves like close apart from its statistics desc; both only dismiss this
        // dialog.
        dismiss();
    }

    /**
     * 物品点击
     */
    private void onItemClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Skips showing when the info dialog is already added, when this dialog is not
            // attached, or when its child manager is destroyed; in those cases the tap has no
            // visible effect.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    /**
     * The item is stored after show is requested and then pushed into the views; a null item hides
     * the item area.
     */
    public void showWithItem(FragmentManager fm, String tag, GeneralData item) {
        super.show(fm, tag);
        this.item = item;
        updateView();
    }

    /**
     * 更新View
     */
    private void updateView() {
        itemInfoLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            // An empty keyword leaves the name as the empty text set by clearViews.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameText.setText(item.getKeyword());
            }
            // The index is scaled by 100, rounded half-up to two places, then truncated by
            // intValue: 0.456 gives 45.60 and then 45, while 0.45999 gives 45.999, rounds to 46.00
            // and then 46.
            int progress = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            rareIndexBar.setProgress(progress);
            // A cover URL from baike_info wins; otherwise the image is decoded from the local
            // origin file, including when baike_info itself is null.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                ImageLoader.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // Decode failures are only printed, and the cover stays as cleared.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * These lifecycle overrides only delegate to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
