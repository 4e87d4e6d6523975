package qsc1.uwfan7.osvn6;

/**
 * The resource class ThermometerView reads its art and colours from (an R under another name):
 * its nested classes extend the app's R, so every id is the app's own.
 */
public final class amfuy1 {
    public static final class drawable extends com.scan.trumpscan.R.drawable {}
    public static final class color extends com.scan.trumpscan.R.color {}
}
