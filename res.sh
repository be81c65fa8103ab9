#!/bin/bash
# Links the app's and the libraries' resources with aapt into one resource table: R classes for the
# app's own packages and for every library, R2 copies for the own packages that bind with R2 and hold
# none, and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")"
t="${1:-$PWD/target}"
own=(com.solvivo.lib_common com.solvivo.lib_apidata com.solvivo.lib_push com.solvivo.lib_social com.solvivo.operate
  com.solvivo.module_mela_list com.solvivo.module_mela_user com.solvivo.module_mela_social com.solvivo.module_mela_camera
  com.dorderia.status com.fennevik.camera com.belneto.module_mela_group)
r2=(com.belneto.module_mela_group com.solvivo.lib_push com.solvivo.lib_social com.solvivo.module_mela
  com.solvivo.module_mela_list com.solvivo.module_mela_user com.solvivo.module_mela_camera com.solvivo.module_mela_social)
mkdir -p $t/aar; for a in $t/aars/*.aar; do n=$(basename "$a" .aar); [ -d $t/aar/$n ] || unzip -qo "$a" -d $t/aar/$n; done
rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
args=(); pkgs=("${own[@]}")
for d in $t/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
for p in "${r2[@]}"; do
  d=$t/generated-sources/r/${p//.//}
  sed 's/public final class R {/public final class R2 {/' $d/R.java > $d/R2.java
done
cat > $t/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.solvivo.module_mela
EOT
