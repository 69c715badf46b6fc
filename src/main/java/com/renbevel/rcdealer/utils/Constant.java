/*
 * Holds shared values used across the app: a server error message, keys for stored user and branch
 * data, list view-type codes, a version number and a store link; nothing here is computed.
 */
package com.renbevel.rcdealer.utils;

public class Constant {

    public static final String SERVER_ERROR = "Server error,Please contact Administrator";
    /**
     * These key strings are not final, so any code may reassign them, and every later reader then
     * sees the new value instead of the literal.
     */
    public static String KEY__LASTPUCHED = "lastpuched";
    public static String KEY_PUCHED = "puched";

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 1;
    public static final int TYPE_3 = 1;
    public static final int TYPE_START_FIRST = 5;

    /**
     * Item rows and the loading row get different codes (0 and 99), so an adapter switching on
     * them can tell the two apart.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 99;

    public static final double CurrentVersion= 1.7;
    public static final String RC_DEALER_APP_PLAYSTORE_URL="https://play.google.com/store/apps/details?id=com.renbevel.rcdealer";

    public static String KEY_B_ID="bid";
    public static String KEY_B_LAT="blat";
    public static String KEY_B_LOG="blog";

    public static String KEY_USER_PHONE="phn";
    public static String KEY_USER_NAME="username";
    public static String KEY_USERID="userid";
    public static String KEY_USER_FNAME="fname";
    public static String KEY_USER_LNAME="lname";
    public static String KEY_IS_BRANCH="branch";
    public static String KEY_USER_EMAIL="email";

    public static String Alert_msg="Remove Permenently";
}
