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
