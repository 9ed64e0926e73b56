-- Schema and sample data of the database webapp that MySQLWrapper queries.
DROP DATABASE IF EXISTS webapp;
CREATE DATABASE webapp CHARACTER SET utf8;
USE webapp;

CREATE TABLE login_credentials (
  username VARCHAR(45) NOT NULL PRIMARY KEY,
  password VARCHAR(45) NOT NULL
);

CREATE TABLE article_overview (
  idarticle_overview INT NOT NULL PRIMARY KEY,
  bezeichnung VARCHAR(100) NOT NULL,
  kosten DECIMAL(10,2) NOT NULL,
  max INT NOT NULL,
  ist INT NOT NULL,
  plusminus INT NOT NULL DEFAULT 0
);

CREATE TABLE article_group (
  idgroup INT NOT NULL PRIMARY KEY,
  name VARCHAR(45) NOT NULL,
  KEY (name)
);

CREATE TABLE `article_overview-group` (
  idarticle_overview INT NOT NULL,
  idgroup INT NOT NULL,
  PRIMARY KEY (idarticle_overview, idgroup)
);

INSERT INTO login_credentials VALUES
  ('lager', 'lager2026'),
  ('verkauf', 'verkauf2026');

INSERT INTO article_group VALUES
  (1, 'Werkzeug'),
  (2, 'Lebensmittel'),
  (3, 'Getraenke');

INSERT INTO article_overview VALUES
  (100101, 'Vollkornbrot', 2.49, 40, 25, 0),
  (100102, 'Bio-Erdbeermarmelade extra fein', 3.99, 30, 12, 2),
  (200101, 'Mineralwasser', 0.59, 200, 150, 0),
  (200102, 'Apfelsaft naturtrueb aus Streuobst', 1.79, 100, 64, -3),
  (200103, 'Kaffee', 6.99, 50, 18, 5),
  (300101, 'Hammer', 12.90, 15, 7, 0),
  (300102, 'Akku-Bohrschrauber mit zwei Akkus', 89.00, 5, 2, 1);

INSERT INTO `article_overview-group` VALUES
  (100101, 2),
  (100102, 2),
  (200101, 3),
  (200102, 3),
  (200103, 3),
  (300101, 1),
  (300102, 1);
