CREATE TABLE prefecture (
    code varchar(2) PRIMARY KEY,
    name varchar(10) NOT NULL,
    sort_order integer NOT NULL
);
INSERT INTO prefecture VALUES ('13', '東京都', 1), ('27', '大阪府', 2), ('01', '北海道', 3);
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
CREATE TABLE advertisement_order_mail_template (
    type varchar(20) NOT NULL PRIMARY KEY,
    subject varchar(200),
    body text
);
CREATE TABLE advertisement_order_send_mail_settings (
    mail_template_type varchar(20) NOT NULL PRIMARY KEY,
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
