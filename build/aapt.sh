#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and links the app's resources with theirs
# through Debian's aapt: R sources for the app and each library package, the resources .ap_, and
# Robolectric's test_config.properties pointing at them.
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
res=(-S "$top/src/main/res")
pkgs=()
for file in "$out"/aars/*.aar; do
    aar=${file%.aar}
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then
        unzip -qo "$aar/classes.jar" -d "$out/classes"
    fi
    if [ -d "$aar/res" ]; then
        # Android 10's aapt knows neither the short <id name="x"/> form nor android:lStar.
        { grep -rlE '<id name=|android:lStar' "$aar/res" || true; } | xargs -r sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d'
        res+=(-S "$aar/res")
    fi
    if [ -s "$aar/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --non-constant-id --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I "$framework" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
# androidx reads ColorStateListItem_android_lStar, whose attribute was dropped above: point it at
# the slot of the library's own lStar.
find "$out/generated-sources/r" -name R.java | xargs sed -i -E \
    's/(public static int ColorStateListItem_lStar = ([0-9]+);)/\1 public static int ColorStateListItem_android_lStar = \2;/'
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.fenleria.banglanewspapers2
PROPS
