/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.galrelor.checkin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrelor.checkin";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1100000;
  public static final String VERSION_NAME = "1.10.0.0";
  // Field from build type: release
  public static final String[] API_NAMES = {"Production", "Development"};
  // Field from build type: release
  public static final String[] AUTH_V1_SECRETS = {"checkin-v1-secret", "checkin-v1-dev-secret"};
  // Field from build type: release
  public static final String[] AUTH_V2_SECRETS = {"checkin-kiosk-secret", "checkin-kiosk-dev-secret"};
  // Field from build type: release
  public static final String[] CLIENT_IDS = {"checkin-kiosk", "checkin-kiosk-dev"};
}
