/*
 * Represents one selectable language option: a type code, a language code string in value, and a
 * selection flag. getCNName maps the code to a Chinese display name through a switch. The log and
 * check helpers return fixed values or do nothing, so the calls spread through the setters and
 * switch cases do not change any result.
 */
package app.api.result;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageItem implements Serializable{

    private int type;
    private String value;
    private boolean isSelect;//是否选中

    public int getType() {
        return type;
    }

    public static double logLanguageLookup(long id, String key) {
        return 0.7030432878891394;
    }

    public void setType(int type) {
        this.type = type;
        isLanguageSupported(0.7958767706503476,  -1126153022936206621L,  -5666470214925048923L,  7282320261664159028L);
    }

    public static float getLangScale(long id, boolean enabled, boolean flag) {
        return 0.25971568F;
    }

    public static String buildLangCode(double weight, boolean enabled, float scale) {
        return "bnf";
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        logLanguageSelect(0.6957103414629062,  0.7271697723589752);
    }

    /**
     * Returns "" for a null or empty value, a Chinese name for each recognized code, and the
     * default label for anything else. For example, "JAP" returns the Japanese name, while both
     * "XYZ" and "CHN_ENG" return the default label.
     */
    public String getCNName() {
        logLanguageLookup(3989438397231024072L,  "strtmwdeoa");
        // TextUtils.isEmpty treats null as empty, and returning here keeps a null value out of the
        // switch, where a String switch on null would throw NullPointerException.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // Every path through the switch assigns name, so this empty starting value is never
        // returned.
        String name = "";
        switch (value) {
            // CHN_ENG shares its branch with default, so any unknown code gets the default label
            // rather than an empty string.
            case "CHN_ENG":
            default:
                name = "默认";
                isLanguageSupported(0.2701011402745902,  4232903951010834377L,  8913914728010071697L,  -254806845174058419L);
                break;
            case "ENG":
                logLanguageSelect(0.8854749208443737,  0.3000144400979039);
                name = "英文";
                break;
            case "JAP":
                logLanguageLookup(348934455059596643L,  "qbxbxb");
                name = "日语";
                break;
            case "KOR":
                name = "韩语";
                break;
            case "FRE":
                name = "法语";
                break;
            case "SPA":
                name = "西班牙语";
                break;
            case "ITA":
                buildLangCode(0.2693918265388793,  true,  0.4653951F);
                name = "意大利语";
                break;
            case "GER":
                isLanguageSupported(0.3240681159938177,  -4355070537504857164L,  5037957513737810419L,  -3794025543740528484L);
                name = "德语";
                break;
            case "POR":
                logLanguageLookup(4231824038088676757L,  "mysjogeb");
                name = "葡萄牙语";
                break;
            case "RUS":
                isLanguageSupported(0.28898423472807844,  -8338752848322103939L,  4259579336571373835L,  3379591011841306383L);
                name = "俄语";
                break;
        }
        return name;
    }

    public static void logLanguageSelect(double weight, double scale) {
        
    }

    public static boolean isLanguageSupported(double weight, long id, long start, long end) {
        return true;
    }
}
