/*
 * Carries the settings for one ad request: an ad code, user, task and action ids, a channel,
 * orientation, interaction type, a splash flag and an accepted view size. Most fields have only
 * getters and are filled once through the nested Builder, whose build() copies its current values
 * into a new AdParams. errChannel, param and the splash flag can also be changed afterwards
 * through setters.
 */
package ad.model;

public class AdParams {
    private String adCode;
    private int interactionType;
    private int orientation;
    private boolean isOtherSplash;
    private String actionId;
    private String taskId;
    private String userId;

    private int adWidth;
    private int adHeight;


    private String channel;

    /**
     * The Builder has no matching field, so this stays null after build() unless setErrChannel is
     * called.
     */
    private String errChannel;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }


    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }


    /**
     * The Builder does not set this, so it stays 0 after build() until setParam is called.
     */
    private int param;

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public int getParam() {
        return param;
    }

    /**
     * The int orientation field defaults to 0, so a request built without calling orientation()
     * reads as vertical by these declared values.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;


    public static class Builder {
        private String adCode;
        private String actionId;
        private String taskId;
        private String userId;



        private int interactionType;

        private int orientation;
        private boolean isOtherSplash;

        private String channel;

        private int adWidth;

        private int adHeight;

        public Builder() {
        }


        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * If this is never called, both values stay 0 in the built params. A later call overwrites
         * both.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }


        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;

            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }



        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Each call makes a new AdParams from the builder's current values, so one builder can
         * produce several objects. Changes to the builder after build() do not reach objects
         * already built.
         */
        public AdParams build() {
            AdParams params = new AdParams();
            params.adCode = adCode;


            params.adWidth = adWidth;
            params.adHeight = adHeight;



            params.userId = userId;
            params.actionId = actionId;
            params.taskId = taskId;
            params.channel = channel;
            params.orientation = orientation;
            params.interactionType = interactionType;

            params.isOtherSplash = isOtherSplash;


            return params;
        }
    }
}
