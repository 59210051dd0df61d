CREATE TABLE prefecture (
    code varchar(2) PRIMARY KEY,
    name varchar(10) NOT NULL,
    sort_order integer NOT NULL
);
INSERT INTO prefecture VALUES ('13', '東京都', 1), ('27', '大阪府', 2), ('01', '北海道', 3);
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
CREATE TABLE mail_template (
    type varchar(100) PRIMARY KEY,
    subject varchar(200),
    body text
);
INSERT INTO mail_template VALUES ('INTERVIEW_BOOKING_INVITATION_FROM_CALLCENTER', '面接予約のご案内', '${candidateName}様 ${bookingUrlKey} ${expirationDate}');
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
ALTER TABLE candidate ADD COLUMN IF NOT EXISTS mail_address varchar(200);
