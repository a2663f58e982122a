#!/usr/bin/env bash
# Builds from a clean checkout and runs the tests: installs Debian's aapt, android-framework-res
# and unzip when missing, then runs the Maven reactor (build/kae-plugin -> build/android-libs -> build/app).
# Extra arguments go to Maven, e.g. ./build.sh -Dtest=CacheUtilTest
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update
  apt-get install -y aapt android-framework-res unzip
fi
exec mvn -B test "$@"
