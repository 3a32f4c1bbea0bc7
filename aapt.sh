#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unzips the AARs' classes onto the class path and
# makes R (and target/resources.ap_, which Robolectric reads) with Debian's aapt.
# Usage: aapt.sh <target dir> <generated R dir>
set -euo pipefail
target=$1
rdir=$2
base=$(cd "$(dirname "$0")" && pwd)
aars="$target/aars"
exploded="$target/exploded-aars"
mkdir -p "$target/classes" "$target/test-classes" "$rdir" "$exploded"

unpack() { # <aar> <classes dir>
    local name dir
    name=$(basename "$1" .aar)
    dir="$exploded/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
    fi
}

res_args=()
packages=()
for aar in "$aars"/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$exploded/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$target"/test-aars/*.aar; do
    unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$rdir" -F "$target/resources.ap_"
# com.lanretor.Manifest is a source of its own.
rm -f "$rdir/com/lanretor/Manifest.java"
