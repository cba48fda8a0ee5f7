#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that Maven copied into target/aar, puts their
# classes into target/classes, makes R.java (target/r) and the resource apk with Debian's aapt,
# and writes the file that tells Robolectric where the manifest and that apk are.
set -e
cd "$(dirname "$0")"
B=$PWD/target
mkdir -p "$B/classes" "$B/r" "$B/test-classes/com/android/tools"
RES="" PKGS=""
for a in "$B"/aar/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$B/classes" && jar xf "$j"); fi
    done
    if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
    if [ -s "$d/R.txt" ]; then
        PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PKGS#:}" -J "$B/r" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.desivideosmasti.ca
END
