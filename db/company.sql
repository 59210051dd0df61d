CREATE TABLE prefecture (
    code varchar(2) PRIMARY KEY,
    name varchar(10) NOT NULL,
    sort_order integer NOT NULL
);
INSERT INTO prefecture VALUES ('13', '東京都', 1), ('27', '大阪府', 2), ('01', '北海道', 3);
CREATE TABLE company_settings (
    company_name varchar(100) NOT NULL
);
