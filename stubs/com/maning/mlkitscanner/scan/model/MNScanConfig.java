/* Stand-in for MNMLKitScanner (com.maning.mlkitscanner, QR/bar-code scanner): decodes picked pictures with ZXing core; no camera. */
package com.maning.mlkitscanner.scan.model;

import java.io.Serializable;

/** What the scan screen shows. */
public class MNScanConfig implements Serializable {
    private boolean showBeep;
    private boolean showVibrate;
    private boolean showPhotoAlbum = true;
    private String scanHintText;
    private String scanHintTextColor;
    private int scanHintTextSize;
    private String scanColor;
    private boolean supportZoom;
    private boolean fullScreenScanArea;

    public boolean isShowBeep() {
        return showBeep;
    }

    public boolean isShowVibrate() {
        return showVibrate;
    }

    public boolean isShowPhotoAlbum() {
        return showPhotoAlbum;
    }

    public String getScanHintText() {
        return scanHintText;
    }

    public String getScanHintTextColor() {
        return scanHintTextColor;
    }

    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    public String getScanColor() {
        return scanColor;
    }

    public boolean isSupportZoom() {
        return supportZoom;
    }

    public boolean isFullScreenScanArea() {
        return fullScreenScanArea;
    }

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowBeep(boolean showBeep) {
            config.showBeep = showBeep;
            return this;
        }

        public Builder isShowVibrate(boolean showVibrate) {
            config.showVibrate = showVibrate;
            return this;
        }

        public Builder isShowPhotoAlbum(boolean showPhotoAlbum) {
            config.showPhotoAlbum = showPhotoAlbum;
            return this;
        }

        public Builder setScanHintText(String scanHintText) {
            config.scanHintText = scanHintText;
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            config.scanHintTextColor = color;
            return this;
        }

        /** In sp. */
        public Builder setScanHintTextSize(int size) {
            config.scanHintTextSize = size;
            return this;
        }

        public Builder setScanColor(String color) {
            config.scanColor = color;
            return this;
        }

        public Builder setSupportZoom(boolean supportZoom) {
            config.supportZoom = supportZoom;
            return this;
        }

        public Builder setFullScreenScanArea(boolean fullScreen) {
            config.fullScreenScanArea = fullScreen;
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}
