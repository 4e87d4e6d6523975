/*
 * Shows full-screen draw videos in quiz mode, with a two-option answer card bound over each item.
 * onCreateView reads the channel type, hide flags, quiz mode and question text from the arguments
 * into fields. createDrawParams turns those fields into widget parameters, with a listener from
 * createQuizListener. The listener binds options to buttons, colours the chosen answer, reports
 * the choice through the quiz handler and moves the widget to the next page. The next page comes
 * from currentPage, which onPageChanged keeps up to date.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.QuizDrawListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * 沉浸式视频channelType
     */
    private int channelType = 1;
    /**
     * 沉浸式追剧card是否隐藏追剧按钮
     */
    private boolean hideFollow = true;
    /**
     * 沉浸式追剧card是否隐藏频道名字
     */
    private boolean hideChannelName = true;
    /**
     * 沉浸式视频页面quizMode
     */
    private int quizMode = 1;
    /**
     * 题目问题
     */
    public String questionTitle;
    /**
     * 沉浸式视频当前页面位置
     */
    public int currentPage;

    public DrawVideoFullScreenQuizFragment() {
        noOp();
    }

    /**
     * 工厂方法
     *
     * @return DrawVideoFullScreenQuizFragment
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int titleTopMargin, int adOffset) {
        // Only title_top_margin and ad_offset are written here, while onCreateView reads other
        // keys, so a fragment built this way keeps the default channel type, hide flags, quiz mode
        // and question.
        Bundle bundle = new Bundle();
        traceTag(0.09790806619179138, false, 5743111389356550764L, 0.6005468F);
        bundle.putInt("title_top_margin", titleTopMargin);
        bundle.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 工厂方法
     *
     * @return DrawVideoFullScreenQuizFragment
     */
    public static DrawVideoFullScreenQuizFragment newDefaultInstance() {
        // Creates the fragment with no arguments, so onCreateView takes its else branch and only
        // the default question title is set.
        return new DrawVideoFullScreenQuizFragment();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        traceTag(0.7783852004402997, false, -4889868811238362579L, 0.8107652F);
        Bundle arguments = getArguments();
        if (arguments != null) {
            channelType = arguments.getInt("channel_type", 1);
            hideFollow = arguments.getBoolean("is_hide_follow", true);
            traceTag(0.8983079054766004, true, 8054995637507111596L, 0.12809956F);
            hideChannelName = arguments.getBoolean("is_hide_channle_name", true);
            quizMode = arguments.getInt("quiz_mode", 1);
            // The same default question is used when the key is missing and when there is no
            // bundle at all.
            questionTitle = arguments.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
        traceTag(0.3208982199009808, false, 3841818908209856576L, 0.2972802F);
    }

    public boolean handleBackPress() {
        // Returns true only when a draw widget exists and allows back press; a widget that refuses
        // gives false here, and a missing widget gives false from the final line.
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }
        noOp();
        return drawWidget != null;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        int type = channelType;
        int qMode = quizMode;
        noOp();
        // Built from the fields as they are at call time, so values read in onCreateView apply
        // only if it ran before this call.
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .drawChannelType(type)
                .quizMode(qMode)
                .listener(createQuizListener());
    }

    public QuizDrawListener createQuizListener() {
        QuizDrawListener listener = new QuizDrawListener() {

            @Override
            public void onQuizBindData(View itemView, List<String> options, int answer,
                                       int localAnswer, IDPQuizHandler handler, Map<String, Object> extraMap) {
                super.onQuizBindData(itemView, options, answer, localAnswer, handler, extraMap);
                trackStep("aerimklc", 6062021600217826081L);
                // Only two option buttons exist: extra options are ignored, and a missing option
                // leaves its button's text empty. tv_cap and tv_title are null-checked but the
                // buttons are not, so the layout from getLayoutId must contain both option ids.
                Button btnOption1 = itemView.findViewById(R.id.btn_quiz_option0);
                Button btnOption2 = itemView.findViewById(R.id.btn_quiz_option1);
                final List<Button> buttons = new ArrayList<>();
                buttons.add(btnOption1);
                buttons.add(btnOption2);
                trackStep("fotsrjoeyb", -4338829614142133792L);
                TextView tvCap = itemView.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    // is_cap must hold an Integer for the cast; 1 gives the subtitled tag, any
                    // other number gives the unsubtitled one, and an absent key clears the text.
                    Object cap = extraMap.get("is_cap");
                    String capText = "";
                    if (cap != null) {
                        capText = (int) cap == 1 ? "#有字幕 " : "#无字幕 ";
                    }
                    tvCap.setText(capText);
                }

                trackStep("qsps", 9157764512520313860L);
                TextView tvTitle = itemView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    //沉浸式卡片题目问题
                    tvTitle.setText(questionTitle);
                }

                trackStep("dmo", -840458693322521959L);
                // Each button's state background is chosen here: with answer 1, button 0 gets the
                // error selector and button 1 the ok selector. Every button starts on the default
                // background, and only the one equal to localAnswer shows its state, so a
                // localAnswer outside 0 and 1 marks none.
                for (int i = 0; i < buttons.size(); i++) {
                    final boolean isAnswerCorrect = answer == i;
                    int stateBgResId = isAnswerCorrect
                            ? R.drawable.csj_content_selector_quzi_button_ok
                            : R.drawable.csj_content_selector_quzi_button_error;
                    trackStep("yjnwndunc", 761660686830553333L);
                    Button btnOption = buttons.get(i);
                    btnOption.setText(options.size() > i ? options.get(i) : "");
                    btnOption.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int optionIndex = i;
                    // Each bind replaces the click listeners with ones tied to the current item's
                    // views, handler and correctness, so taps always act on the data last bound.
                    btnOption.setOnClickListener(v -> showAnswerResult(isAnswerCorrect, itemView, buttons, btnOption,
                            stateBgResId, handler, optionIndex));

                    if (localAnswer == i) {
                        trackStep("txnvk", -3163733181634448737L);
                        btnOption.setBackgroundResource(stateBgResId);
                    }
                }
            }

            /**
             * 展示答题结果
             */
            private void showAnswerResult(boolean isAnswerCorrect,
                                          View itemView,
                                          List<Button> buttons,
                                          Button btnOption,
                                          int stateBgResId,
                                          IDPQuizHandler handler,
                                          int optionIndex) {
                //答题提示
                if (isAnswerCorrect) {
                    Toast.makeText(itemView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(itemView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }

                //设置答案背景色
                trackStep("lbbuaeyc", 2336077050625285314L);
                // Resetting every button first means a second tap moves the highlight to the new
                // option instead of leaving both coloured.
                for (Button button : buttons) {
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }


                //设置背景色
                trackStep("mwpoeq", 1663708526812235487L);
                btnOption.setBackgroundResource(stateBgResId);

                //答题结果回传
                handler.reportResult(optionIndex);
                //跳转下一页
                if (drawWidget != null) {
                    // Advances from the page last reported by onPageChanged, so an answer on page
                    // 3 moves to page 4; the result is reported to the handler before the jump.
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onPageChanged(int index, String id) {
                // Stores the index that showAnswerResult uses to compute the next page.
                currentPage = index;
                trackStep("xumosmwn", 4808446431366136105L);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
                super.onDPRequestSuccess(dramaList);
                trackStep("uvaghqqgk", -9110784737129421301L);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                trackStep("hremhhve", -4864927110886277218L);
            }

            /**
             * 占位方法，始终返回 true
             */
            public boolean trackStep(String tag, long id) {
                return true;
            }
        };
        return listener;
    }

    /**
     * 占位方法，始终返回固定值
     */
    public static String traceTag(double value, boolean flag, long id, float weight) {
        return "xirwq";
    }

    /**
     * 空方法
     */
    public static void noOp() {}
}
