#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: jetifies the AARs still built on android.support,
# unpacks every AAR's classes onto the class path, links all res/ with Debian's aapt (AAPT1) into R
# (final ids) and a resource apk, and points Robolectric at them through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/res-lib"
mkdir -p "$T/aar-x" "$T/res-lib" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

for a in refresh-layout-kernel refresh-header-classics refresh-footer-classics refresh-drawable-paint material-calendarview; do
  if [ -f "$T/aar/$a.aar" ]; then
    java -cp "$T/jetifier/*" build/Jetify.java "$T/aar/$a.aar" "$T/aar/$a-jetified.aar"
    rm "$T/aar/$a.aar"
  fi
done

pkgs=com.selbelia.common:com.selbelia.photo:com.tencent.qcloud.tuikit.tuichat
sources=(-S src/main/res)
[ -d stubs/res ] && sources+=(-S stubs/res)
for f in "$T"/aar/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar-x/$n"
  unzip -q -o "$f" -d "$d"
  dest="$T/classes"
  [ "$n" = monitor ] && dest="$T/test-classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$dest" -x "META-INF/*" 2>/dev/null || true
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/res-lib/$n"
    sources+=(-S "$T/res-lib/$n")
    pkgs="$pkgs:$p"
  fi
done
python3 build/fix_res.py "$T/res-lib"

mkdir -p "$T/r-new" src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${sources[@]}" \
  -A src/main/assets -J "$T/r-new" -F "$T/resources.ap_" --extra-packages "$pkgs"
# only changed R files are copied, so an unchanged resource set recompiles nothing
(cd "$T/r-new" && find . -name R.java) | while read -r r; do
  mkdir -p "$(dirname "$T/generated-sources/r/$r")"
  cmp -s "$T/r-new/$r" "$T/generated-sources/r/$r" || cp "$T/r-new/$r" "$T/generated-sources/r/$r"
done
rm -rf "$T/r-new"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zalnenex.listen
PROPS
