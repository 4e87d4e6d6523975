/*
 * Shows a found rare item: its name, a rarity bar, a cover image and an opening animation.
 * showItem shows the fragment, stores the item, binds its data, fades in the title, description
 * and accept button, and posts the opening animation. When the opening animation ends, an endless
 * pulsing glow starts behind it. Visibility changes go through a ConstraintSet cloned from the
 * root layout. onDestroy stops all three animators, and taps on the item open a nested
 * ItemInfoDialog.
 */
package app.identify.dialog3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.scan.identify.R;
import api.result.GeneralData;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.loader.ImageLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 有稀奇物品弹窗（带开启红包动画）
 */
public class RareItemDialog extends BaseDialogFragment {

    private static final String TAG = RareItemDialog.class.getSimpleName();
    
    private ConstraintLayout clParent;          // 根布局
    private ConstraintLayout clItemInfo;        // 物品信息布局
    private ImageView ivClose;                  // 关闭按钮
    private ImageView ivCover;                  // 物品封面
    private TextView tvName;                    // 物品名称
    private ProgressBar pbRareIndex;            // 稀有度进度条
    private ImageView ivShineBg;                // 光晕背景
    private ImageView ivRedEnvelope;            // 红包
    private ImageView ivTitle;                  // 标题
    private TextView tvDesc;                    // 描述
    private TextView tvAccept;                  // 接受按钮
    
    private AnimatorSet shineAnimator;          // 光晕动画
    private AnimatorSet mainAnimator;           // 主动画（红包开启）
    private ValueAnimator fadeAnimator;         // 淡入动画
    
    /**
     * Holds a copy of the root layout's constraints taken in initViews; each applyTo re-applies
     * the whole copy, not only the visibility being changed.
     */
    private ConstraintSet constraintSet;        // ConstraintSet 用于动态切换可见性
    
    private OnAcceptListener listener;
    /**
     * Created lazily on the first item tap and reused afterwards.
     */
    private ItemInfoDialog itemInfoDialog;
    private GeneralData item;                   // 物品信息

    public interface OnAcceptListener {
        void onAccept();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    private void initViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvAccept = rootView.findViewById(R.id.tv_accept);
        clParent = rootView.findViewById(R.id.cl_parent);

        // 物品信息
        clItemInfo = rootView.findViewById(R.id.cl_item_info);
        ivCover = rootView.findViewById(R.id.iv_cover);
        tvName = rootView.findViewById(R.id.tv_name);
        pbRareIndex = rootView.findViewById(R.id.pb_rare_index);
        ivShineBg = rootView.findViewById(R.id.iv_shine_bg);
        
        // 红包动画
        ivRedEnvelope = rootView.findViewById(R.id.iv_red_envelope);
        ivTitle = rootView.findViewById(R.id.iv_title);
        tvDesc = rootView.findViewById(R.id.tv_desc);

        // 初始化 ConstraintSet
        constraintSet = new ConstraintSet();
        // Cloning needs clParent to be found first, so this must stay after the findViewById
        // calls.
        constraintSet.clone(clParent);
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initClickListeners();
        initData();
    }

    private void initData() {
        resetViews();
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvAccept, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(clItemInfo, this::onItemClick);
    }

    private void startShineAnimation() {
        // 通过 ConstraintSet 动态切换 - 显示 iv_shine_bg
        if (constraintSet != null) {
            // Makes the glow visible only once the opening animation has finished, since this
            // method is called from that animation's end listener.
            constraintSet.setVisibility(ivShineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(clParent);
        }

        // 光晕放大缩小动画 - 同时播放 scaleX 和 scaleY
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivShineBg, "scaleX", 1f, 1.2f, 1f);
        // INFINITE means the pulse only stops when onDestroy cancels shineAnimator.
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivShineBg, "scaleY", 1f, 1.2f, 1f);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        
        // 创建 AnimatorSet 同时播放 scaleX 和 scaleY
        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        // The set's duration is applied to both children, so each pulse of 1 → 1.2 → 1 takes 800
        // ms.
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.start();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        // Close dismisses without calling the accept listener.
        dismiss();
    }

    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        if (listener != null) {
            // The listener is notified before dismiss(); with no listener set, accept just closes
            // the dialog.
            listener.onAccept();
        }
        dismiss();
    }

    private void onItemClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Skips the call if the nested dialog is already shown, if this dialog is not
            // attached, or if the child manager is destroyed, where showing a fragment would
            // throw. The child manager ties the nested dialog to this one.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    public void setOnAcceptListener(OnAcceptListener listener) {
        this.listener = listener;
    }

    /**
     * 显示弹窗，带淡入动画
     */
    public void showItem(FragmentManager manager, String tag, GeneralData item) {
        // The item is stored after show() is called; showing a fragment this way is committed
        // asynchronously.
        super.show(manager, tag);
        this.item = item;
        bindItemInfo();
        fadeIn();
        scheduleOpenAnimation();
    }

    /**
     * 绑定物品信息
     */
    private void bindItemInfo() {
        // 通过 ConstraintSet 动态切换可见性
        if (constraintSet != null) {
            // 有物品时显示 clItemInfo，无物品时隐藏
            constraintSet.setVisibility(clItemInfo.getId(),
                    item != null ? View.VISIBLE : View.GONE);
            // The root layout is hidden only through the ConstraintSet, so a null item hides the
            // info block while the rest of the dialog still shows.
            constraintSet.applyTo(clParent);
        }
        
        // 从 GeneralData 中获取物品名称
        if (item != null) {
            // An empty keyword leaves the name text as it was (an empty string after resetViews).
            if (!StringUtils.isEmpty(item.getKeyword())) {
                tvName.setText(item.getKeyword());
            }
            
            // 稀有度：curiousIndex × 100，取整
            int progress = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP).intValue();

            // The bar's max is 100 from resetViews, and ProgressBar clamps values outside 0 to
            // 100.
            pbRareIndex.setProgress(progress);
            
            // 从 item 中获取图片（优先配图）
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                // A remote image from the item's info data is preferred; the local original file
                // is used only when there is none.
                ImageLoader.with(getContext())
                        .load(item.getBaike_info().getImage_url())
                        .into(ivCover);
            } else {
                try {
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        // The file is decoded on the calling thread. Any exception is printed and
                        // the cover is left unchanged.
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            ivCover.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 重置视图状态
     */
    private void resetViews() {
        ivCover.setImageDrawable(null);
        tvName.setText("");
        // The max is set here so that the ×100 progress in bindItemInfo reads as a percentage.
        pbRareIndex.setMax(100);
        pbRareIndex.setProgress(0);
    }

    /**
     * 淡入动画 - iv_title, tv_desc, tv_accept 同时淡入
     */
    public void fadeIn() {
        // The animator is created once and reused on later calls.
        if (fadeAnimator == null) {
            fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        }
        // Clearing the old update listener first keeps repeated calls from stacking listeners that
        // would all set alpha.
        fadeAnimator.removeAllUpdateListeners();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    float alpha = (float) animation.getAnimatedValue();
                    ivTitle.setAlpha(alpha);
                    tvDesc.setAlpha(alpha);
                    tvAccept.setAlpha(alpha);
                }
            }
        });
        fadeAnimator.setInterpolator(new LinearInterpolator());
        // Each view goes linearly from alpha 0 to 1 over 1670 ms, which is longer than the 730 ms
        // opening flight.
        fadeAnimator.setDuration(1670);
        fadeAnimator.start();
    }

    /**
     * 红包布局完成后开始开启红包动画
     */
    private void scheduleOpenAnimation() {
        // 等待布局完成后再执行动画，确保 measuredHeight 已计算
        ivRedEnvelope.post(this::startOpenAnimation);
    }

    /**
     * 开始开启红包动画: 从下方飞入原位
     * 开始时透明度为 0%，飞到目标位置后透明度变为 100%
     */
    private void startOpenAnimation() {
        // 起始偏移：红包高度加 100
        float targetTop = ivRedEnvelope.getMeasuredHeight() + 100;
        
        // 获取屏幕密度用于设置相机距离
        final float scale = ivRedEnvelope.getResources().getDisplayMetrics().density;
        // 设置相机距离，用于Y轴旋转
        ivRedEnvelope.setCameraDistance(16000 * scale);

        // 初始状态：缩小
        ivRedEnvelope.setScaleX(0.2f);
        // The scale is set by hand because the scale animators have a start delay and would not
        // touch the view before then; without this the envelope would show at full size for the
        // first 330 ms.
        ivRedEnvelope.setScaleY(0.2f);
        
        // 1. 位移动画：从下方 targetTop 处移到原位
        ObjectAnimator flyY = ObjectAnimator.ofFloat(ivRedEnvelope, "translationY",
                targetTop, 0f);
        
        // 2. Y轴旋转动画：在飞舞过程中开始，旋转 180°
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(ivRedEnvelope, "rotationY",
                180f, 0f);  // Y轴旋转 180°
        // The rotation starts after 300 ms and lasts the set's 730 ms, so it ends at about 1030
        // ms.
        rotationY.setStartDelay(300);  // 延迟 300ms 开始旋转
        
        // 3. 缩放动画：从小到大，从 0.2倍 放大到正常大小 1 倍
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivRedEnvelope, "scaleX", 0.2f, 1f);
        // Together with the 730 ms duration, scaling runs from 330 ms to 1060 ms, the last child
        // to finish. The end listener, and with it the glow, therefore fires about 1060 ms after
        // the start.
        scaleX.setStartDelay(330);  // 延迟 330ms 开始缩放
        
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivRedEnvelope, "scaleY", 0.2f, 1f);
        scaleY.setStartDelay(330);  // 延迟 330ms 开始缩放
        
        // 透明度动画：从 0% 到 100%
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivRedEnvelope, "alpha", 0f, 1f);
        
        // 合并所有动画
        mainAnimator = new AnimatorSet();
        // setDuration on the set overrides each child's duration; start delays are kept, so the
        // children finish at different times.
        mainAnimator.setDuration(730);
        mainAnimator.playTogether(flyY, scaleX, scaleY, alpha, rotationY);
        mainAnimator.setInterpolator(new LinearInterpolator());  // 使用线性插值器
        
        mainAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 开始光晕动画
                startShineAnimation();
            }
        });
        
        // The start offset uses the measured height, which is why scheduleOpenAnimation posts this
        // call to run after layout. For example, a 300 px envelope starts 400 px below its place.
        // With density 3 the camera distance is 48000, which keeps the 180° turn from being drawn
        // too close to the viewer.
        mainAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shineAnimator != null) {
            shineAnimator.pause();
            // Listeners are removed before cancel() because cancelling fires onAnimationEnd. On
            // mainAnimator that would start the glow animation after destruction.
            shineAnimator.removeAllListeners();
            shineAnimator.cancel();
            shineAnimator = null;
        }
        if (mainAnimator != null) {
            mainAnimator.pause();
            mainAnimator.removeAllListeners();
            mainAnimator.cancel();
            mainAnimator = null;
        }
        if (fadeAnimator != null) {
            fadeAnimator.pause();
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Only the width is widened to the full screen; the height stays as the window
                // already had it.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }
}
