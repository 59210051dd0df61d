CREATE TABLE prefecture (
    code varchar(2) PRIMARY KEY,
    name varchar(10) NOT NULL,
    sort_order integer NOT NULL
);
INSERT INTO prefecture VALUES ('13', '東京都', 1), ('27', '大阪府', 2), ('01', '北海道', 3);
CREATE TABLE entry_customization (
    field_name varchar(50) PRIMARY KEY,
    recruiter_display boolean,
    callcenter_display boolean,
    sort_order integer
);
CREATE SEQUENCE direct_entry_seq;
CREATE TABLE direct_entry (
    direct_entry_id integer PRIMARY KEY,
    candidate_id integer,
    joboffer_id integer
);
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
