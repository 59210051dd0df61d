CREATE TABLE company_database (
    company_id integer PRIMARY KEY,
    host varchar(100) NOT NULL,
    port integer NOT NULL,
    database_name varchar(100) NOT NULL,
    username varchar(100) NOT NULL,
    password varchar(100) NOT NULL
);
INSERT INTO company_database VALUES
    (1, 'localhost', :port, 'recruit_company1', 'recruit', 'recruit'),
    (2, 'localhost', :port, 'recruit_company2', 'recruit', 'recruit');
CREATE TABLE web_domain (
    company_id integer PRIMARY KEY,
    domain varchar(100)
);
INSERT INTO web_domain VALUES (1, 'localhost');
