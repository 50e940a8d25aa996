#!/usr/bin/env bash
# Maven calls this in generate-sources: it unpacks the AARs that target/aar holds (their classes
# into target/classes, so javac and the tests see them), compiles their res/ and the app's with
# Debian's aapt2, links them against Debian's framework-res.apk into target/resources.apk with the
# ids of the committed R classes pinned, writes R for the library packages, and tells Robolectric
# where the apk and manifest are.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# Pinned ids: every resource that the committed R classes name keeps its number.
for r in src/main/java/com/example/masrofibuyers/R.java src/main/java/androidx/cardview/R.java; do
    awk '/static final class/ { type = $5 }
         type != "styleable" && /static final int / {
             name = $5; if (type == "style") gsub("_", ".", name)
             printf "com.example.masrofibuyers:%s/%s = 0x%x\n", type, name, $7 }' "$r"
done > "$T/stable-ids.txt"

overlays=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    unzip -qqo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
        overlays+=(-R "$T/flat/$name.zip")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # The committed androidx.cardview.R is the one compiled.
        [ "$package" != androidx.cardview ] && packages+=("$package")
    fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    --stable-ids "$T/stable-ids.txt" --java "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -0 wav \
    "${overlays[@]}" -R "$T/flat/app.zip" -o "$T/resources.apk"
# The committed com.example.masrofibuyers.R is the one compiled.
rm "$T/generated-sources/r/com/example/masrofibuyers/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF
