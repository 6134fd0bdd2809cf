#!/usr/bin/env bash
# Run by Maven (generate-sources): sources.sh <basedir> <out> [<include list> [<source dir>]]
# Copies every file of src/main/java into <out> except those listed in excluded-sources.txt (the
# first commit's files not yet in the build), so javac and kotlinc see only the built files.
# With an include list (wear/pom.xml): copies only the files and folders the list names (paths
# relative to <source dir>, default <basedir>/src/main/java; '#' starts a comment).
set -euo pipefail
base=$(cd "$1" && pwd)
out=$2
rm -rf "$out"
mkdir -p "$out"
if [ $# -ge 3 ]; then
  list=$(cd "$(dirname "$3")" && pwd)/$(basename "$3")
  cd "${4:-$base/src/main/java}"
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$list" | tar -cf - -T - | tar -xf - -C "$out"
  exit 0
fi
cd "$base/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | comm -23 - <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/excluded-sources.txt" | sort) \
  | tar -cf - -T - | tar -xf - -C "$out"
