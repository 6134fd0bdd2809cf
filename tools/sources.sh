#!/usr/bin/env bash
# Run by Maven (generate-sources): sources.sh <basedir> <out>
# Copies every file of src/main/java into <out> except those listed in excluded-sources.txt (the
# first commit's files not yet in the build), so javac and kotlinc see only the built files.
set -euo pipefail
base=$(cd "$1" && pwd)
out=$2
rm -rf "$out"
mkdir -p "$out"
cd "$base/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | comm -23 - <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/excluded-sources.txt" | sort) \
  | tar -cf - -T - | tar -xf - -C "$out"
