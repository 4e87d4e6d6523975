/*
 * Chooses which ad unit id and channel to use for a named position and numeric ad type, using the
 * shared config held by AdSdkManager. getAdTag drives the flow: a config-wide switch to the backup
 * entry, then the position's unified ids or its priority2020 weights, and for unknown positions
 * the config-level unified enable flags and then the per-type priority list. Both position and
 * platform paths can turn a comma separated id list into one id via an "opr_" counter read through
 * AdIndexManager. The new-priority order advances a counter kept the same way. Separate helpers
 * read the originality style, a random other channel and per-type video counts kept in MMKV.
 */
package app.ads3;

import com.tencent.mmkv.MMKV;

import ad.init.AdSdkManager;
import ad.model.AdConfigs;
import ad.model.AdTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Selects the {@link AdTag} for a given position + type at request time:
 * tries the per-position unified ad (top_un / csj_un) or the position's priority,
 * otherwise the enabled unified platform entry and finally the priority selector.
 */
public class AdTagSelector {

    /** Default weight given by {@link #buildPriorityMap} when no channel has a positive weight. */
    private static final String WEIGHT = "10";

    // ---------------------------------------------------------------------------------------------------------
    // Entry point
    // ---------------------------------------------------------------------------------------------------------

    public static AdTag getAdTag(String position, int type) {
        // Each step below reads the config again from AdSdkManager, so this null check only covers
        // the moment of entry.
        AdConfigs.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }

        // With switchTo set to 1, the backup entry wins over every position and priority rule;
        // when no backup id can be built for the type, selection continues as if the switch were
        // off.
        if (config.getSwitchTo() == 1) {
            AdTag backupTag = getBackupTag(type);
            if (backupTag != null) {
                // Overwrites the "backup" source set by getBackupTag, so callers can tell the
                // forced switch apart from other backup use.
                backupTag.setSource("switchTo");
                return backupTag;
            }
        }

        AdTag result;
        // Positions are matched by code; the first position with an equal code is used.
        AdConfigs.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        if (positionBean != null) {
            // top_un is checked before csj_un. When the enabled unified id is empty, createUnTag
            // returns null and that null is the result, because this branch has no further
            // fallback.
            if (isChannelAllowed(type, "top_un") && positionBean.getTop_unEnable() > 0) {
                result = createUnTag(positionBean, "top_un");
            } else if (isChannelAllowed(type, "csj_un") && positionBean.getCsj_unEnable() > 0) {
                result = createUnTag(positionBean, "csj_un");
            } else {
                // Reached only when neither unified channel is enabled on the position; the
                // position's own weights then choose the channel.
                result = getPriority2020Tag(positionBean, type);
            }
        } else {
            // For unknown positions, a non-null config-level top_un enable object settles the
            // choice: csj_un is looked at only when that object is null, not when top_un is merely
            // disabled for this type.
            AdTag unTag = null;
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isChannelAllowed(type, "top_un")
                        && isTypeEnabled(type, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                    unTag = getPlatformTagByType(type, "top_un");
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && isChannelAllowed(type, "csj_un")
                    && isTypeEnabled(type, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                unTag = getPlatformTagByType(type, "csj_un");
            }
            // Covers disabled or empty unified ids as well as a missing platform entry, e.g.
            // top_un enabled for feed but its platform entry has no feed id.
            if (unTag == null) {
                unTag = getPriorityTag(type);
            }
            result = unTag;
        }
        return result;
    }

    /** Every channel is allowed for every type. */
    private static boolean isChannelAllowed(int type, String channel) {
        return true;
    }

    /**
     * Maps the ad type to its enable flag: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5
     * fullscreen, 7 interactionfull.
     */
    private static boolean isTypeEnabled(int type, AdConfigs.UnitedEnable enable) {
        boolean isEnable = true;
        switch (type) {
            case 0:
                isEnable = enable.getFeedEnable() > 0;
                break;
            case 1:
                isEnable = enable.getSplashEnable() > 0;
                break;
            case 3:
                isEnable = enable.getInteractionEnable() > 0;
                break;
            case 2:
                isEnable = enable.getBannerEnable() > 0;
                break;
            case 4:
                isEnable = enable.getRewardEnable() > 0;
                break;
            case 5:
                isEnable = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                isEnable = enable.getInteractionfullEnable() > 0;
                break;
            // Any other type, including 6, counts as disabled.
            default:
                isEnable = false;
                break;
        }
        return isEnable;
    }

    /**
     * Returns the platform's originality style for the position only by chance, with the
     * platform's percent as the probability; otherwise 0. An unknown platform leaves percent at 0,
     * so the result is 0.
     */
    public static int getOriginalityStyle(String position, String platform) {
        int style = 0;
        AdConfigs.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        if (positionBean != null && platform != null) {
            int style0 = 0;
            int percent = 0;
            switch (platform) {
                case "csj":
                    style0 = positionBean.getOriginalities().getCsjStyle();
                    percent = positionBean.getOriginalities().getCsj();
                    break;
                case "gdt":
                    style0 = positionBean.getOriginalities().getGdtStyle();
                    percent = positionBean.getOriginalities().getGdt();
                    break;
                case "dk":
                    style0 = positionBean.getOriginalities().getDkStyle();
                    percent = positionBean.getOriginalities().getDk();
                    break;
                case "official":
                    style0 = positionBean.getOriginalities().getOfficialStyle();
                    percent = positionBean.getOriginalities().getOfficial();
                    break;
                case "to":
                    style0 = positionBean.getOriginalities().getToStyle();
                    percent = positionBean.getOriginalities().getTo();
                    break;
                case "ks":
                    style0 = positionBean.getOriginalities().getKsStyle();
                    percent = positionBean.getOriginalities().getKs();
                    break;
                case "ow":
                    style0 = positionBean.getOriginalities().getOwStyle();
                    percent = positionBean.getOriginalities().getOw();
                    break;
                default:
                    break;
            }
            // The roll is an integer from 0 to 99, so percent 30 passes for rolls 0 to 29, i.e. 30
            // in 100 calls on average; a percent of 100 or more always passes.
            if (percent > 0 && (int)(Math.random() * 100) < percent) {
                style = style0;
            }
        }
        return style;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Tag construction
    // ---------------------------------------------------------------------------------------------------------

    private static AdTag buildTagFromPosition(AdConfigs.PositionBean positionBean, String channel, int type) {
        // Builds the tag for one named channel from the position's own id list, without weights.
        // For "to" or an unknown channel no id is found and the result is null; dk always gets
        // style 0.
        AdTag result = null;
        String id = null;
        int style = 0;
        switch (channel) {
            case "csj":
                id = pickCommaValue(channel, positionBean.getCsj(), type);
                style = positionBean.getCsjRenderType();
                break;
            case "gdt":
                id = pickCommaValue(channel, positionBean.getGdt(), type);
                style = positionBean.getGdtRenderType();
                break;
            case "dk":
                id = pickCommaValue(channel, positionBean.getDk(), type);
                break;
            case "official":
                id = pickCommaValue(channel, positionBean.getOfficial(), type);
                style = positionBean.getOfficialRenderType();
                break;
            case "ks":
                id = pickCommaValue(channel, positionBean.getKs(), type);
                style = positionBean.getKsRenderType();
                break;
            case "ow":
                id = pickCommaValue(channel, positionBean.getOw(), type);
                style = positionBean.getOwRenderType();
                break;
            default:
                break;
        }

        // Board name, token and desc are each copied only when non-empty, so an empty field keeps
        // the AdTag default.
        if (id != null) {
            result = new AdTag(id, channel, style);
            if (!AppUtils2.isEmptyString(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils2.isEmptyString(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils2.isEmptyString(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }
        return result;
    }

    /**
     * Creates the top_un / csj_un tag for the given position if its id is set.
     */
    public static AdTag createUnTag(AdConfigs.PositionBean positionBean, String channel) {
        // Only "top_un" and "csj_un" resolve to an id; any other channel leaves id null and gives
        // null. The tag always has style 0.
        if (AppUtils2.isEmptyString(channel)) {
            return null;
        }
        AdTag result = null;
        String id = null;
        if (channel.equals("top_un")) {
            id = positionBean.getTop_un();
        } else if (channel.equals("csj_un")) {
            id = positionBean.getCsj_un();
        }
        // An empty id on the position gives null rather than a tag with an empty id.
        if (!AppUtils2.isEmptyString(id)) {
            result = new AdTag(id, channel, 0);
            if (!AppUtils2.isEmptyString(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils2.isEmptyString(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils2.isEmptyString(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }
        return result;
    }

    /**
     * Picks a channel by the position's priority2020 weights, then uses the position's own id for
     * it; when the position has no id for that channel, the global platform entry supplies it.
     * Without priority2020 the per-type global priority is used instead.
     */
    private static AdTag getPriority2020Tag(AdConfigs.PositionBean positionBean, int type) {
        AdTag result = null;
        AdConfigs.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            // When every priority2020 weight is negative the map is empty, channel is null, and
            // the later createChannelTag(null, type) finds no entry, so the result is null.
            String channel = pickWeightedKey(buildPriorityMap(priorityBean));
            String id = null;
            int style = 0;
            if (channel != null) {
                switch (channel) {
                    case "csj":
                        id = pickCommaValue(channel, positionBean.getCsj(), type);
                        style = positionBean.getCsjRenderType();
                        break;
                    case "gdt":
                        id = pickCommaValue(channel, positionBean.getGdt(), type);
                        style = positionBean.getGdtRenderType();
                        break;
                    case "dk":
                        id = pickCommaValue(channel, positionBean.getDk(), type);
                        break;
                    case "official":
                        id = pickCommaValue(channel, positionBean.getOfficial(), type);
                        style = positionBean.getOfficialRenderType();
                        break;
                    case "ks":
                        id = pickCommaValue(channel, positionBean.getKs(), type);
                        style = positionBean.getKsRenderType();
                        break;
                    case "ow":
                        id = pickCommaValue(channel, positionBean.getOw(), type);
                        style = positionBean.getOwRenderType();
                        break;
                    default:
                        break;
                }
            }

            // to has no id lookup above. Choosing it here yields a tag with a null id
            // and style 0, with no fallback to the platform entry.
            if (channel != null && channel.equals("to")) {
                result = new AdTag(id, channel, style);
            } else {
                // createChannelTag can still return null, for example when no platform entry has
                // this channel or the type is unsupported.
                if (id == null) {
                    result = createChannelTag(channel, type);
                } else {
                    result = new AdTag(id, channel, style);
                }
            }
        } else {
            result = getPriorityTag(type);
        }

        // Unlike createUnTag, board token and desc are applied here only when the board name is
        // also set.
        if (!AppUtils2.isEmptyString(positionBean.getBoardName()) && result != null) {
            if (!AppUtils2.isEmptyString(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils2.isEmptyString(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils2.isEmptyString(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }
        return result;
    }

    /**
     * Resolves a channel for the type from the global priority list: the fixed new-priority order
     * is tried first, then the weighted pick. The id comes from the platform entry of that
     * channel.
     */
    private static AdTag getPriorityTag(int type) {
        AdTag result = null;
        AdConfigs.PriorityBean priorityBean = findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        if (priorityBean != null) {
            // The counter key is "type" plus the type number, e.g. "type4" for reward, so each
            // type walks its own order.
            String channel = getNextPriorityChannel(priorityBean, "type" + type);
            if (channel == null) {
                // Also used when the order names an unmapped code, since getChannelByType returns
                // null for it.
                channel = pickWeightedKey(buildPriorityMap(priorityBean));
            }
            if (channel != null && !channel.equals("")) {
                result = createChannelTag(channel, type);
            }
        }
        return result;
    }

    /**
     * Builds a tag from the first platform entry whose channel equals the given one, picking the
     * id list and render type for the ad type.
     */
    private static AdTag createChannelTag(String channel, int type) {
        AdTag result = null;
        List<AdConfigs.PlatformBean> platform = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platform != null && platform.size() > 0) {
            AdConfigs.PlatformBean bean = null;
            for (AdConfigs.PlatformBean item : platform) {
                // A null channel never matches, so no entry is found and the result is null.
                if (item.getChannel().equals(channel)) {
                    bean = item;
                    break;
                }
            }

            if (bean != null) {
	            // A tag is built even when the id list is empty; pickCommaValue then returns null
	            // and the tag carries a null id.
	            switch (type) {
	                case 0:
	                    result =  new AdTag(pickCommaValue(channel, bean.getFeed(), type), channel, bean.getFeedRenderType());
	                    break;
	                case 1:
	                    result =  new AdTag(pickCommaValue(channel, bean.getSplash(), type), channel, bean.getSplashRenderType());
	                    break;
	                case 3:
	                    result =  new AdTag(pickCommaValue(channel, bean.getInteraction(), type), channel, bean.getInteractionRenderType());
	                    break;
	                case 2:
	                    result =  new AdTag(pickCommaValue(channel, bean.getBanner(), type), channel, bean.getBannerRenderType());
	                    break;
	                case 4:
	                    result =  new AdTag(pickCommaValue(channel, bean.getReward(), type), channel, bean.getRewardRenderType());
	                    break;
	                case 5:
	                    result = new AdTag(pickCommaValue(channel, bean.getFullscreen(), type), channel, bean.getFullscreenRenderType());
	                    break;
	                case 7:
	                    result = new AdTag(pickCommaValue(channel, bean.getInteractionfull(), type), channel, bean.getInteractionfullRenderType());
	                    break;
	                // Types other than 0 to 5 and 7 give null.
	                default:
	                    break;
	            }
            }
        }
        return result;
    }

    /**
     * Like createChannelTag, but it uses the raw field without splitting on commas, always uses
     * style 0 and returns null for an empty field. Here extra is the channel name matched against
     * the platform list.
     */
    public static AdTag getPlatformTagByType(int type, String extra) {
        AdTag result = null;
        AdConfigs.PlatformBean platformBean = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigs.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(extra)) {
                    platformBean = item;
                    break;
                }
            }
        }

        // Types other than 0 to 5 and 7 leave the result null even when the entry exists.
        if (platformBean != null) {
            if (type == 0) {
                if (!AppUtils2.isEmptyString(platformBean.getFeed())) {
                    result = new AdTag(platformBean.getFeed(), extra, 0);
                }
            } else if (type == 1) {
                if (!AppUtils2.isEmptyString(platformBean.getSplash())) {
                    result = new AdTag(platformBean.getSplash(), extra, 0);
                }
            } else if (type == 3) {
                if (!AppUtils2.isEmptyString(platformBean.getInteraction())) {
                    result = new AdTag(platformBean.getInteraction(), extra, 0);
                }
            } else if (type == 2) {
                if (!AppUtils2.isEmptyString(platformBean.getBanner())) {
                    result = new AdTag(platformBean.getBanner(), extra, 0);
                }
            } else if (type == 4) {
                if (!AppUtils2.isEmptyString(platformBean.getReward())) {
                    result = new AdTag(platformBean.getReward(), extra, 0);
                }
            } else if (type == 5) {
                if (!AppUtils2.isEmptyString(platformBean.getFullscreen())) {
                    result = new AdTag(platformBean.getFullscreen(), extra, 0);
                }
            } else if (type == 7) {
                if (!AppUtils2.isEmptyString(platformBean.getInteractionfull())) {
                    result = new AdTag(platformBean.getInteractionfull(), extra, 0);
                }
            }
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Weighted picking
    // ---------------------------------------------------------------------------------------------------------

    /**
     * Builds a channel -> weight map from a priority bean; when no channel has a positive weight,
     * every channel with a non-negative weight gets weight "10".
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigs.PriorityBean priorityBean) {
        // Two examples: csj 0, gdt -1 and all others 0 gives "10" for csj, dk, official, to, ks
        // and ow, with gdt left out. csj 5 and gdt 0 gives only csj "5".
        HashMap<String, String> map = new HashMap<>();
        // The fallback applies only when no weight is positive. A negative weight then still
        // excludes its channel, and if all weights are negative the map stays empty.
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0
                && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0
                && priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
            if (priorityBean.getCsj() >= 0) {
                map.put("csj", WEIGHT);
            }
            if (priorityBean.getGdt() >= 0) {
                map.put("gdt", WEIGHT);
            }
            if (priorityBean.getDk() >= 0) {
                map.put("dk", WEIGHT);
            }
            if (priorityBean.getOfficial() >= 0) {
                map.put("official", WEIGHT);
            }
            if (priorityBean.getTo() >= 0) {
                map.put("to", WEIGHT);
            }
            if (priorityBean.getKs() >= 0) {
                map.put("ks", WEIGHT);
            }
            if (priorityBean.getOw() >= 0) {
                map.put("ow", WEIGHT);
            }
        } else {
            // Zero and negative weights are left out here, so only channels with a positive weight
            // can be picked.
            if (priorityBean.getCsj() > 0) {
                map.put("csj", priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                map.put("gdt", priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                map.put("dk", priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                map.put("official", priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                map.put("to", priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                map.put("ks", priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                map.put("ow", priorityBean.getOw() + "");
            }
        }
        return map;
    }

    /**
     * Picks a key from a weighted map: each key is replicated (weight + 1) times and one is
     * then chosen at random from the resulting pool.
     */
    public static String pickWeightedKey(Map<String, String> weights) {
        // An empty map gives null. All values must parse as integers, or Integer.valueOf throws
        // NumberFormatException; buildPriorityMap only stores numeric strings.
        String result = null;
        if (weights.size() > 0) {
            Set<String> keys = weights.keySet();
            List<String> weightedKeys = new ArrayList<>();
            for (String key : keys) {
                // Worked example: csj "3" and gdt "1" give a pool of 4 csj and 2 gdt, so csj is
                // chosen 4 times in 6. A weight of 0 still adds one entry, and a negative weight
                // adds none.
                int n = Integer.valueOf(weights.get(key));
                for (int i = 0; i <= n; i++) {
                    weightedKeys.add(key);
                }
            }
            // The pool is non-empty here whenever some weight is 0 or more; if every weight is
            // negative it is empty and nextInt throws IllegalArgumentException.
            result = weightedKeys.get(new Random().nextInt(weightedKeys.size()));
        }
        return result;
    }

    /**
     * Returns a random channel among csj, ks and gdt that has a platform entry and differs from
     * the given one, or null when there is none or the channel is empty.
     */
    public static String pickOtherChannel(String channel) {
        if (AppUtils2.isEmptyString(channel)) {
            return null;
        }

        // A channel that appears in several platform entries is listed once per entry, so it is
        // picked more often.
        List<String> channels = listOtherChannels(channel);
        if (channels.size() == 0) {
            return null;
        }
        return pickRandomElement(channels);
    }

    /** Picks an element uniformly at random. */
    private static String pickRandomElement(List<String> list) {
        // A single element is returned without drawing a random number.
        String result;
        if (list.size() == 1) {
            result = list.get(0);
        } else {
            int n = new Random().nextInt(list.size());
            if (n < list.size()) {
                result = list.get(n);
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Only csj, ks and gdt entries are candidates, listed in platform order; a missing config or
     * platform list gives an empty list.
     */
    private static List<String> listOtherChannels(String channel) {
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigs.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (!bean.getChannel().equals(channel) && (bean.getChannel().equals("csj") || bean.getChannel().equals("ks")
                        || bean.getChannel().equals("gdt"))) {
                    channels.add(bean.getChannel());
                }
            }
        }
        return channels;
    }

    /** Picks the entry of a comma separated id list at the stored "opr_" count of the channel and type, capped at the last entry. */
    private static String pickCommaValue(String channel, String table, int type) {
        // An empty list gives null. The caller then either falls back, as in getPriority2020Tag,
        // or builds a tag with a null id.
        if (AppUtils2.isEmptyString(table)) {
            return null;
        }

        // A single id is returned as-is, so the counter is not read.
        if (!table.contains(",")) {
            return table;
        }

        // String.split drops trailing empty strings, so "a,b," gives [a, b] and ",," gives an
        // empty list, which the next check turns into null.
        List<String> tables = Arrays.asList(table.split(","));
        if (tables == null || tables.size() <= 0) {
            return null;
        }

        String result;
        // The counter key is "opr_" plus channel plus type, e.g. "opr_csj0" for csj feed; backup
        // ids use "opr_top_un" plus the type.
        int count = getOprCount(channel, type);
        if (count < 0) {
            count = 0;
        }
        // With "a,b,c": count 0 gives "a", count 1 gives "b", and count 5 is capped to "c", so the
        // last id is used once the counter passes the end.
        if (count >= tables.size()) {
            result = tables.get(tables.size() - 1);
        } else {
            result = tables.get(count);
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Backup tag
    // ---------------------------------------------------------------------------------------------------------

    /** Channel name of the backup platform entry in the config. */
    private static final String BACKUP_CHANNEL = "backup";

    /**
     * Builds a "top_un" tag from the backup platform entry for the given type, with source "backup".
     */
    public static AdTag getBackupTag(int type) {
        // Only the first platform entry with the backup channel is used. The tag is always labeled
        // "top_un", whatever the backup entry holds.
        AdTag tempTag = null;
        AdConfigs.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            List<AdConfigs.PlatformBean> platform = adConfigModel.getPlatform();
            if (platform != null && !platform.isEmpty()) {
                for (AdConfigs.PlatformBean adConfig : platform) {
                    if (AdTagSelector.BACKUP_CHANNEL.equals(adConfig.getChannel())) {
                        switch (type) {
                            case 0:
                                // The "top_un" channel name is also used for the counter, so
                                // backup id lists share the "opr_top_un" key with no other shown
                                // lookup.
                                tempTag = new AdTag(pickCommaValue("top_un", adConfig.getFeed(), type), "top_un", adConfig.getFeedRenderType());
                                break;
                            case 1:
                                tempTag = new AdTag(pickCommaValue("top_un", adConfig.getSplash(), type), "top_un", adConfig.getSplashRenderType());
                                break;
                            case 3:
                                tempTag = new AdTag(pickCommaValue("top_un", adConfig.getInteraction(), type), "top_un", adConfig.getInteractionRenderType());
                                break;
                            case 2:
                                tempTag = new AdTag(pickCommaValue("top_un", adConfig.getBanner(), type), "top_un", adConfig.getBannerRenderType());
                                break;
                            case 4:
                                tempTag = new AdTag(pickCommaValue("top_un", adConfig.getReward(), type), "top_un", adConfig.getRewardRenderType());
                                break;
                            case 5:
                                tempTag = new AdTag(pickCommaValue("top_un", adConfig.getFullscreen(), type), "top_un", adConfig.getFullscreenRenderType());
                                break;
                            case 7:
                                tempTag = new AdTag(pickCommaValue("top_un", adConfig.getInteractionfull(), type), "top_un", adConfig.getInteractionfullRenderType());
                                break;
                            default:
                                break;
                        }
                        // Stops at the first backup entry even when the type is unsupported, so
                        // later backup entries are never read.
                        break;
                    }
                }
            }
        }

        // getAdTag overwrites this source with "switchTo" when the backup comes from the config
        // switch.
        if (tempTag != null) {
            tempTag.setSource("backup");
        }
        return tempTag;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Platform / position tag lookups
    // ---------------------------------------------------------------------------------------------------------

    /** Returns the id of the platform entry for the given channel, or null when not configured. */
    public static String getPlatformId(String platform) {
        // Returns the id of the first matching entry; a null platform never matches, so it gives
        // null.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigs.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(platform)) {
                    return item.getId();
                }
            }
        }
        return null;
    }

    /** Returns the csj_un tag of the given position for type 0 positions, or null. */
    public static AdTag getPositionTag(String position, int type) {
        // Only feed requests (type 0) are answered, and only for positions whose own type is 0;
        // all else gives null.
        if (type != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdTag result = null;
        AdConfigs.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        // createUnTag also returns null when the position's csj_un id is empty.
        if (positionBean != null && positionBean.getType() == 0) {
            result = createUnTag(positionBean, "csj_un");
        }
        return result;
    }

    /** Builds the tag for a position and channel, or the channel's platform tag when the position is unknown. */
    public static AdTag getTagForPosition(String position, String channel, int type) {
        // The config is read without a null check here, so callers must only use this once a
        // config is loaded.
        AdTag result = null;
        AdConfigs.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        if (positionBean != null) {
            result = buildTagFromPosition(positionBean, channel, type);
        } else {
            result = createChannelTag(channel, type);
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Remaining helpers that back the selection flow above
    // ---------------------------------------------------------------------------------------------------------

    private static AdConfigs.PositionBean findPosition(List<AdConfigs.PositionBean> positions, String position) {
        // Returns the first position whose code equals the given one; a null or empty list gives
        // null.
        if (positions != null && positions.size() > 0) {
            for (AdConfigs.PositionBean bean : positions) {
                if (bean.getCode().equals(position)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first priority entry for the type, so duplicate entries for the same type after
     * it are ignored.
     */
    private static AdConfigs.PriorityBean findPriority(List<AdConfigs.PriorityBean> priorities, int type) {
        if (priorities != null && priorities.size() > 0) {
            for (AdConfigs.PriorityBean bean : priorities) {
                if (bean.getType() == type) {
                    return bean;
                }
            }
        }
        return null;
    }

    /** Reads and advances the fixed-order "new priority" counter; null once the order is exhausted. */
    private static String getNextPriorityChannel(AdConfigs.PriorityBean priorityBean, String key) {
        // Walks the configured order one step per call and never resets, e.g. order [2, 3] gives
        // csj, then gdt, then null from the third call on.
        String channel = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int size = priorityBean.getNewPriority().length;
            // The index is read from AdIndexManager under the per-type key, so the position in the
            // order lives outside this class.
            int count = AdIndexManager.loadInt(key);
            // The counter is advanced even when the code maps to no channel, so an unmapped code
            // uses up one step and that call falls back to the weighted pick.
            if (count < size) {
                channel = getChannelByType(priorityBean.getNewPriority()[count]);
                AdIndexManager.saveInt(key, count + 1);
            }
        }
        return channel;
    }

    /**
     * Maps new-priority codes to channel names: 1 official, 2 csj, 3 gdt, 4 dk, 5 to, 8 ks, 10 ow;
     * any other code gives null.
     */
    private static String getChannelByType(int type) {
        String result = null;
        switch (type) {
            case 1:
                result = "official";
                break;
            case 2:
                result = "csj";
                break;
            case 3:
                result = "gdt";
                break;
            case 4:
                result = "dk";
                break;
            case 5:
                result = "to";
                break;
            case 8:
                result = "ks";
                break;
            case 10:
                result = "ow";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * An empty channel reads as 0, so pickCommaValue then takes the first id.
     */
    private static int getOprCount(String tagId, int type) {
        if (AppUtils2.isEmptyString(tagId)) {
            return 0;
        }
        // The key joins channel and type with no separator, e.g. "opr_ks4".
        return AdIndexManager.loadInt("opr_" + tagId + type);
    }

    /**
     * Moves the pickCommaValue index to the next id for the channel and type. A negative stored
     * value is reset to 0 first, so the stored count is at least 1 afterwards.
     */
    private static void increaseOprCount(String tagId, int type) {
        String key = "opr_" + tagId + type;
        int count = getOprCount(tagId, type);
        if (count < 0) {
            count = 0;
        }
        count++;
        AdIndexManager.saveInt(key, count);
    }

    /**
     * Each type gets its own key, e.g. "video_count_4" for reward.
     */
    private static final String VIDEO_COUNT_KEY = "video_count_";

    /** Reads the per-type video count from MMKV (reward / fullscreen types only, else -1). */
    public static int getVideoCount(int type) {
        // Only types 4 and 5 are counted; any other type gives -1.
        if (type != 5 && type != 4) {
            return -1;
        }
        String name = VIDEO_COUNT_KEY + type;
        // MMKV returns 0 for a key that was never written, so counting starts at 0.
        return MMKV.defaultMMKV().decodeInt(name);
    }

    /** Increments the per-type video count in MMKV (only reward / fullscreen types). */
    public static void incrementVideoCount(int type) {
        if (type != 5 && type != 4) {
            return;
        }
        String name = VIDEO_COUNT_KEY + type;
        // Types 4 and 5 read the real stored value here, not the -1 marker for other types.
        int count = getVideoCount(type);
        // A negative stored count is written back unchanged, so only counts of zero or more grow
        // by one.
        if (count >= 0) {
            count++;
        }
        MMKV.defaultMMKV().encode(name, count);
    }
}
