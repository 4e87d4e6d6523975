package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.trumpscan.R;

import app.reward.RewardInfo;
import app.user.ApiConfig;
import app.util2.AppToast;
import app.util2.HttpRequest2;

import bus.EventBusManager;
import event.SpeedupEvent;
import net.ApiCallbacks;
import round.RoundEvent;

/**
 * The round red packet's reward window, opened when a round of laps is complete (or from a web
 * page's speed-up redeem, extra "speedup"). Opening the packet claims it from the server; when the
 * window closes the outcome goes out on the bus: a SpeedupEvent for a speed-up, else a RoundEvent
 * that starts a new round after a claim.
 */
public class RoundRedpacketRewardDialog extends AppCompatActivity {

    private static boolean showing;

    private boolean speedup;
    private boolean claimed;
    private boolean claiming;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = true;
        speedup = getIntent().getBooleanExtra("speedup", false);
        setContentView(R.layout.dialog_round_redpacket_reward);
        Button claimButton = findViewById(R.id.btn_claim);
        claimButton.setOnClickListener(v -> {
            if (claimed) {
                finish();
            } else {
                claim();
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> finish());
        // A tap on the red packet itself opens the window already claiming.
        if (getIntent().getBooleanExtra("myClicked", false)) {
            claim();
        }
    }

    private void claim() {
        if (claiming) {
            return;
        }
        claiming = true;
        HttpRequest2.createPost(ApiConfig.getBaseUrl(), "video/award-coin")
                .addParam("type", speedup ? 4 : 3)
                .send(new ApiCallbacks.ApiCallback<RewardInfo>() {
                    @Override
                    public Class<RewardInfo> getClazz() {
                        return RewardInfo.class;
                    }

                    @Override
                    public void onSuccess(RewardInfo rewardInfo) {
                        claiming = false;
                        claimed = rewardInfo != null;
                        ((TextView) findViewById(R.id.tv_coin)).setText(rewardInfo == null ? "" : "+" + rewardInfo.coin + "金币");
                        ((Button) findViewById(R.id.btn_claim)).setText("收下奖励");
                    }

                    @Override
                    public void onError(String message) {
                        claiming = false;
                        AppToast.showShortToast(message);
                        finish();
                    }
                });
    }

    @Override
    public void finish() {
        if (showing) {
            showing = false;
            if (speedup) {
                EventBusManager.getInstance().post(new SpeedupEvent(true, claimed, claimed));
            } else {
                EventBusManager.getInstance().post(new RoundEvent(false, claimed, claimed));
            }
        }
        super.finish();
    }
}
