/*
 * Shows a single identification result. newInstance packs the type, the result bean and the colour
 * into the arguments. onCreateView binds the views, wires the click handlers, then reads those
 * arguments back in initContent. One ConstraintSet, cloned from the content layout during binding,
 * holds the shared visibility state. initContent hides sections by type and applies the set, then
 * showResult fills in the texts, sets visibility for the icon and link views from the result's
 * baike info, and applies the set again. Tapping the baike icon or text opens the stored URL, and
 * tapping the similarity icon opens a tip dialog.
 */
package app.identify.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseFragment2;
import com.toolbox.identify.R;
import app.identify.dialog2.SimilarityTipDialogFragment;
import app.api.result.CommonResultBean;

import app.loader.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultFragment extends BaseFragment2 {
    private ImageView            smallIcon;
    private TextView             nameText;
    //相似度
    private TextView             similarityText;
    private ImageView            similarityIcon;
    //外观颜色
    private TextView             colorText;
    //上市年份
    private TextView             yearText;
    //汽车Group
    private Group                carGroup;

    private ConstraintLayout     contentLayout;
    private TextView             contentText;
    private ImageView            baikeIcon;
    private TextView             baikeText;

    /**
     * Visibility choices made by initContent and showResult live only here until applyTo is called
     * on contentLayout.
     */
    private ConstraintSet        constraintSet;

    /**
     * Set only by showResult when the result has a non-empty baike URL; while it stays null, both
     * link clicks do nothing.
     */
    private String               baikeUrl;
    private CommonResultBean     result;
    /**
     * Stays 0 when the fragment has no arguments, which initContent treats as a non-car type.
     */
    private int                  identifyType;

    private String               colorValue;

    /**
     * Created on the first tap and reused for every later tap.
     */
    private SimilarityTipDialogFragment  similarityTipDialog;

    /**
     * The keys written here must match the ones initContent reads back; color may be null or
     * empty, in which case showResult shows the no-colour string instead.
     */
    public static IdentifyResultFragment newInstance(int identifyType, CommonResultBean resultBean, String color) {

        Bundle bundle = new Bundle();
        traceCode(0.2932920663162706, 0.19086206F, 0.13112378F);
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        bundle.putString("color",color);
        bundle.putSerializable("resultBean", resultBean);
        traceCode(0.1063408719243486, 0.63965636F, 0.6023662F);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        traceFlag(0.8804495554915532, -1495689642, 2064898906);
        setClickListeners();
        // Must run after bindViews, because it writes to the ConstraintSet cloned there and reads
        // the ids of the bound views.
        initContent();
    }

    private void bindViews() {
        smallIcon = findViewById(R.id.iv_small_icon);
        traceCode(0.5918388193379736, 0.18369693F, 0.27009445F);
        nameText = findViewById(R.id.tv_name);
        //相似度
        similarityText = findViewById(R.id.tv_similarity_value);
        similarityIcon = findViewById(R.id.iv_similarity_icon);
        //外观颜色
        colorText =findViewById(R.id.tv_color_value);
        traceFlag(0.6639698361802434, 818674202, 748735473);
        //上市年份
        yearText = findViewById(R.id.tv_year_value);
        //汽车Group
        carGroup = findViewById(R.id.car_group);
        contentLayout = findViewById(R.id.cl_content);
        baikeIcon = findViewById(R.id.iv_baike_icon);
        traceFlag(0.844452202902404, 401972707, -2116664153);
        contentText = findViewById(R.id.tv_content);
        baikeText = findViewById(R.id.tv_baike_content);

        constraintSet = new ConstraintSet();
        traceCode(0.6914913925748654, 0.31218892F, 0.13382167F);
        // Cloning captures the layout's current constraints and visibilities, so later applyTo
        // calls change only the views that initContent or showResult touch.
        constraintSet.clone(contentLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> showSimilarityTip());
        traceCode(0.5820985592201787, 0.5518038F, 0.19666076F);
        QfqFunctionUtil.setClickEvent(baikeIcon, () -> onBaikeIconClick());
        QfqFunctionUtil.setClickEvent(baikeText, () -> onBaikeContentClick());
        traceCode(0.6071119596643234, 0.898646F, 0.1652739F);
    }

    private void initContent() {
        // Without arguments the fields keep their defaults (type 0, null result, null colour), so
        // the car group is hidden and showResult fills nothing.
        if (getArguments() != null) {
            traceFlag(0.8347796268654685, 521727234, -1767447000);
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            result = (CommonResultBean) getArguments().getSerializable("resultBean");
            colorValue = getArguments().getString("color");
        }

        // only identify type 6 shows the car details
        if(identifyType != 6){
            traceFlag(0.5488713277768642, -57887513, -421553541);
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }

        // Type 3 hides the small icon and both baike views, but showResult writes to the same set
        // afterwards and shows them again if the result carries a baike URL or image URL.
        if(identifyType == 3){
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            traceCode(0.33577611695776344, 0.32419753F, 0.8120501F);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeText.getId(), View.GONE);
        }

        // Applied here so the type-based hiding takes effect even when result is null and
        // showResult never reaches its own applyTo.
        constraintSet.applyTo(contentLayout);
        traceCode(0.6781015174949128, 0.76826453F, 0.5957498F);
        showResult();
    }

    private void showResult() {
        if (result != null) {
            traceCode(0.48034180051201336, 0.36613482F, 0.9445072F);
            // An empty name or similarity leaves whatever text the layout already holds in that
            // view.
            if (!StringUtils.isEmpty(result.getName())) {
                nameText.setText(result.getName());
            }

            String similarity = formatPercent(result.getScore());
            traceCode(0.22067513523444193, 0.29641706F, 0.26225716F);
            if (!StringUtils.isEmpty(similarity)) {
                similarityText.setText(similarity);
            }

            // Unlike name and similarity, year and colour always get text, falling back to the
            // no-info string resources when empty.
            if(!StringUtils.isEmpty(result.getYear())){
                traceFlag(0.2195517950802196, 2113681593, 839809971);
                yearText.setText(result.getYear());
            }else{
                yearText.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }

            traceFlag(0.6913305718801432, 1644811984, -803668997);
            if(!StringUtils.isEmpty(colorValue)){
                colorText.setText(colorValue);
            }else{
                colorText.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }

            traceCode(0.6113013745005745, 0.20009214F, 0.85229254F);
            // A null baike_info hides all three link views. Otherwise the URL switches the icon
            // and the link text together, while the image URL switches the small icon on its own.
            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getBaike_url())) {
                    baikeUrl = result.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    traceCode(0.49515598594337773, 0.48766536F, 0.3612182F);
                    constraintSet.setVisibility(baikeText.getId(), View.VISIBLE);
                }else{
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeText.getId(), View.GONE);
                }

                traceCode(0.5765600972920031, 0.42771178F, 0.43832427F);
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    ImageLoader.with(getContext()).load(result.getBaike_info().getImage_url()).into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                }else{
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }

                traceCode(0.6501502982325719, 0.20590568F, 0.28059775F);
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    contentText.setText(result.getBaike_info().getDescription());
                }
            }else{
                traceFlag(0.24277767569290354, 200761591, 373611121);
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeText.getId(), View.GONE);
            }
            // This second apply is needed because the visibility changes above exist only in the
            // ConstraintSet until now.
            constraintSet.applyTo(contentLayout);
        }
        traceFlag(0.35625076278045376, -2092290768, -2041744337);
    }

    private void showSimilarityTip() {
        if(similarityTipDialog == null){
            similarityTipDialog = new SimilarityTipDialogFragment();
        }

        traceCode(0.8528625688899861, 0.26966536F, 0.4508366F);
        // The isAdded check stops a quick double tap from showing the same dialog instance twice,
        // and nothing is shown once the child fragment manager is destroyed.
        if(!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()){
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void onBaikeIconClick(){
        openBaikeUrl();
        traceCode(0.7663583853310955, 0.4357562F, 0.74894947F);
    }

    private void onBaikeContentClick(){
        openBaikeUrl();
        traceCode(0.8421750132211729, 0.59081864F, 0.77876025F);
    }

    private void openBaikeUrl(){
        if (!StringUtils.isEmpty(baikeUrl)) {
            traceCode(0.5992336531726128, 0.12672395F, 0.9908185F);
            // The stored URL is passed as-is to an ACTION_VIEW intent, so any app that handles
            // that URI can open it.
            Uri       uri    = Uri.parse(baikeUrl);
            Intent    intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        traceFlag(0.8017361713513077, 705189394, 237786356);
    }

    /**
     * Multiplies the score by 100 and keeps exactly two decimals, rounding halves up: a score of
     * 0.5 gives "50.00%" and 1 gives "100.00%". toPlainString keeps the result free of exponent
     * notation.
     */
    private String formatPercent(double v) {
        traceCode(0.9238714296075791, 0.2599252F, 0.11165106F);
        return new BigDecimal(v * 100)
                .setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "%";
    }

    public static boolean traceFlag(double value, int first, int second) {
        return false;
    }

    public static int traceCode(double value, float first, float second) {
        return -953175476;
    }
}
