/*
 * Declares integer identifiers for drawable resources as compile-time constants, one per name, so
 * code can refer to a drawable by name instead of by number. Every value shares the upper half
 * 0x7f07, and the lower half rises by exactly one from 0x000a to 0x0120 in declaration order, so
 * the 279 IDs are all distinct. That order is also the character-code order of the names. Each
 * field is a static final int with a literal initializer, so the compiler copies its value into
 * every class that reads it. A changed value here therefore only reaches classes that are
 * recompiled against this one.
 */
package welrivo.zombies.td.aldagames.com;

public final class R$drawable {
    /**
     * The first ID, 0x7f07000a, is 2131165194 in decimal. Every later constant equals this value
     * plus its position, counting this one as position zero. This name starts with two
     * underscores, and the underscore's character code (95) is below that of any lowercase letter
     * (97 and up), so it sorts ahead of every other name in the class.
     */
    public static final int __default_profile = 0x7f07000a;
    /**
     * The next five names first differ at their third character, an underscore against a letter.
     * The underscore sorts first, so the three names with it take 0x7f07000b to 0x7f07000d, and
     * the two close-button names follow at 0x7f07000e and 0x7f07000f. Moving these fields around
     * in the source changes no value; only editing the literals does.
     */
    public static final int ad_mob_outline_shape = 0x7f07000b;
    public static final int ad_mob_rounded_button_shape = 0x7f07000c;
    public static final int ad_mob_rounded_corners_shape = 0x7f07000d;
    public static final int admob_close_button_black_circle_white_cross = 0x7f07000e;
    public static final int admob_close_button_white_circle_black_cross = 0x7f07000f;
    /**
     * A run of fourteen constants starts here at 0x7f070010 (2131165200). The repeat entries take
     * consecutive values in the order all, off, one, and the shuffle pair the order off, on,
     * simply because those are their alphabetical orders.
     */
    public static final int al_exo_controls_fastforward = 0x7f070010;
    public static final int al_exo_controls_fullscreen_enter = 0x7f070011;
    public static final int al_exo_controls_fullscreen_exit = 0x7f070012;
    public static final int al_exo_controls_next = 0x7f070013;
    public static final int al_exo_controls_pause = 0x7f070014;
    public static final int al_exo_controls_play = 0x7f070015;
    public static final int al_exo_controls_previous = 0x7f070016;
    public static final int al_exo_controls_repeat_all = 0x7f070017;
    public static final int al_exo_controls_repeat_off = 0x7f070018;
    public static final int al_exo_controls_repeat_one = 0x7f070019;
    public static final int al_exo_controls_rewind = 0x7f07001a;
    public static final int al_exo_controls_shuffle_off = 0x7f07001b;
    public static final int al_exo_controls_shuffle_on = 0x7f07001c;
    public static final int al_exo_controls_vr = 0x7f07001d;
    /**
     * Eight constants, 0x7f07001e to 0x7f070025, share this notification prefix. small_icon falls
     * between rewind and stop only because it sorts there, so neighbouring values say nothing
     * about how the entries relate.
     */
    public static final int al_exo_notification_fastforward = 0x7f07001e;
    public static final int al_exo_notification_next = 0x7f07001f;
    public static final int al_exo_notification_pause = 0x7f070020;
    public static final int al_exo_notification_play = 0x7f070021;
    public static final int al_exo_notification_previous = 0x7f070022;
    public static final int al_exo_notification_rewind = 0x7f070023;
    public static final int al_exo_notification_small_icon = 0x7f070024;
    public static final int al_exo_notification_stop = 0x7f070025;
    /**
     * This styled set has 22 entries, 0x7f070026 to 0x7f07003b, and reuses many suffixes from the
     * first run with different values. For example, fastforward is 0x7f070010 there and 0x7f070028
     * here, so an ID from one set never equals its namesake in the other.
     */
    public static final int al_exo_styled_controls_audiotrack = 0x7f070026;
    public static final int al_exo_styled_controls_check = 0x7f070027;
    public static final int al_exo_styled_controls_fastforward = 0x7f070028;
    public static final int al_exo_styled_controls_fullscreen_enter = 0x7f070029;
    public static final int al_exo_styled_controls_fullscreen_exit = 0x7f07002a;
    public static final int al_exo_styled_controls_next = 0x7f07002b;
    public static final int al_exo_styled_controls_overflow_hide = 0x7f07002c;
    public static final int al_exo_styled_controls_overflow_show = 0x7f07002d;
    public static final int al_exo_styled_controls_pause = 0x7f07002e;
    public static final int al_exo_styled_controls_play = 0x7f07002f;
    public static final int al_exo_styled_controls_previous = 0x7f070030;
    public static final int al_exo_styled_controls_repeat_all = 0x7f070031;
    public static final int al_exo_styled_controls_repeat_off = 0x7f070032;
    public static final int al_exo_styled_controls_repeat_one = 0x7f070033;
    public static final int al_exo_styled_controls_rewind = 0x7f070034;
    public static final int al_exo_styled_controls_settings = 0x7f070035;
    public static final int al_exo_styled_controls_shuffle_off = 0x7f070036;
    public static final int al_exo_styled_controls_shuffle_on = 0x7f070037;
    public static final int al_exo_styled_controls_speed = 0x7f070038;
    public static final int al_exo_styled_controls_subtitle_off = 0x7f070039;
    public static final int al_exo_styled_controls_subtitle_on = 0x7f07003a;
    public static final int al_exo_styled_controls_vr = 0x7f07003b;
    /**
     * The IDs here reach 0x7f07003c, which is 2131165244 in decimal and the 51st constant: 0x3c
     * minus the starting 0x0a is 50, and the first constant counts as position zero. The four
     * consent-flow entries run consecutively up to 0x7f07003f, and the report-button entry follows
     * at 0x7f070040.
     */
    public static final int applovin_consent_flow_gdpr_flow_switch_thumb = 0x7f07003c;
    public static final int applovin_consent_flow_gdpr_flow_switch_track = 0x7f07003d;
    public static final int applovin_consent_flow_gdpr_positive_button_background = 0x7f07003e;
    public static final int applovin_consent_flow_gdpr_rounded_background = 0x7f07003f;
    public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f070040;
    /**
     * Thirty-five constants from 0x7f070041 to 0x7f070063 share the next prefix: one edit-mode
     * logo, seventeen ic_ entries, sixteen icon_ entries and one rounded rectangle. The ic_ names
     * come first because, after "ic", the underscore (95) sorts below the letter o (111).
     */
    public static final int applovin_exo_edit_mode_logo = 0x7f070041;
    public static final int applovin_exo_ic_audiotrack = 0x7f070042;
    public static final int applovin_exo_ic_check = 0x7f070043;
    public static final int applovin_exo_ic_chevron_left = 0x7f070044;
    public static final int applovin_exo_ic_chevron_right = 0x7f070045;
    public static final int applovin_exo_ic_default_album_image = 0x7f070046;
    public static final int applovin_exo_ic_forward = 0x7f070047;
    public static final int applovin_exo_ic_fullscreen_enter = 0x7f070048;
    public static final int applovin_exo_ic_fullscreen_exit = 0x7f070049;
    public static final int applovin_exo_ic_pause_circle_filled = 0x7f07004a;
    public static final int applovin_exo_ic_play_circle_filled = 0x7f07004b;
    public static final int applovin_exo_ic_rewind = 0x7f07004c;
    public static final int applovin_exo_ic_settings = 0x7f07004d;
    public static final int applovin_exo_ic_skip_next = 0x7f07004e;
    public static final int applovin_exo_ic_skip_previous = 0x7f07004f;
    public static final int applovin_exo_ic_speed = 0x7f070050;
    public static final int applovin_exo_ic_subtitle_off = 0x7f070051;
    public static final int applovin_exo_ic_subtitle_on = 0x7f070052;
    public static final int applovin_exo_icon_circular_play = 0x7f070053;
    public static final int applovin_exo_icon_fastforward = 0x7f070054;
    public static final int applovin_exo_icon_fullscreen_enter = 0x7f070055;
    public static final int applovin_exo_icon_fullscreen_exit = 0x7f070056;
    public static final int applovin_exo_icon_next = 0x7f070057;
    public static final int applovin_exo_icon_pause = 0x7f070058;
    public static final int applovin_exo_icon_play = 0x7f070059;
    public static final int applovin_exo_icon_previous = 0x7f07005a;
    public static final int applovin_exo_icon_repeat_all = 0x7f07005b;
    public static final int applovin_exo_icon_repeat_off = 0x7f07005c;
    public static final int applovin_exo_icon_repeat_one = 0x7f07005d;
    public static final int applovin_exo_icon_rewind = 0x7f07005e;
    public static final int applovin_exo_icon_shuffle_off = 0x7f07005f;
    public static final int applovin_exo_icon_shuffle_on = 0x7f070060;
    public static final int applovin_exo_icon_stop = 0x7f070061;
    public static final int applovin_exo_icon_vr = 0x7f070062;
    public static final int applovin_exo_rounded_rectangle = 0x7f070063;
    /**
     * Four general icons open the next group at 0x7f070064 (2131165284), ahead of the mediation
     * icons. check_mark_bordered precedes check_mark_borderless because the two names first differ
     * at e against l.
     */
    public static final int applovin_ic_baseline_add_circle_outline = 0x7f070064;
    public static final int applovin_ic_check_mark_bordered = 0x7f070065;
    public static final int applovin_ic_check_mark_borderless = 0x7f070066;
    public static final int applovin_ic_disclosure_arrow = 0x7f070067;
    /**
     * Twenty-nine mediation-icon constants run from 0x7f070068 to 0x7f070084. The placeholder, at
     * 0x7f07007d, sits in the middle of that range purely by where its name sorts, so it is not
     * marked off by being first or last.
     */
    public static final int applovin_ic_mediation_adcolony = 0x7f070068;
    public static final int applovin_ic_mediation_admob = 0x7f070069;
    public static final int applovin_ic_mediation_amazon_marketplace = 0x7f07006a;
    public static final int applovin_ic_mediation_applovin = 0x7f07006b;
    public static final int applovin_ic_mediation_bidmachine = 0x7f07006c;
    public static final int applovin_ic_mediation_chartboost = 0x7f07006d;
    public static final int applovin_ic_mediation_criteo = 0x7f07006e;
    public static final int applovin_ic_mediation_facebook = 0x7f07006f;
    public static final int applovin_ic_mediation_fyber = 0x7f070070;
    public static final int applovin_ic_mediation_google_ad_manager = 0x7f070071;
    public static final int applovin_ic_mediation_hyprmx = 0x7f070072;
    public static final int applovin_ic_mediation_inmobi = 0x7f070073;
    public static final int applovin_ic_mediation_ironsource = 0x7f070074;
    public static final int applovin_ic_mediation_line = 0x7f070075;
    public static final int applovin_ic_mediation_maio = 0x7f070076;
    public static final int applovin_ic_mediation_mintegral = 0x7f070077;
    public static final int applovin_ic_mediation_mobilefuse = 0x7f070078;
    public static final int applovin_ic_mediation_mytarget = 0x7f070079;
    public static final int applovin_ic_mediation_nend = 0x7f07007a;
    public static final int applovin_ic_mediation_ogury_presage = 0x7f07007b;
    public static final int applovin_ic_mediation_pangle = 0x7f07007c;
    public static final int applovin_ic_mediation_placeholder = 0x7f07007d;
    public static final int applovin_ic_mediation_smaato = 0x7f07007e;
    public static final int applovin_ic_mediation_tapjoy = 0x7f07007f;
    public static final int applovin_ic_mediation_tiktok = 0x7f070080;
    public static final int applovin_ic_mediation_unity = 0x7f070081;
    public static final int applovin_ic_mediation_verve = 0x7f070082;
    public static final int applovin_ic_mediation_vungle = 0x7f070083;
    public static final int applovin_ic_mediation_yandex = 0x7f070084;
    /**
     * The remaining fifteen entries of this prefix run from 0x7f070085 to 0x7f070093. In pairs
     * such as privacy_icon and privacy_icon_layered_list, the shorter name sorts before the longer
     * name that extends it, so the base form always takes the lower ID.
     */
    public static final int applovin_ic_mute_to_unmute = 0x7f070085;
    public static final int applovin_ic_pause_icon = 0x7f070086;
    public static final int applovin_ic_play_icon = 0x7f070087;
    public static final int applovin_ic_privacy_icon = 0x7f070088;
    public static final int applovin_ic_privacy_icon_layered_list = 0x7f070089;
    public static final int applovin_ic_replay_icon = 0x7f07008a;
    public static final int applovin_ic_share = 0x7f07008b;
    public static final int applovin_ic_unmute_to_mute = 0x7f07008c;
    public static final int applovin_ic_warning = 0x7f07008d;
    public static final int applovin_ic_warning_outline = 0x7f07008e;
    public static final int applovin_ic_white_small = 0x7f07008f;
    public static final int applovin_ic_x_mark = 0x7f070090;
    public static final int applovin_rounded_black_background = 0x7f070091;
    public static final int applovin_rounded_button = 0x7f070092;
    public static final int applovin_rounded_text_view_border = 0x7f070093;
    /**
     * Nineteen sign-in button constants come next, 0x7f070094 to 0x7f0700a6. Within each variant,
     * the bare dark or light name precedes its _focused, _normal and _normal_background forms,
     * following the same rule that a prefix sorts before its extensions.
     */
    public static final int common_full_open_on_phone = 0x7f070094;
    public static final int common_google_signin_btn_icon_dark = 0x7f070095;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070096;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f070097;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070098;
    public static final int common_google_signin_btn_icon_disabled = 0x7f070099;
    public static final int common_google_signin_btn_icon_light = 0x7f07009a;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f07009b;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f07009c;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f07009d;
    public static final int common_google_signin_btn_text_dark = 0x7f07009e;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f07009f;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0700a0;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700a1;
    public static final int common_google_signin_btn_text_disabled = 0x7f0700a2;
    public static final int common_google_signin_btn_text_light = 0x7f0700a3;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0700a4;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0700a5;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700a6;
    /**
     * These two 18-suffixed entries take 0x7f0700a7 and 0x7f0700a8, with disabled ahead of
     * standard by alphabetical order.
     */
    public static final int googleg_disabled_color_18 = 0x7f0700a7;
    public static final int googleg_standard_color_18 = 0x7f0700a8;
    /**
     * At 0x7f0700a9 (2131165353), icon_small is the only name starting with i, so it sits alone
     * between the g group and the m group.
     */
    public static final int icon_small = 0x7f0700a9;
    /**
     * The largest group starts here: 106 constants from 0x7f0700aa to 0x7f070113, which is
     * 2131165354 to 2131165459 in decimal.
     */
    public static final int mbridge_banner_close = 0x7f0700aa;
    public static final int mbridge_bottom_media_control = 0x7f0700ab;
    public static final int mbridge_cm_alertview_bg = 0x7f0700ac;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f0700ad;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0700ae;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0700af;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f0700b0;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0700b1;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0700b2;
    /**
     * Each state of these cm_ navigation entries has its own ID, with the base name first and the
     * state suffixes after it. For example, backward is 0x7f0700b3 and backward_selected is
     * 0x7f0700b6, three steps later.
     */
    public static final int mbridge_cm_backward = 0x7f0700b3;
    public static final int mbridge_cm_backward_disabled = 0x7f0700b4;
    public static final int mbridge_cm_backward_nor = 0x7f0700b5;
    public static final int mbridge_cm_backward_selected = 0x7f0700b6;
    public static final int mbridge_cm_btn_shake = 0x7f0700b7;
    public static final int mbridge_cm_circle_50black = 0x7f0700b8;
    public static final int mbridge_cm_end_animation = 0x7f0700b9;
    public static final int mbridge_cm_exits = 0x7f0700ba;
    public static final int mbridge_cm_exits_nor = 0x7f0700bb;
    public static final int mbridge_cm_exits_selected = 0x7f0700bc;
    public static final int mbridge_cm_feedback_btn_bg = 0x7f0700bd;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0700be;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0700bf;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0700c0;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0700c1;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0700c2;
    public static final int mbridge_cm_forward = 0x7f0700c3;
    public static final int mbridge_cm_forward_disabled = 0x7f0700c4;
    public static final int mbridge_cm_forward_nor = 0x7f0700c5;
    public static final int mbridge_cm_forward_selected = 0x7f0700c6;
    public static final int mbridge_cm_head = 0x7f0700c7;
    public static final int mbridge_cm_highlight = 0x7f0700c8;
    public static final int mbridge_cm_progress = 0x7f0700c9;
    public static final int mbridge_cm_progress_drawable = 0x7f0700ca;
    public static final int mbridge_cm_progress_icon = 0x7f0700cb;
    public static final int mbridge_cm_refresh = 0x7f0700cc;
    public static final int mbridge_cm_refresh_nor = 0x7f0700cd;
    public static final int mbridge_cm_refresh_selected = 0x7f0700ce;
    public static final int mbridge_cm_tail = 0x7f0700cf;
    /**
     * Seven entries, 0x7f0700d0 to 0x7f0700d6, lie between the cm_ entries and the reward entries.
     */
    public static final int mbridge_download_message_dialog_star_sel = 0x7f0700d0;
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f0700d1;
    public static final int mbridge_finger_media_control = 0x7f0700d2;
    public static final int mbridge_icon_click_circle = 0x7f0700d3;
    public static final int mbridge_icon_click_hand = 0x7f0700d4;
    public static final int mbridge_icon_play_bg = 0x7f0700d5;
    public static final int mbridge_order_layout_list_bg = 0x7f0700d6;
    /**
     * Forty-seven reward-prefixed constants run from 0x7f0700d7 to 0x7f070105. For example,
     * video_progress_bg (0x7f070103) precedes video_progressbar_bg (0x7f070104), because the
     * underscore (95) sorts below b (98).
     */
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0700d7;
    public static final int mbridge_reward_close = 0x7f0700d8;
    public static final int mbridge_reward_close_ec = 0x7f0700d9;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f0700da;
    public static final int mbridge_reward_end_land_shape = 0x7f0700db;
    public static final int mbridge_reward_end_pager_logo = 0x7f0700dc;
    public static final int mbridge_reward_end_shape_oval = 0x7f0700dd;
    public static final int mbridge_reward_flag_cn = 0x7f0700de;
    public static final int mbridge_reward_flag_en = 0x7f0700df;
    public static final int mbridge_reward_more_offer_default_bg = 0x7f0700e0;
    public static final int mbridge_reward_notice = 0x7f0700e1;
    public static final int mbridge_reward_popview_close = 0x7f0700e2;
    public static final int mbridge_reward_shape_choice = 0x7f0700e3;
    public static final int mbridge_reward_shape_choice_rl = 0x7f0700e4;
    public static final int mbridge_reward_shape_end_pager = 0x7f0700e5;
    public static final int mbridge_reward_shape_mf_selector = 0x7f0700e6;
    public static final int mbridge_reward_shape_mof_like_normal = 0x7f0700e7;
    public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0700e8;
    public static final int mbridge_reward_shape_order = 0x7f0700e9;
    public static final int mbridge_reward_shape_order_history = 0x7f0700ea;
    public static final int mbridge_reward_shape_progress = 0x7f0700eb;
    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0700ec;
    public static final int mbridge_reward_sound_close = 0x7f0700ed;
    public static final int mbridge_reward_sound_open = 0x7f0700ee;
    /**
     * Sixteen two_title entries follow, 0x7f0700ef to 0x7f0700fe. Most come in _land and _por
     * pairs with _land first, since l sorts before p. The last two, zh and zh_trad, have neither
     * suffix.
     */
    public static final int mbridge_reward_two_title_arabia_land = 0x7f0700ef;
    public static final int mbridge_reward_two_title_arabia_por = 0x7f0700f0;
    public static final int mbridge_reward_two_title_en_land = 0x7f0700f1;
    public static final int mbridge_reward_two_title_en_por = 0x7f0700f2;
    public static final int mbridge_reward_two_title_france_land = 0x7f0700f3;
    public static final int mbridge_reward_two_title_france_por = 0x7f0700f4;
    public static final int mbridge_reward_two_title_germany_land = 0x7f0700f5;
    public static final int mbridge_reward_two_title_germany_por = 0x7f0700f6;
    public static final int mbridge_reward_two_title_japan_land = 0x7f0700f7;
    public static final int mbridge_reward_two_title_japan_por = 0x7f0700f8;
    public static final int mbridge_reward_two_title_korea_land = 0x7f0700f9;
    public static final int mbridge_reward_two_title_korea_por = 0x7f0700fa;
    public static final int mbridge_reward_two_title_russian_land = 0x7f0700fb;
    public static final int mbridge_reward_two_title_russian_por = 0x7f0700fc;
    public static final int mbridge_reward_two_title_zh = 0x7f0700fd;
    public static final int mbridge_reward_two_title_zh_trad = 0x7f0700fe;
    public static final int mbridge_reward_user = 0x7f0700ff;
    public static final int mbridge_reward_vast_end_close = 0x7f070100;
    public static final int mbridge_reward_vast_end_ok = 0x7f070101;
    public static final int mbridge_reward_video_icon = 0x7f070102;
    public static final int mbridge_reward_video_progress_bg = 0x7f070103;
    public static final int mbridge_reward_video_progressbar_bg = 0x7f070104;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f070105;
    /**
     * Fourteen shape, slide, splash and video entries close this prefix, 0x7f070106 to 0x7f070113.
     * They fall in that order because h, l, p and i follow the s in shape, slide, splash and the v
     * of video.
     */
    public static final int mbridge_shape_btn = 0x7f070106;
    public static final int mbridge_shape_line = 0x7f070107;
    public static final int mbridge_shape_splash_corners_14 = 0x7f070108;
    public static final int mbridge_slide_hand = 0x7f070109;
    public static final int mbridge_slide_rightarrow = 0x7f07010a;
    public static final int mbridge_splash_adchoice = 0x7f07010b;
    public static final int mbridge_splash_button_bg_gray = 0x7f07010c;
    /**
     * gray_55 sits between gray and green because it extends gray, and gray sorts before green:
     * after "gr", a comes before e.
     */
    public static final int mbridge_splash_button_bg_gray_55 = 0x7f07010d;
    public static final int mbridge_splash_button_bg_green = 0x7f07010e;
    public static final int mbridge_splash_close_bg = 0x7f07010f;
    public static final int mbridge_splash_notice = 0x7f070110;
    public static final int mbridge_video_common_full_star = 0x7f070111;
    public static final int mbridge_video_common_full_while_star = 0x7f070112;
    public static final int mbridge_video_common_half_star = 0x7f070113;
    /**
     * The last thirteen constants, 0x7f070114 to 0x7f070120, carry notification names.
     * notify_panel_notification_icon_bg comes last because "notify" and "notification" first
     * differ at y against i.
     */
    public static final int notification_action_background = 0x7f070114;
    public static final int notification_bg = 0x7f070115;
    public static final int notification_bg_low = 0x7f070116;
    public static final int notification_bg_low_normal = 0x7f070117;
    public static final int notification_bg_low_pressed = 0x7f070118;
    public static final int notification_bg_normal = 0x7f070119;
    public static final int notification_bg_normal_pressed = 0x7f07011a;
    public static final int notification_icon = 0x7f07011b;
    public static final int notification_icon_background = 0x7f07011c;
    public static final int notification_template_icon_bg = 0x7f07011d;
    public static final int notification_template_icon_low_bg = 0x7f07011e;
    public static final int notification_tile_bg = 0x7f07011f;
    /**
     * 0x7f070120 (2131165472) is the highest ID in the class. It equals 2131165194 plus 278,
     * matching its place as the 279th constant.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f070120;

    /**
     * The private constructor, together with the final modifier on the class, blocks both
     * instantiation and subclassing, so the class only holds static constants that are read
     * without an instance.
     */
    private R$drawable() {
    }
}
