#!/usr/bin/env bash
# Unzips the AARs' classes into target/classes; aapt makes target/resources.ap_ and an R for the app and
# each library. aapt 1 rejects non-ASCII asset folders: jar adds assets/video after it.
set -euo pipefail
T=target; GEN=$T/generated-sources/r; res=(); pkgs=()
rm -rf $T/aars "$GEN"; mkdir -p "$GEN" $T/classes $T/aars
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aars/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt 1 wants <item type="id" name=".."/> for <id name=".."/>, and no format on a framework attr
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?#<attr name="\2"#g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:video' -J "$GEN" -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
LC_ALL=C.UTF-8 jar --update --no-compress --file $T/resources.ap_ -C src/main assets/video
