#!/bin/bash
# Unpacks the aars that Maven copied, puts their classes into target/classes, makes R.java for the
# app, doc24commons and every aar package with Debian's aapt, packs the binary resources and writes
# the file through which Robolectric finds them.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/assets" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

packages=ar.com.dorravan.doc24commons
res_dirs=()
for aar in "$target"/aars/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$target/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
        done
        touch "$dir/.done"
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
    # The old support library gives classes only; its resources would clash with AndroidX's.
    case "$name" in support-*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        [ -n "$package" ] && packages="$packages:$package"
    fi
done

cp -r "$base/src/main/assets/." "$target/assets/"
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_dirs[@]}" \
    -A "$target/assets" \
    -I "$framework" \
    -F "$target/resources.ap_" \
    --extra-packages "$packages"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=ar.com.dorravan.doc24lite
PROPS
