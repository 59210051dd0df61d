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
    amount integer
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
CREATE SEQUENCE section_to_hire_seq;
CREATE TABLE section_to_hire (
    section_to_hire_id integer PRIMARY KEY,
    name varchar(100),
    section_group_id integer,
    opening_status_type_id integer,
    business_model_type_id integer,
    is_default boolean
);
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
CREATE TABLE interview_schedule_configuration (
    not_send_notice_mail_entry_callcenter_user_change boolean
);
INSERT INTO interview_schedule_configuration VALUES (false);
