CREATE TABLE prefecture (
    code varchar(2) PRIMARY KEY,
    name varchar(10) NOT NULL,
    sort_order integer NOT NULL
);
INSERT INTO prefecture VALUES ('13', '東京都', 1), ('27', '大阪府', 2), ('01', '北海道', 3);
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
