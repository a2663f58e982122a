#!/usr/bin/env bash
# Compiles all of src/main/java (Maven profile "whole") and lists the compiler errors by file.
set -uo pipefail
cd "$(dirname "$0")/.."
log=build/app/target/whole.log
mkdir -p build/app/target
mvn -B -Pwhole compile "$@" > "$log" 2>&1
status=$?
# kotlinc prints each error twice ("f.kt: (l, c) msg" and "f.kt:[l,c] msg"), javac as "f.java:[l,c] msg"
errors=$(grep -E '^\[ERROR\] /.*\.(kt|java)(: \(|:\[)' "$log" \
  | sed -E 's#^\[ERROR\] .*/(src/main/java|stubs)/#\1/#; s#:\[([0-9]+),([0-9]+)\] #: (\1, \2) #' | sort -u -t: -k1,1 -k2)
printf '%s\n' "$errors" | awk -F': ' 'NF { if ($1 != last) { print "== " $1; last = $1 } sub(/^[^:]*: /, "  "); print }'
echo "files with errors: $(printf "%s\n" "$errors" | cut -d: -f1 | sort -u | grep -c .); status $status; full log: $log"
