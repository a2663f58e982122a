#!/usr/bin/env bash
# Compiles all of src/main/java (Maven profile "whole") and lists the compiler errors by file.
set -uo pipefail
cd "$(dirname "$0")/.."
log=build/app/target/whole.log
mkdir -p build/app/target
mvn -B -Pwhole compile "$@" > "$log" 2>&1
status=$?
grep -E '^\[ERROR\] /' "$log" | sed -E 's#^\[ERROR\] ##; s#^(/[^:]*/src/main/java/|/[^:]*/)##' | sort | awk -F': ' '{f=$1; sub(/: .*/, "", f); if (f != last) { print "== " f; last = f } sub(/^[^:]*: /, "  "); print}'
echo "files with errors: $(grep -E '^\[ERROR\] /' "$log" | sed -E 's#^\[ERROR\] ([^:]*):.*#\1#' | sort -u | wc -l); status $status; full log: $log"
