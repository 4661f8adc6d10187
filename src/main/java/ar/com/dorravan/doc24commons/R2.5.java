package ar.com.dorravan.doc24commons;

/**
 * Holds only int constants in nested classes. Nothing here computes or checks a value, so each
 * name's number is whatever its initializer says. Because the class is final, no subclass can
 * redeclare these names with other numbers.
 */
public final class R2 {

    /**
     * The lowercase nested class name is kept so callers write R2.string.name. Renaming it would
     * break every qualified reference at once.
     */
    public static final class string {
        /**
         * Values rise by exactly one per line with no gaps, from 0x1637 (5687) here to 0x1823
         * (6179) at the end. That gives 0x1823 - 0x1637 + 1 = 493 constants. Any name's value is
         * 0x1637 plus its position counted from zero. For example, others is at position 7, so
         * 0x1637 + 7 = 0x163e.
         */
        public static final int other_canceled_consultation_title = 0x00001637;
        /**
         * The names are in alphabetical order and the numbers follow that order. Adding a name in
         * its sorted place without renumbering would either repeat a value or break the one-step
         * sequence. Renumbering, in turn, shifts every later constant by one.
         */
        public static final int other_contact_info = 0x00001638;
        public static final int other_data = 0x00001639;
        public static final int other_exams = 0x0000163a;
        public static final int other_functions = 0x0000163b;
        public static final int other_practices = 0x0000163c;
        /**
         * A _colon variant is a separate constant with its own number, one above other_practices.
         * Code that holds one of them can never be matched against the other.
         */
        public static final int other_practices_colon = 0x0000163d;
        public static final int others = 0x0000163e;
        public static final int overflow = 0x0000163f;
        /**
         * The hex carry is visible here: overflow is 0x163f and pacient is 0x1640. These are
         * ordinary consecutive integers, 5695 and 5696.
         */
        public static final int pacient = 0x00001640;
        public static final int pacient_age_years = 0x00001641;
        public static final int pacient_age_years_param = 0x00001642;
        public static final int pacient_colon = 0x00001643;
        public static final int pacient_complementary_information = 0x00001644;
        public static final int pacient_record = 0x00001645;
        public static final int paragraph_guest_home = 0x00001646;
        public static final int parameters_added = 0x00001647;
        public static final int parameters_updated = 0x00001648;
        public static final int params = 0x00001649;
        public static final int particular = 0x0000164a;
        public static final int particular_consultation_fees = 0x0000164b;
        public static final int particular_desc = 0x0000164c;
        public static final int particular_desc_2 = 0x0000164d;
        public static final int particular_payment_colon = 0x0000164e;
        public static final int partner_number = 0x0000164f;
        /**
         * partner_number_2 differs from partner_number only by its suffix. It is still a distinct
         * value (0x1650 against 0x164f), so the two are not interchangeable in comparisons.
         */
        public static final int partner_number_2 = 0x00001650;
        public static final int pass_has_been_changed = 0x00001651;
        public static final int passw_has_been_restarted = 0x00001652;
        public static final int password = 0x00001653;
        public static final int password_colon = 0x00001654;
        public static final int password_must_have_eight_characters = 0x00001655;
        public static final int password_strenght = 0x00001656;
        public static final int password_strenght_ios = 0x00001657;
        public static final int password_toggle_content_description = 0x00001658;
        public static final int password_updated = 0x00001659;
        public static final int path_password_eye = 0x0000165a;
        public static final int path_password_eye_mask_strike_through = 0x0000165b;
        public static final int path_password_eye_mask_visible = 0x0000165c;
        public static final int path_password_strike_through = 0x0000165d;
        public static final int pathologies_added = 0x0000165e;
        public static final int pathology = 0x0000165f;
        /**
         * patient (0x1660) and pacient (0x1640, higher up) are two separate constants, 32 apart.
         * Switching one spelling for the other changes which number is passed.
         */
        public static final int patient = 0x00001660;
        public static final int patient_cancelled_consultation = 0x00001661;
        public static final int patient_cancelled_consultation_2 = 0x00001662;
        public static final int patient_country = 0x00001663;
        public static final int patient_data = 0x00001664;
        public static final int patient_key = 0x00001665;
        public static final int patient_no_available = 0x00001666;
        public static final int patient_on_waiting_room = 0x00001667;
        public static final int patient_register = 0x00001668;
        public static final int patient_waiting = 0x00001669;
        public static final int patients = 0x0000166a;
        public static final int patients_on_waiting_room = 0x0000166b;
        public static final int payment_cost = 0x0000166c;
        public static final int payment_cost_value = 0x0000166d;
        public static final int payment_empty = 0x0000166e;
        public static final int payment_intro = 0x0000166f;
        public static final int payment_method_colon = 0x00001670;
        public static final int payment_rejected = 0x00001671;
        public static final int payment_status = 0x00001672;
        public static final int payment_type = 0x00001673;
        public static final int pdf_download_billing = 0x00001674;
        public static final int pediatric = 0x00001675;
        public static final int pediatric_delay = 0x00001676;
        public static final int pediatric_guard = 0x00001677;
        public static final int pediatric_state = 0x00001678;
        public static final int pediatric_waiting_time = 0x00001679;
        public static final int pending_activation = 0x0000167a;
        public static final int people_asoc = 0x0000167b;
        public static final int perc_no_face = 0x0000167c;
        public static final int percentage_realization = 0x0000167d;
        public static final int period = 0x0000167e;
        public static final int period_free_recipes = 0x0000167f;
        public static final int period_reprogramed = 0x00001680;
        public static final int permission_camera = 0x00001681;
        public static final int permission_camera_rationale = 0x00001682;
        public static final int permission_camera_take_picture = 0x00001683;
        public static final int permission_denied = 0x00001684;
        public static final int permission_is_required = 0x00001685;
        public static final int person_add_success = 0x00001686;
        public static final int person_info_updated = 0x00001687;
        public static final int personal = 0x00001688;
        public static final int personal_data = 0x00001689;
        public static final int personal_health_reg = 0x0000168a;
        public static final int pet_add_success = 0x0000168b;
        public static final int pet_data = 0x0000168c;
        public static final int pets_asociates = 0x0000168d;
        public static final int pharmaceutical_form = 0x0000168e;
        public static final int pharmacies = 0x0000168f;
        public static final int pharmacy = 0x00001690;
        public static final int pharmacy_was_activated = 0x00001691;
        public static final int pharmacy_was_created = 0x00001692;
        public static final int pharmacy_was_deactivated = 0x00001693;
        public static final int pharmacy_was_modificated = 0x00001694;
        public static final int phone = 0x00001695;
        public static final int phone_abbreviation_colon = 0x00001696;
        public static final int phone_arg = 0x00001697;
        public static final int phone_number = 0x00001698;
        public static final int phone_number_colon = 0x00001699;
        public static final int phone_without_area_code = 0x0000169a;
        public static final int phones = 0x0000169b;
        public static final int photo_library = 0x0000169c;
        public static final int phr = 0x0000169d;
        public static final int phr_personal_registry = 0x0000169e;
        public static final int phr_select_person = 0x0000169f;
        public static final int phr_title = 0x000016a0;
        public static final int pic_desc_hint = 0x000016a1;
        public static final int pic_permissions_denied = 0x000016a2;
        public static final int placeholder_antecedentes = 0x000016a3;
        public static final int placeholder_enfermedad_actual = 0x000016a4;
        public static final int plan = 0x000016a5;
        public static final int please_answer_alergies_question = 0x000016a6;
        public static final int please_answer_chronic_question = 0x000016a7;
        public static final int please_answer_medication_question = 0x000016a8;
        public static final int please_answer_question = 0x000016a9;
        public static final int please_attach_file = 0x000016aa;
        public static final int please_communicate_with_us = 0x000016ab;
        public static final int please_complete_form = 0x000016ac;
        public static final int please_copy_link = 0x000016ad;
        public static final int please_describe_attach_file = 0x000016ae;
        public static final int please_fill_generic = 0x000016af;
        public static final int please_fill_info = 0x000016b0;
        public static final int please_fill_insurance_number = 0x000016b1;
        public static final int please_fill_pacient_height = 0x000016b2;
        public static final int please_fill_pacient_weight = 0x000016b3;
        public static final int please_fill_personal_data = 0x000016b4;
        public static final int please_fill_platform_rate = 0x000016b5;
        public static final int please_fill_professional_rate = 0x000016b6;
        public static final int please_fill_the_consultation_form = 0x000016b7;
        public static final int please_fill_ur_email = 0x000016b8;
        public static final int please_fill_ur_identification_number = 0x000016b9;
        public static final int please_fill_ur_lastname = 0x000016ba;
        /**
         * please_fill_ur_membership (0x16bb) and please_fill_ur_mermership (0x16bc) are separate
         * fields with adjacent values. Removing either one would break every reference to that
         * exact name.
         */
        public static final int please_fill_ur_membership = 0x000016bb;
        public static final int please_fill_ur_mermership = 0x000016bc;
        public static final int please_fill_ur_name = 0x000016bd;
        public static final int please_fill_ur_pass = 0x000016be;
        public static final int please_fill_ur_pet_name = 0x000016bf;
        public static final int please_fill_ur_pet_race = 0x000016c0;
        public static final int please_fill_your_alergies = 0x000016c1;
        public static final int please_fill_your_chronic = 0x000016c2;
        public static final int please_fill_your_medication = 0x000016c3;
        public static final int please_fill_your_message = 0x000016c4;
        public static final int please_register_id_confirm = 0x000016c5;
        public static final int please_select_a_cause = 0x000016c6;
        public static final int please_select_a_clinic = 0x000016c7;
        public static final int please_select_a_consultation_cause = 0x000016c8;
        public static final int please_select_a_pacient = 0x000016c9;
        public static final int please_select_a_specialty = 0x000016ca;
        public static final int please_select_an_agreement = 0x000016cb;
        public static final int please_select_an_answer = 0x000016cc;
        public static final int please_select_an_appointment = 0x000016cd;
        public static final int please_select_ur_country = 0x000016ce;
        public static final int please_select_ur_gender = 0x000016cf;
        public static final int please_select_ur_identification = 0x000016d0;
        public static final int please_select_ur_language = 0x000016d1;
        public static final int please_select_ur_pet_gender = 0x000016d2;
        public static final int please_select_ur_pet_species = 0x000016d3;
        public static final int please_send_us_doc24_feedback = 0x000016d4;
        public static final int please_send_us_feedback = 0x000016d5;
        public static final int please_verify_affiliation_is_selected = 0x000016d6;
        public static final int please_verify_healthinsurance_is_selected = 0x000016d7;
        public static final int please_verify_plan_is_selected = 0x000016d8;
        public static final int please_verify_situation_is_selected = 0x000016d9;
        public static final int please_verify_type_is_selected = 0x000016da;
        public static final int polish_ur_search = 0x000016db;
        public static final int post_chat_message = 0x000016dc;
        public static final int powered_by = 0x000016dd;
        public static final int practice_management = 0x000016de;
        public static final int practice_not_authorized = 0x000016df;
        public static final int practices = 0x000016e0;
        public static final int practices_confirmed = 0x000016e1;
        public static final int practics_format = 0x000016e2;
        public static final int prescription = 0x000016e3;
        public static final int prescription_date = 0x000016e4;
        public static final int prescription_drugs = 0x000016e5;
        public static final int prescription_will_not_be_emited = 0x000016e6;
        public static final int prescriptions = 0x000016e7;
        public static final int prescriptions_2 = 0x000016e8;
        public static final int presence_required = 0x000016e9;
        public static final int presentation = 0x000016ea;
        public static final int prevalidating_attention_request = 0x000016eb;
        public static final int previous = 0x000016ec;
        public static final int previous_consultations = 0x000016ed;
        public static final int print = 0x000016ee;
        public static final int private_method_auth_exception = 0x000016ef;
        public static final int private_notes = 0x000016f0;
        public static final int private_room_continue = 0x000016f1;
        public static final int private_room_enter_code = 0x000016f2;
        /**
         * procced_modal (0x16f3) and proceed_modal (0x16f4) also coexist with different numbers.
         * Code comparing against one will not match the other.
         */
        public static final int procced_modal = 0x000016f3;
        public static final int proceed_modal = 0x000016f4;
        public static final int process_change_email = 0x000016f5;
        public static final int process_change_password = 0x000016f6;
        public static final int process_new_password_info = 0x000016f7;
        public static final int processed_recipes = 0x000016f8;
        public static final int processing_request = 0x000016f9;
        public static final int product_description = 0x000016fa;
        public static final int production = 0x000016fb;
        public static final int profesional = 0x000016fc;
        public static final int profesionals = 0x000016fd;
        public static final int professional = 0x000016fe;
        public static final int professional_appointment = 0x000016ff;
        /**
         * The value crosses from 0x16ff to 0x1700 here. The numbers are still consecutive: 5887
         * for professional_appointment, then 5888.
         */
        public static final int professional_appointments_disabled_info = 0x00001700;
        public static final int professional_association = 0x00001701;
        public static final int professional_attentions = 0x00001702;
        public static final int professional_colon = 0x00001703;
        public static final int professional_concluded_consultation = 0x00001704;
        public static final int professional_dont_accept_payment = 0x00001705;
        public static final int professional_email_contact = 0x00001706;
        public static final int professional_has_called_you_4_times = 0x00001707;
        public static final int professional_language = 0x00001708;
        public static final int professional_language_not_available = 0x00001709;
        public static final int professional_languages = 0x0000170a;
        public static final int professional_logins = 0x0000170b;
        public static final int professional_name = 0x0000170c;
        public static final int professional_not_appointments = 0x0000170d;
        public static final int professional_not_attending_age = 0x0000170e;
        public static final int professional_not_text = 0x0000170f;
        public static final int professional_phone_contact = 0x00001710;
        public static final int professional_registry = 0x00001711;
        public static final int professional_was_activated = 0x00001712;
        public static final int professional_was_deactivated = 0x00001713;
        public static final int professional_was_modificated = 0x00001714;
        public static final int professional_will_call_u = 0x00001715;
        public static final int professionals_guard = 0x00001716;
        public static final int professionals_login = 0x00001717;
        public static final int professionals_on_guard_specialties = 0x00001718;
        public static final int proffesional_register = 0x00001719;
        public static final int profile = 0x0000171a;
        public static final int profile_pic = 0x0000171b;
        public static final int prolonged_treatment = 0x0000171c;
        public static final int promotions = 0x0000171d;
        public static final int prompt_camera_permission_scan = 0x0000171e;
        public static final int province_state = 0x0000171f;
        public static final int province_state_colon = 0x00001720;
        public static final int public_room_continue = 0x00001721;
        public static final int push_videocall = 0x00001722;
        public static final int put_address = 0x00001723;
        public static final int put_city = 0x00001724;
        public static final int put_description = 0x00001725;
        public static final int put_detail = 0x00001726;
        public static final int put_next_data = 0x00001727;
        public static final int put_next_data_colon = 0x00001728;
        public static final int put_phone = 0x00001729;
        public static final int put_state = 0x0000172a;
        public static final int put_ur_msg = 0x0000172b;
        public static final int put_your_email_here = 0x0000172c;
        public static final int put_your_password = 0x0000172d;
        public static final int put_your_user = 0x0000172e;
        public static final int qualify_vc_title = 0x0000172f;
        public static final int quantity = 0x00001730;
        public static final int quantity_packaging = 0x00001731;
        public static final int query = 0x00001732;
        public static final int questions_related_to_the_reason = 0x00001733;
        /**
         * The r_u_sure_ names run as one contiguous block from 0x1734 to 0x1765, which is 50
         * constants. A range check on these numbers would only hold while no other name sorts
         * between them.
         */
        public static final int r_u_sure_allow_disable_attention_param = 0x00001734;
        public static final int r_u_sure_allow_guard_attention_param = 0x00001735;
        public static final int r_u_sure_cancel_vc = 0x00001736;
        public static final int r_u_sure_delete_emergency_contact = 0x00001737;
        public static final int r_u_sure_delete_file = 0x00001738;
        public static final int r_u_sure_delete_operation_company = 0x00001739;
        public static final int r_u_sure_delete_operation_table = 0x0000173a;
        public static final int r_u_sure_delete_service_point = 0x0000173b;
        public static final int r_u_sure_delete_specialty_param = 0x0000173c;
        public static final int r_u_sure_delete_telemedicine_point = 0x0000173d;
        public static final int r_u_sure_delete_template = 0x0000173e;
        public static final int r_u_sure_disable_dispatcher_param = 0x0000173f;
        public static final int r_u_sure_disable_pharmacy_param = 0x00001740;
        public static final int r_u_sure_disable_profesional_consultation_params = 0x00001741;
        public static final int r_u_sure_disable_telemedicine_point_params = 0x00001742;
        public static final int r_u_sure_disabled_admin_param = 0x00001743;
        public static final int r_u_sure_done_attention = 0x00001744;
        public static final int r_u_sure_enable_admin_param = 0x00001745;
        public static final int r_u_sure_enable_dispatcher_param = 0x00001746;
        public static final int r_u_sure_enable_pharmacy_param = 0x00001747;
        public static final int r_u_sure_enable_profesional_consultation_params = 0x00001748;
        public static final int r_u_sure_enable_telemedicine_point_params = 0x00001749;
        public static final int r_u_sure_free_vc = 0x0000174a;
        public static final int r_u_sure_hang_vc = 0x0000174b;
        public static final int r_u_sure_mark_as_emergency = 0x0000174c;
        public static final int r_u_sure_remove_prescription = 0x0000174d;
        public static final int r_u_sure_resend_certificate = 0x0000174e;
        public static final int r_u_sure_resend_certificate_2 = 0x0000174f;
        public static final int r_u_sure_resend_medics_indications = 0x00001750;
        public static final int r_u_sure_resend_report = 0x00001751;
        public static final int r_u_sure_resend_studies_op = 0x00001752;
        public static final int r_u_sure_to_register_face_consultation = 0x00001753;
        public static final int r_u_sure_want_2_cancel_appointment = 0x00001754;
        public static final int r_u_sure_want_2_exit = 0x00001755;
        public static final int r_u_sure_want_2_exit_add_pet_form = 0x00001756;
        public static final int r_u_sure_want_2_exit_addhealth_form = 0x00001757;
        public static final int r_u_sure_want_2_exit_addperson_form = 0x00001758;
        public static final int r_u_sure_want_2_exit_app = 0x00001759;
        public static final int r_u_sure_want_2_exit_consultation_detail = 0x0000175a;
        public static final int r_u_sure_want_2_exit_consultation_form = 0x0000175b;
        public static final int r_u_sure_want_2_exit_consultation_history = 0x0000175c;
        public static final int r_u_sure_want_2_exit_health_info = 0x0000175d;
        public static final int r_u_sure_want_2_exit_new_event = 0x0000175e;
        public static final int r_u_sure_want_2_exit_new_study = 0x0000175f;
        public static final int r_u_sure_want_2_exit_pacient_consultation_history = 0x00001760;
        public static final int r_u_sure_want_2_exit_phr = 0x00001761;
        public static final int r_u_sure_want_2_exit_reprogram_form = 0x00001762;
        public static final int r_u_sure_want_2_exit_signup_form = 0x00001763;
        public static final int r_u_sure_want_2_remove_person = 0x00001764;
        public static final int r_u_sure_want_2_remove_pet = 0x00001765;
        public static final int r_u_there = 0x00001766;
        public static final int r_you_pregned = 0x00001767;
        public static final int race = 0x00001768;
        public static final int rate_da_platform = 0x00001769;
        public static final int rate_da_professional = 0x0000176a;
        public static final int rate_dialog_cancel = 0x0000176b;
        public static final int rate_dialog_message = 0x0000176c;
        public static final int rate_dialog_no = 0x0000176d;
        public static final int rate_dialog_ok = 0x0000176e;
        public static final int rate_dialog_title = 0x0000176f;
        public static final int rate_dialog_title_ac = 0x00001770;
        public static final int rate_experience = 0x00001771;
        public static final int rate_experience_desc = 0x00001772;
        public static final int rate_platform = 0x00001773;
        public static final int rate_the_platform = 0x00001774;
        public static final int rate_the_professional = 0x00001775;
        public static final int rate_your_experience = 0x00001776;
        public static final int rating = 0x00001777;
        public static final int rating_consultation = 0x00001778;
        public static final int rating_sent = 0x00001779;
        public static final int rating_urgency = 0x0000177a;
        public static final int read = 0x0000177b;
        public static final int read_external_permission_denied = 0x0000177c;
        public static final int read_terms_conditions = 0x0000177d;
        public static final int realization_completed_vs_accepted = 0x0000177e;
        public static final int realize_payment = 0x0000177f;
        public static final int reasign = 0x00001780;
        public static final int reasign_selection = 0x00001781;
        public static final int reason_colon = 0x00001782;
        public static final int reason_not_found = 0x00001783;
        public static final int receip_number = 0x00001784;
        public static final int recipe_expired = 0x00001785;
        public static final int recipe_has_free = 0x00001786;
        public static final int recipe_more_than = 0x00001787;
        public static final int reconnect = 0x00001788;
        public static final int record_audio_permission = 0x00001789;
        public static final int recover_pass = 0x0000178a;
        public static final int recover_pass_info = 0x0000178b;
        public static final int recover_pass_info_2 = 0x0000178c;
        public static final int recover_pass_success = 0x0000178d;
        public static final int redirect_to_playstore = 0x0000178e;
        public static final int redirected_to_waiting_room = 0x0000178f;
        public static final int redirecting_schedule = 0x00001790;
        public static final int redirecting_to_vc = 0x00001791;
        public static final int reduced_guard = 0x00001792;
        public static final int reenter_new_password = 0x00001793;
        public static final int reenter_waiting_room = 0x00001794;
        public static final int register_or_login_to_make_call = 0x00001795;
        public static final int registered_email = 0x00001796;
        public static final int registered_on_consultation = 0x00001797;
        public static final int registering_personal_assistance = 0x00001798;
        public static final int registration_lock_in_guard = 0x00001799;
        public static final int registration_of_attention = 0x0000179a;
        public static final int registry_presencial_vc = 0x0000179b;
        public static final int reimbursement_of_medications = 0x0000179c;
        public static final int relationship = 0x0000179d;
        public static final int remember = 0x0000179e;
        public static final int reminder_sended = 0x0000179f;
        public static final int remove = 0x000017a0;
        public static final int remove_2_row = 0x000017a1;
        public static final int remove_filters = 0x000017a2;
        public static final int remove_period = 0x000017a3;
        public static final int remove_prescription = 0x000017a4;
        public static final int remove_scheduled = 0x000017a5;
        public static final int remove_scheduled_closing = 0x000017a6;
        public static final int removed = 0x000017a7;
        public static final int removing_pacient = 0x000017a8;
        public static final int repeat_email = 0x000017a9;
        public static final int repeat_pass = 0x000017aa;
        public static final int repeat_ur_password = 0x000017ab;
        public static final int reply_text_queries = 0x000017ac;
        public static final int report_scheduled_consultations = 0x000017ad;
        public static final int report_type = 0x000017ae;
        public static final int reports = 0x000017af;
        public static final int reports_self_generated = 0x000017b0;
        public static final int reprogram_appointment = 0x000017b1;
        public static final int reprogramming_appointment = 0x000017b2;
        public static final int request_cannot_be_processed = 0x000017b3;
        public static final int request_cards = 0x000017b4;
        public static final int request_connection = 0x000017b5;
        public static final int request_consultation = 0x000017b6;
        public static final int request_data = 0x000017b7;
        public static final int request_detail = 0x000017b8;
        public static final int request_home_doctor = 0x000017b9;
        public static final int request_location = 0x000017ba;
        public static final int request_location_access = 0x000017bb;
        public static final int request_location_access_detail = 0x000017bc;
        public static final int request_medical_consultation = 0x000017bd;
        public static final int requestin_medic_not_enter = 0x000017be;
        public static final int requesting_date = 0x000017bf;
        public static final int requesting_doctor = 0x000017c0;
        public static final int requesting_medic = 0x000017c1;
        public static final int requesting_meds = 0x000017c2;
        public static final int requesting_professional = 0x000017c3;
        public static final int required_field = 0x000017c4;
        public static final int required_presencial_consultation = 0x000017c5;
        public static final int reschedule_appointments = 0x000017c6;
        public static final int reschedule_period = 0x000017c7;
        public static final int reschedule_selected = 0x000017c8;
        public static final int resend = 0x000017c9;
        public static final int resend_certificate = 0x000017ca;
        public static final int resend_code = 0x000017cb;
        public static final int resend_invitation = 0x000017cc;
        public static final int resend_medical_indications = 0x000017cd;
        public static final int resend_medical_indications_success = 0x000017ce;
        public static final int resend_medical_studies_op_success = 0x000017cf;
        public static final int resend_op_studies = 0x000017d0;
        public static final int resend_report = 0x000017d1;
        public static final int resended_code = 0x000017d2;
        public static final int resending_medical_indications = 0x000017d3;
        public static final int resending_medical_studies_op = 0x000017d4;
        public static final int reset = 0x000017d5;
        public static final int reset_password = 0x000017d6;
        public static final int reseting_password = 0x000017d7;
        public static final int resume = 0x000017d8;
        public static final int retry_sign = 0x000017d9;
        public static final int return_cancellation_comment = 0x000017da;
        public static final int return_cancellation_date = 0x000017db;
        public static final int return_cancellation_type = 0x000017dc;
        public static final int return_cancelled_profile = 0x000017dd;
        public static final int return_specialist = 0x000017de;
        public static final int return_to_dispatch = 0x000017df;
        public static final int return_to_office = 0x000017e0;
        public static final int return_to_professional = 0x000017e1;
        public static final int return_to_requesting = 0x000017e2;
        public static final int return_to_waiting_room = 0x000017e3;
        public static final int return_to_waiting_room_2 = 0x000017e4;
        public static final int return_to_waiting_room_prioritized = 0x000017e5;
        public static final int risk_group = 0x000017e6;
        public static final int risk_group_2 = 0x000017e7;
        public static final int role = 0x000017e8;
        public static final int role_was_modificated = 0x000017e9;
        public static final int room = 0x000017ea;
        public static final int room_of_scheduled_demand = 0x000017eb;
        public static final int room_of_spontaneous_demand = 0x000017ec;
        public static final int rooms = 0x000017ed;
        public static final int rooms_so = 0x000017ee;
        public static final int root_user = 0x000017ef;
        public static final int row = 0x000017f0;
        public static final int running_in_background = 0x000017f1;
        public static final int safari_browser_detected_paragraph = 0x000017f2;
        public static final int safari_browser_detected_title = 0x000017f3;
        public static final int safari_compatible_browser = 0x000017f4;
        public static final int safari_minibrowser_advice = 0x000017f5;
        public static final int salutation_signin = 0x000017f6;
        public static final int salutation_signin_2 = 0x000017f7;
        public static final int saturday = 0x000017f8;
        public static final int save_changes = 0x000017f9;
        public static final int save_pacient_study = 0x000017fa;
        public static final int save_template = 0x000017fb;
        public static final int saving = 0x000017fc;
        public static final int saving_event = 0x000017fd;
        public static final int saving_pacient_study = 0x000017fe;
        public static final int saving_params = 0x000017ff;
        /**
         * Another carry: saving_params is 0x17ff (6143) and scan_dni is 0x1800 (6144).
         */
        public static final int scan_dni = 0x00001800;
        public static final int scan_dni_info = 0x00001801;
        public static final int scan_error = 0x00001802;
        public static final int schedule = 0x00001803;
        public static final int schedule_a_meeting = 0x00001804;
        public static final int schedule_reprogrammed = 0x00001805;
        public static final int screenshot = 0x00001806;
        public static final int screenshot_taken = 0x00001807;
        public static final int search = 0x00001808;
        public static final int search_2 = 0x00001809;
        public static final int search_again = 0x0000180a;
        public static final int search_appointment = 0x0000180b;
        public static final int search_indications = 0x0000180c;
        public static final int search_menu_title = 0x0000180d;
        public static final int search_prof = 0x0000180e;
        public static final int search_recipe = 0x0000180f;
        public static final int searching = 0x00001810;
        public static final int searching_doctors = 0x00001811;
        public static final int second_opinion = 0x00001812;
        public static final int see_a_doc_now = 0x00001813;
        public static final int see_a_doc_now_colon = 0x00001814;
        public static final int see_consultations = 0x00001815;
        public static final int see_file = 0x00001816;
        public static final int see_map = 0x00001817;
        public static final int see_next_patient = 0x00001818;
        public static final int see_resume = 0x00001819;
        public static final int see_service_record = 0x0000181a;
        public static final int see_urgencies = 0x0000181b;
        public static final int select_a_language = 0x0000181c;
        public static final int select_a_professional = 0x0000181d;
        public static final int select_a_speciality = 0x0000181e;
        public static final int select_affiliate = 0x0000181f;
        public static final int select_all = 0x00001820;
        public static final int select_an_allergenic_agent = 0x00001821;
        public static final int select_appointment = 0x00001822;
        /**
         * This is the highest value in the block, 0x1823. A new constant appended after it without
         * changing any other line would get 0x1824 under the one-step rule.
         */
        public static final int select_area_code = 0x00001823;
    }
}
