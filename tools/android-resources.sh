#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources):
#   android-resources.sh <basedir> <build dir> [<id table>]
#   (<id table>: the AppResources.java whose numbers are pinned, default the app's; 'none' (wear/pom.xml):
#   plain aapt2 ids, no pins)
# 1. explodes the AARs that dependency:copy-dependencies put in <build>/aar/<scope>/
# 2. unzips each AAR's classes.jar (+ libs/*.jar) into <build>/classes, or <build>/test-classes for
#    test-scope AARs: javac, kotlinc and surefire all have the output directories on their class path
# 3. aapt2 compile: src/main/res and every AAR's res/ -> <build>/aapt2/*.flata
# 4. aapt2 link against the API 29 framework-res: every library as an overlay (-R, in AAR file-name
#    order) and the app last, so the app's value wins over a library's (among overlays the last wins;
#    styleables and styles are merged, e.g. wear's and appcompat's TextAppearance). Libraries as plain
#    inputs would fail on such a merge. --stable-ids pins the numbers of the hand-kept id table
#    (AppResources.java, through tools/stable_ids.py), libraries' resources included; the rest get the
#    ids left free, and types with no pinned entry get the type ids left free.
#    Out: R.java for the app and for every library package that ships an R.txt, and
#    <build>/resources.ap_ for Robolectric (binary resources mode).
set -euo pipefail
base=$1
out=$2
table=${3:-$base/src/main/java/com/weldabex/dlc/AppResources.java}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }
trap 'rm -rf "$out/aar"' EXIT            # copied afresh by every build: no stale AARs

shopt -s nullglob
aars=("$out"/aar/*/*.aar)
list=$(printf '%s\n' "${aars[@]#$out/aar/}")
if [ -f "$out/aar-list.txt" ] && [ "$list" != "$(cat "$out/aar-list.txt")" ]; then
  echo "AAR set changed: dropping stale classes"
  rm -rf "$out/classes" "$out/test-classes"
fi
exploded=$out/aar-exploded
work=$out/aapt2
rm -rf "$exploded" "$work" "$out/generated-sources/aapt"
mkdir -p "$exploded" "$work" "$out/classes" "$out/test-classes" "$out/generated-sources/aapt"

overlays=()
packages=()
for aar in "${aars[@]}"; do
  scope=$(basename "$(dirname "$aar")")
  name=$(basename "$aar" .aar)
  dir=$exploded/$name
  unzip -qq -o "$aar" -d "$dir"
  dest=$out/classes
  [ "$scope" = test ] && dest=$out/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    unzip -qq -o "$jar" -d "$dest"
  done
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/$name.flata"
    overlays+=(-R "$work/$name.flata")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$work/app.flata"

# Pins: every name of the id table AppResources.java keeps the table's number. A first link lists
# what is defined, for the names R writes with '_' where the resource has '.'.
: > "$work/stable-ids.txt"
if [ "$table" != none ]; then
aapt2 link --auto-add-overlay -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -R "$work/app.flata" -o "$work/unpinned.ap_"
aapt2 dump resources "$work/unpinned.ap_" | awk '$1 == "resource" { print $3 }' > "$work/defined.txt"
python3 "$(dirname "$0")/stable_ids.py" "$table" \
  "$work/defined.txt" > "$work/stable-ids.txt"
fi

extra=$(IFS=:; echo "${packages[*]}")
assets=()                                # src/main/assets go into resources.ap_ as into an APK
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link --auto-add-overlay \
  -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -R "$work/app.flata" "${assets[@]}" \
  --stable-ids "$work/stable-ids.txt" \
  ${extra:+--extra-packages "$extra"} \
  --java "$out/generated-sources/aapt" \
  -o "$out/resources.ap_"

# A table name the build doesn't define keeps its number reserved (an id the code holds finds no
# resource rather than another one); a defined resource must get its pinned number, checked against
# the table that went into resources.ap_
aapt2 dump resources "$out/resources.ap_" | awk '$1 == "resource" { print $3, $2 }' > "$work/assigned-ids.txt"
stale=$(awk 'NR == FNR { id[$1] = $2; next } { sub(/^[^:]*:/, "", $1) } ($1 in id) && id[$1] != tolower($3) { print "  " $0 }' \
  "$work/assigned-ids.txt" "$work/stable-ids.txt")
if [ -n "$stale" ]; then
  printf 'pinned but no such resource was assigned that id:\n%s\n' "$stale" >&2
  exit 1
fi
echo "$list" > "$out/aar-list.txt"
echo "aapt2: $out/resources.ap_ + R.java for the app and ${#packages[@]} library packages" \
  "(${#aars[@]} AARs, $((${#overlays[@]} / 2)) with resources; $(wc -l < "$work/stable-ids.txt") pinned ids)"
# types with no pinned entry (library-only ones) take the type ids left free: show the layout
echo "aapt2: type ids" $(awk '{ split($1, n, "/"); print substr($2, 5, 2) "=" n[1] }' "$work/assigned-ids.txt" | sort -u)
