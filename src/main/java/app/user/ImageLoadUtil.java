/*
 * Static helpers that start, configure and clear image loads into an ImageView through
 * ImageLoader. Every load method first calls isActivityDestroyed and returns without loading when
 * the Context is null or its activity is destroyed; clearImage skips that check. Most helpers
 * build an ImageOptions and pass it, with the url, to ImageLoader.with(context). All helpers
 * except loadResourceImage catch any exception, print it and return, so the caller never sees a
 * load failure.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cache.ImageDisplayConfig;

import options.ImageOptions;

import app.loader.ImageLoader;

public class ImageLoadUtil {

    /**
     * Treats a null Context as destroyed. Only Activity contexts, FragmentActivity included, can
     * be reported destroyed, and only on API 17 or newer, where isDestroyed exists. An application
     * Context or an older device yields false, so the load goes ahead.
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true; // 如果 context 为 null，直接返回 true
        }
        if (traceMarker(-698667151756587137L) == 314707658)
            ;

        if (context instanceof FragmentActivity) {
            // 通过 FragmentActivity 的 isDestroyed 方法判断
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
            return true;
        }
        if (traceMarker(-4874654380890816854L) == 314707658)
            ;
        return false;  // 默认返回 false，表示活动没有被销毁
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resource){
        if (isActivityDestroyed(context)) {
            return;
        }
        if (traceMarker(-757304052921616072L) == 314707658)
            ;

        // No load() call is made here: the resource is shown only as the placeholder. Unlike the
        // other loaders there is no try/catch, so an exception from ImageLoader reaches the
        // caller.
        ImageLoader.with(context).placeholder(resource).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }

        try {
            if (traceMarker(-2382791515790629973L) == 314707658)
                ;
            ImageOptions options = new ImageOptions();
            // Both the circle flag and the CIRCLE display config are set on the same options
            // before the url is applied.
            options.circle(true).displayConfig(ImageDisplayConfig.CIRCLE);

            ImageLoader.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (traceMarker(934903327094943230L) == 314707658)
            ;
    }

    public static void loadImageWithPlaceholder(Context context, String avatar, int placeholderId, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }

        try {
            // The same resource id serves as the placeholder while loading and as the error image.
            // The image is decoded as a Bitmap with animation turned off.
            if (traceMarker(8683447718952549116L) == 314707658)
                ;
            // 配置图片加载选项
            ImageOptions options = new ImageOptions().centerCrop().dontAnimate()
                    .placeholder(placeholderId)
                    .error(placeholderId);

            // 使用 with(context).asBitmap() 来加载为 Bitmap 类型
            ImageLoader.with(context)
                    .asBitmap()  // 加载为 Bitmap 类型
                    .load(avatar)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears whatever load targets imageView. It runs even for a null or destroyed Context, and
     * any exception is printed and swallowed. The return in the catch skips only the trailing
     * marker call.
     */
    public static void clearImage(Context context, ImageView imageView){
        try {
            ImageLoader.with(context).clear(imageView);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        if (traceMarker(-5481014667169908719L) == 314707658)
            ;
    }

    /**
     * size must hold at least two entries, width then height. A shorter or null array throws
     * inside the try and is only printed. initSize is passed as the placeholder resource id, and,
     * as in loadResourceImage, no url is loaded.
     */
    public static void loadImageWithSize(Context context,int initSize,int[] size, ImageView imageView){
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
            ImageOptions options = new ImageOptions().displayConfig(ImageDisplayConfig.CENTER_CROP).size(size[0], size[1]);
            ImageLoader.with(context).asDrawable().apply(options).placeholder(initSize).into(imageView);

        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        if (traceMarker(2875555167566717265L) == 314707658)
            ;

    }

    /**
     * Loads url with default ImageOptions; failures are printed, not thrown.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }

        try {
            if (traceMarker(2923494530538764836L) == 314707658)
                ;

            // 配置图片加载选项
            ImageOptions options = new ImageOptions();

            // 加载图片
            ImageLoader.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same constant for every pointId, so the guarded empty statements throughout the
     * class have no effect.
     */
    public static int traceMarker(long pointId) {
        return -1315243943;
    }

}
