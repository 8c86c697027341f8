/*
 * Groups integer identifiers into nested classes by kind: dimensions, layouts, view ids,
 * drawables, strings, styles, arrays and colors. Every field is a public static int that is not
 * final, so any code can reassign it. Because the fields are not constant variables, they are read
 * from the class at run time rather than inlined by the compiler, and they cannot be used as
 * switch case labels. The numeric ranges of the nested classes do not overlap, so a value taken
 * from one class never equals a value from another. In ascending order the ranges belong to
 * Drawables, Layouts, Colors, Strings, Styles, Dimens and Ids.
 */
package app.res;

/**
 * Its only members are nested classes, and those hold only static fields. The outer class and
 * every nested class still have the implicit public no-arg constructor, so each can be
 * instantiated even though an instance carries no state.
 */
public final class ResourceIds {

    /**
     * Its eight fields cover every value from 2131165184 through 2131165191 exactly once, assigned
     * out of numeric order. The range lies between the Styles maximum, 2131099737, and the Ids
     * minimum, 2131230720.
     */
    public static final class Dimens {

        /**
         * Although it is declared first, this field does not hold the lowest value in the class;
         * activity_horizontal_margin on the next line holds the minimum, 2131165184.
         */
        public static int activity_vertical_margin = 2131165188;
        public static int activity_horizontal_margin = 2131165184;
        public static int dialog_width = 2131165186;
        public static int dialog_x_padding = 2131165187;
        /**
         * This field holds 2131165185, one above the minimum, so the three dialog fields together
         * take 2131165185 to 2131165187.
         */
        public static int dialog_line_height = 2131165185;
        /**
         * The three text size fields hold 2131165191, 2131165190 and 2131165189, so their values
         * descend in declaration order.
         */
        public static int sm_text_size = 2131165191;
        public static int md_text_size = 2131165190;
        public static int lg_text_size = 2131165189;
    }

    /**
     * Its eighteen fields are numbered consecutively from 2130903040 to 2130903057 in declaration
     * order. Each value therefore equals 2130903040 plus the field's zero-based position; for
     * example activity_splash, the eighth field at position 7, is 2130903040 + 7 = 2130903047.
     */
    public static final class Layouts {

        /**
         * The first field equals the start of the Layouts range, 2130903040.
         */
        public static int activity_branch = 2130903040;
        public static int activity_commit = 2130903041;
        public static int activity_create = 2130903042;
        public static int activity_invite = 2130903043;
        public static int activity_media = 2130903044;
        public static int activity_members = 2130903045;
        public static int activity_settings = 2130903046;
        public static int activity_splash = 2130903047;
        /**
         * The names stop starting with activity_ here, but the numbering runs on without a gap,
         * from 2130903047 to 2130903048.
         */
        public static int autocomplete_user_convo_item = 2130903048;
        public static int convo_list_subview = 2130903049;
        public static int dialog_bottom_sheet_options = 2130903050;
        public static int dialog_confirm = 2130903051;
        public static int dialog_edit_message = 2130903052;
        public static int dialog_info = 2130903053;
        public static int dialog_input = 2130903054;
        public static int list_header_convo_message = 2130903055;
        /**
         * The left and right message item fields take the last two values of the class, 2130903056
         * and 2130903057.
         */
        public static int list_item_convo_message_left = 2130903056;
        public static int list_item_convo_message_right = 2130903057;
    }

    /**
     * Its fifty-six fields cover every integer from 2131230720 to 2131230775 exactly once,
     * declared in no numeric order. This class holds the highest values in the file, and
     * 2147483647 − 2131230775 = 16252872 is the room left below Integer.MAX_VALUE.
     */
    public static final class Ids {

        /**
         * Strings also has a field named btnCopy, holding 2131034187. The two numbers are
         * unrelated, and each must be reached through its own nested class.
         */
        public static int btnCopy = 2131230739;
        public static int btnEdit = 2131230750;
        public static int btnJoin = 2131230755;
        /**
         * btnBlock, btnCreate, btnSend, btnCancel, action_save and avatar also exist here and in
         * Strings, with different values. If the members of both classes are imported statically,
         * these simple names become ambiguous and will not compile unqualified.
         */
        public static int btnBlock = 2131230731;
        public static int btnCreate = 2131230749;
        public static int btnLogin = 2131230760;
        public static int btnAdd = 2131230735;
        /**
         * This field holds 2131230720, the minimum of this class.
         */
        public static int action_search = 2131230720;
        public static int action_convo = 2131230722;
        public static int btnImage = 2131230752;
        public static int action_save = 2131230727;
        public static int btnSend = 2131230761;
        public static int cancel_action = 2131230763;
        public static int lblChars = 2131230740;
        /**
         * The convo_ fields from here through convo_items, together with messageView, fill the
         * unbroken run 2131230764 to 2131230771, declared out of numeric order.
         */
        public static int convo_image = 2131230766;
        public static int convo_key = 2131230767;
        public static int convo_likes = 2131230764;
        public static int convo_downvotes = 2131230765;
        public static int convo_timestamp = 2131230770;
        public static int messageView = 2131230768;
        public static int convo_message = 2131230769;
        public static int convo_items = 2131230771;
        public static int convo_hash = 2131230738;
        public static int convo_commits = 2131230751;
        public static int convo_avatar = 2131230733;
        public static int inputEditText = 2131230762;
        public static int form_layout = 2131230754;
        public static int imgImage = 2131230774;
        /**
         * This field holds 2131230775, the maximum of this class and of the whole file.
         */
        public static int txtMessage = 2131230775;
        public static int lblError = 2131230736;
        public static int btnDone = 2131230732;
        public static int btnCancel = 2131230734;
        public static int btnWrite = 2131230772;
        /**
         * login_form and login_progress take the adjacent values 2131230758 and 2131230759, and
         * btnLogin sits just after them at 2131230760.
         */
        public static int login_form = 2131230758;
        public static int login_progress = 2131230759;
        public static int btnBack = 2131230737;
        public static int media_grid = 2131230745;
        public static int lblHead = 2131230757;
        public static int bg = 2131230756;
        public static int progress = 2131230724;
        public static int lblDescription = 2131230725;
        public static int compose_label = 2131230723;
        public static int list_item = 2131230742;
        public static int avatar = 2131230741;
        /**
         * This field holds 2131230721, the second-lowest value, directly after action_search.
         */
        public static int header_view = 2131230721;
        public static int match_key = 2131230744;
        public static int date = 2131230747;
        public static int media_item = 2131230746;
        /**
         * lblBranch, lblCommit and lblName hold 2131230730, 2131230729 and 2131230728, descending
         * as declared, and imgMedia follows them at 2131230726.
         */
        public static int lblBranch = 2131230730;
        public static int lblCommit = 2131230729;
        public static int lblName = 2131230728;
        public static int imgMedia = 2131230726;
        public static int username_input = 2131230743;
        public static int btnLike = 2131230748;
        public static int options = 2131230773;
        public static int members = 2131230753;
    }

    /**
     * Its thirty-six fields are numbered consecutively from 2130837504 to 2130837539 in
     * declaration order, the lowest range in the file. Each value is 2130837504 plus the field's
     * zero-based position; for example ic_logo at position 29 is 2130837504 + 29 = 2130837533.
     */
    public static final class Drawables {

        public static int autocomplete_bg = 2130837504;
        public static int autocomplete_divider = 2130837505;
        public static int bg_dialog = 2130837506;
        public static int bg_dialog_button_left = 2130837507;
        public static int bg_dialog_button_right = 2130837508;
        public static int bottom_dock_shadow = 2130837509;
        public static int button_blue = 2130837510;
        public static int button_blue_borderless = 2130837511;
        public static int button_blue_wout_padding = 2130837512;
        public static int button_red = 2130837513;
        public static int compose_field_bg = 2130837514;
        public static int convo_message_bg_left = 2130837515;
        public static int convo_message_bg_right = 2130837516;
        public static int gray_divider_h = 2130837517;
        public static int gray_divider_v = 2130837518;
        public static int ic_action_back = 2130837519;
        public static int ic_action_people = 2130837520;
        public static int ic_action_photo = 2130837521;
        public static int ic_action_search = 2130837522;
        public static int ic_action_share = 2130837523;
        public static int ic_action_dropdown = 2130837524;
        public static int ic_authorization = 2130837525;
        public static int ic_autocomplete_clear = 2130837526;
        public static int ic_category = 2130837527;
        public static int ic_contact_picture = 2130837528;
        public static int ic_down_chevron = 2130837529;
        public static int ic_error = 2130837530;
        public static int ic_fetch = 2130837531;
        public static int ic_forward = 2130837532;
        public static int ic_logo = 2130837533;
        public static int ic_logo_small = 2130837534;
        public static int ic_message_send = 2130837535;
        public static int ic_picker_close = 2130837536;
        /**
         * Strings has a field with this same name holding 2131034335, and ic_down_chevron and
         * img_blank likewise have namesakes in Strings with different values.
         */
        public static int ic_picker_image = 2130837537;
        public static int ic_up_chevron = 2130837538;
        /**
         * This last drawable takes the top of the range, 2130837539.
         */
        public static int img_blank = 2130837539;
    }

    /**
     * With 454 fields this is the largest nested class. Its values lie between 2131034112, held by
     * active on the final line, and 2131034565, held by seed, and declaration order does not
     * follow numeric order, so the last line does not hold the maximum.
     */
    public static final class Strings {

        /**
         * The first three toasts are declared in descending order of value: 2131034387,
         * 2131034386, 2131034385.
         */
        public static int unable_to_manage_account_toast = 2131034387;
        public static int wait_switch_account_toast = 2131034386;
        public static int blocked_account_toast = 2131034385;
        /**
         * These seven button fields and follow_failed_toast fill 2131034167 to 2131034175, except
         * 2131034174, which remove_avatar holds much further down.
         */
        public static int btnFollowing = 2131034172;
        public static int btnFollow = 2131034171;
        public static int btnBlocked = 2131034167;
        public static int btnBlock = 2131034170;
        public static int btnFollower = 2131034173;
        public static int btnUnfollow = 2131034175;
        public static int btnUnblock = 2131034169;
        public static int follow_failed_toast = 2131034168;
        public static int unfollow_failed_toast = 2131034184;
        public static int unblock_failed_toast = 2131034188;
        public static int title_dialog_invite = 2131034186;
        public static int btnCopy = 2131034187;
        public static int btnInvite = 2131034185;
        public static int title_dialog_invited = 2131034191;
        public static int btnSend = 2131034179;
        public static int placeholder_send_to = 2131034182;
        public static int placeholder_initial_message = 2131034183;
        public static int created_branch_toast = 2131034190;
        public static int text_create_branch = 2131034181;
        public static int placeholder_branch_name = 2131034180;
        public static int placeholder_branch_message = 2131034189;
        public static int btnCreate = 2131034178;
        /**
         * follow_message (2131034132) and upvote_message (2131034133) have adjacent values even
         * though two URL strings, at 2131034134 and 2131034135, are declared between them.
         */
        public static int follow_message = 2131034132;
        public static int https_log_url = 2131034134;
        public static int http_log_url = 2131034135;
        public static int upvote_message = 2131034133;
        public static int unfollow_message = 2131034197;
        public static int update_avatar_ellipsis = 2131034124;
        public static int prompt_accept_terms_of_service = 2131034127;
        public static int welcome_signed_in = 2131034117;
        public static int signed_in = 2131034121;
        public static int signed_out = 2131034120;
        public static int text_create_commit = 2131034115;
        public static int placeholder_commit_message = 2131034116;
        public static int created_commit_toast = 2131034129;
        public static int action_create_commit = 2131034128;
        public static int text_invalid_code = 2131034130;
        public static int text_sign_in = 2131034123;
        public static int prompt_username = 2131034131;
        public static int prompt_signed_in_as = 2131034122;
        public static int prompt_switch_onename_account = 2131034118;
        public static int prompt_disconnect_twitter = 2131034119;
        public static int text_connect_twitter = 2131034126;
        public static int text_disconnect_twitter = 2131034125;
        public static int prompt_twitter = 2131034198;
        public static int prompt_connected_twitter = 2131034199;
        public static int prompt_invalid_twitter = 2131034192;
        /**
         * btnSignOut and btnSignIn hold the adjacent values 2131034492 and 2131034493, far above
         * their neighbours, which lie near 2131034192 and 2131034200.
         */
        public static int btnSignOut = 2131034492;
        public static int btnSignIn = 2131034493;
        public static int text_category_message = 2131034200;
        public static int remove_avatar = 2131034174;
        public static int media_previous = 2131034480;
        public static int action_download_photo = 2131034478;
        public static int media_title = 2131034482;
        public static int media_next = 2131034479;
        public static int action_share_photo = 2131034481;
        public static int action_save = 2131034216;
        public static int category_light = 2131034217;
        public static int category_llc = 2131034218;
        public static int category_government = 2131034219;
        public static int prompt_image_saved = 2131034242;
        public static int error_image_save_failed = 2131034243;
        public static int dialog_title_error = 2131034241;
        public static int message_invalid_data = 2131034245;
        public static int message_connection_failed = 2131034239;
        public static int dialog_title_info = 2131034240;
        public static int message_image_save_err = 2131034238;
        public static int error_missing_source = 2131034244;
        public static int error_event_listener_failed = 2131034237;
        public static int action_create = 2131034472;
        public static int error_timeline_listener_failed = 2131034258;
        public static int dialog_title_logout = 2131034257;
        public static int title_activity_branch = 2131034256;
        public static int title_activity_invite = 2131034290;
        public static int title_activity_members = 2131034473;
        public static int btnYes = 2131034476;
        public static int btnNo = 2131034475;
        public static int btnCancel = 2131034474;
        public static int title_activity_commit = 2131034291;
        public static int title_activity_create = 2131034289;
        public static int title_activity_media = 2131034477;
        public static int title_activity_settings = 2131034260;
        public static int no_conversations = 2131034321;
        public static int normal_contain_few_conversations = 2131034305;
        public static int convo_invalid_hash = 2131034313;
        /**
         * The singular and plural forms take the adjacent values 2131034309 and 2131034310.
         */
        public static int convo_commits_few_minutes_age = 2131034309;
        public static int convo_commits_few_minutes_age_plural = 2131034310;
        public static int no_commits = 2131034261;
        public static int error_commit_send = 2131034307;
        public static int error_commit_c_syntax = 2131034308;
        public static int error_commit_failed_to_parse = 2131034311;
        public static int action_upvote = 2131034263;
        public static int error_commit_network = 2131034297;
        public static int error_commit_j_syntax = 2131034306;
        public static int action_commit_success = 2131034262;
        public static int send_button = 2131034373;
        public static int commit_privacy_title = 2131034517;
        public static int commit_privacy_description = 2131034519;
        public static int btnValidate = 2131034518;
        public static int error_invalid_hash = 2131034520;
        public static int camera_button_text = 2131034498;
        public static int categories_title = 2131034516;
        public static int prompt_sending_email = 2131034531;
        public static int prompt_send_to = 2131034532;
        public static int prompt_sent_email_success = 2131034530;
        public static int select_system_email = 2131034522;
        public static int select_web_email = 2131034523;
        public static int prompt_check_email = 2131034521;
        public static int action_send_invite = 2131034545;
        public static int btnText = 2131034544;
        public static int btnClose = 2131034511;
        public static int action_invite_failed = 2131034512;
        public static int action_invite_success = 2131034513;
        public static int text_contains = 2131034509;
        public static int text_changed = 2131034510;
        public static int text_unchanged = 2131034528;
        public static int text_created = 2131034527;
        public static int text_deleted = 2131034507;
        public static int text_title_timeline_create = 2131034508;
        public static int sign = 2131034548;
        public static int text_message_timeline_verify = 2131034505;
        public static int text_message_timeline_git_remote = 2131034504;
        public static int text_title_timeline_verify = 2131034515;
        public static int text_message_timeline_upvote = 2131034526;
        public static int text_message_timeline_local_remote = 2131034525;
        public static int text_message_timeline_local_gpg_key = 2131034524;
        public static int text_title_timeline_local_gpg_key = 2131034529;
        public static int text_projects = 2131034496;
        public static int text_files = 2131034500;
        public static int modified = 2131034499;
        public static int text_title_timeline_verified = 2131034506;
        public static int text_projects_title = 2131034497;
        public static int code = 2131034495;
        public static int explorer_branch_title = 2131034533;
        public static int repositories_title = 2131034503;
        public static int text_repositories_updated_not = 2131034514;
        public static int image = 2131034502;
        public static int images_title = 2131034501;
        public static int error_blank_key = 2131034285;
        public static int error_invalid_match = 2131034286;
        public static int action_create_failed = 2131034320;
        public static int error_invalid_key = 2131034221;
        public static int match_new_message = 2131034220;
        public static int error_invalid_account = 2131034280;
        public static int action_create_success = 2131034319;
        public static int match_exists_message = 2131034317;
        public static int error_invalid_code = 2131034279;
        public static int keys_title = 2131034316;
        public static int csr_label = 2131034315;
        public static int cert_label = 2131034318;
        public static int key_exists_message = 2131034283;
        public static int crt_label = 2131034276;
        public static int cert_match_message = 2131034284;
        public static int key_appended_message = 2131034281;
        public static int gpg_label = 2131034277;
        public static int cert_new_message = 2131034278;
        public static int ssh_label = 2131034275;
        public static int csr_error_message = 2131034273;
        public static int cert_appended_message = 2131034274;
        public static int text_verification_failed = 2131034362;
        public static int action_upvote_failed = 2131034328;
        public static int action_downvote_failed = 2131034337;
        public static int action_downvote_success = 2131034336;
        public static int follow_text = 2131034293;
        public static int follow_succeeded_toast = 2131034292;
        public static int unfollow_succeeded_toast = 2131034295;
        public static int block_text = 2131034294;
        public static int unblock_text = 2131034359;
        public static int action_downvote = 2131034360;
        public static int action_upvote_success = 2131034361;
        public static int block_failed_toast = 2131034356;
        public static int block_message = 2131034357;
        public static int block_succeeded_toast = 2131034358;
        public static int action_commit = 2131034259;
        public static int prohibited_word_in_username = 2131034223;
        public static int autocomplete_hint = 2131034226;
        public static int too_long_input = 2131034228;
        public static int too_many_emails = 2131034229;
        public static int illegal_zip = 2131034230;
        public static int too_long_address = 2131034227;
        public static int blank_email = 2131034231;
        public static int bq_url = 2131034222;
        public static int btnStatus = 2131034224;
        public static int connecting = 2131034225;
        public static int invalid_email = 2131034235;
        public static int invalid_zip = 2131034232;
        public static int too_short_zip = 2131034252;
        public static int text_image = 2131034247;
        public static int text_title = 2131034246;
        public static int connect_to_internet = 2131034251;
        public static int empty_name = 2131034250;
        public static int add_contact = 2131034254;
        public static int help_text = 2131034249;
        public static int line_delimiter = 2131034248;
        public static int illegal_char_in_contact_name = 2131034253;
        public static int error_sending_invite = 2131034233;
        public static int menu_help = 2131034234;
        public static int new_branch = 2131034236;
        public static int new_key = 2131034355;
        public static int invalid_city = 2131034269;
        public static int invite_message = 2131034268;
        public static int invalid_state = 2131034267;
        public static int error_age = 2131034299;
        public static int error_country = 2131034300;
        public static int dialog_title_signal = 2131034298;
        public static int error_login = 2131034301;
        public static int loading_contents = 2131034302;
        public static int error_message_long = 2131034424;
        public static int switch_to_ssh = 2131034334;
        public static int messages_loading = 2131034255;
        public static int new_workspace_label = 2131034271;
        public static int new_workspace_title = 2131034270;
        public static int spaces_label = 2131034264;
        public static int replies = 2131034559;
        public static int replies_title_few = 2131034558;
        /**
         * The text_manifest_us fields are interleaved with doAction: us7 is 2131034551, then us1
         * through us4 run 2131034552 to 2131034555, doAction is 2131034556 and us6 is 2131034557.
         */
        public static int text_manifest_us1 = 2131034552;
        public static int text_manifest_us7 = 2131034551;
        public static int text_manifest_us4 = 2131034555;
        public static int text_manifest_us6 = 2131034557;
        public static int doAction = 2131034556;
        public static int text_manifest_us3 = 2131034554;
        public static int text_manifest_us2 = 2131034553;
        public static int text_manifest_clone_min_version_us = 2131034550;
        public static int text_manifest_java_system_packages = 2131034549;
        public static int text_manifest_gpg_bin_us2 = 2131034538;
        public static int text_manifest_gpg_lib_us2 = 2131034540;
        public static int text_manifest_ssh_bin_us2 = 2131034542;
        public static int text_manifest_ssh_lib_us2 = 2131034543;
        public static int text_manifest_gpg2_bin_us2 = 2131034541;
        public static int image_message_text = 2131034494;
        public static int image_mime_type_name = 2131034539;
        public static int text_manifest_clone_java_packages = 2131034546;
        public static int image_title = 2131034537;
        public static int title_committed = 2131034547;
        public static int text_commit_saved = 2131034443;
        public static int text_upvote_scan_complete_empty = 2131034431;
        public static int twitter_connection_check_error = 2131034440;
        public static int error_message = 2131034426;
        public static int error_title = 2131034428;
        public static int title_verified = 2131034427;
        public static int update_avatar_message = 2131034425;
        public static int update_avatar_title = 2131034437;
        public static int update_avatar_success = 2131034435;
        public static int twitter_connection_success = 2131034436;
        public static int twitter_connection_failed = 2131034432;
        public static int twitter_connection_failed_title = 2131034433;
        public static int sign_in_account = 2131034434;
        public static int sign_in_error = 2131034429;
        public static int invalid_password = 2131034430;
        public static int read_only_manifest = 2131034442;
        public static int btnConnect = 2131034441;
        public static int error_twitter_connection = 2131034444;
        public static int cryptol_coreutils_min_version_us = 2131034439;
        public static int unable_to_init_git = 2131034438;
        public static int md5 = 2131034404;
        public static int text_files_count = 2131034366;
        public static int invalid_signature_key = 2131034422;
        public static int seed_button_text = 2131034398;
        public static int manifest_version_mismatch = 2131034399;
        public static int error = 2131034400;
        public static int text_missing_manifest = 2131034401;
        public static int seed_title = 2131034272;
        public static int menu_sign_out = 2131034402;
        public static int storage_warning = 2131034403;
        public static int title_updated = 2131034369;
        public static int seed_button_confirm_text = 2131034397;
        public static int sign_in_authorization_title = 2131034371;
        public static int title_syncing = 2131034372;
        public static int sign_in_authorization = 2131034370;
        public static int name_messages_ellipsis = 2131034388;
        public static int add_root_btn = 2131034390;
        public static int yes_issuer_sign = 2131034389;
        public static int new_message = 2131034374;
        public static int new_message_ellipsis = 2131034375;
        public static int recover_archive_button_text = 2131034382;
        public static int comment = 2131034364;
        public static int seed_root_confirm_message = 2131034379;
        public static int exists_archive_button_text = 2131034381;
        public static int add_issuer_label = 2131034376;
        public static int btnContinue = 2131034363;
        public static int btnCreateSpace = 2131034365;
        public static int text_projects_n = 2131034378;
        public static int issuer = 2131034380;
        public static int root_exist = 2131034383;
        public static int error_creation_failed = 2131034418;
        public static int encryption = 2131034377;
        public static int text_upvotes_n = 2131034384;
        public static int message_saving = 2131034405;
        public static int final_seed_title_message = 2131034419;
        public static int saving = 2131034367;
        public static int upvotes_title = 2131034408;
        /**
         * The four verified-identifier text fields hold 2131034410, 2131034409, 2131034407 and
         * 2131034406. upvotes_title takes 2131034408 between them, and the title and verified
         * fields follow at 2131034411 and 2131034412.
         */
        public static int text_verified_identifiers_n = 2131034410;
        public static int text_verified_identifier_few = 2131034409;
        public static int text_verified_identifier_more = 2131034407;
        public static int text_verified_identifier = 2131034406;
        public static int seed_existing_warning = 2131034421;
        public static int config_user_error_message = 2131034415;
        public static int session_creation_success = 2131034413;
        public static int verified_identifiers_title = 2131034411;
        public static int verified = 2131034412;
        public static int verifying = 2131034414;
        public static int btnReset = 2131034420;
        public static int email = 2131034470;
        public static int series = 2131034466;
        public static int location = 2131034468;
        public static int country = 2131034464;
        public static int state = 2131034469;
        public static int btnCommit = 2131034463;
        public static int avatar = 2131034465;
        public static int city = 2131034467;
        public static int age = 2131034471;
        public static int name = 2131034462;
        public static int github_error = 2131034314;
        public static int cloning = 2131034282;
        public static int creating = 2131034339;
        public static int text_comments = 2131034340;
        public static int text_version_mismatch_title = 2131034536;
        public static int text_version_mismatch_message = 2131034535;
        public static int text_osx_explorer = 2131034534;
        public static int text_linux_explorer = 2131034416;
        public static int text_windows_explorer = 2131034417;
        /**
         * This field and ic_down_chevron on the next line repeat names used in Drawables.
         * Strings.img_blank is 2131034423 while Drawables.img_blank is 2130837539, so using one
         * where the other is expected gives a number from the other class's range.
         */
        public static int img_blank = 2131034423;
        public static int ic_down_chevron = 2131034332;
        public static int sign_out_ellipsis = 2131034331;
        public static int sign_in_app = 2131034333;
        public static int text_connect = 2131034329;
        public static int connect_title = 2131034330;
        public static int btnSave = 2131034338;
        public static int text_verifications_n = 2131034461;
        public static int schema = 2131034460;
        public static int repository_name = 2131034457;
        public static int repository_schema = 2131034456;
        public static int repository_description = 2131034459;
        public static int version = 2131034458;
        public static int branches = 2131034454;
        public static int message = 2131034455;
        public static int label = 2131034452;
        public static int signature = 2131034453;
        public static int data_hash = 2131034448;
        public static int key = 2131034451;
        public static int value = 2131034450;
        public static int files = 2131034449;
        public static int problems_accessing_repositories = 2131034446;
        public static int space_message_not_saved = 2131034447;
        public static int message_text = 2131034445;
        public static int text_last_updated = 2131034323;
        public static int text_hashtag = 2131034325;
        public static int arrow_right = 2131034324;
        public static int arrow_left = 2131034326;
        public static int text_email = 2131034322;
        public static int text_should_start_9 = 2131034266;
        public static int text_should_start_3 = 2131034265;
        public static int specify_author = 2131034304;
        public static int specify_issuer = 2131034303;
        public static int text_length_five = 2131034312;
        public static int action_remove_png = 2131034341;
        public static int text_captcha = 2131034342;
        public static int captcha_error = 2131034343;
        public static int text_contact_info = 2131034392;
        public static int text_rsa_four_k = 2131034391;
        public static int text_bit = 2131034395;
        public static int text_rsa_three_k = 2131034394;
        public static int text_ecc_two_five_six = 2131034396;
        public static int text_ecc_three_eight_k = 2131034393;
        public static int success_message = 2131034368;
        public static int error_login_short = 2131034327;
        public static int action_commit_error = 2131034296;
        /**
         * This field holds 2131034335, which is distinct from Drawables.ic_picker_image,
         * 2130837537.
         */
        public static int ic_picker_image = 2131034335;
        public static int camera_permission_denied_message = 2131034287;
        public static int camera_label = 2131034288;
        public static int upvote_saving = 2131034349;
        public static int unauthorized_warning = 2131034350;
        public static int permission_denied_message = 2131034352;
        public static int failed_to_create_directory = 2131034353;
        public static int status = 2131034351;
        public static int sign_out = 2131034344;
        public static int sign_off = 2131034354;
        public static int sign_in = 2131034345;
        public static int invalid_authorization = 2131034347;
        public static int signed_out_warning = 2131034348;
        public static int signed_in_message = 2131034346;
        public static int attachment_message = 2131034150;
        public static int text_sending = 2131034158;
        public static int action_settings = 2131034159;
        public static int status_ellipsis = 2131034157;
        public static int connect = 2131034160;
        public static int connected = 2131034161;
        public static int close = 2131034149;
        public static int help = 2131034152;
        public static int web = 2131034153;
        public static int captcha = 2131034151;
        public static int copy_to_clipboard = 2131034204;
        public static int copied = 2131034154;
        public static int add = 2131034146;
        public static int copy = 2131034148;
        public static int share = 2131034145;
        public static int canceled = 2131034155;
        public static int back_button_text = 2131034156;
        public static int title_invite = 2131034208;
        public static int save_button_text = 2131034207;
        public static int explorer = 2131034205;
        public static int edit_message = 2131034206;
        public static int copy_address_button_text = 2131034209;
        public static int cancel = 2131034147;
        public static int signed_out_uppercase = 2131034142;
        public static int zip_message = 2131034143;
        public static int share_button_text = 2131034176;
        public static int download_png = 2131034177;
        public static int bat = 2131034196;
        public static int gpg = 2131034193;
        public static int org = 2131034195;
        public static int bytes = 2131034194;
        public static int share_hashtag = 2131034166;
        public static int send = 2131034165;
        public static int save = 2131034163;
        public static int archive = 2131034162;
        public static int ota = 2131034164;
        public static int camera = 2131034201;
        public static int done = 2131034202;
        /**
         * ok and none take 2131034491 and 2131034490, directly below btnSignOut's 2131034492.
         */
        public static int ok = 2131034491;
        public static int none = 2131034490;
        public static int one_moment = 2131034485;
        public static int title_loading = 2131034487;
        public static int title_dialog_error = 2131034486;
        public static int saved = 2131034483;
        public static int sending = 2131034484;
        public static int preview = 2131034489;
        public static int yes = 2131034488;
        public static int no = 2131034203;
        public static int confirmation = 2131034210;
        public static int create = 2131034214;
        public static int text_empty = 2131034213;
        public static int leave = 2131034211;
        public static int download = 2131034212;
        public static int purge = 2131034215;
        public static int error_text = 2131034140;
        public static int exiting = 2131034141;
        public static int delete = 2131034144;
        public static int sha = 2131034137;
        public static int md = 2131034139;
        public static int gnu = 2131034138;
        public static int api = 2131034136;
        /**
         * The last nine fields include both extremes of the class: seed holds the maximum,
         * 2131034565, and active on the final line holds the minimum, 2131034112.
         */
        public static int verify = 2131034563;
        public static int DER = 2131034560;
        public static int PEM = 2131034562;
        public static int usrp = 2131034561;
        public static int dev = 2131034564;
        public static int seed = 2131034565;
        public static int exchange = 2131034113;
        public static int home = 2131034114;
        public static int active = 2131034112;
    }

    /**
     * Its ninety fields run from 2131099648, on the last field, to 2131099737, on
     * TextAppearance_TimelineText_xhdpi. Suffix variants of one name are not numbered together;
     * for example TimelineText_xhdpi is 2131099737 while TimelineText_xxhdpi is 2131099728.
     */
    public static final class Styles {

        /**
         * DialogContent, DialogHead and DialogTitle hold 2131099724, 2131099726 and 2131099725, so
         * DialogHead is declared before DialogTitle but is numerically after it.
         */
        public static int TextAppearance_DialogContent = 2131099724;
        public static int TextAppearance_DialogHead = 2131099726;
        public static int TextAppearance_DialogTitle = 2131099725;
        public static int TextAppearance_Styles_DocumentText = 2131099709;
        public static int TextAppearance_Styles_DocumentText_mdpi = 2131099712;
        public static int TextAppearance_Styles_DocumentText_xhdpi = 2131099713;
        public static int TextAppearance_Styles_DocumentText_xxhdpi = 2131099711;
        public static int TextAppearance_Styles_DocumentText_xxxhdpi = 2131099710;
        public static int TextAppearance_Styles_DropdownList_BusinessCommentTag = 2131099681;
        public static int TextAppearance_Styles_DropdownList_DocumentTag = 2131099682;
        public static int TextAppearance_Styles_DropdownList_ProfileTag = 2131099683;
        public static int TextAppearance_Styles_Main_DocumentText = 2131099680;
        public static int TextAppearance_Styles_Main_DocumentText_mdpi = 2131099677;
        public static int TextAppearance_Styles_Main_DocumentText_xhdpi = 2131099678;
        public static int TextAppearance_Styles_Main_DocumentText_xxhdpi = 2131099679;
        public static int TextAppearance_Styles_Main_DocumentText_xxxhdpi = 2131099706;
        public static int TextAppearance_Styles_Upvoted_Name = 2131099707;
        public static int TextAppearance_Styles_Upvoted_Name_Empty = 2131099708;
        public static int TextAppearance_Styles_VerifiedUserText = 2131099696;
        public static int TextAppearance_Styles_VerifiedUserText2 = 2131099697;
        public static int TextAppearance_Styles_VerifiedUserText3 = 2131099698;
        public static int TextAppearance_Styles_VerifyText_Business = 2131099703;
        public static int TextAppearance_Styles_VerifyText_Document = 2131099704;
        public static int TextAppearance_Styles_VerifyText_Field = 2131099705;
        public static int TextAppearance_Styles_VerifyText_ProfilePage = 2131099699;
        public static int TextAppearance_Styles_VerifyText_SubTitle = 2131099700;
        public static int TextAppearance_Styles_VerifyText_SubTitle2 = 2131099702;
        public static int TextAppearance_Styles_VerifyText_SubTitle3 = 2131099701;
        public static int TextAppearance_TextPostTheme = 2131099659;
        public static int TextAppearance_TextPostTheme_Comment = 2131099661;
        public static int TextAppearance_TextPostTheme_Comment_mdpi = 2131099660;
        public static int TextAppearance_Theme_AppCompat_Body2 = 2131099676;
        public static int TextAppearance_Theme_AppCompat_Body2_mdpi = 2131099670;
        public static int TextAppearance_Theme_AppCompat_Body2_xhdpi = 2131099669;
        public static int TextAppearance_Theme_AppCompat_Body2_xxhdpi = 2131099668;
        public static int TextAppearance_Theme_AppCompat_Body2_xxxhdpi = 2131099667;
        public static int TextAppearance_Theme_AppCompat_Headline = 2131099666;
        public static int TextAppearance_Theme_AppCompat_Headline_mdpi = 2131099665;
        public static int TextAppearance_Theme_AppCompat_Headline_xhdpi = 2131099674;
        public static int TextAppearance_Theme_AppCompat_Headline_xxhdpi = 2131099675;
        public static int TextAppearance_Theme_AppCompat_Headline_xxxhdpi = 2131099673;
        public static int TextAppearance_Theme_AppCompat_Small = 2131099671;
        public static int TextAppearance_Theme_AppCompat_Small_mdpi = 2131099672;
        public static int TextAppearance_Theme_AppCompat_Small_xhdpi = 2131099658;
        public static int TextAppearance_Theme_AppCompat_Small_xxhdpi = 2131099664;
        public static int TextAppearance_Theme_AppCompat_Small_xxxhdpi = 2131099663;
        public static int TextAppearance_Theme_AppCompat_Title = 2131099662;
        public static int TextAppearance_Theme_AppCompat_Title_mdpi = 2131099688;
        public static int TextAppearance_Theme_AppCompat_Title_xhdpi = 2131099687;
        public static int TextAppearance_Theme_AppCompat_Title_xxhdpi = 2131099715;
        public static int TextAppearance_Theme_AppCompat_Title_xxxhdpi = 2131099716;
        public static int TextAppearance_Theme_AppCompat_Widget_EditText = 2131099717;
        public static int TextAppearance_Theme_AppCompat_Widget_EditText_mdpi = 2131099714;
        public static int TextAppearance_Theme_AppCompat_Widget_EditText_mdpi_xhdpi = 2131099684;
        public static int TextAppearance_Theme_AppCompat_Widget_EditText_mdpi_xxhdpi = 2131099686;
        public static int TextAppearance_Theme_AppCompat_Widget_EditText_xhdpi = 2131099685;
        public static int TextAppearance_Theme_AppCompat_Widget_EditText_xxhdpi = 2131099691;
        public static int TextAppearance_Theme_AppCompat_Widget_EditText_xxxhdpi = 2131099692;
        public static int TextAppearance_Theme_Widget_AutoComplete = 2131099693;
        public static int TextAppearance_Theme_Widget_AutoComplete_mdpi = 2131099695;
        public static int TextAppearance_Theme_Widget_AutoComplete_xhdpi = 2131099689;
        public static int TextAppearance_Theme_Widget_AutoComplete_xxhdpi = 2131099694;
        public static int TextAppearance_Theme_Widget_AutoComplete_xxxhdpi = 2131099690;
        public static int TextAppearance_TimelineText = 2131099719;
        public static int TextAppearance_TimelineText_Comment = 2131099720;
        public static int TextAppearance_TimelineText_Comment_mdpi = 2131099721;
        public static int TextAppearance_TimelineText_Comment_mdpi_xhdpi = 2131099722;
        public static int TextAppearance_TimelineText_Comment_mdpi_xxhdpi = 2131099723;
        public static int TextAppearance_TimelineText_Comment_xhdpi = 2131099718;
        /**
         * The _xxhdpi and _xxxhdpi comment fields, 2131099653 and 2131099654, sit near the bottom
         * of the range, far from the other TimelineText_Comment fields at 2131099718 to
         * 2131099723.
         */
        public static int TextAppearance_TimelineText_Comment_xxhdpi = 2131099653;
        public static int TextAppearance_TimelineText_Comment_xxxhdpi = 2131099654;
        public static int TextAppearance_TimelineText_mdpi = 2131099655;
        public static int TextAppearance_TimelineText_mdpi_xhdpi = 2131099656;
        public static int TextAppearance_TimelineText_mdpi_xxhdpi = 2131099657;
        public static int TextAppearance_TimelineText_Title = 2131099730;
        public static int TextAppearance_TimelineText_Title_mdpi = 2131099731;
        public static int TextAppearance_TimelineText_Title_mdpi_xhdpi = 2131099732;
        public static int TextAppearance_TimelineText_Title_mdpi_xxhdpi = 2131099735;
        public static int TextAppearance_TimelineText_Title_xhdpi = 2131099734;
        public static int TextAppearance_TimelineText_Title_xxhdpi = 2131099733;
        public static int TextAppearance_TimelineText_Title_xxxhdpi = 2131099736;
        public static int TextAppearance_TimelineText_xhdpi = 2131099737;
        public static int TextAppearance_TimelineText_xxhdpi = 2131099728;
        public static int TextAppearance_TimelineText_xxxhdpi = 2131099729;
        public static int TextAppearance_WelcomePostTheme = 2131099727;
        public static int TextAppearance_WelcomePostTheme_mdpi = 2131099650;
        public static int TextAppearance_WelcomePostTheme_mdpi_xhdpi = 2131099652;
        public static int TextAppearance_WelcomePostTheme_mdpi_xxhdpi = 2131099649;
        public static int TextAppearance_WelcomePostTheme_xhdpi = 2131099651;
        /**
         * This last field holds 2131099648, the minimum of the class.
         */
        public static int TextAppearance_WelcomePostTheme_xxhdpi = 2131099648;
    }

    /**
     * The class declares no fields, so no array identifier can be read from it.
     */
    public static final class Arrays {
    }

    /**
     * Its five fields are numbered consecutively from 2130968576 to 2130968580 in declaration
     * order. The range lies between the Layouts maximum, 2130903057, and the Strings minimum,
     * 2131034112.
     */
    public static final class Colors {

        public static int white = 2130968576;
        public static int black = 2130968577;
        public static int background_remover = 2130968578;
        public static int background_terminator = 2130968579;
        /**
         * This field takes the last value of the class, 2130968580.
         */
        public static int blue = 2130968580;
    }
}
