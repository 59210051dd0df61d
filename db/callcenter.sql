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
