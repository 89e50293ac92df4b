/*
 * Holds process-wide static state and constants shared across the app: feed outcome codes,
 * endpoint and feed URL templates, keys for passing values between screens, parsed feed models and
 * their lookup collections, device and session values, and beacon event codes with their readable
 * names. This class never synchronizes or resets anything, so each field keeps whatever value was
 * last assigned, from any thread, until the process ends. Collections declared final can still be
 * cleared and refilled; only their references are fixed.
 */
package com.tv.mars.relaxingnature.shared.utils;

import android.content.SharedPreferences;
import android.graphics.Color;

import com.connectsdk.device.ConnectableDevice;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.tv.mars.relaxingnature.shared.models.AdModel;
import com.tv.mars.relaxingnature.shared.models.AppGraphics;
import com.tv.mars.relaxingnature.shared.models.BeaconModel;
import com.tv.mars.relaxingnature.shared.models.ChannelInfo;
import com.tv.mars.relaxingnature.shared.models.DeviceData;
import com.tv.mars.relaxingnature.shared.models.GeoData;
import com.tv.mars.relaxingnature.shared.models.ManifestModel;
import com.tv.mars.relaxingnature.shared.models.MenuBar;
import com.tv.mars.relaxingnature.shared.models.PageItem;
import com.tv.mars.relaxingnature.shared.models.PageModel;
import com.tv.mars.relaxingnature.shared.models.PlayList;
import com.tv.mars.relaxingnature.shared.models.RawFeedInfo;
import com.tv.mars.relaxingnature.shared.models.VideoCard;
import com.tv.mars.relaxingnature.shared.models.graphics.MenuGraphics;
import com.tv.mars.relaxingnature.shared.models.plugins.ApplovinModel;
import com.tv.mars.relaxingnature.shared.models.plugins.UserCentricsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class GlobalVars {

    /**
     * Two unrelated groups share this declaration: four distinct feed outcome codes from 0 to 3
     * that callers can compare with ==, and four screen values that are not in name order, running
     * 160, 320, 480, 600 for small, normal, xlarge and tablet.
     */
    public static final int no_internet=1, feed_error=2, feed_ok=3,not_a_valid_feed=0, normalScreen=320, smallScreen=160, tabletScreen=600, xlargeScreen=480;
    /**
     * Ends in "?" so a query string can be appended directly; urlVideo is the same endpoint path
     * without it.
     */
    public static final String urlSessionUrl= "https://stats-trk.statsping.example/video/stats/ping.php?";
    public static final String urlVideo = "https://stats-trk.statsping.example/video/stats/ping.php";

    public static final String CHANNEL_HOST_URL = "channelhost.example";
    /**
     * The three feed templates differ in their publisher, channel and app identifiers, and tokens
     * such as [DEVICE_ID] and [WIDTH] stay as literal text here; the store country slot is
     * ${COUNTRY} in the two TV templates but [USER_COUNTRYNAME] in MOBILE_FEED.
     */
    public static final String AMAZON_TV_FEED = "https://logic.feedlogic.example/srv/logic/?hash=YOUR_HASH&pub_id=YOUR_AMAZON_TV_PUB_ID&rd=1&cad[channel_id]=YOUR_AMAZON_TV_CHANNEL_ID&cad[channel_output]=_manifest&cad[client_type]=1&cad[app_id]=YOUR_AMAZON_APP_ID&cad[ch_brand_name]=&cad[user_id]=[USER_ID]&cad[udid]=[DEVICE_ID]&cad[device_ifa]=[IDFA]&cad[device_mac]=[MAC_ADDRESS]&cad[ads_tracking]=[ADS_TRACKING]&cad[pub_req_id]=[REQUEST_ID]&cad[user_ip]=[EXTERNAL_IP]&cad[appversion]=[APP_VERSION]&cad[device_width]=[WIDTH]&cad[device_height]=[HEIGHT]&cad[app_name]=Relaxing+Nature&cad[app_bundle]=com.amazon.relaxingnature&cad[platform]=[PLATFORM]&cad[device_info]=[DEVICE_INFO]&cad[click_timstamp]=[TIMESTAMP]&cad[store_country]=${COUNTRY}&cad[language]=[LANGUAGE]";
    public static final String ANDROID_TV_FEED = "https://logic.feedlogic.example/srv/logic/?hash=YOUR_HASH&pub_id=YOUR_ANDROID_TV_PUB_ID&rd=1&cad[channel_id]=YOUR_ANDROID_TV_CHANNEL_ID&cad[channel_output]=_manifest&cad[client_type]=1&cad[app_id]=com.tv.mars.relaxingnature&cad[ch_brand_name]=&cad[user_id]=[USER_ID]&cad[udid]=[DEVICE_ID]&cad[device_ifa]=[IDFA]&cad[device_mac]=[MAC_ADDRESS]&cad[ads_tracking]=[ADS_TRACKING]&cad[pub_req_id]=[REQUEST_ID]&cad[user_ip]=[EXTERNAL_IP]&cad[appversion]=[APP_VERSION]&cad[device_width]=[WIDTH]&cad[device_height]=[HEIGHT]&cad[app_name]=Relaxing+Nature&cad[app_bundle]=com.tv.mars.relaxingnature&cad[platform]=[PLATFORM]&cad[device_info]=[DEVICE_INFO]&cad[click_timstamp]=[TIMESTAMP]&cad[store_country]=${COUNTRY}&cad[language]=[LANGUAGE]";
    public static final String MOBILE_FEED = "https://logic.feedlogic.example/srv/logic/?hash=YOUR_HASH&pub_id=YOUR_MOBILE_PUB_ID&rd=1&cad[channel_id]=YOUR_MOBILE_CHANNEL_ID&cad[channel_output]=_manifest&cad[client_type]=1&cad[app_id]=com.tv.mars.relaxingnature&cad[ch_brand_name]=&cad[user_id]=[USER_ID]&cad[udid]=[DEVICE_ID]&cad[device_ifa]=[IDFA]&cad[device_mac]=[MAC_ADDRESS]&cad[ads_tracking]=[ADS_TRACKING]&cad[pub_req_id]=[REQUEST_ID]&cad[user_ip]=[EXTERNAL_IP]&cad[appversion]=[APP_VERSION]&cad[device_width]=[WIDTH]&cad[device_height]=[HEIGHT]&cad[app_name]=Relaxing+Nature&cad[app_bundle]=com.tv.mars.relaxingnature&cad[platform]=[PLATFORM]&cad[device_info]=[DEVICE_INFO]&cad[click_timstamp]=[TIMESTAMP]&cad[store_country]=[USER_COUNTRYNAME]&cad[language]=[LANGUAGE]";

    /**
     * Null until assigned, unlike beaconUrl, which starts with a default endpoint ending in "?".
     */
    public static String BEACON_url;
    public static String beaconUrl = "https://trk.statsping.example/video/stats/ping.php?";
    public static final String defaultMacro ="" ;
    public static int jsonVersion=0;
    /**
     * These strings are only keys: two screens exchange a value only when both use the same
     * constant, so changing a string here changes it for every reader and writer at once.
     */
    public static final String currentPageID = "currentPageID", screenMode="screenMode", selectedVideoToPlayTag = "video_to_play", currentPageModelTag = "pageModel", currentPlayListTag="playlist", playListVideos="playlistVideos", deepLinkVideo="deepLinkVideo", QUIT_MSG = "quitmsg";
    public static final String enableShare ="SHARE_VIDEO", isHub ="isHub", searchKeyWord="searchKeyWord", categoryId="categoryId", movieCard="movie_carousel", categoriesTag = "categories", subContainer="sub_container", categoryTypeStory = "story", categoryTypeParalaxBox = "paralaxBox";
    public static ConnectableDevice mDevice;
    public static FirebaseAnalytics fbAnalytics;

    /**
     * Both start as empty JSON objects rather than null, so calls such as has() work before
     * anything is assigned.
     */
    public static JsonObject logicData = new JsonObject();

    public static JsonObject feedMainData = new JsonObject();
    /**
     * The reference is final but the map itself is mutable and starts empty.
     */
    public static final Map<String, String> constantMacros = new HashMap<>();

    public static final String clientBrightDataEnabled = "clientBrightDataEnabled";

    public static SharedPreferences brightDataPref;

    /**
     * These models start as default-constructed instances, so reads before assignment see defaults
     * rather than null; beaconModel is the exception and starts null, so readers must check it.
     */
    public static DeviceData deviceData = new DeviceData();
    public static GeoData geoData = new GeoData();
    public static BeaconModel beaconModel =null;
    public static ManifestModel manifestModel = new ManifestModel();
    public static RawFeedInfo rawFeedInfo = new RawFeedInfo();
    public static MenuBar menuBar = new MenuBar();
    public static ChannelInfo channelInfo = new ChannelInfo();
    public static AdModel adModel = new AdModel();
    public static AppGraphics graphics = new AppGraphics();
    public static MenuGraphics menuGraphics=new MenuGraphics();
    /**
     * Final lists: replace their contents with clear and add rather than by reassignment.
     */
    public static final ArrayList<PageModel> pages = new ArrayList<>();
    public static List<VideoCard> allVideos=new ArrayList<>();
    public static final ArrayList<PlayList> playList = new ArrayList<>();
    public static List<PlayList> typeContainers = new ArrayList<>();
    public static List<PlayList> typeCategories = new ArrayList<>();
    public static List<PlayList> typePlaylist = new ArrayList<>();
    public static List<PageModel> allPages = new ArrayList<>();
    public static List<PlayList> allPlaylists = new ArrayList<>();
    public static ArrayList<PlayList> allVideoCategories = new ArrayList<>();

    /**
     * LinkedHashMap keeps insertion order, so iterating these maps yields playlists and pages in
     * the order they were put; lookups rely on the equals and hashCode of PlayList and PageModel.
     */
    public static Map<PlayList, List<VideoCard>> videos = new LinkedHashMap<>();
    public static Map<PageModel, List<PageItem>> menus = new LinkedHashMap<>();
    public static boolean hasHomeScreen = false, showMenu = false;

    /*Device info*/
    public static String EXTERNAL_IP = "", INTERNAL_IP="", DEVICE_INFO= "", USER_AGENT="", COUNTRY="", LANGUAGE = "", WIDTH = "", HEIGHT= "", PLATFORM ="", sessionId;
    public static String installationId = null;
    public static boolean APP_LAUNCHED = false;

    public static final int carouselRadius=8, headerPaddingStart=20;

    /*AD DATA*/
    public static ApplovinModel applovinModel;
    public static int googleServicesAvailable=0;

    /*Beacons*/
    public static final  String APP_VERSION="5.2.7";
    /**
     * These identifiers start empty, while TCF and userCentricsModel start null.
     */
    public static String M_ADDRESS ="",IDFA="",IFA_TYPE="",ADS_TRACKING ="";
    public static String TCF = null;
    public static UserCentricsModel userCentricsModel = null;

    /**
     * The seven ad-related beacon codes. Their constants are declared further down, but as
     * compile-time constant strings their values are inlined, so the list holds the real codes
     * rather than null.
     */
    public static final ArrayList<String> adEvents = new ArrayList<String>(){{
        add(AD_BREAK_OPPORTUNITY);add(AD_REQUEST);add(AD_IMPRESSION);
        add(AD_COMPLETE);add(AD_ERROR);add(AD_BREAK_STARTED);add(AD_BREAK_COMPLETED);
    }};
    /**
     * Beacon event codes as numeric strings; each is unique, and all seventeen appear as keys in
     * beaconEvents.
     */
    public static final String APP_OPEN="24", CAROUSEL_CLICK = "23", START_VIDEO="29", PLAY_VIDEO="21", PAUSE_VIDEO="22", VIDEO_END="32",
            AD_BREAK_OPPORTUNITY="31", AD_REQUEST = "26", AD_IMPRESSION="27", AD_COMPLETE="28",AD_BREAK_STARTED="43", AD_BREAK_COMPLETED="44",
            AD_ERROR="33", ERROR="30", EXIT_APP="25", PAGE_CLICK="40", CONTENT_SEARCH="41";
    public static final int BRIGHT_DATA_MENU_ID=6789;
    /**
     * Maps each code to its readable event name; for example AD_BREAK_COMPLETED, code "44", maps
     * to "ad_break_ended" rather than a name matching the constant. As a HashMap, iterating it
     * does not follow the order of these put calls.
     */
    public static final Map<String,String> beaconEvents = new HashMap<String, String>(){{
        put(GlobalVars.APP_OPEN,"app_open");
        put(GlobalVars.CAROUSEL_CLICK,"click_video");
        put(GlobalVars.START_VIDEO,"start_video");
        put(GlobalVars.PLAY_VIDEO,"play_video");
        put(GlobalVars.PAUSE_VIDEO,"pause_video");
        put(GlobalVars.VIDEO_END,"end_video");
        put(GlobalVars.AD_BREAK_OPPORTUNITY,"ad_break_opportunity");
        put(GlobalVars.AD_REQUEST,"ad_request");
        put(GlobalVars.AD_IMPRESSION,"ad_impression");
        put(GlobalVars.AD_COMPLETE,"ad_complete");
        put(GlobalVars.AD_ERROR,"ad_error");
        put(GlobalVars.CONTENT_SEARCH,"content_search");
        put(GlobalVars.ERROR,"app_error");
        put(GlobalVars.EXIT_APP,"exit_app");
        put(GlobalVars.PAGE_CLICK,"page_click");
        put(GlobalVars.AD_BREAK_STARTED,"ad_break_started");
        put(GlobalVars.AD_BREAK_COMPLETED,"ad_break_ended");
    }};

    /*Recent View*/
    public static SharedPreferences recentVideosPref, myListSPref, cwSPref;
    /**
     * Null until assigned.
     */
    public static String   recentVideosIds[];

    /**
     * Mutable defaults: 1 for the home page and 2 for search.
     */
    public static int homePageId = 1, searchPageId = 2;
    /**
     * parseColor reads #AARRGGBB, so both are white, with alpha 0x8d (141 of 255, about 55%
     * opaque) and 0x4d (77 of 255, about 30% opaque).
     */
    public static final int videoHomePlayColor = Color.parseColor("#8dffffff"), playPauseBtnColor = Color.parseColor("#4dffffff");

    public static boolean isLTR = false;
    /**
     * Keys are the enum constant names, so lookups need the exact spelling, for example
     * "brighData" from PLUGINTEMPLATES.brighData.name(); every plugin starts disabled.
     */
    public static final Map<String, Boolean> plugins = new HashMap<String, Boolean>() {{
        put(PLUGINTEMPLATES.brighData.name(), false);
        put(PLUGINTEMPLATES.analytics.name(), false);
        put(PLUGINTEMPLATES.applovin.name(), false);
        put(PLUGINTEMPLATES.usercentrics.name(), false);
    }};

    /**
     * Each constant's name doubles as its string key in plugins, so renaming a constant changes
     * that key.
     */
    public enum PLUGINTEMPLATES {
        brighData,
        analytics,
        applovin,
        usercentrics
    }

    public static String firstRun="firstRun";
    public static boolean myListEnabled;
    public static boolean appLaunched = false;
    /**
     * Final with an empty initializer, so this is always the empty string.
     */
    public static final String DEVICE_ID = "";
    //Ads
    public enum AdType{preRoll, midRoll, postRoll}
    /**
     * Last-in first-out stack of integers, empty at start.
     */
    public static Stack<Integer> adViewStack = new Stack<>();

    public enum AdPoints {
        on_app_open, on_page_click, on_content_click, on_content_play
    }

    public enum reasonVideoEnd 
    {
        SELECT_DIFF_VIDEO, BACK_CLICK, BG_SENT, PLAYER_ERROR, VIDEO_NEXT, VIDEO_PREV,
        VIDEO_END,APP_CRASH,EXIT_PLAYER
    }
}
