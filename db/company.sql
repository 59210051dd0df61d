CREATE TABLE prefecture (
    code varchar(2) PRIMARY KEY,
    name varchar(10) NOT NULL,
    sort_order integer NOT NULL
);
INSERT INTO prefecture VALUES ('13', '東京都', 1), ('27', '大阪府', 2), ('01', '北海道', 3);
CREATE TABLE company_settings (
    company_name varchar(100) NOT NULL
);
CREATE TABLE job_type (
    code varchar(10) PRIMARY KEY,
    name varchar(100) NOT NULL
);
INSERT INTO job_type VALUES ('01', '営業'), ('02', '事務'), ('03', '軽作業');
CREATE TABLE job_offer (
    id integer PRIMARY KEY,
    title varchar(200) NOT NULL,
    job_type_code varchar(10),
    job_type_name varchar(100),
    workplace_id integer,
    access_descriptions text,
    job_description text NOT NULL,
    catch_phrase text,
    read_phrase text,
    job_type_description text,
    qualification text,
    use_job_offer_income boolean NOT NULL DEFAULT false,
    job_offer_income_form_type varchar(20),
    job_offer_income_amount integer,
    job_offer_income_text text,
    job_offer_income_working_time varchar(100),
    income_input_method varchar(10) NOT NULL,
    income_form varchar(10),
    income_description text,
    adoption_number_plan varchar(10),
    working_time text,
    application text,
    form_type_state varchar(10),
    web_toku_registered boolean NOT NULL DEFAULT false,
    update_at timestamp NOT NULL DEFAULT now()
);
CREATE TABLE job_offer_hidden (
    job_offer_id integer NOT NULL REFERENCES job_offer ON DELETE CASCADE
);
CREATE TABLE job_offer_job_addition (
    seq serial PRIMARY KEY,
    job_offer_id integer NOT NULL REFERENCES job_offer ON DELETE CASCADE,
    title varchar(100),
    description text
);
CREATE TABLE job_offer_advertise_addition (
    seq serial PRIMARY KEY,
    job_offer_id integer NOT NULL REFERENCES job_offer ON DELETE CASCADE,
    title varchar(100),
    description text
);
CREATE TABLE job_offer_merit (
    job_offer_id integer NOT NULL REFERENCES job_offer ON DELETE CASCADE,
    merit_code varchar(10) NOT NULL
);
CREATE TABLE job_offer_employment_form (
    job_offer_id integer NOT NULL REFERENCES job_offer ON DELETE CASCADE,
    employment_form_code varchar(10) NOT NULL
);
CREATE TABLE job_offer_conditional_income (
    seq serial PRIMARY KEY,
    job_offer_id integer NOT NULL REFERENCES job_offer ON DELETE CASCADE,
    name varchar(100) NOT NULL,
    amount integer,
    include_midnight boolean
);
CREATE TABLE cassette_income (
    job_offer_id integer PRIMARY KEY,
    amount integer,
    training_period integer,
    training_period_unit varchar(10),
    training_period_addition_id integer
);
CREATE TABLE training_period_unit (
    type varchar(10) PRIMARY KEY,
    name varchar(20) NOT NULL
);
INSERT INTO training_period_unit VALUES ('1', '日'), ('2', '週間'), ('3', 'ヶ月');
CREATE TABLE training_period_addition (
    id integer PRIMARY KEY,
    value varchar(50) NOT NULL
);
INSERT INTO training_period_addition VALUES (1, '程度'), (2, '以内');
CREATE TABLE cassette_treatment (
    id serial PRIMARY KEY,
    job_offer_id integer NOT NULL UNIQUE,
    traffic_expenses varchar(10)
);
CREATE TABLE traffic_expenses (
    type varchar(10) PRIMARY KEY,
    name varchar(50) NOT NULL
);
INSERT INTO traffic_expenses VALUES ('1', '全額支給'), ('2', '規定支給'), ('3', 'なし');
CREATE TABLE treatment (
    code varchar(10) PRIMARY KEY,
    name varchar(50) NOT NULL
);
INSERT INTO treatment VALUES ('1', '社会保険完備'), ('2', '制服貸与'), ('3', '寮あり');
CREATE TABLE cassette_treatment_x_treatment (
    cassette_treatment_id integer NOT NULL,
    treatment_code varchar(10) NOT NULL
);
CREATE TABLE job_offer_settings (
    use_cassette_treatment boolean NOT NULL
);
INSERT INTO job_offer_settings VALUES (true);
CREATE TABLE use_job_offer_approval_setting (
    use_approval boolean NOT NULL
);
INSERT INTO use_job_offer_approval_setting VALUES (false);
CREATE TABLE working_day_per_week_code_type (
    code varchar(10) PRIMARY KEY,
    name varchar(50) NOT NULL
);
INSERT INTO working_day_per_week_code_type VALUES ('1', '週1日から'), ('3', '週3日から'), ('5', '週5日');
CREATE TABLE employment_form_type (
    code varchar(10) PRIMARY KEY,
    name varchar(50) NOT NULL
);
INSERT INTO employment_form_type VALUES ('1', '正社員'), ('2', '契約社員'), ('3', 'アルバイト');
CREATE TABLE adoption_number_plan (
    code varchar(10) PRIMARY KEY,
    name varchar(50) NOT NULL
);
INSERT INTO adoption_number_plan VALUES ('1', '1名'), ('2', '2～5名'), ('3', '6名以上');
CREATE TABLE income_form (
    code varchar(10) PRIMARY KEY,
    name varchar(50) NOT NULL
);
INSERT INTO income_form VALUES ('1', '時給'), ('2', '日給'), ('3', '月給');
CREATE TABLE merit (
    code varchar(10) PRIMARY KEY,
    name varchar(50) NOT NULL
);
INSERT INTO merit VALUES ('1', '未経験歓迎'), ('2', '駅チカ'), ('3', '週払い');
CREATE TABLE posting (
    id serial PRIMARY KEY,
    job_offer_id integer NOT NULL
);
CREATE TABLE posting_status (
    id serial PRIMARY KEY,
    posting_id integer NOT NULL REFERENCES posting ON DELETE CASCADE,
    status varchar(10) NOT NULL
);
CREATE SEQUENCE candidate_seq;
CREATE TABLE candidate (
    candidate_id integer PRIMARY KEY,
    name varchar(100),
    person_in_charge_id integer,
    is_active boolean DEFAULT true,
    already_read boolean DEFAULT false
);
CREATE TABLE entry_media_information (
    candidate_id integer PRIMARY KEY,
    media_id integer
);
CREATE TABLE callcenter_entry_inflow_route (
    candidate_id integer PRIMARY KEY,
    inflow_route_id integer
);
CREATE TABLE callcenter_entry_irregular_inflow_route (
    candidate_id integer PRIMARY KEY,
    irregular_inflow_route varchar(200)
);
CREATE TABLE education_history (
    candidate_id integer PRIMARY KEY,
    final_education varchar(200)
);
CREATE TABLE candidate_selection_status_change (
    change_id serial PRIMARY KEY,
    candidate_id integer,
    selection_status_id integer
);
CREATE TABLE candidate_section_change (
    change_id serial PRIMARY KEY,
    candidate_id integer,
    section_to_hire_id integer
);
CREATE TABLE candidate_job_type_change (
    change_id serial PRIMARY KEY,
    candidate_id integer,
    job_type_to_hire_id integer
);
CREATE VIEW hiring_status AS
    SELECT c.candidate_id,
        (SELECT section_to_hire_id FROM candidate_section_change s WHERE s.candidate_id = c.candidate_id ORDER BY change_id DESC LIMIT 1) AS section_to_hire_id,
        (SELECT selection_status_id FROM candidate_selection_status_change s WHERE s.candidate_id = c.candidate_id ORDER BY change_id DESC LIMIT 1) AS selection_status_id,
        (SELECT job_type_to_hire_id FROM candidate_job_type_change j WHERE j.candidate_id = c.candidate_id ORDER BY change_id DESC LIMIT 1) AS job_type_to_hire_id
    FROM candidate c;
CREATE TABLE candidate_callback_status (
    candidate_id integer PRIMARY KEY,
    called_back boolean
);
CREATE TABLE caution_entry (
    candidate_id integer PRIMARY KEY
);
CREATE TABLE entry_notification_target (
    section_to_hire_id integer PRIMARY KEY,
    target_count integer
);
CREATE TABLE candidate_interview_datetime (
    candidate_id integer PRIMARY KEY,
    interview_datetime timestamp
);
CREATE TABLE interview_date_time_adjustment (
    candidate_id integer PRIMARY KEY
);
CREATE TABLE media_add_information (
    candidate_id integer,
    item_name varchar(100),
    item_value varchar(1000)
);
CREATE TABLE comment (
    comment_id serial PRIMARY KEY,
    candidate_id integer,
    comment text
);
CREATE TABLE section_to_hire_opening_status_type (
    opening_status_type_id integer PRIMARY KEY,
    name varchar(50),
    sort_order integer
);
INSERT INTO section_to_hire_opening_status_type VALUES (1, '募集中', 1), (2, '募集停止', 2), (3, '募集終了', 3);
CREATE SEQUENCE job_type_to_hire_seq;
CREATE TABLE job_type_to_hire (
    job_type_to_hire_id integer PRIMARY KEY,
    name varchar(100),
    job_offer_id integer
);
CREATE TABLE interview_booking_invitation_expiration (
    mail_limit_day_count integer
);
INSERT INTO interview_booking_invitation_expiration VALUES (3);
CREATE TABLE selection_status (
    selection_status_id integer PRIMARY KEY,
    name varchar(50),
    sort_order integer
);
INSERT INTO selection_status VALUES (1, '応募', 1), (2, '面接予約', 2), (3, '面接済', 3), (4, '採用', 4), (5, '不採用', 5);
CREATE TABLE selection_status_auto_transition (
    selection_status_id integer PRIMARY KEY,
    to_selection_status_id integer
);
CREATE TABLE workplace_group (
    workplace_group_id integer PRIMARY KEY,
    name varchar(100)
);
CREATE TABLE workplace (
    workplace_id integer PRIMARY KEY,
    name varchar(100),
    address varchar(200),
    section_to_hire_id integer,
    workplace_group_id integer,
    latitude numeric(9,6),
    longitude numeric(9,6),
    is_open boolean
);
CREATE TABLE workplace_x_zone (
    workplace_id integer PRIMARY KEY,
    prefecture_code varchar(2)
);
CREATE SEQUENCE selection_history_seq;
CREATE TABLE selection_history (
    selection_history_id integer PRIMARY KEY,
    candidate_id integer,
    selection_event_type varchar(30),
    contents text
);
CREATE TABLE selection_user (
    selection_history_id integer NOT NULL,
    user_name varchar(100)
);
CREATE TABLE selection_callcenter_user (
    selection_history_id integer NOT NULL,
    callcenter_user_id integer
);
CREATE TABLE callcenter_reception_status (
    selection_history_id integer NOT NULL,
    contact_person_type varchar(30),
    direction_type varchar(30),
    method_type varchar(30)
);
CREATE TABLE callcenter_reception_registrant (
    selection_history_id integer NOT NULL,
    callcenter_user_id integer
);
CREATE TABLE latest_callcenter_reception_status (
    candidate_id integer NOT NULL,
    selection_history_id integer
);
CREATE TABLE deleted_selection_history (
    selection_history_id integer NOT NULL
);
CREATE TABLE selection_history_delete_callcenter_user (
    selection_history_id integer NOT NULL,
    callcenter_user_id integer
);
CREATE TABLE outgoing_mail (
    selection_history_id integer NOT NULL,
    mail_message_id integer
);
CREATE SEQUENCE escalation_seq;
CREATE TABLE escalation (
    escalation_id integer PRIMARY KEY
);
CREATE TABLE escalation_x_selection_history (
    escalation_id integer NOT NULL,
    selection_history_id integer NOT NULL
);
CREATE TABLE escalation_complete_event (
    escalation_id integer NOT NULL,
    callcenter_user_id integer
);
CREATE TABLE reply_escalation (
    escalation_id integer NOT NULL,
    source_escalation_id integer,
    root_escalation_id integer
);
CREATE TABLE callcenter_reception_type (
    callcenter_reception_type_id integer PRIMARY KEY,
    name varchar(100),
    contact_person_type varchar(30),
    direction_type varchar(30)
);
INSERT INTO callcenter_reception_type VALUES
    (1, '不在', 'CANDIDATE', 'RECEIVING'), (2, '伝言', 'CANDIDATE', 'RECEIVING'), (3, '架電', 'CANDIDATE', 'SENDING');
CREATE TABLE candidate_escalation_notification (
    mail_address varchar(200) NOT NULL
);
CREATE TABLE received_mail (
    selection_history_id integer NOT NULL,
    sender_type varchar(30),
    subject varchar(200),
    body text
);
CREATE TABLE mail_template (
    mail_template_id integer PRIMARY KEY,
    mail_template_type varchar(50),
    subject varchar(200),
    body text
);
INSERT INTO mail_template (mail_template_id, mail_template_type, subject, body)
    VALUES (2701, 'CANDIDATE_ESCALATION', '候補者のエスカレーション', 'エスカレーションがあります。');
CREATE SEQUENCE interview_seq;
CREATE TABLE interview (
    interview_id bigint PRIMARY KEY,
    section_to_hire_id integer,
    start_datetime timestamp,
    capacity integer
);
CREATE TABLE interview_place (
    interview_id bigint PRIMARY KEY,
    name varchar(100),
    address varchar(200),
    latitude numeric(9,6),
    longitude numeric(9,6)
);
CREATE TABLE interview_posting_status (
    interview_id bigint PRIMARY KEY,
    status varchar(10)
);
CREATE TABLE interview_place_history (
    interview_place_history_id integer PRIMARY KEY,
    section_to_hire_id integer,
    name varchar(100),
    address varchar(200),
    latitude numeric(9,6),
    longitude numeric(9,6)
);
CREATE SEQUENCE interview_propagation_seq;
CREATE TABLE interview_propagation (
    generation_id bigint PRIMARY KEY,
    obsolete boolean
);
CREATE TABLE interview_generation (
    interview_id bigint PRIMARY KEY,
    generation_id bigint
);
CREATE SEQUENCE booking_seq;
CREATE TABLE booking (
    booking_id bigint PRIMARY KEY,
    interview_id bigint,
    candidate_id integer
);
CREATE SEQUENCE alternatives_seq;
CREATE TABLE alternatives (
    alternatives_id bigint PRIMARY KEY,
    candidate_id integer,
    size_limit varchar(10),
    day_limit date,
    type varchar(10),
    request_key varchar(32),
    request_date timestamp,
    login_user_id integer,
    enabled boolean
);
CREATE TABLE alternatives_mail_message (
    alternatives_id bigint PRIMARY KEY,
    mail_message_id integer,
    request_datetime timestamp
);
CREATE TABLE interview_schedule_configuration (
    send_booking_mail_from_candidate_to_shop_user boolean,
    send_interview_register_mail boolean,
    use_interview_frame boolean,
    not_send_notice_mail_entry_callcenter_user_change boolean,
    alternatives_size_limit_default varchar(10),
    alternatives_day_limit_default integer,
    alternatives_day_limit_max integer,
    interview_booking_url_format varchar(200),
    job_find_alternatives_size_limit integer,
    interview_place_map_direct_url_format varchar(200),
    reservation_deadline_hours integer
);
INSERT INTO interview_schedule_configuration VALUES (true, false, true, false, '5', 7, 30,
    'https://localhost/booking/%s', 10, 'https://localhost/interview/%d/map', 24);
CREATE TABLE interview_schedule_mail_template (
    type varchar(30) PRIMARY KEY,
    name varchar(100),
    subject varchar(200),
    body text
);
INSERT INTO interview_schedule_mail_template VALUES ('booking', '面接予約完了', '面接のご予約', '面接のご予約を承りました。');
INSERT INTO mail_template (mail_template_id, mail_template_type, subject, body) VALUES (1601,
    'INTERVIEW_BOOKING_INVITATION_FROM_CALLCENTER', '面接予約のご案内', '${candidateName}様 ${bookingUrlKey} ${expirationDate}');
CREATE TABLE job_scheduler (
    company_id integer PRIMARY KEY
);
CREATE TABLE schedule_configuration (
    interval_minutes integer
);
CREATE TABLE line_user (
    user_id integer PRIMARY KEY,
    line_id varchar(100),
    valid boolean
);
CREATE TABLE message_board_settings (
    use_message_board boolean,
    use_line_notify boolean
);
CREATE TABLE enabled_notification_method_type (
    type varchar(20) PRIMARY KEY
);
CREATE TABLE message_board (
    id varchar(100) PRIMARY KEY,
    candidate_id integer
);
CREATE TABLE shortened_url (
    message_board_id varchar(100) PRIMARY KEY,
    url varchar(200)
);
CREATE TABLE notification_method (
    id serial PRIMARY KEY,
    message_board_id varchar(100),
    type varchar(20),
    operator_id integer
);
CREATE TABLE release_event (
    id serial PRIMARY KEY,
    message_board_id varchar(100),
    type varchar(20),
    operator_id integer
);
CREATE TABLE message_board_message (
    id serial PRIMARY KEY,
    message_board_id varchar(100),
    sender varchar(20),
    body text,
    operator_id integer
);
CREATE TABLE candidate_message_status (
    message_board_id varchar(100) NOT NULL,
    message_id integer NOT NULL,
    type varchar(20) NOT NULL,
    operator_id integer,
    PRIMARY KEY (message_board_id, message_id, type)
);
CREATE TABLE message_template (
    type varchar(50) PRIMARY KEY,
    body text
);
CREATE SEQUENCE mail_message_seq;
CREATE TABLE mail_message (
    id integer PRIMARY KEY,
    subject varchar(200),
    body text,
    mail_address varchar(200)
);
CREATE TABLE mail_message_parameter (
    mail_message_id integer NOT NULL,
    key varchar(100) NOT NULL,
    value text,
    PRIMARY KEY (mail_message_id, key)
);
CREATE TABLE send_message_request (
    mail_message_id integer PRIMARY KEY
);
CREATE TABLE company_user (
    id integer PRIMARY KEY,
    mail_address varchar(200),
    role varchar(20),
    shop_id integer
);
CREATE TABLE section_to_hire_sv_user (
    section_to_hire_id integer NOT NULL,
    user_id integer NOT NULL,
    PRIMARY KEY (section_to_hire_id, user_id)
);
INSERT INTO message_board_settings VALUES (false, false);
INSERT INTO message_template VALUES ('VIDEO_INVITATION', 'ビデオ面接のご案内です。');
CREATE TABLE section_to_hire (
    section_to_hire_id integer PRIMARY KEY,
    recipient_name varchar(100)
);
CREATE TABLE direct_entry (
    candidate_id integer PRIMARY KEY
);
ALTER TABLE candidate ADD COLUMN IF NOT EXISTS mail_address varchar(200);
CREATE TABLE media_type (
    code varchar(20) NOT NULL PRIMARY KEY,
    name varchar(100)
);
INSERT INTO media_type VALUES ('PAPER', '紙媒体'), ('WEB', 'Web媒体');
CREATE TABLE media_category (
    code varchar(20) NOT NULL PRIMARY KEY,
    name varchar(100)
);
INSERT INTO media_category VALUES ('FREE', 'フリーペーパー'), ('PAID', '有料誌');
CREATE TABLE media (
    id integer NOT NULL PRIMARY KEY,
    media_company_id integer,
    media_type_code varchar(20),
    name varchar(100)
);
CREATE TABLE item (
    id integer NOT NULL PRIMARY KEY,
    media_id integer,
    name varchar(100)
);
CREATE TABLE biller (
    code varchar(20) NOT NULL PRIMARY KEY,
    name varchar(100)
);
INSERT INTO biller VALUES ('CLIENT', '発注企業'), ('AGENCY', '代理店');
CREATE TABLE image (
    id integer NOT NULL PRIMARY KEY,
    name varchar(100),
    available boolean
);
INSERT INTO image VALUES (1, '標準', true), (2, '旧デザイン', false);
CREATE TABLE order_status (
    type varchar(20) NOT NULL PRIMARY KEY,
    name varchar(100)
);
INSERT INTO order_status VALUES ('ORDERED', '発注済'), ('PUBLISHED', '掲載済');
CREATE SEQUENCE advertisement_order_seq;
CREATE TABLE advertisement_order (
    id integer NOT NULL PRIMARY KEY,
    media_company_id integer
);
CREATE TABLE advertisement_order_registrant (
    advertisement_order_id integer NOT NULL PRIMARY KEY,
    name varchar(100)
);
CREATE TABLE operational_note (
    advertisement_order_id integer NOT NULL PRIMARY KEY,
    note text
);
CREATE SEQUENCE advertisement_order_detail_seq;
CREATE TABLE advertisement_order_detail (
    id integer NOT NULL PRIMARY KEY,
    advertisement_order_id integer,
    biller_code varchar(20),
    note text
);
CREATE TABLE ordered_item (
    detail_id integer NOT NULL PRIMARY KEY,
    item_id integer
);
CREATE TABLE ordered_image (
    detail_id integer NOT NULL PRIMARY KEY,
    image_id integer
);
CREATE TABLE article_file_confirmation_policy (
    detail_id integer NOT NULL PRIMARY KEY,
    policy varchar(20)
);
CREATE TABLE latest_detail (
    advertisement_order_id integer NOT NULL PRIMARY KEY,
    detail_id integer
);
CREATE TABLE detail_registrant (
    detail_id integer NOT NULL PRIMARY KEY,
    account_id integer
);
CREATE TABLE available_for_callcenter (
    advertisement_order_id integer NOT NULL PRIMARY KEY,
    available boolean
);
CREATE TABLE advertisement_order_cancel (
    advertisement_order_id integer,
    account_id integer,
    center_account_id integer
);
CREATE TABLE order_status_change_event (
    advertisement_order_id integer,
    order_status_type varchar(20),
    account_id integer,
    center_account_id integer
);
CREATE TABLE advertisement_order_send_mail_settings (
    mail_template_type varchar(50) NOT NULL PRIMARY KEY,
    from_address varchar(256),
    to_address varchar(256)
);
CREATE TABLE advertisement_order_settings (
    use_article_confirmation boolean,
    external_contents_url varchar(256)
);
CREATE TABLE advertisement_order_column_setting (
    column_type varchar(50) NOT NULL PRIMARY KEY,
    label varchar(100),
    required boolean
);
CREATE SEQUENCE article_seq;
CREATE SEQUENCE article_conditional_income_seq;
CREATE TABLE article (
    id integer NOT NULL PRIMARY KEY,
    detail_id integer,
    job_offer_id integer,
    title varchar(200),
    job_description text
);
CREATE TABLE article_job_type (
    article_id integer NOT NULL PRIMARY KEY,
    job_type_code varchar(10),
    job_type_name varchar(100)
);
CREATE TABLE article_income (
    article_id integer NOT NULL PRIMARY KEY,
    use_job_offer_income boolean,
    income_form varchar(10),
    description text
);
CREATE TABLE article_income_input_method (
    article_id integer NOT NULL PRIMARY KEY,
    input_method varchar(10)
);
CREATE TABLE article_cassette_income (
    article_id integer NOT NULL PRIMARY KEY,
    amount integer
);
CREATE TABLE article_job_offer_income (
    article_id integer NOT NULL PRIMARY KEY,
    income_form_type varchar(20)
);
CREATE TABLE article_job_offer_income_text (
    article_id integer NOT NULL PRIMARY KEY,
    text text
);
CREATE TABLE article_base_income (
    article_id integer NOT NULL PRIMARY KEY,
    amount integer
);
CREATE TABLE article_income_working_time (
    article_id integer,
    training boolean,
    unit varchar(10),
    working_time varchar(100)
);
CREATE TABLE article_training_income (
    article_id integer NOT NULL PRIMARY KEY,
    income_form_type varchar(20),
    amount integer
);
CREATE TABLE article_conditional_income (
    id integer NOT NULL PRIMARY KEY,
    article_id integer,
    serial_number integer,
    name varchar(100),
    amount integer
);
CREATE TABLE article_include_midnight (
    article_conditional_income_id integer NOT NULL PRIMARY KEY
);
CREATE TABLE article_adoption_number_plan (
    article_id integer NOT NULL PRIMARY KEY,
    code varchar(10)
);
CREATE TABLE article_employment_form (
    article_id integer,
    employment_form_code varchar(10)
);
CREATE TABLE article_working_time (
    article_id integer NOT NULL PRIMARY KEY,
    working_time text
);
CREATE TABLE article_traffic_expenses (
    article_id integer NOT NULL PRIMARY KEY,
    traffic_expenses varchar(10)
);
CREATE TABLE article_treatment (
    article_id integer,
    treatment_code varchar(10)
);
CREATE TABLE article_advertise_addition (
    article_id integer,
    serial_no integer,
    display_order integer,
    title varchar(100),
    description text
);
CREATE TABLE article_merit (
    article_id integer,
    merit_code varchar(10)
);
CREATE TABLE article_job_addition (
    article_id integer,
    serial_no integer,
    display_order integer,
    title varchar(100),
    description text
);
CREATE TABLE article_workplace (
    article_id integer NOT NULL PRIMARY KEY,
    workplace_id integer,
    name varchar(100),
    address varchar(200)
);
CREATE TABLE article_workplace_group (
    article_id integer NOT NULL PRIMARY KEY,
    name varchar(100)
);
CREATE TABLE article_coordinates (
    article_id integer NOT NULL PRIMARY KEY,
    latitude numeric(9,6),
    longitude numeric(9,6)
);
CREATE TABLE workplace_station (
    workplace_id integer,
    name varchar(100)
);
CREATE TABLE article_station (
    article_id integer,
    name varchar(100)
);
CREATE TABLE article_workplace_addition (
    article_id integer NOT NULL PRIMARY KEY,
    access_descriptions text
);
CREATE TABLE article_section_to_hire (
    article_id integer NOT NULL PRIMARY KEY,
    section_to_hire_id integer
);
CREATE SEQUENCE section_to_hire_seq;
ALTER TABLE section_to_hire ADD COLUMN IF NOT EXISTS name varchar(100), ADD COLUMN IF NOT EXISTS section_group_id integer,
    ADD COLUMN IF NOT EXISTS opening_status_type_id integer, ADD COLUMN IF NOT EXISTS business_model_type_id integer,
    ADD COLUMN IF NOT EXISTS is_default boolean;
CREATE TABLE candidate_entry_notification_mail_target (
    section_to_hire_id integer,
    mail_address varchar(200)
);
CREATE TABLE multiple_section (
    interview_section_to_hire_id integer NOT NULL,
    section_to_hire_id integer NOT NULL,
    PRIMARY KEY (interview_section_to_hire_id, section_to_hire_id)
);
CREATE TABLE fnx_contact (
    contact_candidate boolean,
    fax_number varchar(20)
);
INSERT INTO fnx_contact VALUES (false, NULL);
CREATE TABLE section_to_hire_contact (
    section_to_hire_id integer PRIMARY KEY,
    fax_number varchar(20)
);
CREATE TABLE section_to_hire_memo (
    section_to_hire_id integer PRIMARY KEY,
    memo text
);
CREATE TABLE section_to_hire_x_zone (
    section_to_hire_id integer PRIMARY KEY,
    prefecture_code varchar(2)
);
CREATE TABLE interview_booking_method (
    section_to_hire_id integer PRIMARY KEY,
    use_interview_frame boolean
);
CREATE SEQUENCE section_group_seq;
CREATE TABLE section_group (
    section_group_id integer PRIMARY KEY,
    name varchar(100),
    customer_code varchar(20),
    is_default boolean
);
CREATE SEQUENCE section_to_hire_event_seq;
CREATE TABLE section_to_hire_event (
    serial_id integer PRIMARY KEY,
    section_to_hire_id integer,
    event_datetime timestamp,
    comment text
);
CREATE TABLE interview_free_booking (
    candidate_id integer PRIMARY KEY,
    interview_datetime timestamp
);
CREATE TABLE entry_customization (
    field_name varchar(50) PRIMARY KEY,
    recruiter_display boolean,
    callcenter_display boolean,
    sort_order integer
);
CREATE SEQUENCE direct_entry_seq;
ALTER TABLE direct_entry ADD COLUMN IF NOT EXISTS direct_entry_id integer, ADD COLUMN IF NOT EXISTS joboffer_id integer;
CREATE TABLE direct_entry_callcenter_agent (
    direct_entry_id integer PRIMARY KEY,
    callcenter_account_id integer
);
CREATE TABLE direct_entry_entry_free_form (
    questionnaire_id integer
);
CREATE TABLE joboffer_url_format (
    url_format varchar(200)
);
INSERT INTO joboffer_url_format VALUES ('https://%s/joboffer/%d');
CREATE TABLE entry_route (
    entry_route_id integer PRIMARY KEY,
    entry_route varchar(100)
);
INSERT INTO entry_route VALUES (1, 'Web'), (2, '電話');
CREATE TABLE entry_device (
    entry_device_id integer PRIMARY KEY,
    entry_device_name varchar(100),
    callcenter_default boolean
);
CREATE TABLE current_employment_type (
    current_employment_type_id integer PRIMARY KEY,
    current_employment_type varchar(100),
    should_display boolean
);
INSERT INTO current_employment_type VALUES (1, '正社員', true), (2, 'パート', true), (3, '無職', false);
CREATE TABLE media_group (
    media_group_id integer PRIMARY KEY,
    name varchar(100)
);
CREATE TABLE business_model_type (
    business_model_type_id integer PRIMARY KEY,
    name varchar(50)
);
INSERT INTO business_model_type VALUES (1, '飲食'), (2, '小売');
ALTER TABLE media ADD COLUMN IF NOT EXISTS media_group_id integer, ADD COLUMN IF NOT EXISTS callcenter_entry boolean,
    ADD COLUMN IF NOT EXISTS media_category_code varchar(20);
ALTER TABLE candidate ADD COLUMN IF NOT EXISTS prefecture_id integer;
ALTER TABLE entry_media_information ADD COLUMN IF NOT EXISTS entry_route_id integer, ADD COLUMN IF NOT EXISTS entry_device_id integer;
CREATE SEQUENCE questionnaire_seq;
CREATE TABLE questionnaire (
    questionnaire_id bigint PRIMARY KEY,
    name varchar(200)
);
CREATE SEQUENCE question_seq;
CREATE TABLE question (
    question_id bigint PRIMARY KEY,
    questionnaire_id bigint,
    name varchar(1000)
);
CREATE TABLE question_option (
    question_option_id serial PRIMARY KEY,
    question_id bigint,
    name varchar(1000)
);
CREATE TABLE question_validate_type (
    question_id bigint,
    validate_type_id integer
);
CREATE SEQUENCE response_seq;
CREATE TABLE response (
    response_id bigint PRIMARY KEY,
    questionnaire_id bigint
);
CREATE SEQUENCE answer_seq;
CREATE TABLE answer (
    answer_id bigint PRIMARY KEY,
    response_id bigint,
    question_id bigint
);
CREATE TABLE answer_value (
    answer_id bigint,
    value text
);
CREATE TABLE response_candidate (
    candidate_id integer PRIMARY KEY,
    response_id bigint
);
CREATE SEQUENCE response_at_entry_seq;
CREATE TABLE response_at_entry (
    response_id bigint PRIMARY KEY,
    questionnaire_id bigint
);
CREATE SEQUENCE answer_at_entry_seq;
CREATE TABLE answer_at_entry (
    answer_id bigint PRIMARY KEY,
    response_id bigint,
    question_id bigint
);
CREATE TABLE answer_value_at_entry (
    answer_id bigint,
    value text
);
CREATE TABLE response_entry (
    entry_id integer PRIMARY KEY,
    response_id bigint
);
CREATE TABLE callcenter_entry_free_form (
    questionnaire_id bigint
);
CREATE SEQUENCE advertisement_order_export_request_seq;
CREATE TABLE advertisement_order_export_request (
    id integer PRIMARY KEY,
    request_datetime timestamp
);
CREATE TABLE advertisement_order_export_request_user (
    request_id integer PRIMARY KEY,
    user_id integer
);
CREATE TABLE advertisement_order_export_request_status (
    request_id integer PRIMARY KEY,
    status varchar(20)
);
CREATE TABLE advertisement_order_export_request_target (
    request_id integer NOT NULL,
    media_company_id integer NOT NULL,
    ordered_date_from date,
    ordered_date_to date,
    PRIMARY KEY (request_id, media_company_id)
);
CREATE TABLE advertisement_order_export_result (
    request_id integer PRIMARY KEY,
    file_name varchar(200)
);
CREATE SEQUENCE obsolete_advertisement_order_export_request_seq;
CREATE TABLE obsolete_advertisement_order_export_request (
    id integer PRIMARY KEY,
    request_datetime timestamp
);
CREATE TABLE obsolete_advertisement_order_export_request_user (
    request_id integer PRIMARY KEY,
    user_id integer
);
CREATE TABLE obsolete_advertisement_order_export_request_status (
    request_id integer PRIMARY KEY,
    status varchar(20)
);
CREATE TABLE obsolete_advertisement_order_export_request_target (
    request_id integer NOT NULL,
    media_company_id integer NOT NULL,
    ordered_date_from date,
    ordered_date_to date,
    PRIMARY KEY (request_id, media_company_id)
);
CREATE TABLE obsolete_advertisement_order_export_result (
    request_id integer PRIMARY KEY,
    file_name varchar(200)
);
CREATE SEQUENCE advertisement_order_result_seq;
CREATE TABLE advertisement_order_result (
    id integer PRIMARY KEY,
    advertisement_order_id integer,
    publication_date date
);
CREATE TABLE article_file (
    advertisement_order_result_id integer NOT NULL,
    serial_number integer NOT NULL,
    file_name varchar(200),
    PRIMARY KEY (advertisement_order_result_id, serial_number)
);
CREATE TABLE article_file_settings (
    root_directory_path varchar(200)
);
ALTER TABLE advertisement_order ADD COLUMN IF NOT EXISTS ordered_date date DEFAULT current_date;
INSERT INTO mail_template (mail_template_id, mail_template_type, subject, body)
    VALUES (401, 'ADVERTISEMENT_ORDER_RESULT', '校正結果の申請', '校正結果が申請されました。');
