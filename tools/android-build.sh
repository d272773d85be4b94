#!/usr/bin/env bash
# Run by the build at initialize. Maven puts no AAR on a class path, so each AAR's classes are
# unzipped into target/classes (test-only AARs into target/test-classes). The app's resources and
# the AARs' are linked by Debian's aapt2 against framework-res.apk into target/res/resources.ap_,
# which Robolectric loads. The ids of the committed R.java are kept as stable ids; its R stays the
# app's R, and the libraries' R classes are compiled into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar/x" "$t/res"
mkdir -p "$t/aar/x" "$t/res/flat" "$t/res/gen" "$t/classes" "$t/test-classes"
overlays=()
packages=()
for aar in "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  x="$t/aar/x/$name"
  unzip -q -o "$aar" -d "$x"
  main=false
  [ -f "$t/aar/main/$name.aar" ] && main=true
  out="$t/test-classes"
  $main && out="$t/classes"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  $main || continue
  if [ -d "$x/res" ]; then
    # android:lStar (API 31) is unknown to the framework that this links against.
    { grep -rl 'android:lStar' "$x/res" || true; } | xargs -r sed -i '/android:lStar/d'
    aapt2 compile --dir "$x/res" -o "$t/res/flat/$name.zip"
    overlays+=(-R "$t/res/flat/$name.zip")
  fi
  if [ -s "$x/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")")
  fi
done

r=src/main/java/com/supersonic/heartrate/R.java
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; sub(/;/, "", $6); if (type == "style") gsub(/_/, ".", name);
                           printf "com.supersonic.heartrate:%s/%s = 0x%08x\n", type, name, $6 }' "$r" > "$t/res/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$t/res/flat/app.zip"
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R "$t/res/flat/app.zip" --stable-ids "$t/res/stable-ids.txt" \
  --java "$t/res/gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$t/res/resources.ap_"

rm "$t/res/gen/com/supersonic/heartrate/R.java"
# androidx.core reads ColorStateListItem_android_lStar, which the lines dropped above would declare.
find "$t/res/gen" -name R.java -exec sed -i \
  's/\(\( *\)public static final int ColorStateListItem_lStar=\([0-9]*\);\)/\1\n\2public static final int ColorStateListItem_android_lStar=\3;/' {} +
javac -nowarn -d "$t/classes" $(find "$t/res/gen" -name R.java)
