#!/usr/bin/env bash
# Installs the Debian packages the build needs (aapt, the framework resources it links against, unzip).
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  SUDO=""; [ "$(id -u)" -ne 0 ] && SUDO=sudo
  $SUDO apt-get update -q
  $SUDO apt-get install -y -q aapt android-framework-res unzip
fi
