#!/usr/bin/env bash
# prep-src.sh <basedir> <out>: copies src/main/java to <out>, less the files that build-excludes.txt
# names (one path below src/main/java a line; # starts a comment): the first commit's files that
# are not in the build yet. The list only shrinks.
set -euo pipefail
base=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/build-excludes.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -rf "${out:?}/$f"; fi
done
