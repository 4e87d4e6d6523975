/*
 * initViews finds the pop-up's views, including the base's rewardTv, adContainer and closeIv, and
 * makes this activity the click listener for the claim and close buttons. bindData calls
 * setupTitleAndAd with a 280dp ad at ratio 1.6, then fills the texts.
 */
package ad.popup.activity;

import android.widget.TextView;

import com.sdk.lib.R;

/**
 * The claim pop-up (PromoRouter's types 4 and 5): title, the three reward texts, the claim button
 * (marked when it plays a video first), an ad and the close button.
 */
public class TakePopActivity extends AbstractPopActivity {

    private TextView titleTv;
    private TextView text1Tv;
    private TextView text2Tv;
    private TextView text3Tv;
    private TextView openTv;

    @Override
    public void initViews() {
        titleTv = findViewById(R.id.takePopTitleTv);
        rewardTv = findViewById(R.id.takePopRewardTv);
        text1Tv = findViewById(R.id.takePopText1Tv);
        text2Tv = findViewById(R.id.takePopText2Tv);
        text3Tv = findViewById(R.id.takePopText3Tv);
        openTv = findViewById(R.id.takePopOpenTv);
        adContainer = findViewById(R.id.takePopAdContainer);
        closeIv = findViewById(R.id.takePopCloseIv);
        // Only these two views get the listener, so a click that is not on closeIv is always the
        // claim button, which runs topButtonInfo's action.
        openTv.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindData() {
        setupTitleAndAd(1.6f, 280);
        // The layout's title stays when the model has none, whereas the three texts are always
        // set.
        if (popModel.title != null) {
            titleTv.setText(popModel.title);
        }
        text1Tv.setText(popModel.text1);
        text2Tv.setText(popModel.text2);
        text3Tv.setText(popModel.text3);
        if (popModel.topButtonInfo != null) {
            openTv.setText(popModel.topButtonInfo.text);
            // isVideo 1 adds the video icon.
            if (popModel.topButtonInfo.isVideo == 1) {
                setVideoIcon(openTv);
            }
        }
    }
}
