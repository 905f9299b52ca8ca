#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven resolved (their classes into target/classes, test-only ones
# into target/test-classes), then runs Debian's aapt over the app's and the libraries' resources:
# it makes R.java for each package and the resource package that Robolectric loads.
# Arguments: the runtime AAR class path file and the test AAR class path file (build-classpath).
set -euo pipefail

root=$(pwd)
target=$root/target
work=$target/aar
gen=$target/generated-sources/r
out=$target/aapt
rm -rf "$work" "$gen" "$out"
mkdir -p "$work" "$gen" "$out" "$target/classes" "$target/test-classes/com/android/tools"

runtime=$(tr ':' '\n' < "$1")
res_args=(-S "$root/src/main/res")
packages=()

# Unpacks an AAR into $dir and expands its classes.jar and libs/*.jar into the folder $2.
unpack() {
    dir=$work/$(basename "$1" .aar)
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # unzip exits 11 when the jar has no META-INF to leave out.
        unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2> /dev/null || [ $? -eq 11 ]
    done
}

for aar in $runtime; do
    unpack "$aar" "$target/classes"
    [ -d "$dir/res" ] || continue
    # aapt v1 does not read some aapt2-only syntax that these libraries ship.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is committed in src/main/java, with ids that res/values/public.xml pins.
    if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
done

for aar in $(tr ':' '\n' < "$2"); do
    grep -qxF "$aar" <<< "$runtime" || unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" -A "$root/src/main/assets" \
    --extra-packages "$extra" -m -J "$gen" \
    --output-text-symbols "$out" -F "$out/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=app.teldaro.calculus1
EOF
