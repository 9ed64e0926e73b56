#!/usr/bin/env bash
# Installs MariaDB when missing, starts it when not running, (re)creates the database webapp from
# src/main/sql/webapp.sql and gives root over 127.0.0.1 the password that MySQLModel passes;
# the machine's root keeps its socket login.
set -e
cd "$(dirname "$0")/.."
if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
	mkdir -p /run/mysqld
	chown mysql:mysql /run/mysqld
	start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --skip-name-resolve
	for i in $(seq 60); do
		mariadb-admin ping >/dev/null 2>&1 && break
		sleep 1
	done
fi
password=$(sed -n 's/.*new MySQLWrapper("webapp", "root", "\(.*\)");.*/\1/p' \
	src/main/java/com/googlecode/prirevex/examples/showcase/server/sqlwrap/MySQLModel.java)
mariadb < src/main/sql/webapp.sql
mariadb -e "CREATE USER IF NOT EXISTS 'root'@'127.0.0.1';
	ALTER USER 'root'@'127.0.0.1' IDENTIFIED BY '$password';
	GRANT ALL PRIVILEGES ON *.* TO 'root'@'127.0.0.1' WITH GRANT OPTION;
	FLUSH PRIVILEGES;"
