/*
 * Maps 392 string resource names to fixed int identifiers held as public static final constants,
 * with no state and no behavior. Each field is a compile-time constant, so javac copies its value
 * into any class that reads it, and a renumbering here reaches those classes only when they are
 * recompiled too. The numbers climb down the list in sorted name order from 2131820544 to
 * 2131821229. They come in runs of consecutive values with gaps between some runs, so no
 * identifier can be worked out from a neighbor's value.
 */
package app.locker.browser;

/**
 * Final, with only static fields and a private constructor, so there is nothing to subclass or
 * instantiate; callers read the fields directly as R$string.name.
 */
public final class R$string {
  /**
   * Lowest value in the class, 2131820544; the abc_ group that starts here runs unbroken to
   * 2131820570, 27 fields on 27 consecutive numbers.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  public static final int abc_menu_alt_shortcut_label = 2131820552;

  public static final int abc_menu_ctrl_shortcut_label = 2131820553;

  public static final int abc_menu_delete_shortcut_label = 2131820554;

  public static final int abc_menu_enter_shortcut_label = 2131820555;

  public static final int abc_menu_function_shortcut_label = 2131820556;

  public static final int abc_menu_meta_shortcut_label = 2131820557;

  public static final int abc_menu_shift_shortcut_label = 2131820558;

  public static final int abc_menu_space_shortcut_label = 2131820559;

  public static final int abc_menu_sym_shortcut_label = 2131820560;

  public static final int abc_prepend_shortcut_label = 2131820561;

  public static final int abc_search_hint = 2131820562;

  public static final int abc_searchview_description_clear = 2131820563;

  public static final int abc_searchview_description_query = 2131820564;

  public static final int abc_searchview_description_search = 2131820565;

  public static final int abc_searchview_description_submit = 2131820566;

  public static final int abc_searchview_description_voice = 2131820567;

  public static final int abc_shareactionprovider_share_with = 2131820568;

  public static final int abc_shareactionprovider_share_with_application = 2131820569;

  /**
   * Closes the abc_ run at 2131820570, which is 2131820544 plus 26.
   */
  public static final int abc_toolbar_collapse_description = 2131820570;

  /**
   * Lies 5 above the previous value, the first gap in the class; code must not derive one
   * identifier by adding an offset to another.
   */
  public static final int add = 2131820575;

  public static final int add_bookmark = 2131820577;

  public static final int add_home = 2131820580;

  /**
   * Sits between add_home (2131820580) and app_name (2131820589), with gaps of 5 and 4 on either
   * side, so sorted order holds even where numbers skip.
   */
  public static final int androidx_startup = 2131820585;

  /**
   * Sorts and numbers before appbar_scrolling_view_behavior (2131820593) because the underscore
   * character comes before the letter b in character order.
   */
  public static final int app_name = 2131820589;

  public static final int appbar_scrolling_view_behavior = 2131820593;

  public static final int bookmarks = 2131820596;

  /**
   * The same underscore-before-letter order puts bottom_sheet_behavior (2131820597) just ahead of
   * bottomsheet_action_expand_halfway (2131820598).
   */
  public static final int bottom_sheet_behavior = 2131820597;

  public static final int bottomsheet_action_expand_halfway = 2131820598;

  public static final int browser = 2131820599;

  /**
   * The seven call_notification_ fields take the consecutive values 2131820602 to 2131820608.
   */
  public static final int call_notification_answer_action = 2131820602;

  public static final int call_notification_answer_video_action = 2131820603;

  public static final int call_notification_decline_action = 2131820604;

  public static final int call_notification_hang_up_action = 2131820605;

  public static final int call_notification_incoming_text = 2131820606;

  public static final int call_notification_ongoing_text = 2131820607;

  public static final int call_notification_screening_text = 2131820608;

  /**
   * can_moving_background_run (2131820609) precedes cancel (2131820610) because after the shared
   * "can" the underscore sorts before c.
   */
  public static final int can_moving_background_run = 2131820609;

  public static final int cancel = 2131820610;

  public static final int character_counter_content_description = 2131820611;

  public static final int character_counter_overflowed_content_description = 2131820612;

  public static final int character_counter_pattern = 2131820613;

  public static final int chip_text = 2131820615;

  public static final int clear_text_end_icon_content_description = 2131820616;

  /**
   * The common_ fields from here through common_signin_button_text_long form one unbroken run,
   * 2131820623 to 2131820640, 18 fields on 18 numbers.
   */
  public static final int common_google_play_services_enable_button = 2131820623;

  public static final int common_google_play_services_enable_text = 2131820624;

  public static final int common_google_play_services_enable_title = 2131820625;

  public static final int common_google_play_services_install_button = 2131820626;

  public static final int common_google_play_services_install_text = 2131820627;

  public static final int common_google_play_services_install_title = 2131820628;

  public static final int common_google_play_services_notification_channel_name = 2131820629;

  public static final int common_google_play_services_notification_ticker = 2131820630;

  public static final int common_google_play_services_unknown_issue = 2131820631;

  public static final int common_google_play_services_unsupported_text = 2131820632;

  public static final int common_google_play_services_update_button = 2131820633;

  public static final int common_google_play_services_update_text = 2131820634;

  public static final int common_google_play_services_update_title = 2131820635;

  public static final int common_google_play_services_updating_text = 2131820636;

  public static final int common_google_play_services_wear_update_text = 2131820637;

  public static final int common_open_on_phone = 2131820638;

  public static final int common_signin_button_text = 2131820639;

  public static final int common_signin_button_text_long = 2131820640;

  /**
   * Resumes 4 above common_signin_button_text_long after a gap.
   */
  public static final int continue_name = 2131820644;

  public static final int copy_link = 2131820645;

  public static final int copy_toast_msg = 2131820646;

  /**
   * Like every field here this is only an int key, not the text itself; code that needs the words
   * looks the number up at run time, for example through Context.getString.
   */
  public static final int default_url = 2131820652;

  /**
   * del, del_detail and delete take 2131820654, 2131820655 and 2131820656: a name that is a prefix
   * of another sorts first, and the underscore still comes before letters.
   */
  public static final int del = 2131820654;

  public static final int del_detail = 2131820655;

  public static final int delete = 2131820656;

  public static final int dialog_permission_camera_describe = 2131820660;

  public static final int dialog_permission_notification_default_describe = 2131820661;

  public static final int dialog_permission_notification_keepalive_describe = 2131820662;

  /**
   * Being compile-time constants, these fields can serve as case labels in a switch on an int
   * identifier, which a non-constant field could not.
   */
  public static final int done = 2131820664;

  /**
   * The six edit fields, edit through edit_url, run consecutively from 2131820666 to 2131820671.
   */
  public static final int edit = 2131820666;

  public static final int edit_bookmark = 2131820667;

  public static final int edit_bookmark_name_error = 2131820668;

  public static final int edit_bookmark_url_error = 2131820669;

  public static final int edit_name = 2131820670;

  public static final int edit_url = 2131820671;

  public static final int enter_url_or_website_name = 2131820674;

  public static final int error = 2131820675;

  public static final int error_icon_content_description = 2131820676;

  /**
   * At 2131820731 this is 55 above error_icon_content_description (2131820676), the widest gap
   * between neighbors anywhere in the class.
   */
  public static final int exposed_dropdown_menu_content_description = 2131820731;

  public static final int fab_transformation_scrim_behavior = 2131820732;

  public static final int fab_transformation_sheet_behavior = 2131820733;

  public static final int failure = 2131820735;

  /**
   * The three fallback_menu_item_ fields are consecutive, 2131820741 to 2131820743, six above
   * failure.
   */
  public static final int fallback_menu_item_copy_link = 2131820741;

  public static final int fallback_menu_item_open_in_browser = 2131820742;

  public static final int fallback_menu_item_share_link = 2131820743;

  /**
   * 2131820797 lies 54 above fallback_menu_item_share_link, the second widest gap in the class.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131820797;

  public static final int icon_content_description = 2131820799;

  public static final int item_view_role_description = 2131820803;

  public static final int label = 2131820804;

  public static final int later = 2131820805;

  public static final int loading_more = 2131820808;

  /**
   * lock_permission_describe and lock_permission_describe_2 take adjacent values, 2131820812 and
   * 2131820813.
   */
  public static final int lock_permission_describe = 2131820812;

  public static final int lock_permission_describe_2 = 2131820813;

  /**
   * The m3_ run (2131820817 to 2131820831) and the material_ run after it (2131820832 to
   * 2131820851) join without a break, 35 fields on 35 consecutive numbers.
   */
  public static final int m3_ref_typeface_brand_medium = 2131820817;

  public static final int m3_ref_typeface_brand_regular = 2131820818;

  public static final int m3_ref_typeface_plain_medium = 2131820819;

  public static final int m3_ref_typeface_plain_regular = 2131820820;

  public static final int m3_sys_motion_easing_emphasized = 2131820821;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820822;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820823;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131820824;

  public static final int m3_sys_motion_easing_legacy = 2131820825;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131820826;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131820827;

  public static final int m3_sys_motion_easing_linear = 2131820828;

  public static final int m3_sys_motion_easing_standard = 2131820829;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131820830;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131820831;

  public static final int material_clock_display_divider = 2131820832;

  public static final int material_clock_toggle_content_description = 2131820833;

  public static final int material_hour_selection = 2131820834;

  public static final int material_hour_suffix = 2131820835;

  public static final int material_minute_selection = 2131820836;

  public static final int material_minute_suffix = 2131820837;

  public static final int material_motion_easing_accelerated = 2131820838;

  public static final int material_motion_easing_decelerated = 2131820839;

  public static final int material_motion_easing_emphasized = 2131820840;

  public static final int material_motion_easing_linear = 2131820841;

  public static final int material_motion_easing_standard = 2131820842;

  public static final int material_slider_range_end = 2131820843;

  public static final int material_slider_range_start = 2131820844;

  public static final int material_timepicker_am = 2131820845;

  public static final int material_timepicker_clock_mode_description = 2131820846;

  public static final int material_timepicker_hour = 2131820847;

  public static final int material_timepicker_minute = 2131820848;

  public static final int material_timepicker_pm = 2131820849;

  public static final int material_timepicker_select_time = 2131820850;

  public static final int material_timepicker_text_input_mode_description = 2131820851;

  /**
   * Follows material_timepicker_text_input_mode_description directly at 2131820852, one above
   * 2131820851.
   */
  public static final int max_count = 2131820852;

  public static final int more_progress_operator_wrong = 2131820854;

  public static final int moving_background_run = 2131820858;

  public static final int moving_stop_warn = 2131820860;

  /**
   * The mtrl_ run goes unbroken from 2131820861 to mtrl_timepicker_confirm at 2131820896, 36
   * fields on 36 numbers.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820861;

  public static final int mtrl_chip_close_icon_content_description = 2131820862;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131820863;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820864;

  public static final int mtrl_picker_a11y_next_month = 2131820865;

  public static final int mtrl_picker_a11y_prev_month = 2131820866;

  public static final int mtrl_picker_announce_current_selection = 2131820867;

  public static final int mtrl_picker_cancel = 2131820868;

  public static final int mtrl_picker_confirm = 2131820869;

  public static final int mtrl_picker_date_header_selected = 2131820870;

  public static final int mtrl_picker_date_header_title = 2131820871;

  public static final int mtrl_picker_date_header_unselected = 2131820872;

  public static final int mtrl_picker_day_of_week_column_header = 2131820873;

  public static final int mtrl_picker_invalid_format = 2131820874;

  public static final int mtrl_picker_invalid_format_example = 2131820875;

  public static final int mtrl_picker_invalid_format_use = 2131820876;

  public static final int mtrl_picker_invalid_range = 2131820877;

  public static final int mtrl_picker_navigate_to_year_description = 2131820878;

  public static final int mtrl_picker_out_of_range = 2131820879;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820880;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820881;

  public static final int mtrl_picker_range_header_selected = 2131820882;

  public static final int mtrl_picker_range_header_title = 2131820883;

  public static final int mtrl_picker_range_header_unselected = 2131820884;

  public static final int mtrl_picker_save = 2131820885;

  public static final int mtrl_picker_text_input_date_hint = 2131820886;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820887;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820888;

  public static final int mtrl_picker_text_input_day_abbr = 2131820889;

  public static final int mtrl_picker_text_input_month_abbr = 2131820890;

  public static final int mtrl_picker_text_input_year_abbr = 2131820891;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820892;

  public static final int mtrl_picker_toggle_to_day_selection = 2131820893;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820894;

  public static final int mtrl_picker_toggle_to_year_selection = 2131820895;

  public static final int mtrl_timepicker_confirm = 2131820896;

  /**
   * The three native_ fields, 2131820912 to 2131820914, start 16 above the end of the mtrl_ run.
   */
  public static final int native_body = 2131820912;

  public static final int native_headline = 2131820913;

  public static final int native_media_view = 2131820914;

  public static final int new_tab = 2131820924;

  public static final int not_allowed = 2131820930;

  public static final int notification_permission_describe = 2131820933;

  /**
   * off (2131820942) comes before the seven offline_ fields (2131820943 to 2131820949) because a
   * name that is a prefix of another sorts first; ok follows at 2131820950.
   */
  public static final int off = 2131820942;

  public static final int offline_notification_text = 2131820943;

  public static final int offline_notification_title = 2131820944;

  public static final int offline_opt_in_confirm = 2131820945;

  public static final int offline_opt_in_confirmation = 2131820946;

  public static final int offline_opt_in_decline = 2131820947;

  public static final int offline_opt_in_message = 2131820948;

  public static final int offline_opt_in_title = 2131820949;

  public static final int ok = 2131820950;

  /**
   * password_toggle_content_description (2131820961) is followed by the four path_password_
   * fields, 2131820962 to 2131820965.
   */
  public static final int password_toggle_content_description = 2131820961;

  public static final int path_password_eye = 2131820962;

  public static final int path_password_eye_mask_strike_through = 2131820963;

  public static final int path_password_eye_mask_visible = 2131820964;

  public static final int path_password_strike_through = 2131820965;

  /**
   * The permission_ fields run 2131820972 to 2131820979, skip 6, then continue from 2131820985 to
   * 2131820998.
   */
  public static final int permission_all_file_manager = 2131820972;

  public static final int permission_all_file_manager_describe = 2131820973;

  public static final int permission_camera = 2131820974;

  public static final int permission_camera_describe = 2131820975;

  public static final int permission_detail_guide_info = 2131820976;

  public static final int permission_exit = 2131820977;

  public static final int permission_exit_mes_one = 2131820978;

  public static final int permission_exit_mes_two = 2131820979;

  /**
   * Lies 6 above permission_exit_mes_two (2131820979), the single break inside the permission_
   * fields.
   */
  public static final int permission_guide_info_turn_on = 2131820985;

  public static final int permission_guide_manage_overlay_permission_mes = 2131820986;

  public static final int permission_guide_usage_access_settings_mes = 2131820987;

  public static final int permission_item_guide_info = 2131820988;

  public static final int permission_notification_access = 2131820989;

  public static final int permission_notification_access_describe = 2131820990;

  public static final int permission_overlay = 2131820991;

  public static final int permission_overlay_describe = 2131820992;

  public static final int permission_post_notification = 2131820993;

  public static final int permission_post_notification_describe = 2131820994;

  public static final int permission_required = 2131820995;

  public static final int permission_switch_guide_info = 2131820996;

  public static final int permission_usage = 2131820997;

  public static final int permission_usage_describe = 2131820998;

  /**
   * permissions and permissions_describe (2131820999, 2131821000) follow the permission_ run
   * directly, since the underscore sorts before s.
   */
  public static final int permissions = 2131820999;

  public static final int permissions_describe = 2131821000;

  /**
   * please_waiting, the two post_notification_ fields and praise fill 2131821003 to 2131821006
   * with no gap.
   */
  public static final int please_waiting = 2131821003;

  public static final int post_notification_permission = 2131821004;

  public static final int post_notification_permission_describe = 2131821005;

  public static final int praise = 2131821006;

  /**
   * 2131821019, 13 above praise.
   */
  public static final int result = 2131821019;

  /**
   * s1 through s7 take 2131821020 to 2131821026 in turn, one apart.
   */
  public static final int s1 = 2131821020;

  public static final int s2 = 2131821021;

  public static final int s3 = 2131821022;

  public static final int s4 = 2131821023;

  public static final int s5 = 2131821024;

  public static final int s6 = 2131821025;

  public static final int s7 = 2131821026;

  /**
   * The four score_ fields are consecutive, 2131821028 to 2131821031.
   */
  public static final int score_describe = 2131821028;

  public static final int score_error = 2131821029;

  public static final int score_thanks = 2131821030;

  public static final int score_title = 2131821031;

  public static final int search_menu_title = 2131821033;

  /**
   * status_bar_notification_info_overflow, submit and successful take 2131821046, 2131821047 and
   * 2131821049; tips at 2131821059 is 10 further on.
   */
  public static final int status_bar_notification_info_overflow = 2131821046;

  public static final int submit = 2131821047;

  public static final int successful = 2131821049;

  public static final int tips = 2131821059;

  /**
   * The tt_ run holds 146 fields across 2131821067 to 2131821215, 149 numbers with one break
   * inside.
   */
  public static final int tt_00_00 = 2131821067;

  public static final int tt_ad = 2131821068;

  public static final int tt_ad_clicked_text = 2131821069;

  public static final int tt_ad_close_text = 2131821070;

  public static final int tt_ad_data_error = 2131821071;

  public static final int tt_ad_is_closed = 2131821072;

  public static final int tt_ad_logo_txt = 2131821073;

  public static final int tt_ad_showed_text = 2131821074;

  public static final int tt_adslot_empty = 2131821075;

  public static final int tt_adslot_id_error = 2131821076;

  public static final int tt_adslot_size_empty = 2131821077;

  public static final int tt_adtype_not_match_rit = 2131821078;

  public static final int tt_app_empty = 2131821079;

  public static final int tt_app_name = 2131821080;

  public static final int tt_auto_play_cancel_text = 2131821081;

  public static final int tt_banner_ad_load_image_error = 2131821082;

  public static final int tt_cancel = 2131821083;

  public static final int tt_choose_language = 2131821084;

  public static final int tt_click_to_replay = 2131821085;

  public static final int tt_comment_num = 2131821086;

  public static final int tt_comment_num_backup = 2131821087;

  public static final int tt_comment_score = 2131821088;

  public static final int tt_confirm_download = 2131821089;

  public static final int tt_confirm_download_have_app_name = 2131821090;

  public static final int tt_content_type = 2131821091;

  public static final int tt_count_down_view = 2131821092;

  public static final int tt_dislike_header_tv_back = 2131821093;

  public static final int tt_dislike_header_tv_title = 2131821094;

  public static final int tt_error_access_method_pass = 2131821095;

  public static final int tt_error_ad_able_false_msg = 2131821096;

  public static final int tt_error_ad_sec_false_msg = 2131821097;

  public static final int tt_error_ad_type = 2131821098;

  public static final int tt_error_adtype_differ = 2131821099;

  public static final int tt_error_apk_sign_check_error = 2131821100;

  public static final int tt_error_bidding_type = 2131821101;

  public static final int tt_error_code_adcount_error = 2131821102;

  public static final int tt_error_code_click_event_error = 2131821103;

  public static final int tt_error_device_ip = 2131821104;

  public static final int tt_error_empty_content = 2131821105;

  public static final int tt_error_image_size = 2131821106;

  public static final int tt_error_interstitial_version = 2131821107;

  public static final int tt_error_media_id = 2131821108;

  public static final int tt_error_media_type = 2131821109;

  public static final int tt_error_new_register_limit = 2131821110;

  public static final int tt_error_origin_ad_error = 2131821111;

  public static final int tt_error_package_name = 2131821112;

  public static final int tt_error_redirect = 2131821113;

  public static final int tt_error_request_invalid = 2131821114;

  public static final int tt_error_slot_id_app_id_differ = 2131821115;

  public static final int tt_error_splash_ad_type = 2131821116;

  public static final int tt_error_union_os_error = 2131821117;

  public static final int tt_error_union_sdk_too_old = 2131821118;

  public static final int tt_error_unknow = 2131821119;

  public static final int tt_error_update_version = 2131821120;

  public static final int tt_error_verify_reward = 2131821121;

  public static final int tt_feedback_experience_text = 2131821122;

  public static final int tt_feedback_submit_text = 2131821123;

  public static final int tt_feedback_thank_text = 2131821124;

  public static final int tt_frequent_call_erroe = 2131821125;

  public static final int tt_full_screen_skip_tx = 2131821126;

  public static final int tt_get_reward = 2131821127;

  public static final int tt_init_setting_config_not_complete = 2131821128;

  public static final int tt_insert_ad_load_image_error = 2131821129;

  public static final int tt_label_cancel = 2131821130;

  public static final int tt_label_ok = 2131821131;

  public static final int tt_lack_android_manifest_configuration = 2131821132;

  public static final int tt_load_creative_icon_error = 2131821133;

  public static final int tt_load_creative_icon_response_error = 2131821134;

  public static final int tt_load_failed_text = 2131821135;

  public static final int tt_load_success_text = 2131821136;

  public static final int tt_loading_language = 2131821137;

  public static final int tt_logo_cn = 2131821138;

  public static final int tt_logo_en = 2131821139;

  public static final int tt_msgPlayable = 2131821140;

  /**
   * tt_negtiveBtnBtnText sorts before tt_negtive_txt because uppercase B (code 66) precedes the
   * underscore (code 95); the order is by character code, not case-insensitive.
   */
  public static final int tt_negtiveBtnBtnText = 2131821141;

  public static final int tt_negtive_txt = 2131821142;

  public static final int tt_net_error = 2131821143;

  public static final int tt_no_ad = 2131821144;

  public static final int tt_no_ad_parse = 2131821145;

  public static final int tt_no_network = 2131821146;

  public static final int tt_no_thank_you = 2131821147;

  public static final int tt_parse_fail = 2131821148;

  public static final int tt_permission_denied = 2131821149;

  public static final int tt_playable_btn_play = 2131821150;

  public static final int tt_postiveBtnText = 2131821151;

  public static final int tt_postiveBtnTextPlayable = 2131821152;

  public static final int tt_postive_txt = 2131821153;

  public static final int tt_privacy_title = 2131821154;

  public static final int tt_reder_ad_load_timeout = 2131821155;

  public static final int tt_render_diff_template_invalid = 2131821156;

  public static final int tt_render_fail_meta_invalid = 2131821157;

  public static final int tt_render_fail_template_parse_error = 2131821158;

  public static final int tt_render_fail_timeout = 2131821159;

  public static final int tt_render_fail_unknown = 2131821160;

  public static final int tt_render_main_template_invalid = 2131821161;

  public static final int tt_render_render_parse_error = 2131821162;

  public static final int tt_request_body_error = 2131821163;

  /**
   * tt_request_pb_error (2131821164) and tt_reward_feedback (2131821168) are 4 apart, the only
   * break in the tt_ run, which is why 149 numbers carry 146 fields.
   */
  public static final int tt_request_pb_error = 2131821164;

  public static final int tt_reward_feedback = 2131821168;

  public static final int tt_reward_full_skip = 2131821169;

  public static final int tt_reward_msg = 2131821170;

  public static final int tt_reward_screen_skip_tx = 2131821171;

  public static final int tt_reward_video_show_error = 2131821172;

  public static final int tt_ror_code_show_event_error = 2131821173;

  public static final int tt_skip_ad_time_text = 2131821174;

  public static final int tt_slide_up_3d = 2131821175;

  public static final int tt_splash_ad_load_image_error = 2131821176;

  public static final int tt_splash_brush_mask_hint = 2131821177;

  public static final int tt_splash_brush_mask_title = 2131821178;

  public static final int tt_splash_cache_expired_error = 2131821179;

  public static final int tt_splash_cache_parse_error = 2131821180;

  public static final int tt_splash_default_click_shake = 2131821181;

  public static final int tt_splash_not_have_cache_error = 2131821182;

  public static final int tt_splash_rock_text = 2131821183;

  public static final int tt_splash_rock_top_text = 2131821184;

  public static final int tt_splash_skip_tv = 2131821185;

  public static final int tt_splash_wriggle_text = 2131821186;

  public static final int tt_splash_wriggle_top_text = 2131821187;

  public static final int tt_splash_wriggle_top_text_style_17 = 2131821188;

  public static final int tt_sys_error = 2131821189;

  public static final int tt_template_load_fail = 2131821190;

  public static final int tt_text_privacy_app_version = 2131821191;

  public static final int tt_text_privacy_development = 2131821192;

  public static final int tt_tip = 2131821193;

  public static final int tt_toast_ad_on_rewarded = 2131821194;

  public static final int tt_toast_later_download = 2131821195;

  public static final int tt_toast_no_ad = 2131821196;

  public static final int tt_toast_start_loading = 2131821197;

  public static final int tt_toast_tiktok_ad_failed = 2131821198;

  public static final int tt_try_now = 2131821199;

  public static final int tt_txt_skip = 2131821200;

  public static final int tt_unlike = 2131821201;

  /**
   * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB take 2131821202 to 2131821204,
   * each shorter name ahead of the longer one it prefixes.
   */
  public static final int tt_video_bytesize = 2131821202;

  public static final int tt_video_bytesize_M = 2131821203;

  public static final int tt_video_bytesize_MB = 2131821204;

  public static final int tt_video_continue_play = 2131821205;

  public static final int tt_video_dial_phone = 2131821206;

  public static final int tt_video_download_apk = 2131821207;

  public static final int tt_video_mobile_go_detail = 2131821208;

  public static final int tt_video_retry_des = 2131821209;

  public static final int tt_video_retry_des_txt = 2131821210;

  public static final int tt_video_without_wifi_tips = 2131821211;

  public static final int tt_wap_empty = 2131821212;

  public static final int tt_web_title_default = 2131821213;

  public static final int tt_will_play = 2131821214;

  public static final int tt_yes_i_agree = 2131821215;

  /**
   * 2131821221, 6 above tt_yes_i_agree, where the tt_ run ends.
   */
  public static final int vault = 2131821221;

  /**
   * Highest value in the class, 2131821229; the span from 2131820544 covers 686 numbers, of which
   * 392 have a field here and 294 do not.
   */
  public static final int watermark_label_prefix = 2131821229;

  /**
   * Keeps outside code from creating an instance; none is needed since all fields are static.
   */
  private R$string() {
  }
}
