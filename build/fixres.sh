#!/bin/bash
# fixres.sh SRC_RES DST_RES : copy an AAR's res/ and rewrite aapt2-only syntax so Debian's aapt 1 accepts it
set -e
rm -rf "$2"; mkdir -p "$(dirname "$2")"; cp -r "$1" "$2"
find "$2" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$2" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
