#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by the pom at generate-sources.
# Usage: build-android.sh <target dir>
#  - unpacks every AAR that Maven copied to <target>/aar and puts its classes on the class path
#    (target/classes; test-only AARs in target/test-classes);
#  - compiles the app's and the libraries' resources with Debian's aapt (v1) into
#    target/resources.ap_ and writes the libraries' R classes to target/generated-sources/r
#    (the committed com/ixmelia/btv/R.java stays the app's R);
#  - writes com/android/tools/test_config.properties, through which Robolectric finds them.
set -euo pipefail
target=$(cd "$1" && pwd)
root=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
x="$target/aar/x"
rm -rf "$x" "$target/aar/res" "$target/generated-sources/r"
mkdir -p "$x" "$target/aar/res" "$target/generated-sources/r" "$target/classes" "$target/test-classes" "$target/assets"

packages=()
resdirs=()
for aar in "$target"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$x/$name"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$target/aar/main/$name.aar" ]; then classes="$target/classes"; else classes="$target/test-classes"; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$classes" 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res="$target/aar/res/$name"
    cp -r "$dir/res" "$res"
    # aapt v1 knows neither the <id name=".."/> shorthand nor the API 31 attribute android:lStar.
    { grep -rlE '<id name=|android:lStar' "$res" || true; } | xargs -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#[[:space:]]*android:lStar="[^"]*"##g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
    resdirs+=(-S "$res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${resdirs[@]}" \
  -F "$target/resources.ap_" -J "$target/generated-sources/r" \
  --extra-packages "$extra" --output-text-symbols "$target/aar"
rm -f "$target/generated-sources/r/com/ixmelia/btv/R.java"
# androidx.core's bytecode reads ColorStateListItem_android_lStar: give it the index of the
# library's own lStar attribute, which stands for the same value.
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 sed -i -E \
  's/^([[:space:]]*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/'

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.ixmelia.btv
EOF
