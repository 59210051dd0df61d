#!/usr/bin/env bash
# (Re)creates the public, call-center and company databases on the local PostgreSQL (port $PGPORT) and loads them.
set -euo pipefail
cd "$(dirname "$0")"
export PGPORT="${PGPORT:-5432}"
export PGOPTIONS="-c client_min_messages=warning"
psql=(psql -X -q -v ON_ERROR_STOP=1)
[ "$(id -u)" = 0 ] && psql=(runuser -u postgres -- "${psql[@]}")
"${psql[@]}" -d postgres <<SQL
DROP DATABASE IF EXISTS recruit_public;
DROP DATABASE IF EXISTS recruit_callcenter;
DROP DATABASE IF EXISTS recruit_company1;
DROP DATABASE IF EXISTS recruit_company2;
DROP ROLE IF EXISTS recruit;
CREATE ROLE recruit LOGIN PASSWORD 'recruit';
CREATE DATABASE recruit_public OWNER recruit;
CREATE DATABASE recruit_callcenter OWNER recruit;
CREATE DATABASE recruit_company1 OWNER recruit;
CREATE DATABASE recruit_company2 OWNER recruit;
SQL
load() { PGPASSWORD=recruit psql -X -q -v ON_ERROR_STOP=1 -h localhost -U recruit -d "$1" -v port="$PGPORT" < "$2"; }
load recruit_public public.sql
load recruit_callcenter callcenter.sql
load recruit_company1 company.sql
load recruit_company2 company.sql
