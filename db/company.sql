CREATE TABLE prefecture (
    code varchar(2) PRIMARY KEY,
    name varchar(10) NOT NULL,
    sort_order integer NOT NULL
);
INSERT INTO prefecture VALUES ('13', '東京都', 1), ('27', '大阪府', 2), ('01', '北海道', 3);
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
    mail_template_id integer,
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
