/*
 * Fills a red-packet reward popup whose shared state (rewardTv, adContainer, closeIv, popModel)
 * lives in AbstractPopActivity. initViews looks up this layout's views and routes clicks on the
 * open area and close icon to the activity itself. bindData then has the parent set up the title
 * and ad, copies the model's three texts and top-button text into the views, and adds a video icon
 * when isVideo is 1.
 */
package ad.popup.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.lib.R;

/**
 * 红包提示弹窗
 */
public class PackPopActivity extends AbstractPopActivity {
    private TextView rewardText1Tv;
    private TextView rewardText2Tv;
    private TextView rewardText3Tv;
    private FrameLayout openLayout;
    private TextView openIconTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(R.id.packRewardTv);
        rewardText1Tv = findViewById(R.id.packRewardText1Tv);
        rewardText2Tv = findViewById(R.id.packRewardText2Tv);
        rewardText3Tv = findViewById(R.id.packRewardText3Tv);
        openLayout = findViewById(R.id.packRewardOpenFl);
        openIconTv = findViewById(R.id.packRewardOpenIv);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeIv = findViewById(R.id.packRewardCloseIv);

        // Both clicks go to the activity's own listener, which the parent class must supply.
        openLayout.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindData() {
        super.setupTitleAndAd(1.6f, 280);
        if (popModel != null) {
            rewardText1Tv.setText(popModel.text1);
            rewardText2Tv.setText(popModel.text2);
            rewardText3Tv.setText(popModel.text3);
            // A non-null popModel is expected to carry topButtonInfo, since it is read without a
            // check.
            openIconTv.setText(popModel.topButtonInfo.text);
            if (popModel.topButtonInfo.isVideo == 1) {
                setVideoIcon(openIconTv);
            }
        }
    }
}
