#!/bin/sh
# Run by Maven at generate-sources: unpacks the aars that copy-dependencies put in target/aar,
# puts their classes in target/classes, and has aapt make R and the resource file that
# Robolectric loads (found through test_config.properties).
set -e
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes/com/android/tools" "$t/generated-sources/r"
res=""
packages=""
for aar in "$t"/aar/*.aar; do
    dir=$t/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$t/classes"; fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    # androidx.recyclerview's R is kept in src/main/java.
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -s "$dir/R.txt" ] && [ "$package" != androidx.recyclerview ]; then packages="$packages:$package"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "${packages#:}"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.melrono
PROPERTIES
