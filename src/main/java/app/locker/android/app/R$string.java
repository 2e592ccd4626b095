/*
 * Maps each named string entry to a fixed int identifier, held as constants in a holder class that
 * cannot be instantiated or subclassed. Callers read a field such as R$string.cancel and get its
 * int directly, because every field is a static final int set from a literal. The values rise in
 * step with the sorted order of the names, starting at 0x7f110000, and no two fields share a
 * value. There is no mutable state and no method, so no call order applies.
 */
package app.locker.android.app;

/**
 * Declared final, with only a private constructor, so the class serves purely as a namespace for
 * the constants below. Because each field is a constant variable in the Java sense, the compiler
 * copies its value into every class that reads it. If a value here changes, callers compiled
 * earlier keep the old number until they are recompiled too.
 */
public final class R$string {
    /**
     * The lowest value in the class: 0x7f110000. Each following field is one higher than the one
     * before, except across a single gap further down. For example,
     * abc_toolbar_collapse_description is 0x7f11001a, which is 26 above this base, and the next
     * field, about, is 0x7f11001b.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The fields prefixed abc_ end just above; all 27 of them sort ahead of about, since "abc"
     * sorts before "abo". That sort order is what fixes their low values.
     */
    public static final int about = 0x7f11001b;
    public static final int account_sync = 0x7f11001c;
    public static final int account_sync_close = 0x7f11001d;
    public static final int account_sync_open = 0x7f11001e;
    /**
     * The add_ family runs from add to add_video, 0x7f11001f through 0x7f110026. Each sits at an
     * adjacent value because the names are adjacent in sort order, not because of any numeric
     * relation between them.
     */
    public static final int add = 0x7f11001f;
    public static final int add_audio = 0x7f110020;
    public static final int add_bookmark = 0x7f110021;
    public static final int add_file = 0x7f110022;
    public static final int add_files = 0x7f110023;
    public static final int add_home = 0x7f110024;
    public static final int add_photo = 0x7f110025;
    public static final int add_video = 0x7f110026;
    public static final int all = 0x7f110027;
    public static final int allow_a_brief_exit = 0x7f110028;
    public static final int androidx_startup = 0x7f110029;
    public static final int answer_hint = 0x7f11002a;
    public static final int app_camera_invader = 0x7f11002b;
    public static final int app_function = 0x7f11002c;
    /**
     * A plain int like every other field here, so it can be passed wherever an int is accepted,
     * and nothing in the type stops it from being confused with an int from another table. Callers
     * must pick the field by name, not by its number.
     */
    public static final int app_name = 0x7f11002d;
    public static final int app_update_content = 0x7f11002e;
    public static final int app_update_fail = 0x7f11002f;
    public static final int app_update_title = 0x7f110030;
    /**
     * Underscore sorts before lowercase letters, so appbar_scrolling_view_behavior follows
     * app_update_title even though "app_" and "appb" share three letters.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f110031;
    public static final int audio = 0x7f110032;
    public static final int auto_sync = 0x7f110033;
    public static final int bookmarks = 0x7f110034;
    public static final int bottom_sheet_behavior = 0x7f110035;
    public static final int bottomsheet_action_expand_halfway = 0x7f110036;
    public static final int browser = 0x7f110037;
    public static final int bug = 0x7f110038;
    public static final int calculator = 0x7f110039;
    /**
     * The call_notification_ fields occupy seven consecutive values, 0x7f11003a through
     * 0x7f110040.
     */
    public static final int call_notification_answer_action = 0x7f11003a;
    public static final int call_notification_answer_video_action = 0x7f11003b;
    public static final int call_notification_decline_action = 0x7f11003c;
    public static final int call_notification_hang_up_action = 0x7f11003d;
    public static final int call_notification_incoming_text = 0x7f11003e;
    public static final int call_notification_ongoing_text = 0x7f11003f;
    public static final int call_notification_screening_text = 0x7f110040;
    public static final int can_moving_background_run = 0x7f110041;
    /**
     * cancel is 0x7f110042, which is 66 above the base value. A value can be traced back to its
     * field by counting entries in sort order from 0x7f110000, as long as the count stays below
     * the single gap in the sequence.
     */
    public static final int cancel = 0x7f110042;
    public static final int character_counter_content_description = 0x7f110043;
    public static final int character_counter_overflowed_content_description = 0x7f110044;
    public static final int character_counter_pattern = 0x7f110045;
    public static final int check = 0x7f110046;
    public static final int chip_text = 0x7f110047;
    public static final int clear_text_end_icon_content_description = 0x7f110048;
    public static final int close = 0x7f110049;
    public static final int cloud_sync = 0x7f11004a;
    public static final int cloud_sync_mes = 0x7f11004b;
    public static final int cloud_wifi_sync = 0x7f11004c;
    public static final int common_app_no_check_mes = 0x7f11004d;
    public static final int common_app_no_mes = 0x7f11004e;
    /**
     * The fields prefixed common_google_play_services_ run for 15 consecutive values, 0x7f11004f
     * through 0x7f11005d. Adding or removing a field anywhere above would shift every value from
     * here down.
     */
    public static final int common_google_play_services_enable_button = 0x7f11004f;
    public static final int common_google_play_services_enable_text = 0x7f110050;
    public static final int common_google_play_services_enable_title = 0x7f110051;
    public static final int common_google_play_services_install_button = 0x7f110052;
    public static final int common_google_play_services_install_text = 0x7f110053;
    public static final int common_google_play_services_install_title = 0x7f110054;
    public static final int common_google_play_services_notification_channel_name = 0x7f110055;
    public static final int common_google_play_services_notification_ticker = 0x7f110056;
    public static final int common_google_play_services_unknown_issue = 0x7f110057;
    public static final int common_google_play_services_unsupported_text = 0x7f110058;
    public static final int common_google_play_services_update_button = 0x7f110059;
    public static final int common_google_play_services_update_text = 0x7f11005a;
    public static final int common_google_play_services_update_title = 0x7f11005b;
    public static final int common_google_play_services_updating_text = 0x7f11005c;
    public static final int common_google_play_services_wear_update_text = 0x7f11005d;
    public static final int common_open_on_phone = 0x7f11005e;
    public static final int common_signin_button_text = 0x7f11005f;
    public static final int common_signin_button_text_long = 0x7f110060;
    public static final int compass = 0x7f110061;
    public static final int complete_name = 0x7f110062;
    /**
     * Values stay strictly increasing through this block. That strict order is what guarantees
     * that no two fields in this class compare equal as ints.
     */
    public static final int confirm_device_credential_password = 0x7f110063;
    public static final int continue_name = 0x7f110064;
    public static final int copy_link = 0x7f110065;
    public static final int copy_toast_msg = 0x7f110066;
    public static final int crash = 0x7f110067;
    public static final int crash_mes = 0x7f110068;
    public static final int crash_open_mes = 0x7f110069;
    public static final int date = 0x7f11006a;
    public static final int default_error_msg = 0x7f11006b;
    public static final int default_url = 0x7f11006c;
    /**
     * Like google_api_key, gcm_defaultSenderId, google_app_id, google_crash_reporting_api_key,
     * google_storage_bucket and project_id below, this field holds only an int identifier,
     * 0x7f11006d. It does not contain the text the name refers to.
     */
    public static final int default_web_client_id = 0x7f11006d;
    public static final int del = 0x7f11006e;
    public static final int del_detail = 0x7f11006f;
    public static final int delete = 0x7f110070;
    public static final int delete_selected_items = 0x7f110071;
    public static final int dest_title = 0x7f110072;
    public static final int detail = 0x7f110073;
    public static final int dialog_permission_camera_describe = 0x7f110074;
    public static final int dialog_permission_notification_default_describe = 0x7f110075;
    public static final int dialog_permission_notification_keepalive_describe = 0x7f110076;
    public static final int disguise = 0x7f110077;
    public static final int done = 0x7f110078;
    public static final int download = 0x7f110079;
    public static final int edit = 0x7f11007a;
    public static final int edit_bookmark = 0x7f11007b;
    public static final int edit_bookmark_name_error = 0x7f11007c;
    public static final int edit_bookmark_url_error = 0x7f11007d;
    public static final int edit_name = 0x7f11007e;
    public static final int edit_url = 0x7f11007f;
    public static final int email_content_error = 0x7f110080;
    public static final int enable = 0x7f110081;
    public static final int enter_url_or_website_name = 0x7f110082;
    public static final int error = 0x7f110083;
    public static final int error_icon_content_description = 0x7f110084;
    public static final int exit = 0x7f110085;
    /**
     * The fields prefixed exo_ form one contiguous run of 53 values, 0x7f110086 through
     * 0x7f1100ba. They split into exo_controls_, exo_download_, exo_item_ and exo_track_ subgroups
     * by sort order.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f110086;
    public static final int exo_controls_cc_enabled_description = 0x7f110087;
    public static final int exo_controls_custom_playback_speed = 0x7f110088;
    public static final int exo_controls_fastforward_description = 0x7f110089;
    public static final int exo_controls_fullscreen_enter_description = 0x7f11008a;
    public static final int exo_controls_fullscreen_exit_description = 0x7f11008b;
    public static final int exo_controls_hide = 0x7f11008c;
    public static final int exo_controls_next_description = 0x7f11008d;
    public static final int exo_controls_overflow_hide_description = 0x7f11008e;
    public static final int exo_controls_overflow_show_description = 0x7f11008f;
    public static final int exo_controls_pause_description = 0x7f110090;
    public static final int exo_controls_play_description = 0x7f110091;
    public static final int exo_controls_playback_speed = 0x7f110092;
    public static final int exo_controls_previous_description = 0x7f110093;
    public static final int exo_controls_repeat_all_description = 0x7f110094;
    public static final int exo_controls_repeat_off_description = 0x7f110095;
    public static final int exo_controls_repeat_one_description = 0x7f110096;
    public static final int exo_controls_rewind_description = 0x7f110097;
    public static final int exo_controls_seek_bar_description = 0x7f110098;
    public static final int exo_controls_settings_description = 0x7f110099;
    public static final int exo_controls_show = 0x7f11009a;
    public static final int exo_controls_shuffle_off_description = 0x7f11009b;
    public static final int exo_controls_shuffle_on_description = 0x7f11009c;
    public static final int exo_controls_stop_description = 0x7f11009d;
    public static final int exo_controls_time_placeholder = 0x7f11009e;
    public static final int exo_controls_vr_description = 0x7f11009f;
    /**
     * The exo_download_ subgroup starts here at 0x7f1100a0, directly after
     * exo_controls_vr_description at 0x7f11009f, with no gap between subgroups.
     */
    public static final int exo_download_completed = 0x7f1100a0;
    public static final int exo_download_description = 0x7f1100a1;
    public static final int exo_download_downloading = 0x7f1100a2;
    public static final int exo_download_failed = 0x7f1100a3;
    public static final int exo_download_notification_channel_name = 0x7f1100a4;
    public static final int exo_download_paused = 0x7f1100a5;
    public static final int exo_download_paused_for_network = 0x7f1100a6;
    public static final int exo_download_paused_for_wifi = 0x7f1100a7;
    public static final int exo_download_removing = 0x7f1100a8;
    public static final int exo_item_list = 0x7f1100a9;
    /**
     * The exo_track_ entries interleave role, selection and channel-layout names purely by sort
     * order. For example, exo_track_selection_title_video at 0x7f1100b5 comes before
     * exo_track_stereo at 0x7f1100b6.
     */
    public static final int exo_track_bitrate = 0x7f1100aa;
    public static final int exo_track_mono = 0x7f1100ab;
    public static final int exo_track_resolution = 0x7f1100ac;
    public static final int exo_track_role_alternate = 0x7f1100ad;
    public static final int exo_track_role_closed_captions = 0x7f1100ae;
    public static final int exo_track_role_commentary = 0x7f1100af;
    public static final int exo_track_role_supplementary = 0x7f1100b0;
    public static final int exo_track_selection_auto = 0x7f1100b1;
    public static final int exo_track_selection_none = 0x7f1100b2;
    public static final int exo_track_selection_title_audio = 0x7f1100b3;
    public static final int exo_track_selection_title_text = 0x7f1100b4;
    public static final int exo_track_selection_title_video = 0x7f1100b5;
    public static final int exo_track_stereo = 0x7f1100b6;
    public static final int exo_track_surround = 0x7f1100b7;
    public static final int exo_track_surround_5_point_1 = 0x7f1100b8;
    public static final int exo_track_surround_7_point_1 = 0x7f1100b9;
    public static final int exo_track_unknown = 0x7f1100ba;
    public static final int exposed_dropdown_menu_content_description = 0x7f1100bb;
    public static final int fab_transformation_scrim_behavior = 0x7f1100bc;
    public static final int fab_transformation_sheet_behavior = 0x7f1100bd;
    public static final int fail = 0x7f1100be;
    public static final int failure = 0x7f1100bf;
    /**
     * The fake_ entries, fake_calculator through fake_recorder, take five consecutive values,
     * 0x7f1100c0 through 0x7f1100c4.
     */
    public static final int fake_calculator = 0x7f1100c0;
    public static final int fake_compass = 0x7f1100c1;
    public static final int fake_icon_exit_mes = 0x7f1100c2;
    public static final int fake_me = 0x7f1100c3;
    public static final int fake_recorder = 0x7f1100c4;
    public static final int fallback_menu_item_copy_link = 0x7f1100c5;
    public static final int fallback_menu_item_open_in_browser = 0x7f1100c6;
    public static final int fallback_menu_item_share_link = 0x7f1100c7;
    public static final int feedback = 0x7f1100c8;
    public static final int feedback_content_only_digits_error = 0x7f1100c9;
    public static final int feedback_content_special_characters_error = 0x7f1100ca;
    public static final int feedback_type = 0x7f1100cb;
    public static final int file = 0x7f1100cc;
    public static final int file_information = 0x7f1100cd;
    public static final int file_list_name = 0x7f1100ce;
    public static final int file_open_fail = 0x7f1100cf;
    public static final int file_recycle_bin = 0x7f1100d0;
    public static final int filepath = 0x7f1100d1;
    /**
     * The fingerprint_ family covers 0x7f1100d2 through 0x7f1100dd. Within it, fingerprint_lock,
     * fingerprint_lock_mes and fingerprint_lock_only_mes sit in that order because a shorter
     * prefix sorts first.
     */
    public static final int fingerprint = 0x7f1100d2;
    public static final int fingerprint_dialog_touch_sensor = 0x7f1100d3;
    public static final int fingerprint_error = 0x7f1100d4;
    public static final int fingerprint_error_hw_not_available = 0x7f1100d5;
    public static final int fingerprint_error_hw_not_present = 0x7f1100d6;
    public static final int fingerprint_error_lockout = 0x7f1100d7;
    public static final int fingerprint_error_no_fingerprints = 0x7f1100d8;
    public static final int fingerprint_error_user_canceled = 0x7f1100d9;
    public static final int fingerprint_lock = 0x7f1100da;
    public static final int fingerprint_lock_mes = 0x7f1100db;
    public static final int fingerprint_lock_only_mes = 0x7f1100dc;
    public static final int fingerprint_not_recognized = 0x7f1100dd;
    public static final int forget_pwd_not_set_msg = 0x7f1100de;
    public static final int frequently_error = 0x7f1100df;
    public static final int gb = 0x7f1100e0;
    /**
     * Mixed case is kept in this name, and uppercase letters sort before lowercase ones. That does
     * not change the position here, because gcm_defaultSenderId and
     * gcm_fallback_notification_channel_label already differ at their fifth character, where 'd'
     * sorts before 'f'.
     */
    public static final int gcm_defaultSenderId = 0x7f1100e1;
    public static final int gcm_fallback_notification_channel_label = 0x7f1100e2;
    public static final int generic_error_no_device_credential = 0x7f1100e3;
    public static final int generic_error_no_keyguard = 0x7f1100e4;
    public static final int generic_error_user_canceled = 0x7f1100e5;
    public static final int get_start = 0x7f1100e6;
    public static final int google_api_key = 0x7f1100e7;
    public static final int google_app_id = 0x7f1100e8;
    public static final int google_crash_reporting_api_key = 0x7f1100e9;
    public static final int google_drive = 0x7f1100ea;
    public static final int google_storage_bucket = 0x7f1100eb;
    public static final int grant = 0x7f1100ec;
    /**
     * The guide_ fields run from 0x7f1100ed to 0x7f1100fb. Entries ending in _2 follow their base
     * name directly, for example guide_locked_apps_title at 0x7f1100f3 and
     * guide_locked_apps_title_2 at 0x7f1100f4.
     */
    public static final int guide_common_common_app_name = 0x7f1100ed;
    public static final int guide_common_user_app_name = 0x7f1100ee;
    public static final int guide_end = 0x7f1100ef;
    public static final int guide_end_describe = 0x7f1100f0;
    public static final int guide_fingerprint_open = 0x7f1100f1;
    public static final int guide_fingerprint_open_verify = 0x7f1100f2;
    public static final int guide_locked_apps_title = 0x7f1100f3;
    public static final int guide_locked_apps_title_2 = 0x7f1100f4;
    public static final int guide_middle = 0x7f1100f5;
    public static final int guide_middle_describe = 0x7f1100f6;
    public static final int guide_permission_mes = 0x7f1100f7;
    public static final int guide_permission_mes_2 = 0x7f1100f8;
    public static final int guide_set_pwd_describe = 0x7f1100f9;
    public static final int guide_start = 0x7f1100fa;
    public static final int guide_start_describe = 0x7f1100fb;
    public static final int have_fun = 0x7f1100fc;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100fd;
    public static final int icon = 0x7f1100fe;
    public static final int icon_content_description = 0x7f1100ff;
    public static final int intruder = 0x7f110100;
    public static final int invader_mes = 0x7f110101;
    public static final int invader_title_mes = 0x7f110102;
    public static final int item_view_role_description = 0x7f110103;
    public static final int label = 0x7f110104;
    public static final int later = 0x7f110105;
    public static final int load_fail = 0x7f110106;
    public static final int loading = 0x7f110107;
    public static final int loading_more = 0x7f110108;
    public static final int local_file = 0x7f110109;
    public static final int lock = 0x7f11010a;
    public static final int lock_new_app = 0x7f11010b;
    public static final int lock_permission_describe = 0x7f11010c;
    public static final int lock_permission_describe_2 = 0x7f11010d;
    public static final int lock_service = 0x7f11010e;
    public static final int locked = 0x7f11010f;
    public static final int login_fail = 0x7f110110;
    /**
     * The m3_ fields, 15 of them, come before the material_ fields because the digit '3' sorts
     * ahead of 'a'. They span 0x7f110111 through 0x7f11011f.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f110111;
    public static final int m3_ref_typeface_brand_regular = 0x7f110112;
    public static final int m3_ref_typeface_plain_medium = 0x7f110113;
    public static final int m3_ref_typeface_plain_regular = 0x7f110114;
    public static final int m3_sys_motion_easing_emphasized = 0x7f110115;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f110116;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f110117;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f110118;
    public static final int m3_sys_motion_easing_legacy = 0x7f110119;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f11011a;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f11011b;
    public static final int m3_sys_motion_easing_linear = 0x7f11011c;
    public static final int m3_sys_motion_easing_standard = 0x7f11011d;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f11011e;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f11011f;
    /**
     * The material_ fields take the next 20 values, 0x7f110120 through 0x7f110133, and end before
     * max_count.
     */
    public static final int material_clock_display_divider = 0x7f110120;
    public static final int material_clock_toggle_content_description = 0x7f110121;
    public static final int material_hour_selection = 0x7f110122;
    public static final int material_hour_suffix = 0x7f110123;
    public static final int material_minute_selection = 0x7f110124;
    public static final int material_minute_suffix = 0x7f110125;
    public static final int material_motion_easing_accelerated = 0x7f110126;
    public static final int material_motion_easing_decelerated = 0x7f110127;
    public static final int material_motion_easing_emphasized = 0x7f110128;
    public static final int material_motion_easing_linear = 0x7f110129;
    public static final int material_motion_easing_standard = 0x7f11012a;
    public static final int material_slider_range_end = 0x7f11012b;
    public static final int material_slider_range_start = 0x7f11012c;
    public static final int material_timepicker_am = 0x7f11012d;
    public static final int material_timepicker_clock_mode_description = 0x7f11012e;
    public static final int material_timepicker_hour = 0x7f11012f;
    public static final int material_timepicker_minute = 0x7f110130;
    public static final int material_timepicker_pm = 0x7f110131;
    public static final int material_timepicker_select_time = 0x7f110132;
    public static final int material_timepicker_text_input_mode_description = 0x7f110133;
    public static final int max_count = 0x7f110134;
    public static final int more_progress = 0x7f110135;
    public static final int more_progress_operator_wrong = 0x7f110136;
    public static final int move = 0x7f110137;
    public static final int move_in = 0x7f110138;
    public static final int move_out = 0x7f110139;
    public static final int moving_background_run = 0x7f11013a;
    public static final int moving_complete = 0x7f11013b;
    public static final int moving_stop_warn = 0x7f11013c;
    /**
     * The mtrl_ fields form a contiguous run of 36 values, 0x7f11013d through 0x7f110160. In the
     * picker subgroup, date sorts before day ('t' before 'y'), which is why
     * mtrl_picker_text_input_date_range_start_hint precedes mtrl_picker_text_input_day_abbr.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f11013d;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11013e;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11013f;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110140;
    public static final int mtrl_picker_a11y_next_month = 0x7f110141;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110142;
    public static final int mtrl_picker_announce_current_selection = 0x7f110143;
    public static final int mtrl_picker_cancel = 0x7f110144;
    public static final int mtrl_picker_confirm = 0x7f110145;
    public static final int mtrl_picker_date_header_selected = 0x7f110146;
    public static final int mtrl_picker_date_header_title = 0x7f110147;
    public static final int mtrl_picker_date_header_unselected = 0x7f110148;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110149;
    public static final int mtrl_picker_invalid_format = 0x7f11014a;
    public static final int mtrl_picker_invalid_format_example = 0x7f11014b;
    public static final int mtrl_picker_invalid_format_use = 0x7f11014c;
    public static final int mtrl_picker_invalid_range = 0x7f11014d;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11014e;
    public static final int mtrl_picker_out_of_range = 0x7f11014f;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110150;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110151;
    public static final int mtrl_picker_range_header_selected = 0x7f110152;
    public static final int mtrl_picker_range_header_title = 0x7f110153;
    public static final int mtrl_picker_range_header_unselected = 0x7f110154;
    public static final int mtrl_picker_save = 0x7f110155;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110156;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110157;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110158;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110159;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f11015a;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f11015b;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11015c;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11015d;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11015e;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11015f;
    public static final int mtrl_timepicker_confirm = 0x7f110160;
    public static final int name_browser = 0x7f110161;
    public static final int name_lock = 0x7f110162;
    /**
     * The name_minute_ and name_second_ fields sort as text, not as numbers. Their ids reflect
     * only name order, and nothing here links name_second_15 or name_second_30 to an actual
     * duration.
     */
    public static final int name_minute_1 = 0x7f110163;
    public static final int name_minute_2 = 0x7f110164;
    public static final int name_minute_3 = 0x7f110165;
    public static final int name_none = 0x7f110166;
    public static final int name_other = 0x7f110167;
    public static final int name_recommend = 0x7f110168;
    public static final int name_screen_off = 0x7f110169;
    public static final int name_second_15 = 0x7f11016a;
    public static final int name_second_30 = 0x7f11016b;
    public static final int name_settings = 0x7f11016c;
    public static final int name_special = 0x7f11016d;
    public static final int name_system = 0x7f11016e;
    public static final int name_vault = 0x7f11016f;
    public static final int native_body = 0x7f110170;
    public static final int native_headline = 0x7f110171;
    public static final int native_media_view = 0x7f110172;
    public static final int nav_app_bar_navigate_up_description = 0x7f110173;
    public static final int nav_app_bar_open_drawer_description = 0x7f110174;
    public static final int net_error = 0x7f110175;
    public static final int new_app_adds_lock_mes = 0x7f110176;
    public static final int new_app_adds_lock_name = 0x7f110177;
    public static final int new_app_install_lock_mes = 0x7f110178;
    public static final int new_install_app_mes = 0x7f110179;
    public static final int new_message = 0x7f11017a;
    public static final int new_message_describe = 0x7f11017b;
    public static final int new_tab = 0x7f11017c;
    public static final int no_files = 0x7f11017d;
    public static final int no_files_mes = 0x7f11017e;
    public static final int no_files_mes_2 = 0x7f11017f;
    public static final int no_open_sync = 0x7f110180;
    public static final int no_set_pwd_protected = 0x7f110181;
    public static final int not_allowed = 0x7f110182;
    public static final int not_enabled = 0x7f110183;
    public static final int not_login_in_mes = 0x7f110184;
    public static final int notification_permission_describe = 0x7f110185;
    public static final int notification_permission_mes = 0x7f110186;
    public static final int notification_protected = 0x7f110187;
    public static final int notification_protected_mes = 0x7f110188;
    public static final int notify = 0x7f110189;
    /**
     * The number_ fields and the pattern_ fields further down follow parallel naming. Their values
     * are unrelated beyond sort order, for example number_first_msg at 0x7f11018c and
     * pattern_first_msg at 0x7f1101aa.
     */
    public static final int number_again_msg = 0x7f11018a;
    public static final int number_fail_2_msg = 0x7f11018b;
    public static final int number_first_msg = 0x7f11018c;
    public static final int number_success_2_msg = 0x7f11018d;
    public static final int off = 0x7f11018e;
    public static final int offline_notification_text = 0x7f11018f;
    public static final int offline_notification_title = 0x7f110190;
    public static final int offline_opt_in_confirm = 0x7f110191;
    public static final int offline_opt_in_confirmation = 0x7f110192;
    public static final int offline_opt_in_decline = 0x7f110193;
    public static final int offline_opt_in_message = 0x7f110194;
    public static final int offline_opt_in_title = 0x7f110195;
    public static final int ok = 0x7f110196;
    public static final int only_fingerprint_lock_close_error = 0x7f110197;
    public static final int open = 0x7f110198;
    public static final int open_other_app_mes = 0x7f110199;
    public static final int operation_succeeded = 0x7f11019a;
    public static final int operator_put_out_warn = 0x7f11019b;
    public static final int other = 0x7f11019c;
    public static final int other_service = 0x7f11019d;
    public static final int password = 0x7f11019e;
    public static final int password_protected = 0x7f11019f;
    public static final int password_protection = 0x7f1101a0;
    public static final int password_toggle_content_description = 0x7f1101a1;
    public static final int path_password_eye = 0x7f1101a2;
    public static final int path_password_eye_mask_strike_through = 0x7f1101a3;
    public static final int path_password_eye_mask_visible = 0x7f1101a4;
    public static final int path_password_strike_through = 0x7f1101a5;
    public static final int pattern = 0x7f1101a6;
    public static final int pattern_again_msg = 0x7f1101a7;
    public static final int pattern_fail_1_msg = 0x7f1101a8;
    public static final int pattern_fail_2_msg = 0x7f1101a9;
    public static final int pattern_first_msg = 0x7f1101aa;
    public static final int pattern_success_2_msg = 0x7f1101ab;
    /**
     * The permission_ fields run through permissions_describe, 0x7f1101ac through 0x7f1101c8. Sort
     * order alone places permissions and permissions_describe after permission_usage_describe,
     * since 's' sorts after '_'.
     */
    public static final int permission_all_file_manager = 0x7f1101ac;
    public static final int permission_all_file_manager_describe = 0x7f1101ad;
    public static final int permission_camera = 0x7f1101ae;
    public static final int permission_camera_describe = 0x7f1101af;
    public static final int permission_detail_guide_info = 0x7f1101b0;
    public static final int permission_exit = 0x7f1101b1;
    public static final int permission_exit_mes_one = 0x7f1101b2;
    public static final int permission_exit_mes_two = 0x7f1101b3;
    public static final int permission_feedback_null = 0x7f1101b4;
    public static final int permission_feedback_reason_one = 0x7f1101b5;
    public static final int permission_feedback_reason_three = 0x7f1101b6;
    public static final int permission_feedback_reason_two = 0x7f1101b7;
    public static final int permission_feedback_title = 0x7f1101b8;
    public static final int permission_guide_info_turn_on = 0x7f1101b9;
    public static final int permission_guide_manage_overlay_permission_mes = 0x7f1101ba;
    public static final int permission_guide_usage_access_settings_mes = 0x7f1101bb;
    public static final int permission_item_guide_info = 0x7f1101bc;
    public static final int permission_notification_access = 0x7f1101bd;
    public static final int permission_notification_access_describe = 0x7f1101be;
    public static final int permission_overlay = 0x7f1101bf;
    public static final int permission_overlay_describe = 0x7f1101c0;
    public static final int permission_post_notification = 0x7f1101c1;
    public static final int permission_post_notification_describe = 0x7f1101c2;
    public static final int permission_required = 0x7f1101c3;
    public static final int permission_switch_guide_info = 0x7f1101c4;
    public static final int permission_usage = 0x7f1101c5;
    public static final int permission_usage_describe = 0x7f1101c6;
    public static final int permissions = 0x7f1101c7;
    public static final int permissions_describe = 0x7f1101c8;
    public static final int photo = 0x7f1101c9;
    public static final int please_set_an_unlock_pattern = 0x7f1101ca;
    public static final int please_waiting = 0x7f1101cb;
    public static final int post_notification_permission = 0x7f1101cc;
    public static final int post_notification_permission_describe = 0x7f1101cd;
    public static final int praise = 0x7f1101ce;
    public static final int privacy_policy = 0x7f1101cf;
    public static final int project_id = 0x7f1101d0;
    public static final int put = 0x7f1101d1;
    public static final int pwd_protect_answer_empty = 0x7f1101d2;
    public static final int pwd_protect_question_empty = 0x7f1101d3;
    public static final int pwd_protected_mes = 0x7f1101d4;
    public static final int pwd_verify_fail = 0x7f1101d5;
    public static final int question_hint = 0x7f1101d6;
    public static final int recent = 0x7f1101d7;
    public static final int recorder = 0x7f1101d8;
    public static final int renew = 0x7f1101d9;
    public static final int restore = 0x7f1101da;
    public static final int result = 0x7f1101db;
    /**
     * These numbered fields take consecutive values 0x7f1101dc through 0x7f1101e2, ahead of save
     * because the digits sort before 'a'.
     */
    public static final int s1 = 0x7f1101dc;
    public static final int s2 = 0x7f1101dd;
    public static final int s3 = 0x7f1101de;
    public static final int s4 = 0x7f1101df;
    public static final int s5 = 0x7f1101e0;
    public static final int s6 = 0x7f1101e1;
    public static final int s7 = 0x7f1101e2;
    public static final int save = 0x7f1101e3;
    public static final int score_describe = 0x7f1101e4;
    public static final int score_error = 0x7f1101e5;
    public static final int score_thanks = 0x7f1101e6;
    public static final int score_title = 0x7f1101e7;
    public static final int search_app = 0x7f1101e8;
    public static final int search_menu_title = 0x7f1101e9;
    public static final int search_vault = 0x7f1101ea;
    public static final int select = 0x7f1101eb;
    public static final int select_lock_app_describe = 0x7f1101ec;
    public static final int set_question_describe = 0x7f1101ed;
    public static final int set_short_exit_describe = 0x7f1101ee;
    public static final int set_up_now = 0x7f1101ef;
    public static final int setting = 0x7f1101f0;
    public static final int share = 0x7f1101f1;
    public static final int share_content = 0x7f1101f2;
    public static final int share_title = 0x7f1101f3;
    public static final int size = 0x7f1101f4;
    public static final int skip = 0x7f1101f5;
    public static final int status_bar_notification_info_overflow = 0x7f1101f6;
    public static final int submit = 0x7f1101f7;
    public static final int success = 0x7f1101f8;
    public static final int successful = 0x7f1101f9;
    public static final int suggest = 0x7f1101fa;
    public static final int sure_more_put_in_mes = 0x7f1101fb;
    public static final int sure_more_put_out_mes = 0x7f1101fc;
    public static final int sync_empty_describe = 0x7f1101fd;
    public static final int sync_need_data_size = 0x7f1101fe;
    public static final int synchronizing = 0x7f1101ff;
    public static final int synchronizing_name = 0x7f110200;
    public static final int system_apps_and_modules = 0x7f110201;
    public static final int terms_and_conditions = 0x7f110202;
    public static final int tips = 0x7f110203;
    public static final int to_confirm_again = 0x7f110204;
    public static final int to_lock_apps = 0x7f110205;
    public static final int to_use_the_number_lock = 0x7f110206;
    public static final int to_use_the_pattern_lock = 0x7f110207;
    public static final int toast_guide_finish_later = 0x7f110208;
    public static final int total = 0x7f110209;
    public static final int transferring = 0x7f11020a;
    /**
     * The fields prefixed tt_ form the largest prefixed run in the class, 146 fields from tt_00_00
     * to tt_yes_i_agree. They span values 0x7f11020b through 0x7f11029f, with the single gap in
     * the sequence falling inside this run.
     */
    public static final int tt_00_00 = 0x7f11020b;
    public static final int tt_ad = 0x7f11020c;
    public static final int tt_ad_clicked_text = 0x7f11020d;
    public static final int tt_ad_close_text = 0x7f11020e;
    public static final int tt_ad_data_error = 0x7f11020f;
    public static final int tt_ad_is_closed = 0x7f110210;
    public static final int tt_ad_logo_txt = 0x7f110211;
    public static final int tt_ad_showed_text = 0x7f110212;
    public static final int tt_adslot_empty = 0x7f110213;
    public static final int tt_adslot_id_error = 0x7f110214;
    public static final int tt_adslot_size_empty = 0x7f110215;
    public static final int tt_adtype_not_match_rit = 0x7f110216;
    public static final int tt_app_empty = 0x7f110217;
    public static final int tt_app_name = 0x7f110218;
    public static final int tt_auto_play_cancel_text = 0x7f110219;
    public static final int tt_banner_ad_load_image_error = 0x7f11021a;
    public static final int tt_cancel = 0x7f11021b;
    public static final int tt_choose_language = 0x7f11021c;
    public static final int tt_click_to_replay = 0x7f11021d;
    public static final int tt_comment_num = 0x7f11021e;
    public static final int tt_comment_num_backup = 0x7f11021f;
    public static final int tt_comment_score = 0x7f110220;
    public static final int tt_confirm_download = 0x7f110221;
    public static final int tt_confirm_download_have_app_name = 0x7f110222;
    public static final int tt_content_type = 0x7f110223;
    public static final int tt_count_down_view = 0x7f110224;
    public static final int tt_dislike_header_tv_back = 0x7f110225;
    public static final int tt_dislike_header_tv_title = 0x7f110226;
    /**
     * The tt_error_ fields occupy 0x7f110227 through 0x7f110241 in sort order. Their numeric
     * values carry no error-code meaning and must not be compared against codes from elsewhere.
     */
    public static final int tt_error_access_method_pass = 0x7f110227;
    public static final int tt_error_ad_able_false_msg = 0x7f110228;
    public static final int tt_error_ad_sec_false_msg = 0x7f110229;
    public static final int tt_error_ad_type = 0x7f11022a;
    public static final int tt_error_adtype_differ = 0x7f11022b;
    public static final int tt_error_apk_sign_check_error = 0x7f11022c;
    public static final int tt_error_bidding_type = 0x7f11022d;
    public static final int tt_error_code_adcount_error = 0x7f11022e;
    public static final int tt_error_code_click_event_error = 0x7f11022f;
    public static final int tt_error_device_ip = 0x7f110230;
    public static final int tt_error_empty_content = 0x7f110231;
    public static final int tt_error_image_size = 0x7f110232;
    public static final int tt_error_interstitial_version = 0x7f110233;
    public static final int tt_error_media_id = 0x7f110234;
    public static final int tt_error_media_type = 0x7f110235;
    public static final int tt_error_new_register_limit = 0x7f110236;
    public static final int tt_error_origin_ad_error = 0x7f110237;
    public static final int tt_error_package_name = 0x7f110238;
    public static final int tt_error_redirect = 0x7f110239;
    public static final int tt_error_request_invalid = 0x7f11023a;
    public static final int tt_error_slot_id_app_id_differ = 0x7f11023b;
    public static final int tt_error_splash_ad_type = 0x7f11023c;
    public static final int tt_error_union_os_error = 0x7f11023d;
    public static final int tt_error_union_sdk_too_old = 0x7f11023e;
    public static final int tt_error_unknow = 0x7f11023f;
    public static final int tt_error_update_version = 0x7f110240;
    public static final int tt_error_verify_reward = 0x7f110241;
    public static final int tt_feedback_experience_text = 0x7f110242;
    public static final int tt_feedback_submit_text = 0x7f110243;
    public static final int tt_feedback_thank_text = 0x7f110244;
    public static final int tt_frequent_call_erroe = 0x7f110245;
    public static final int tt_full_screen_skip_tx = 0x7f110246;
    public static final int tt_get_reward = 0x7f110247;
    public static final int tt_init_setting_config_not_complete = 0x7f110248;
    public static final int tt_insert_ad_load_image_error = 0x7f110249;
    public static final int tt_label_cancel = 0x7f11024a;
    public static final int tt_label_ok = 0x7f11024b;
    public static final int tt_lack_android_manifest_configuration = 0x7f11024c;
    public static final int tt_load_creative_icon_error = 0x7f11024d;
    public static final int tt_load_creative_icon_response_error = 0x7f11024e;
    public static final int tt_load_failed_text = 0x7f11024f;
    public static final int tt_load_success_text = 0x7f110250;
    public static final int tt_loading_language = 0x7f110251;
    public static final int tt_logo_cn = 0x7f110252;
    public static final int tt_logo_en = 0x7f110253;
    /**
     * Several tt_ names mix upper and lowercase. Uppercase sorts before lowercase and before
     * underscore, so tt_postiveBtnText and tt_postiveBtnTextPlayable come ahead of tt_postive_txt.
     */
    public static final int tt_msgPlayable = 0x7f110254;
    public static final int tt_negtiveBtnBtnText = 0x7f110255;
    public static final int tt_negtive_txt = 0x7f110256;
    public static final int tt_net_error = 0x7f110257;
    public static final int tt_no_ad = 0x7f110258;
    public static final int tt_no_ad_parse = 0x7f110259;
    public static final int tt_no_network = 0x7f11025a;
    public static final int tt_no_thank_you = 0x7f11025b;
    public static final int tt_parse_fail = 0x7f11025c;
    public static final int tt_permission_denied = 0x7f11025d;
    public static final int tt_playable_btn_play = 0x7f11025e;
    public static final int tt_postiveBtnText = 0x7f11025f;
    public static final int tt_postiveBtnTextPlayable = 0x7f110260;
    public static final int tt_postive_txt = 0x7f110261;
    public static final int tt_privacy_title = 0x7f110262;
    public static final int tt_reder_ad_load_timeout = 0x7f110263;
    public static final int tt_render_diff_template_invalid = 0x7f110264;
    public static final int tt_render_fail_meta_invalid = 0x7f110265;
    public static final int tt_render_fail_template_parse_error = 0x7f110266;
    public static final int tt_render_fail_timeout = 0x7f110267;
    public static final int tt_render_fail_unknown = 0x7f110268;
    public static final int tt_render_main_template_invalid = 0x7f110269;
    public static final int tt_render_render_parse_error = 0x7f11026a;
    public static final int tt_request_body_error = 0x7f11026b;
    /**
     * The last value before the gap, 0x7f11026c. The next field is 0x7f110270, so 0x7f11026d
     * through 0x7f11026f belong to no field here. Code must not derive an id by adding an offset
     * to another field's value across this point.
     */
    public static final int tt_request_pb_error = 0x7f11026c;
    /**
     * The sequence resumes here at 0x7f110270 and stays contiguous to the end. The 63 fields from
     * here on cover 0x7f110270 to 0x7f1102ae, while the 621 fields before the gap cover 0x7f110000
     * to 0x7f11026c, giving 684 fields in total.
     */
    public static final int tt_reward_feedback = 0x7f110270;
    public static final int tt_reward_full_skip = 0x7f110271;
    public static final int tt_reward_msg = 0x7f110272;
    public static final int tt_reward_screen_skip_tx = 0x7f110273;
    public static final int tt_reward_video_show_error = 0x7f110274;
    public static final int tt_ror_code_show_event_error = 0x7f110275;
    public static final int tt_skip_ad_time_text = 0x7f110276;
    public static final int tt_slide_up_3d = 0x7f110277;
    public static final int tt_splash_ad_load_image_error = 0x7f110278;
    public static final int tt_splash_brush_mask_hint = 0x7f110279;
    public static final int tt_splash_brush_mask_title = 0x7f11027a;
    public static final int tt_splash_cache_expired_error = 0x7f11027b;
    public static final int tt_splash_cache_parse_error = 0x7f11027c;
    public static final int tt_splash_default_click_shake = 0x7f11027d;
    public static final int tt_splash_not_have_cache_error = 0x7f11027e;
    public static final int tt_splash_rock_text = 0x7f11027f;
    public static final int tt_splash_rock_top_text = 0x7f110280;
    public static final int tt_splash_skip_tv = 0x7f110281;
    public static final int tt_splash_wriggle_text = 0x7f110282;
    public static final int tt_splash_wriggle_top_text = 0x7f110283;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f110284;
    public static final int tt_sys_error = 0x7f110285;
    public static final int tt_template_load_fail = 0x7f110286;
    public static final int tt_text_privacy_app_version = 0x7f110287;
    public static final int tt_text_privacy_development = 0x7f110288;
    public static final int tt_tip = 0x7f110289;
    public static final int tt_toast_ad_on_rewarded = 0x7f11028a;
    public static final int tt_toast_later_download = 0x7f11028b;
    public static final int tt_toast_no_ad = 0x7f11028c;
    public static final int tt_toast_start_loading = 0x7f11028d;
    public static final int tt_toast_tiktok_ad_failed = 0x7f11028e;
    public static final int tt_try_now = 0x7f11028f;
    public static final int tt_txt_skip = 0x7f110290;
    public static final int tt_unlike = 0x7f110291;
    /**
     * The tt_video_bytesize entries sort by length of the shared prefix first, then by suffix, so
     * the unsuffixed name comes first, followed by _M and then _MB.
     */
    public static final int tt_video_bytesize = 0x7f110292;
    public static final int tt_video_bytesize_M = 0x7f110293;
    public static final int tt_video_bytesize_MB = 0x7f110294;
    public static final int tt_video_continue_play = 0x7f110295;
    public static final int tt_video_dial_phone = 0x7f110296;
    public static final int tt_video_download_apk = 0x7f110297;
    public static final int tt_video_mobile_go_detail = 0x7f110298;
    public static final int tt_video_retry_des = 0x7f110299;
    public static final int tt_video_retry_des_txt = 0x7f11029a;
    public static final int tt_video_without_wifi_tips = 0x7f11029b;
    public static final int tt_wap_empty = 0x7f11029c;
    public static final int tt_web_title_default = 0x7f11029d;
    public static final int tt_will_play = 0x7f11029e;
    public static final int tt_yes_i_agree = 0x7f11029f;
    /**
     * The unlock_ family and unselect_all follow the tt_ run directly, and unselect_all comes
     * after unlock_special_app_describe because 'l' sorts before 's'.
     */
    public static final int unlock = 0x7f1102a0;
    public static final int unlock_background_color = 0x7f1102a1;
    public static final int unlock_special_app_describe = 0x7f1102a2;
    public static final int unselect_all = 0x7f1102a3;
    public static final int upload = 0x7f1102a4;
    /**
     * The vault_ entries run 0x7f1102a5 through 0x7f1102a8, and verify follows because "ve" sorts
     * after "va".
     */
    public static final int vault = 0x7f1102a5;
    public static final int vault_file = 0x7f1102a6;
    public static final int vault_open_wifi_mes = 0x7f1102a7;
    public static final int vault_service = 0x7f1102a8;
    public static final int verify = 0x7f1102a9;
    public static final int version = 0x7f1102aa;
    public static final int video = 0x7f1102ab;
    public static final int waiting_name = 0x7f1102ac;
    public static final int watermark_label_prefix = 0x7f1102ad;
    /**
     * The highest value, 0x7f1102ae, which is 686 above the base. That is three more than the 683
     * that 684 gap-free fields would reach, matching the three skipped values after
     * tt_request_pb_error.
     */
    public static final int yes = 0x7f1102ae;

    /**
     * Private and empty, so no instance can be made from outside. All access goes through the
     * static fields, which need no object.
     */
    private R$string() {
    }
}
