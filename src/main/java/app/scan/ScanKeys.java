/*
 * Constants for the scan features, plus two stub methods. The string keys cover shortcut and
 * widget identifiers, token and result payloads, first-use markers and per-feature guide keys, and
 * each key's value equals its field name. Integer codes are grouped by a leading number that is
 * also their value. apply and getRatio ignore their arguments and keep no state.
 */
package app.scan;

public class ScanKeys {
  /**
   * These four keys are lowercase, unlike every other key here, and their values match the field
   * names exactly.
   */
  public final static String shortcutId = "shortcutId";
  public final static String shortcut = "shortcut";
  public final static String appWidget = "appWidget";
  public final static String source = "source";

  /**
   * Three features each get a dynamic and a pinned ID, and within each pair the values differ only
   * in the word DYNAMIC or PINNED.
   */
  public final static String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID";
  public final static String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID";
  public final static String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";
  public final static String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
  public final static String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";
  public final static String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";


  /**
   * The number after CODE_ is the value and the trailing suffix is not. CODE_1_1 through CODE_1_6
   * all equal 1, so a received 1 cannot be told apart among them, and a switch cannot list two
   * same-valued constants as separate case labels.
   */
  public final static int CODE_1_1 = 1;
  public final static int CODE_1_2 = 1;
  public final static int CODE_1_3 = 1;
  public final static int CODE_1_4 = 1;
  public final static int CODE_1_5 = 1;
  public final static int CODE_1_6 = 1;
  public final static int CODE_2_1 = 2;
  public final static int CODE_2_2 = 2;
  public final static int CODE_2_3 = 2;
  public final static int CODE_2_4 = 2;
  public final static int CODE_2_5 = 2;
  public final static int CODE_2_6 = 2;
  public final static int CODE_3_1 = 3;
  public final static int CODE_3_2 = 3;
  public final static int CODE_3_3 = 3;
  public final static int CODE_4_1 = 4;
  public final static int CODE_4_2 = 4;
  public final static int CODE_5_1 = 5;
  public final static int CODE_5_2 = 5;
  public final static int CODE_6_1 = 6;
  public final static int CODE_7_1 = 7;
  public final static int CODE_8_1 = 8;
  public final static int CODE_9_1 = 9;
  public final static int CODE_10_1 = 10;
  public final static int CODE_11_1 = 11;
  public final static int CODE_12_1 = 12;
  public final static int CODE_13_1 = 13;
  /**
   * Declaration order is not numeric: 30001 comes before 3001 and 3000, and 2000 comes last, so no
   * range check can rely on position.
   */
  public final static int CODE_30001_1 = 30001;
  public final static int CODE_3001_1 = 3001;
  public final static int CODE_3001_2 = 3001;
  public final static int CODE_3000_1 = 3000;
  public final static int CODE_3000_2 = 3000;
  public final static int CODE_4000_1 = 4000;
  public final static int CODE_5000_1 = 5000;
  public final static int CODE_100_1 = 100;
  public final static int CODE_100_2 = 100;
  public final static int CODE_101_1 = 101;
  public final static int CODE_101_2 = 101;
  public final static int CODE_102_1 = 102;
  public final static int CODE_106_1 = 106;
  public final static int CODE_700_1 = 700;
  public final static int CODE_701_1 = 701;
  public final static int CODE_702_1 = 702;
  public final static int CODE_800_1 = 800;
  public final static int CODE_1201_1 = 1201;
  public final static int CODE_1202_1 = 1202;
  public final static int CODE_1203_1 = 1203;
  public final static int CODE_4001_1 = 4001;
  public final static int CODE_2000_1 = 2000;

  public final static String IDENTIFY_TYPE = "IDENTIFY_TYPE";

  /**
   * Token keys for image, OCR and count-object work sit beside keys for count results, history
   * detail, body height, save-or-copy and QR content.
   */
  public final static String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
  public final static String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
  public final static String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";
  public final static String COUNT_OBJECT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";
  public final static String HISTORY_DETAIL_DATA = "HISTORY_DETAIL_DATA";
  public final static String COUNT_OBJECT_HISTORY_DETAIL_DATA = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
  public final static String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";
  public final static String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
  public final static String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";

  /**
   * Paired FIRST_TIME and USE keys for ID and bank cards, plus single markers for the rare-item
   * scan and three counting guides.
   */
  public final static String SCAN_ID_CARD_FIRST_TIME = "SCAN_ID_CARD_FIRST_TIME";
  public final static String SCAN_ID_CARD_USE = "SCAN_ID_CARD_USE";
  public final static String SCAN_BANK_CARD_FIRST_TIME = "SCAN_BANK_CARD_FIRST_TIME";
  public final static String SCAN_BANK_CARD_USE = "SCAN_BANK_CARD_USE";
  public final static String FIRST_SCAN_RARE_THING = "FIRST_SCAN_RARE_THING";
  public final static String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
  public final static String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
  public final static String COUNT_BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";

  /**
   * One data key per recognition kind; all eight share the IDENTIFY_ prefix and _DATA suffix and
   * differ only in the middle word.
   */
  public final static String IDENTIFY_CAR_DATA = "IDENTIFY_CAR_DATA";
  public final static String IDENTIFY_BANK_CARD_DATA = "IDENTIFY_BANK_CARD_DATA";
  public final static String IDENTIFY_ID_CARD_DATA = "IDENTIFY_ID_CARD_DATA";
  public final static String IDENTIFY_QR_CODE_RESULT_DATA = "IDENTIFY_QR_CODE_RESULT_DATA";
  public final static String IDENTIFY_PLANT_DATA = "IDENTIFY_PLANT_DATA";
  public final static String IDENTIFY_FRUIT_DATA = "IDENTIFY_FRUIT_DATA";
  public final static String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";
  public final static String IDENTIFY_ANIMAL_DATA = "IDENTIFY_ANIMAL_DATA";

  /**
   * Guide keys cover five of the eight recognition kinds; bank card, ID card and QR code have none
   * here.
   */
  public final static String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
  public final static String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
  public final static String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
  public final static String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
  public final static String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
  
  public final static String IS_ADDED_WIDGET = "IS_ADDED_WIDGET";

  /**
   * Accepts a flag and does nothing with it.
   */
  public static void apply(boolean flag) {}

  /**
   * Ignores all four arguments and returns the same float; no division of first by second takes
   * place, so zero inputs raise nothing.
   */
  public static float getRatio(long first, long second, String key, boolean flag) {
    return 0.81923366F;
  }
}
