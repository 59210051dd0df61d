CREATE TABLE address (
    zip_code varchar(7) NOT NULL,
    prefecture_name varchar(10) NOT NULL,
    city_name varchar(100) NOT NULL,
    town_name varchar(100) NOT NULL
);
INSERT INTO address VALUES
    ('1000001', '東京都', '千代田区', '千代田'),
    ('1000002', '東京都', '千代田区', '皇居外苑'),
    ('5300001', '大阪府', '大阪市北区', '梅田');
CREATE TABLE callcenter_account (
    id serial PRIMARY KEY,
    login_id varchar(100) NOT NULL UNIQUE,
    person_name varchar(100) NOT NULL,
    mail_address varchar(256),
    password varchar(100) NOT NULL,
    password_status varchar(20) NOT NULL,
    password_modified_datetime timestamp NOT NULL DEFAULT now(),
    company_id integer NOT NULL
);
CREATE TABLE account_role (
    user_id integer NOT NULL,
    role varchar(50) NOT NULL
);
CREATE TABLE company (
    id integer PRIMARY KEY,
    name varchar(100) NOT NULL
);
CREATE TABLE account_company (
    user_id integer NOT NULL,
    company_id integer NOT NULL,
    PRIMARY KEY (user_id, company_id)
);
CREATE TABLE login_history (
    user_id integer NOT NULL,
    login_datetime timestamp NOT NULL
);
CREATE TABLE logout_history (
    user_id integer NOT NULL,
    logout_datetime timestamp NOT NULL
);
CREATE TABLE login_failure (
    user_id integer NOT NULL,
    failure_datetime timestamp NOT NULL
);
CREATE TABLE login_failure_history (
    user_id integer NOT NULL,
    failure_datetime timestamp NOT NULL
);
CREATE TABLE login_attempt (
    login_id varchar(100) NOT NULL,
    attempt_datetime timestamp NOT NULL
);
CREATE TABLE login_attempt_history (
    login_id varchar(100) NOT NULL,
    remote_address varchar(100),
    attempt_datetime timestamp NOT NULL
);
CREATE TABLE login_settings (
    temporary_password_valid_days integer NOT NULL,
    password_reuse_cycle integer NOT NULL
);
INSERT INTO login_settings VALUES (3, 5);
CREATE TABLE user_password_change_event (
    id serial PRIMARY KEY,
    user_id integer NOT NULL,
    new_password varchar(100) NOT NULL,
    event_type varchar(30) NOT NULL,
    event_datetime timestamp NOT NULL
);
